/*
 * Builds a DefaultJsonModel through its public no-argument constructor and fills it from a JSON
 * string. It returns null for null content or when parsing fails.
 */
package app.helpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import models.DefaultJsonModel;
import serialization.JsonConvertible;

import org.json.JSONException;

public final class ModelParser{

    public static JsonConvertible parseModel(String content){
        JsonConvertible jsonConvertible = null;
        if(content != null) {
            try {
                Class<? extends JsonConvertible> model = DefaultJsonModel.class;
                Constructor<? extends JsonConvertible> constructor = model.getConstructor();
                jsonConvertible = constructor.newInstance();
                jsonConvertible.fromJson(content);

            } catch (JSONException e) {
                // A JSON error discards the partly filled object, so callers get null and not a
                // half-parsed model.
                jsonConvertible = null;
                if (e.getMessage() != null) SdkLogger.logError(e.getMessage());
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e){
                // A reflection failure leaves jsonConvertible null, because it is only assigned
                // after newInstance succeeds.
                SdkLogger.logError("The object must have a public default constructor");
            }
        }

        return jsonConvertible;
    }

}

/*
 * Holds one chat action button (a type code, a title and a URL) and converts it to and from a JSON
 * object string through the JsonConvertible methods. toJson writes all three keys, with the type
 * written as the name DeviceTypeDetector gives for the code; fromJson reads the type back by
 * comparing its text with "button". equals and hashCode look at the same three fields, so a button
 * can be matched against one read back from JSON.
 */
package app.chat2;

import android.annotation.SuppressLint;

import org.json.JSONException;
import org.json.JSONObject;

import app.serialization.JsonConvertible;
import app.util.DeviceTypeDetector;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public final class ActionButton implements JsonConvertible {

    /**
     * Type codes; zero, the int default, means no type has been set.
     */
    public static final int PREMIUM = 1;
    public static final int NON_PREMIUM = 2;

    public int type;
    public String title;
    public String url;

    @Override
    public final String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", DeviceTypeDetector.buttonTypeName(type));
        jsonObject.put("title", title);
        jsonObject.put("url", url);
        return jsonObject.toString();
    }

    @Override
    public final void fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("url")) {
            url = jsonObject.getString("url");
        }
        if (jsonObject.has("title")) {
            title = jsonObject.getString("title");
        }
        if (jsonObject.has("type")) {
            String typeJson = jsonObject.getString("type");
            // Anything other than "button" is treated as the second type
            type = typeJson.equals("button") ? PREMIUM : NON_PREMIUM;
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ActionButton)) {
            return false;
        }
        ActionButton casted = (ActionButton) obj;
        // String.valueOf lets null fields be compared without a NullPointerException.
        return String.valueOf(casted.title).equals(String.valueOf(title))
                && String.valueOf(casted.url).equals(String.valueOf(url))
                && casted.type == type;
    }

    @Override
    public final int hashCode() {
        // Any unset field gives -1; otherwise the three hash codes are joined as decimal text and
        // that text is hashed, e.g. hashes 12, 34 and 5 give the hash of the string "12345".
        if (title == null || url == null || type == 0) return -1;
        return (String.valueOf(title.hashCode()) + String.valueOf(url.hashCode()) + String.valueOf(DeviceTypeDetector.buttonTypeName(type).hashCode())).hashCode();
    }

    @Override
    public final String toString() {
        return "Type: " + DeviceTypeDetector.buttonKindName(type) + ", title: " + title + ", url: " + url;
    }
}

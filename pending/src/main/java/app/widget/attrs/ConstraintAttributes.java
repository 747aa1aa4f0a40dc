/*
 * Reads one custom attribute from an XML tag into a name, a type code and a typed value, and
 * stores it in a map the caller owns, keyed by that name. parseAttributes walks the styled
 * attributes and keeps the last name and the last value it sees. It builds an instance only when
 * both are present. Each constructor passes the value to setValue, which casts it into the field
 * chosen from the type code. The copy constructor reuses another instance's type code with a new
 * value, so that value must have the same Java type as the original's.
 */
package app.widget.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import gq.n_2;

import java.util.HashMap;

import app.onboarding.g_2;

public final class ConstraintAttributes {
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int colorValue;
    /**
     * Type code fixed at construction; parseAttributes uses 1 integer, 2 float, 3 and 4 color, 5
     * string, 6 boolean and 7 dimension.
     */
    public final int type;

    public ConstraintAttributes(ConstraintAttributes constraintAttributes, Object obj) {
        // Throws NullPointerException when given null, before anything is read from it.
        constraintAttributes.getClass();
        this.type = constraintAttributes.type;
        setValue(obj);
    }

    public ConstraintAttributes(String str, int i, Object obj) {
        this.type = i;
        setValue(obj);
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser,
            HashMap<String, ConstraintAttributes> hashMap) {
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), n_2.d);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String str = null;
        Object obj = null;
        int i = 0;
        // When several value attributes appear, each one overwrites obj and i, so only the last
        // one is kept.
        for (int i2 = 0; i2 < indexCount; i2++) {
            int index = obtainStyledAttributes.getIndex(i2);
            if (index == 0) {
                str = obtainStyledAttributes.getString(index);
                if (str != null && str.length() > 0) {
                    // Capitalizes only the first character, so "alpha" becomes "Alpha"; an empty
                    // string stays empty.
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else if (index == 1) {
                obj = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                i = 6;
            } else if (index == 3) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 3;
            } else if (index == 2) {
                obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                i = 4;
            } else if (index == 7) {
                // The dimension from getDimension is converted again as dp, so at a display
                // density of 2.0 a resolved 10 becomes 20.
                obj = Float.valueOf(TypedValue.applyDimension(1,
                        obtainStyledAttributes.getDimension(index, 0.0f),
                        context.getResources().getDisplayMetrics()));
                i = 7;
            } else if (index == 4) {
                obj = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                i = 7;
            } else if (index == 5) {
                obj = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                i = 2;
            } else if (index == 6) {
                obj = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                i = 1;
            } else if (index == 8) {
                obj = obtainStyledAttributes.getString(index);
                i = 5;
            }
        }
        // A tag with no name or no value adds nothing; an existing entry with the same name is
        // replaced.
        if (!(str == null || obj == null)) {
            hashMap.put(str, new ConstraintAttributes(str, i, obj));
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this.
        obtainStyledAttributes.recycle();
    }

    /**
     * Each cast throws ClassCastException if obj does not match the case the type code selects;
     * codes that map outside 0..6 are ignored.
     */
    public final void setValue(Object obj) {
        switch (g_2.b(this.type)) {
            case 0:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }
}

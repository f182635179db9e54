/*
 * A configuration entry that reads its value from a JSONObject by key. The opt call is chosen by
 * valueType, and getDefaultValue() is returned when the key is absent or cannot be converted.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConfigValue extends JsonConfigBase {
    public final int valueType;

    /**
     * Fixes valueType at 0, so the entry is always read as a Boolean.
     */
    public JsonConfigValue(int source, Boolean defaultValue, Boolean secondValue, String key) {
        super(source, key, defaultValue, secondValue);
        this.valueType = 0;
    }

    public JsonConfigValue(String key, Object defaultValue, Object secondValue, int valueType) {
        // The superclass source is always 1 for entries built this way.
        super(1, key, defaultValue, secondValue);
        this.valueType = valueType;
    }

    @Override // unnamed.JsonConfigBase
    public final Object readFromJson(JSONObject jSONObject) {
        int i = this.valueType;
        String str = this.key;
        switch (i) {
            case 0:
                // The default is cast and unboxed, so a default of the wrong type throws
                // ClassCastException, and a null default throws NullPointerException, for types 0
                // to 3.
                return Boolean.valueOf(jSONObject.optBoolean(str, ((Boolean)getDefaultValue()).booleanValue()));
            case 1:
                return Integer.valueOf(jSONObject.optInt(str, ((Integer)getDefaultValue()).intValue()));
            case 2:
                return Long.valueOf(jSONObject.optLong(str, ((Long)getDefaultValue()).longValue()));
            case 3:
                // Read as a double and then narrowed, so a value such as 0.1 comes back as the
                // nearest float.
                return Float.valueOf((float) jSONObject.optDouble(str, ((Float)getDefaultValue()).floatValue()));
            // Any other valueType, such as 4 or -1, reads the value as a String.
            default:
                return jSONObject.optString(str, (String) getDefaultValue());
        }
    }
}

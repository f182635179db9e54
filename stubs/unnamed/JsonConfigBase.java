// Stand-in: the Google Mobile Ads flag base of unnamed.JsonConfigValue: a flag's key and default, read from JSON by the subclass.
package unnamed;

import org.json.JSONObject;

public abstract class JsonConfigBase {
    public final int source;
    public final String key;
    public final Object defaultValue;
    public final Object secondValue;

    public JsonConfigBase(int source, String key, Object defaultValue, Object secondValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
        this.secondValue = secondValue;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    public abstract Object readFromJson(JSONObject jSONObject);
}

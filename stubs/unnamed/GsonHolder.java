// Stand-in: Gson's tree type adapter, whose Gson CallbackBridge (kind 24) uses as its (de)serialization context.
package unnamed;

import com.google.gson.Gson;

public class GsonHolder {
    public final Gson c;

    public GsonHolder(Gson gson) {
        this.c = gson;
    }
}

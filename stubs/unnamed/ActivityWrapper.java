// Stand-in: Google Play services' object wrapper under its obfuscated name (an IObjectWrapper around
// a context or an activity), named by SDK-internal files of unnamed/: a plain declaration; nothing runs it.
package unnamed;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public class ActivityWrapper implements IObjectWrapper {
    public ActivityWrapper(Object wrapped) {
    }

    public IBinder asBinder() {
        // Gives null, where Play services' ObjectWrapper returns its binder.
        return null;
    }
}

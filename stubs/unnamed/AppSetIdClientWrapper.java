// Stand-in: the app set id client (obfuscated) that falls back to the Play services client b.
package unnamed;

import com.google.android.gms.appset.AppSetIdClient;

public class AppSetIdClientWrapper {
    public final AppSetIdClient b;

    public AppSetIdClientWrapper(AppSetIdClient b) {
        this.b = b;
    }
}

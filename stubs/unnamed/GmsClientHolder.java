// Stand-in: a Google Play services client (obfuscated members) whose service binding CallbackBridge reports.
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public abstract class GmsClientHolder {
    public BaseGmsClient.BaseOnConnectionFailedListener v;

    public abstract void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

    /** The scopes asked for. */
    public abstract Set<Scope> c();
}

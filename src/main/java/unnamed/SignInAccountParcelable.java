/*
 * Parcelable carrying a version code, an Account, an auth flags int and a GoogleSignInAccount;
 * writeToParcel stores them as numbered fields 1 to 4 inside one block opened by beginHeader and
 * closed by endHeader.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcelable extends U {
    public static final Parcelable.Creator<SignInAccountParcelable> CREATOR = new com.facebook.login.r(11);
    public final int versionCode;
    public final Account account;
    public final int authFlags;
    public final GoogleSignInAccount googleSignInAccount;

    public SignInAccountParcelable(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = i;
        this.account = account;
        this.authFlags = i2;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader's return value is handed to endHeader, so every field write has to stay
        // between the two calls.
        int beginHeader = ViewFinder.beginHeader(parcel, 20293);
        // Each int gets a writeHeader call with its field number right before its raw value, and
        // the two objects go through writeParcelable with the caller's flags i.
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ViewFinder.writeParcelable(parcel, 2, this.account, i);
        ViewFinder.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.authFlags);
        ViewFinder.writeParcelable(parcel, 4, this.googleSignInAccount, i);
        ViewFinder.endHeader(parcel, beginHeader);
    }
}

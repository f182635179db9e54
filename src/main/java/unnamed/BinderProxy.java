/*
 * Sends Binder transactions to an IBinder tagged with a fixed interface descriptor. A caller gets
 * a parcel from obtainInterfaceParcel, which writes the interface token first, then writes its
 * arguments and hands the parcel to one of the three transact methods, each of which recycles it.
 * The two synchronous methods turn a RemoteException into an unchecked throw.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  public final Parcel obtainInterfaceParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  /**
   * The caller owns the returned reply and must recycle it. If readException rethrows an error
   * sent back by the remote side, the reply is recycled before that error propagates.
   */
  public final Parcel transactForReply(Parcel parcel, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.binder.transact(code, parcel, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        parcel.recycle();
      }
      return reply;
    } catch (RemoteException e) {
      throw rethrowUnchecked(e);
    }
  }

  public final void transactVoid(Parcel parcel, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        this.binder.transact(code, parcel, reply, 0);
        reply.readException();
      } finally {
        parcel.recycle();
        reply.recycle();
      }
    } catch (RemoteException e) {
      throw rethrowUnchecked(e);
    }
  }

  public final void transactOneway(Parcel parcel, int code) throws RemoteException {
    try {
      // With FLAG_ONEWAY there is no reply to read, and a RemoteException stays checked and goes
      // to the caller.
      this.binder.transact(code, parcel, /* reply= */ null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the original checked exception leaves unchanged, and the
    // RuntimeException return type lets callers write throw rethrowUnchecked(e).
    throw (T) thrown;
  }
}

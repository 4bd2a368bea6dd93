/*
 * Binder interface for sending notifications across processes. Stub decodes incoming transactions
 * and calls notify, while Proxy2 writes a notify call into a Parcel and sends it one-way. Both
 * sides must use the same field order — token, package, id, tag, presence flag, then the
 * Notification — or the data is misread.
 */
package support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The token is built by turning each dollar sign into a dot; enforceInterface and
     * writeInterfaceToken both use it, so the two ends must agree.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String str, int i, String str2, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int TRANSACTION_cancel = 0;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 1 is handled here, and every other code goes to Binder.onTransact.
            if (code == 1) {
                data.enforceInterface(NotificationSideChannel.DESCRIPTOR);
                String pkg = data.readString();
                int id = data.readInt();
                String tag = data.readString();
                // An int of 0 means no Notification follows, so null reaches notify; a non-zero
                // int means one was written next.
                Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
                notify(pkg, id, tag, notification);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy2 implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void notify(String pkg, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(id);
                    data.writeString(tag);
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The trailing 1 is Binder's one-way flag, so transact returns without waiting
                    // and no reply parcel is needed.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Binder interface for a remote device id service that answers oaid and vaid queries, either for
 * the caller or for a given package name, and reports whether they are supported. DeviceIdStub is
 * the service side: asInterface chooses a local object or a DeviceIdProxy, and onTransact decodes
 * each incoming call by its code. DeviceIdProxy is the client side: each method writes the
 * interface token and any package name, sends the matching code, and rethrows remote exceptions
 * before reading the result. Proxy and stub must write and read the same fields, in the same
 * order, for each code.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface
{
    /**
     * Every method can throw RemoteException when the binder call fails, for example when the
     * service process has died.
     */
    String getOaid() throws RemoteException;

    String getVaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    /**
     * The package name is passed through as the only argument of the call.
     */
    String getOaidFor(String pkgName) throws RemoteException;

    String getVaidFor(String pkgName) throws RemoteException;

    boolean isSupportedFor(String pkgName) throws RemoteException;

    abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
        /**
         * Interface token that each proxy call writes and the stub checks; it must equal the
         * descriptor the remote service registers, or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

        /**
         * Codes start at 1, Binder's first user transaction code, and each one maps to a single
         * method; the proxy and any remote service must use the same numbering.
         */
        public static final int TRANSACTION_getOaid = 1;

        public static final int TRANSACTION_getVaid = 2;

        public static final int TRANSACTION_isSupported = 3;

        public static final int TRANSACTION_getOaidFor = 4;

        public static final int TRANSACTION_getVaidFor = 5;

        public static final int TRANSACTION_isSupportedFor = 6;

        public DeviceIdStub() {
            // Registers this object under the descriptor so that queryLocalInterface can return it
            // to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the stub itself for a binder in this process, so
         * those calls skip parceling; any other binder is wrapped in a proxy. For example, the
         * IBinder from a bound remote service has no local interface, so a DeviceIdProxy comes
         * back.
         */
        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof DeviceIdInterface)
                return (DeviceIdInterface)iInterface;
            return new DeviceIdProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String oaid;
            String vaid;
            String oaidDest;
            String vaidDest;
            boolean supported;
            boolean supportedDest;
            String pkgName;
            // Each known code checks the interface token, runs the method, writes a no-exception
            // marker and then the result; this is the layout the proxy reads back.
            switch (code) {
                // INTERFACE_TRANSACTION: reply with the interface descriptor
                case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

                case TRANSACTION_getOaid:
                data.enforceInterface(DESCRIPTOR);
                oaid = getOaid();
                reply.writeNoException();
                reply.writeString(oaid);
                return true;

                case TRANSACTION_getVaid:
                data.enforceInterface(DESCRIPTOR);
                vaid = getVaid();
                reply.writeNoException();
                reply.writeString(vaid);
                return true;

                case TRANSACTION_isSupported:
                data.enforceInterface(DESCRIPTOR);
                supported = isSupported();
                reply.writeNoException();
                // Booleans travel as ints, with true written as 1 and false as 0.
                reply.writeInt(supported ? 1 : 0);
                return true;

                case TRANSACTION_getOaidFor:
                data.enforceInterface(DESCRIPTOR);
                // The package name is read from the position where the proxy wrote it, right after
                // the token.
                pkgName = data.readString();
                oaidDest = getOaidFor(pkgName);
                reply.writeNoException();
                reply.writeString(oaidDest);
                return true;

                case TRANSACTION_getVaidFor:
                data.enforceInterface(DESCRIPTOR);
                pkgName = data.readString();
                vaidDest = getVaidFor(pkgName);
                reply.writeNoException();
                reply.writeString(vaidDest);
                return true;

                case TRANSACTION_isSupportedFor:
                data.enforceInterface(DESCRIPTOR);
                pkgName = data.readString();
                supportedDest = isSupportedFor(pkgName);
                reply.writeNoException();
                reply.writeInt(supportedDest ? 1 : 0);
                return true;
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class DeviceIdProxy implements DeviceIdInterface {
            /**
             * Binder of the remote service; every proxy call goes through its transact.
             */
            public IBinder mRemote;

            public DeviceIdProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getDescriptor() {
                return DeviceIdStub.DESCRIPTOR;
            }

            @Override
            public String getOaid() throws RemoteException {
                // Parcels are taken from the shared pool and returned in finally, so they are
                // recycled even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call, so the reply is filled before
                    // transact returns.
                    this.mRemote.transact(TRANSACTION_getOaid, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply, so readString is
                    // reached only when the stub wrote the no-exception marker.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getVaid, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true, which matches the 1 or 0 that the stub
                    // writes.
                    return (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getOaidFor(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    // The package name goes right after the token, which is the order the stub
                    // reads it in.
                    _data.writeString(pkgName);
                    this.mRemote.transact(TRANSACTION_getOaidFor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVaidFor(String pkgName) throws RemoteException {
                // Same pattern as getOaidFor but with the vaid code; the result is whatever string
                // the stub wrote, and a null written there reads back as null.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    _data.writeString(pkgName);
                    this.mRemote.transact(TRANSACTION_getVaidFor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupportedFor(String pkgName) throws RemoteException {
                // Combines the package-name argument with a boolean reply that is encoded as an
                // int.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DeviceIdStub.DESCRIPTOR);
                    _data.writeString(pkgName);
                    this.mRemote.transact(TRANSACTION_isSupportedFor, _data, _reply, 0);
                    _reply.readException();
                    return (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

/*
 * Defines a Binder IPC contract with one call that sends a string and gets a string back. Stub
 * handles the service side: onTransact checks the interface token, reads the argument, calls
 * get_playlink and writes the reply. asInterface returns the local object when caller and service
 * share a process, and otherwise wraps the binder in Proxy, which parcels the argument and
 * transacts. Both sides must keep the same order: token then string for the request, and exception
 * status then string for the reply.
 */
package com.letv.pp.service;

public  interface ILetvService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.letv.pp.service.ILetvService
  {
    private static final java.lang.String DESCRIPTOR = "com.letv.pp.service.ILetvService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so queryLocalInterface in the same process returns
      // it directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.letv.pp.service.ILetvService interface,
     * generating a proxy if needed.
     */
    public static com.letv.pp.service.ILetvService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A non-null local interface means the binder lives in this process, so calls skip
      // parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.letv.pp.service.ILetvService))) {
        return ((com.letv.pp.service.ILetvService)iin);
      }
      return new com.letv.pp.service.ILetvService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Proxy and onTransact must use the same code, or the call falls through to super.onTransact.
     */
    static final int TRANSACTION_get_playlink = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_get_playlink:
        {
          // Rejects the call when the caller's interface token differs from DESCRIPTOR.
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _result = this.get_playlink(_arg0);
          // Proxy calls readException before readString, so this status must be written before the
          // result.
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.letv.pp.service.ILetvService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public java.lang.String get_playlink(java.lang.String paramString) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(paramString);
          mRemote.transact(Stub.TRANSACTION_get_playlink, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          // The parcels are released in finally, so they are freed even when transact or
          // readException throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
  public java.lang.String get_playlink(java.lang.String paramString) throws android.os.RemoteException;
}

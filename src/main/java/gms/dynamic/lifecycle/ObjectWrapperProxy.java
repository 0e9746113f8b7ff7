/*
 * Client-side wrapper for a remote IBinder, tagged with the same descriptor string as
 * ObjectWrapperStub so both ends agree.
 */
package gms.dynamic.lifecycle;

import android.os.IBinder;

import gms.binder.BinderProxy;

public final class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {

    public ObjectWrapperProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}

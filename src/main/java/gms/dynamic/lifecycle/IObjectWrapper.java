/*
 * Binder interface for the dynamic object wrapper. asInterface turns an IBinder into an
 * IObjectWrapper: a null binder stays null, and a binder whose queryLocalInterface yields an
 * IObjectWrapper (same process) is returned as is. Anything else is wrapped in an
 * ObjectWrapperProxy using the same descriptor the stub registers.
 */
package gms.dynamic.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import gms.binder.BinderStub;

public interface IObjectWrapper extends IInterface {

    public abstract static class ObjectWrapperStub extends BinderStub implements IObjectWrapper {

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder ibinder) {
            IObjectWrapper objectwrapper;
            if(ibinder == null)
            {
                objectwrapper = null;
            } else
            {
                IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                if(iinterface instanceof IObjectWrapper)
                    return (IObjectWrapper)iinterface;
                objectwrapper = new ObjectWrapperProxy(ibinder);
            }
            return objectwrapper;
        }
    }

}

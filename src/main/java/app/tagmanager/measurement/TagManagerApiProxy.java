/*
 * Sends tag manager setup calls to a remote TagManagerApi. As transaction 1, initialize passes a
 * wrapped object, the measurement proxy and the custom evaluator as binder references. As
 * transaction 3, previewIntent first writes the intent and then a wrapped app context, the wrapped
 * object, the proxy and the evaluator. The codes and argument order form the contract with the
 * receiving side.
 */
package app.tagmanager.measurement;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import binderbase.BinderProxy;
import binderbase.ParcelCodec;

import wrapper.WrappedObject;

public final class TagManagerApiProxy extends BinderProxy implements TagManagerApi {
    public TagManagerApiProxy(IBinder target) {
        super(target, "com.google.android.gms.tagmanager.ITagManagerApi");
    }

    @Override
    public final void initialize(WrappedObject paramObj, MeasurementProxy proxy, CustomEvaluator evaluator) {
        Parcel v = obtainRequest();
        ParcelCodec.writeStrongInterface(v, paramObj);
        // Sending the proxy and the evaluator as binders lets the receiving side call back into
        // these objects instead of getting copies.
        ParcelCodec.writeStrongInterface(v, proxy);
        ParcelCodec.writeStrongInterface(v, evaluator);
        call(1, v);
    }

    @Override
    public final void previewIntent(Intent intent, WrappedObject appContext, WrappedObject paramObj, MeasurementProxy proxy, CustomEvaluator evaluator) {
        Parcel v = obtainRequest();
        ParcelCodec.writeTyped(v, intent);
        ParcelCodec.writeStrongInterface(v, appContext);
        ParcelCodec.writeStrongInterface(v, paramObj);
        ParcelCodec.writeStrongInterface(v, proxy);
        ParcelCodec.writeStrongInterface(v, evaluator);
        call(3, v);
    }
}

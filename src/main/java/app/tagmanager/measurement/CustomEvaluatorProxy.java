/*
 * Sends tag calls to a remote CustomEvaluator, writing the URI and then the parameter map in the
 * order CustomEvaluatorStub reads them, as transaction 1 for runTag and 2 for evaluateTag.
 */
package app.tagmanager.measurement;

import android.os.IBinder;
import android.os.Parcel;

import binderbase.BinderProxy;

import java.util.Map;

public final class CustomEvaluatorProxy extends BinderProxy implements CustomEvaluator {
    public CustomEvaluatorProxy(IBinder target) {
        super(target, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override
    public final void runTag(String uriString, Map params) {
        Parcel v = obtainRequest();
        v.writeString(uriString);
        v.writeMap(params);
        call(1, v);
    }

    @Override
    public final String evaluateTag(String uriString, Map params) {
        Parcel v = obtainRequest();
        v.writeString(uriString);
        v.writeMap(params);
        v = callForReply(2, v);
        // The result is read from the reply parcel returned by callForReply, and that parcel is
        // recycled once the string is taken out.
        String value = v.readString();
        v.recycle();
        return value;
    }
}

/*
 * Receives CustomEvaluator transactions and calls the subclass's runTag or evaluateTag. Each case
 * reads the URI string, then the parameter map, then calls ParcelCodec.enforceNoDataAvail before
 * dispatching, which mirrors the write order in CustomEvaluatorProxy.
 */
package app.tagmanager.measurement;

import android.os.Parcel;

import binderbase.BinderStub;
import binderbase.ParcelCodec;

import java.util.HashMap;

public abstract class CustomEvaluatorStub extends BinderStub implements CustomEvaluator {
    public CustomEvaluatorStub() {
        super("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String uriString;
        switch (code) {
            case 1:
                uriString = data.readString();
                HashMap<String,Object> params = ParcelCodec.readHashMap(data);
                ParcelCodec.enforceNoDataAvail(data);
                runTag(uriString, params);
                reply.writeNoException();
                break;
            case 2:
                uriString = data.readString();
                params = ParcelCodec.readHashMap(data);
                ParcelCodec.enforceNoDataAvail(data);
                String url = evaluateTag(uriString, params);
                reply.writeNoException();
                // The exception header goes in before the result string, and only this case sends
                // a value back.
                reply.writeString(url);
                break;
            // Any other code returns false and leaves the reply untouched.
            default:
                return false;
        }
        return true;
    }
}

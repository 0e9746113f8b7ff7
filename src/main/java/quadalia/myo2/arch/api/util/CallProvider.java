/*
 * Keeps lists of in-flight Retrofit and OkHttp calls so that cancelAll can cancel them all at
 * once. Callers register each call with a track method and remove it with the matching untrack
 * method when it finishes.
 */
package quadalia.myo2.arch.api.util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;

import analytics3.AppLogger;

@Singleton
public class CallProvider {

    public final List retrofitCalls = new LinkedList();
    public final List okHttpCalls = new LinkedList();
    public boolean cancelling = false;

    @Inject
    public CallProvider() {
    }

    public void cancelAll() {
        // While cancelling is true, the untrack methods do nothing. A cancel callback that
        // untracks on this thread therefore cannot change a list during iteration and cause
        // ConcurrentModificationException; the clear() after each loop empties the list instead.
        cancelling = true;
        for (Iterator i = retrofitCalls.iterator(); i.hasNext(); ) {
            Call next = (Call) i.next();
            try {
                next.cancel();
            } catch (Exception e) {
                // A failing cancel is logged, and the loop goes on to the remaining calls.
                AppLogger.logException(e);
            }
        }
        retrofitCalls.clear();

        for (Iterator i = okHttpCalls.iterator(); i.hasNext(); ) {
            okhttp3.Call next = (okhttp3.Call) i.next();
            try {
                next.cancel();
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
        okHttpCalls.clear();
        cancelling = false;
    }

    public void trackOkHttpCall(okhttp3.Call call) {
        okHttpCalls.add(call);
    }

    public void trackRetrofitCall(Call call) {
        retrofitCalls.add(call);
    }

    public void untrackOkHttpCall(okhttp3.Call call) {
        if (!cancelling) {
            okHttpCalls.remove(call);
        }
    }

    public void untrackRetrofitCall(Call call) {
        if (!cancelling) {
            retrofitCalls.remove(call);
        }
    }
}

/*
 * Tracks in-flight OkHttp calls together with the Context that started them, so they can be
 * cancelled as a group. Request code pairs addRequest with removeRequest, while the abort methods
 * cancel and drop entries on a new background thread. All methods share one synchronized list, and
 * iteration holds its lock so that it does not collide with concurrent adds and removes.
 */
package quadalia.myo2.app_requests._base;

import android.content.Context;

import analytics3.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import java9.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;

@Singleton
public class CurrentCallProvider {

    private final List<RequestHolder> activeCalls;

    @Inject
    public CurrentCallProvider() {
        // Request threads add and remove concurrently, so the list is synchronized.
        this.activeCalls = Collections.synchronizedList(new LinkedList<>());
    }

    /**
     * Returns at once; cancellation happens later on a separate thread, so calls added in the
     * meantime may or may not be cancelled.
     */
    public void abortAllRequests(){
        new Thread(() -> {
            try {
                // A synchronizedList does not lock its iterator, so the loop must hold the list's
                // monitor itself.
                synchronized (activeCalls) {
                    final Iterator<RequestHolder> iter = activeCalls.iterator();
                    while (iter.hasNext()) {
                        final RequestHolder requestHolder = iter.next();

                        requestHolder.getCall().cancel();

                        iter.remove();
                    }
                }
            }
            catch (Exception e) {
                // An exception ends the loop, leaving any remaining entries in the list; it is
                // logged and not rethrown.
                AppLogger.logErrorWithThrowable(e.getMessage(), e);
            }
        }).start();
    }

    // Cancels and removes only the requests started for the given context
    public void abortRequests(final Context context) {
        if (context == null) {
            return;
        }

        new Thread(() -> {
            try {
                synchronized (activeCalls) {
                    final Iterator<RequestHolder> iter = activeCalls.iterator();
                    while (iter.hasNext()) {
                        final RequestHolder requestHolder = iter.next();

                        // Matches with equals on the stored context, so only entries registered
                        // with this exact context are affected.
                        if (requestHolder.getContext().equals(context)) {
                            if (requestHolder.getCall() != null) {
                                requestHolder.getCall().cancel();
                            }

                            iter.remove();
                        }
                    }
                }
            }
            catch (Exception e) {
                AppLogger.logErrorWithThrowable(e.getMessage(), e);
            }
        }).start();
    }

    /**
     * Every call adds a new holder, so registering the same call twice creates two entries.
     */
    public void addRequest(Context context, Call call){
        activeCalls.add(new RequestHolder(context, call));
    }

    public void removeRequest(Call call){
        // Iterates over a snapshot copy, so the loop needs no lock while the live list may change.
        List<RequestHolder> _activeCalls = new ArrayList<>(activeCalls);

        for (RequestHolder currentHolder : _activeCalls) {
            // Objects.equals allows a null call to match a holder whose call is null.
            if(Objects.equals(currentHolder.getCall(), call)) {
                activeCalls.remove(currentHolder);
                // Stops at the first match, so only one of any duplicate entries is removed.
                break;
            }
        }
    }

    public static class RequestHolder {

        private Context context;
        private Call call;

        private RequestHolder(final Context context, final Call call){
            this.context = context;
            this.call = call;
        }

        public Call getCall() {
            return call;
        }

        public Context getContext() {
            return context;
        }
    }
}

/*
 * Keeps a short, most-recent-first history of trackable activity contexts. It holds them through
 * weak references, so the history alone does not keep them reachable. track pushes a context to
 * the front. getContexts dereferences every entry and drops cleared ones, and getContext and
 * getCurrentContext index into that filtered list.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import quadalia.myo2.SplashActivity;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.utils.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import java9.util.Lists;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class ActivityTracker {
    /**
     * Seeded with one empty reference, so the list is never empty; getContexts filters that entry
     * out.
     */
    public LinkedList<WeakReference<Context>> recentActivities = new LinkedList<>(Lists.of(new WeakReference<>(null)));

    public static boolean isValidContext(Context context) {
        return context != null;
    }

    public Context getCurrentContext() {
        return getContext(0);
    }

    /**
     * The offset counts only live contexts: if the newest reference was cleared, offset 0 returns
     * the context behind it. Past the end it returns null.
     */
    public Context getContext(int offset) {
        List<Context> contexts = getContexts();
        if (offset >= contexts.size()) {
            return null;
        }
        return contexts.get(offset);
    }

    public List<Context> getContexts() {
        return (List<Context>) StreamSupport.stream(this.recentActivities)
                                   .map(WeakReference::get)
                                   .filter(ActivityTracker::isValidContext)
                                   .collect(Collectors.toCollection(ArrayList::new));
    }

    public final boolean isTrackable(Context context) {
        return (context instanceof BaseNavDrawerActivity
                || context instanceof SplashActivity);
    }

    public void track(Context context) {
        // Tracking the context that is already current does nothing, so the front never holds the
        // same context twice in a row.
        if (context == getCurrentContext()) {
            return;
        }
        if (this.isTrackable(context)) {
            Preconditions.notNull(context);
            // Trace: at size 6, index 5 is dropped and the add brings it back to 6; at size 5, the
            // add alone gives 6. So at most six references are kept.
            if (this.recentActivities.size() > 5) {
                this.recentActivities.remove(5);
            }
            this.recentActivities.addFirst(new WeakReference<>(context));
        }
    }
}

/*
 * Keeps a short history of contexts, newest first, held through weak references so they can be
 * garbage collected. setContext prepends a context unless it is already the current one.
 * getContext reads by position from live entries only, so cleared references and the initial null
 * placeholder are skipped when indices are counted.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.commons.lang3.Validate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import java9.util.Lists;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityContextProvider {
    public static final int MAX_HISTORY_SIZE = 5;

    /**
     * Starts with one empty weak reference, so getContext returns null until setContext is first
     * called.
     */
    private LinkedList<WeakReference<Context>> activityHistory = new LinkedList<>(Lists.of(new WeakReference<>(null)));

    @Inject
    public ActivityContextProvider() {
    }

    @Nullable
    public Context getContext() {
        return getContext(0);
    }

    @NonNull
    public List<Context> getContextHistory() {
        // Builds a fresh list on each call and drops cleared references, so its size can be
        // smaller than the stored history.
        return StreamSupport.stream(this.activityHistory)
                .map(WeakReference::get)
                .filter(context -> context != null)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public void setContext(@NonNull Context context) {
        // Already current
        if (context == getContext()) {
            return;
        }

        Validate.notNull(context);

        // Maintain Size
        if (this.activityHistory.size() > MAX_HISTORY_SIZE) {
            this.activityHistory.remove(MAX_HISTORY_SIZE);
        }

        // Prepend
        this.activityHistory.addFirst(new WeakReference<>(context));
    }

    @Nullable
    public Context getContext(int index) {
        // List
        final List<Context> contextList = getContextHistory();

        // Index 
        if (index >= contextList.size()) {
            // Not found
            return null;
        }

        // Context from list
        return contextList.get(index);
    }
}

/*
 * Buffers fragment lifecycle calls until a LifecycleDelegate is supplied, then forwards them
 * directly. enqueue either applies a PendingAction at once, or appends it and asks the subclass's
 * initialize to obtain the delegate through callback; DelegateCallback later replays the queue.
 * Stop, pause and resume-style methods trim queued actions by level instead. onCreateView returns
 * a placeholder FrameLayout that shows an availability error view until the real view is attached.
 * The delegate, pendingActions and savedState fields are shared with DelegateCallback through the
 * static accessors.
 */
package gms.dynamic.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

import gms.availability.AvailabilityChecker;
import gms.errors.ErrorStrings;

public abstract class DynamicFragmentDelegate {
    /**
     * Null until DelegateCallback installs it; each lifecycle method branches on it.
     */
    public LifecycleDelegate delegate;
    /**
     * Created lazily by enqueue and kept in arrival order. discardActionsFrom only inspects the
     * tail, so a lower-level action queued after higher ones shields them from trimming.
     */
    public LinkedList pendingActions;
    /**
     * Union of every non-null bundle passed to enqueue while no delegate exists; returned by
     * saveState and set to null once the delegate is ready.
     */
    public Bundle savedState;
    public final BaseRenameBinding callback = new DelegateCallback(this);

    public static void buildErrorView(FrameLayout frameLayout) {
        final AvailabilityChecker availabilityChecker = AvailabilityChecker.getInstance();
        final Context context = frameLayout.getContext();
        // One availability code picks the title, the button text and the resolution intent, so all
        // three describe the same condition.
        final int availability = availabilityChecker.checkAvailability(context);
        String errorTitle = ErrorStrings.getErrorTitle(context, availability);
        String errorAction = ErrorStrings.getErrorAction(context, availability);
        final LinearLayout layout = new LinearLayout(frameLayout.getContext());
        // 1 is LinearLayout.VERTICAL, stacking the message above the optional button; the -2 sizes
        // below are WRAP_CONTENT.
        layout.setOrientation(1);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        layout.setLayoutParams(params);
        frameLayout.addView(layout);
        final TextView textView = new TextView(frameLayout.getContext());
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        textView.setLayoutParams(layoutParams);
        textView.setText(errorTitle);
        layout.addView(textView);
        final Intent resolutionIntent = availabilityChecker.getResolutionIntent(context, availability, null);
        // The button is added only when the checker returns a resolution intent; otherwise the
        // view shows text only.
        if (resolutionIntent != null) {
            final Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(errorAction);
            layout.addView(button);
            button.setOnClickListener(new ActivityMap(context, resolutionIntent));
        }

    }

    public static LifecycleDelegate peekDelegate(DynamicFragmentDelegate delegate) {
        return delegate.delegate;
    }

    public static LinkedList getPendingActions(DynamicFragmentDelegate delegate) {
        return delegate.pendingActions;
    }

    public static void setDelegate(DynamicFragmentDelegate delegate, LifecycleDelegate lifecycleFragmentDelegate) {
        delegate.delegate = lifecycleFragmentDelegate;
    }

    /**
     * The Bundle argument is ignored; the field is set to null regardless.
     */
    public static void clearSavedState(DynamicFragmentDelegate delegate, Bundle nullBundle) {
        delegate.savedState = null;
    }

    public abstract void initialize(BaseRenameBinding delegateCallback);

    public LifecycleDelegate getDelegate() {
       return delegate;
    }

    public void showErrorView(FrameLayout frameLayout) {
        DynamicFragmentDelegate.buildErrorView(frameLayout);
    }

    public void onCreate(Bundle savedInstance) {
        enqueue(savedInstance, new SaveStateAction(this, savedInstance));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        enqueue(savedInstance, new CreateViewAction(this, frameLayout, inflater, container, savedInstance));
        // Checked after enqueue because initialize may supply the delegate synchronously. In that
        // case CreateViewAction has already filled the frame and no error view is needed.
        if (delegate == null) {
            showErrorView(frameLayout);
        }
        return frameLayout;
    }

    public void resume() {
        // With a delegate this forwards to onDestroy; otherwise it drops queued actions of level 1
        // and above from the tail.
        if (delegate != null)
            delegate.onDestroy();
        else {
            discardActionsFrom(1);
        }
    }

    public void stop() {
        // Forwards to onStopAsync when ready; otherwise trims queued view, start and resume steps
        // (level 2 and up) from the tail.
        if (delegate != null)
            delegate.onStopAsync();
        else {
            discardActionsFrom(2);
        }
    }

    public void onInflate(Activity activity, Bundle attributeSet, Bundle savedInstance) {
        enqueue(savedInstance, new ActivityInflateAction(this, activity, attributeSet, savedInstance));
    }

    /**
     * There is no queued counterpart: without a delegate the call has no effect.
     */
    public void lowMemory() {
        if (delegate != null)
            delegate.onLowMemory();
    }

    public void pause() {
        // Without a delegate, only tail actions of level 5 (ResumeAction) are trimmed.
        if (delegate != null)
            delegate.onPause();
        else {
            discardActionsFrom(5);
        }
    }

    public void resumeAsync() {
        enqueue(null, new ResumeAction(this));
    }

    public void saveState(Bundle savedInstance) {
        // Without a delegate, the bundles merged by enqueue are copied out so that state received
        // before the delegate arrived survives another save.
        if (delegate != null)
            delegate.onSaveInstanceState(savedInstance);
        else if (savedState != null)
            savedInstance.putAll(savedState);
    }

    public void startAsync() {
        enqueue(null, new StartAction(this));
    }

    public void stopAsync() {
        // Forwards to onStop; without a delegate it drops queued start and resume steps (level 4
        // and up).
        if (delegate != null)
            delegate.onStop();
        else {
            discardActionsFrom(4);
        }
    }

    /**
     * Pops from the tail while the tail's level is at least the threshold. Example: queued levels
     * [0, 1, 2, 4, 5] with level 4 leave [0, 1, 2]; with level 1 they leave [0].
     */
    public final void discardActionsFrom(int level) {
        while (!pendingActions.isEmpty() && ((PendingAction) pendingActions.getLast()).getLevel() >= level) {
            pendingActions.removeLast();
        }

    }

    public final void enqueue(Bundle arguments, PendingAction pendingAction) {
        // Once a delegate exists, actions run immediately and nothing is queued or merged.
        if (delegate != null) {
            pendingAction.apply(delegate);
        } else {
            if (pendingActions == null) {
                pendingActions = new LinkedList();
            }
            pendingActions.add(pendingAction);
            if (arguments != null) {
                if (savedState == null) {
                    // The first bundle is cloned so later putAll merges don't write into the
                    // caller's bundle; later bundles overwrite keys of the same name.
                    savedState = (Bundle) arguments.clone();
                } else {
                    savedState.putAll(arguments);
                }
            }

            // Runs for every queued action, not just the first, so the subclass receives repeated
            // requests until the callback fires.
            initialize(callback);
        }

    }

}

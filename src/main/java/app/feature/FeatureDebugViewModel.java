/*
 * Backs a debug screen for feature flags. On construction it sorts all flags by name and seeds one
 * LiveData per flag with the state FeatureManager has stored for it. onLoad observes each of these
 * LiveData, and onStateChanged writes every non-null new value back through FeatureManager and
 * refreshes the header label. A title button uses click timing to copy its text or to share it,
 * and the copier trigger recreates the current activity.
 */
package app.feature;

import app.resources.ColorResources;
import app.resources.StringResourceIds;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;

import app.viewmodel.ViewModelBase;

import analytics3.AppLogger;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ServiceLabelProvider;
import quadalia.myo2.login.LoginActivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import java9.util.Lists;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

public class FeatureDebugViewModel extends ViewModelBase {
    /**
     * Refreshed from ServiceLabelProvider in onLoad and again after each state change.
     */
    public final MutableLiveData<String> headerText = new MutableLiveData<>("");
    /**
     * Set in onLoad: white while the current context is LoginActivity, black otherwise.
     */
    public final MutableLiveData<Integer> headerColor = new MutableLiveData<>(ColorResources.color_white);

    /**
     * Firing it calls recreateActivity, which does nothing if the tracked context is not an
     * Activity.
     */
    public final ObservableTrigger copier = new FilteredTrigger(ignored -> recreateActivity());
    public final FeatureManager manager;
    public final Map<FeatureFlag, LiveData<FeatureState>> flagStates;
    public final List<FeatureState> allStates;
    public final List<FeatureFlag> sortedFlags;
    public final ActivityTracker contextProvider;
    public final ServiceLabelProvider statusProvider;
    /**
     * The value -1 means no click has been recorded yet. After that, it holds the time of the last
     * click in milliseconds.
     */
    public long lastClickTime = -1;
    /**
     * True after a copy, so that the next quick click shares instead of copying again.
     */
    public boolean copyPending = false;

    public FeatureDebugViewModel(FeatureManager manager, ActivityTracker contextProvider, ServiceLabelProvider statusProvider) {
        this.manager = manager;
        this.contextProvider = contextProvider;
        this.statusProvider = statusProvider;

        allStates = Lists.of(FeatureState.values());
        // Sorted by enum constant name, which gives the screen a stable alphabetical order.
        // flagStates has no defined order of its own.
        sortedFlags = Stream.of(FeatureFlag.values()).sorted(FeatureDebugViewModel::compareByName).collect(Collectors.toList());
        // Each flag maps to its own LiveData, created once here and already holding the stored
        // state.
        flagStates = StreamSupport.stream(sortedFlags).collect(Collectors.toMap(FeatureDebugViewModel::keyOf, this::createStateData));
    }

    public static FeatureFlag keyOf(FeatureFlag flag) {
        return flag;
    }

    public static int compareByName(FeatureFlag a, FeatureFlag b) {
        return a.name().compareTo(b.name());
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        headerColor.setValue(contextProvider.getCurrentContext() instanceof LoginActivity ? ColorResources.color_white : ColorResources.color_black);
        headerText.setValue(statusProvider.getLabel());

        // Attaches one observer per flag. The observer captures that flag's key, so each change is
        // written for the right flag.
        for (Map.Entry<FeatureFlag, LiveData<FeatureState>> stateEntry : flagStates.entrySet()) {
            FeatureFlag key = stateEntry.getKey();
            observeAndTrack(stateEntry.getValue(), state -> onStateChanged(key, state));
        }
    }

    public LiveData<String> getHeaderText() {
        return headerText;
    }

    public LiveData<Integer> getHeaderColor() {
        return headerColor;
    }

    public ObservableTrigger getCopier() {
        return copier;
    }

    public List<FeatureState> getStates() {
        return allStates;
    }

    public List<FeatureFlag> getSortedFlags() {
        return sortedFlags;
    }

    public Map<FeatureFlag, LiveData<FeatureState>> getFlagStates() {
        return flagStates;
    }

    /**
     * Only an Activity can be recreated. Any other kind of context is left alone.
     */
    public final void recreateActivity() {
        Context context = contextProvider.getCurrentContext();

        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    /**
     * A null state is ignored, so nothing is stored and the header stays as it is.
     */
    public final void onStateChanged(FeatureFlag flag, FeatureState state) {
        if (state != null) {
            manager.setState(flag, state);
            AppLogger.logInfo("Set state of " + flag.name() + " to " + state.name());

            // The label is read again so the header reflects the change that was just stored.
            headerText.setValue(statusProvider.getLabel());
        }
    }

    /**
     * The LiveData starts with the stored state, or DEFAULT if none is stored, so the screen first
     * shows the current state.
     */
    public final MutableLiveData<FeatureState> createStateData(FeatureFlag flag) {
        MutableLiveData<FeatureState> data = new MutableLiveData<>();
        data.setValue(manager.getState(flag));
        return data;
    }

    // Double click copies the title, a further quick click shares it
    public void onCopyClicked(View titleView) {
        Button titleButton = (Button) titleView;
        // Line breaks become spaces, so a title that wraps is copied as one line.
        String rawTitle = titleButton.getText().toString().replaceAll("\n", " ");
        // Worked example: a click at 0 ms only records the time. A click at 300 ms falls within
        // 500 ms, so it copies and sets copyPending. A click at 700 ms is again within 500 ms of
        // the last one, so it opens the share chooser and clears copyPending. A click at 1500 ms
        // would instead start the sequence over.
        long currentClick = System.currentTimeMillis();

        // This is either the first click or one that came more than 500 ms after the last, so it
        // starts a new sequence and takes no action.
        if (lastClickTime == -1 || currentClick - lastClickTime > 500) {
            copyPending = false;
            lastClickTime = System.currentTimeMillis();
            return;
        }

        if (!copyPending) {
            copyPending = true;
            lastClickTime = System.currentTimeMillis();

            Context context = contextProvider.getCurrentContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", rawTitle);
            // getSystemService can return null, in which case the copy is skipped but the toast is
            // still shown.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }

            Toast.makeText(contextProvider.getCurrentContext(), StringResourceIds.net_debug_copy_toast_text, Toast.LENGTH_SHORT).show();
        } else {
            copyPending = false;
            lastClickTime = System.currentTimeMillis();

            // Any failure while building or starting the chooser is swallowed, so a failed share
            // leaves the screen as it was.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, rawTitle);
                intent.setType("text/plain");
                Intent sendIntent = Intent.createChooser(intent, null);

                contextProvider.getCurrentContext().startActivity(sendIntent);
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Backs a debug screen that lists every Feature by name, each with a LiveData holding its stored
 * state, and writes every state the user picks back through FeatureManager. The LiveData values
 * are seeded from getFeatureStatus in the constructor, but the write-back observers are attached
 * only in processInit, so changes persist only after processInit has run. The apply command
 * recreates the current Activity. The screen also shows the build id text: a quick second tap
 * copies it to the clipboard, and a quick third tap opens a share chooser.
 */
package quadalia.myo2.app_globals.features;

import app.feature.FeatureState;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.O2AppInfoService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginActivity;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import java9.util.Lists;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class FeatureManagerViewModel extends ViewModelBase {
    /**
     * The command ignores its argument and only triggers applyChanges.
     */
    private final Command<Object> apply = new DelegateCommand<>(o -> applyChanges());
    private final List<FeatureState> featureStatusTypes;
    private final List<Feature> features;
    private final ActivityContextProvider activityContextProvider;
    private final FeatureManager featureManager;
    /**
     * Holds one LiveData per Feature, keyed by the constant itself. processInit binds each entry
     * so that changes are written back.
     */
    private final Map<Feature, MutableLiveData<FeatureState>> featureStates;
    private final MutableLiveData<String> appInfo = new MutableLiveData<>("");
    private final O2AppInfoService o2AppInfoService;
    private final MutableLiveData<Integer> textColor = new MutableLiveData<>(R.color.color_white);
    /**
     * -1 means the app info button has not been clicked yet.
     */
    private long appInfoClickedLast = -1;
    /**
     * True when the previous quick click already copied the text, so the next quick click shares
     * instead.
     */
    private boolean appInfoDoubleClicked = false;

    @Inject
    public FeatureManagerViewModel(@NonNull FeatureManager featureManager,
                                   @NonNull ActivityContextProvider activityContextProvider,
                                   @NonNull O2AppInfoService o2AppInfoService) {
        this.featureManager = featureManager;
        this.activityContextProvider = activityContextProvider;
        this.o2AppInfoService = o2AppInfoService;

        // Every FeatureState value is offered as a choice, in declaration order.
        this.featureStatusTypes = Lists.of(FeatureState.values());
        // Features are listed alphabetically by constant name, not in declaration order.
        this.features = Stream.of(Feature.values())
                .sorted((f1, f2) -> f1.name().compareTo(f2.name()))
                .collect(Collectors.toList());
        // toMap would throw on a duplicate key, but enum constants are distinct, so each feature
        // appears once.
        this.featureStates = StreamSupport.stream(features)
                .collect(Collectors.toMap(FeatureManagerViewModel::identityFeature,
                        this::createFeatureLiveData));
    }

    private static Feature identityFeature(Feature feature) {
        return feature;
    }

    private void applyChanges() {
        final Context context = this.activityContextProvider.getContext();
        // Only an Activity can be recreated. With any other context the command does nothing.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    private MutableLiveData<FeatureState> createFeatureLiveData(@NonNull final Feature feature) {
        final MutableLiveData<FeatureState> mutableLiveData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the view model has to be constructed
        // there.
        mutableLiveData.setValue(featureManager.getFeatureStatus(feature));
        return mutableLiveData;
    }

    @NonNull
    public Command<Object> getApply() {
        return apply;
    }

    @NonNull
    public List<FeatureState> getFeatureStatusTypes() {
        return featureStatusTypes;

    }

    @NonNull
    public List<Feature> getFeatures() {
        return features;
    }

    @NonNull
    public Map<Feature, MutableLiveData<FeatureState>> getFeatureStates() {
        return featureStates;
    }

    @NonNull
    public LiveData<String> getAppInfo() {
        return appInfo;
    }

    @NonNull
    public LiveData<Integer> getTextColor() {
        return textColor;
    }

    public void onAppInfoClick(View view) {
        // Newlines in the label are replaced by spaces, so the copied or shared text stays on one
        // line.
        String buttonText = ((Button) view).getText().toString().replaceAll("\n", " ");
        long newAppInfoClicked = System.currentTimeMillis();
        // The window is 500 ms from the previous click. For clicks at 0, 300 and 700 ms: the 300
        // ms click copies (300 ≤ 500), and the 700 ms click shares (400 ≤ 500). A click 600 ms
        // after the last one starts over.
        if (appInfoClickedLast == -1 || newAppInfoClicked - appInfoClickedLast > 500) {
            appInfoDoubleClicked = false;
            appInfoClickedLast = System.currentTimeMillis();
        } else {
            if (!appInfoDoubleClicked) {
                appInfoDoubleClicked = true;
                appInfoClickedLast = System.currentTimeMillis();

                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activityContextProvider.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", buttonText);
                // getSystemService may return null. The copy is then skipped, but the toast is
                // still shown.
                if (clipboard != null)
                    clipboard.setPrimaryClip(clip);

                Toast.makeText(activityContextProvider.getContext(), R.string.net_debug_copy_toast_text, Toast.LENGTH_SHORT).show();
            } else {
                appInfoDoubleClicked = false;
                appInfoClickedLast = System.currentTimeMillis();

                // Any exception from building or starting the chooser is caught and ignored.
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, buttonText);
                    i.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(i, null);
                    activityContextProvider.getContext().startActivity(shareIntent);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // The text is white on the login screen and black everywhere else.
        textColor.setValue(activityContextProvider.getContext() instanceof LoginActivity
                ? R.color.color_white
                : R.color.color_black
        );
        appInfo.setValue(o2AppInfoService.getBuildIdText());

        // Each bound callback persists the new state, logs it and refreshes the build id text.
        // Null values are ignored, so a LiveData holding no value never writes to storage.
        for (final Entry<Feature, MutableLiveData<FeatureState>> entry : featureStates.entrySet()) {
            final Feature feature = entry.getKey();
            bind(entry.getValue(), featureStatus -> {
                if (featureStatus != null) {
                    featureManager.setFeatureStatus(feature, featureStatus);
                    L.i("Set state of " + feature.name() + " to " + featureStatus.name());
                    appInfo.setValue(o2AppInfoService.getBuildIdText());
                }
            });
        }
    }
}

/*
 * Loads and shows the eSIM QR code along with a numbered hint list. The constructor reads the
 * retry delay from CMS. onLoad takes the SIM card and activation source from the host context,
 * starts a QR request if a SIM card exists, and builds the hints. requestQrCode attaches the image
 * loader's LiveData to qrCodeImage, and handleQrResponse either stores the image or sends a
 * failure to retryLoad, which tries once more and then shows the QR error. qrRequestPending and
 * qrCodeReady keep visibility changes from starting overlapping or needless requests.
 */
package quadalia.myo2.esim.orderactivation;

import simcard.SimCardRequestBuilder;
import quadalia.myo2.esim.util.ESimAlertType;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

public class ESimQRProfileViewModel extends ViewModelBase {

    /**
     * Rebuilt from CMS on each load, and null before the first onLoad.
     */
    public List<ESimHint> hints;
    public final ActivityTracker hostProvider;
    /**
     * Set from the host on load; requestQrCode reads its current value without a null check, so
     * both the source and its value must be set before a request.
     */
    public MediatorLiveData<ActivationCodeData> activationInfo;
    public final CMSResourceHelper cmsHelper;
    public final PicassoImageLoader picassoImageLoader;
    public final NavigationHelper navigator;
    public final SimCardRequestBuilder requestFactory;
    public final JsonParser jsonParser;
    public final AnalyticsTracker tracker;

    /**
     * Holds the host's SIM card once load finds one; requestQrCode also requires its SIM
     * technology to be non-null.
     */
    public final MediatorLiveData<SimCard> simProfile = new MediatorLiveData<>();

    /**
     * Each request adds one loader LiveData as a source. handleQrResponse writes the image here,
     * and the fragment pushes it into the image view.
     */
    public final MediatorLiveData<Drawable> qrCodeImage = new MediatorLiveData<>();

    /**
     * False from load until a usable image arrives. It enables scanFinishedCommand and stops
     * visibility changes from requesting again.
     */
    public final MutableLiveData<Boolean> qrCodeReady = new MutableLiveData<>();

    public ESimEntryPage entryPage;

    /**
     * Delay in milliseconds before the single retry, set once in the constructor.
     */
    public int qrLoadDelayMillis;
    /**
     * Counts failed loads over the view model's whole life. Nothing resets it, so each instance
     * gets only one retry.
     */
    public int retryCount = 0;
    /**
     * True while a started QR load has not yet delivered an image or a failure.
     */
    private boolean qrRequestPending = false;

    public ESimQRProfileViewModel(ActivityTracker hostProvider,
                                  CMSResourceHelper cmsResourceHelper,
                                  PicassoImageLoader picassoImageLoader,
                                  NavigationHelper navigator,
                                  SimCardRequestBuilder requestFactory,
                                  JsonParser jsonParser,
                                  AnalyticsTracker tracker) {
        this.hostProvider = hostProvider;
        this.cmsHelper = cmsResourceHelper;
        this.picassoImageLoader = picassoImageLoader;
        this.navigator = navigator;
        this.requestFactory = requestFactory;
        this.jsonParser = jsonParser;
        this.tracker = tracker;

        // Read in the constructor, so the delay is fixed before any load can fail.
        readLoadDelay();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // All three conditions must hold: visible, no request in flight, and no image yet. This
        // stops repeated visibility changes from stacking requests while one is pending.
        if (visible && !qrRequestPending && !DefaultValues.isTrue(qrCodeReady.getValue())) {
            requestQrCode();
        }
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);

        if (state != null) {
            entryPage = (ESimEntryPage) state.getSerializable("PARAM_ENTRY_PAGE");
        }

        // Reset on each load before any request, so scan-finished stays disabled until this load's
        // image arrives.
        qrCodeReady.setValue(false);

        // The host context must implement EZalviLiaNavigator, or this cast throws
        // ClassCastException.
        SimCard simCard = ((EZalviLiaNavigator) hostProvider.getCurrentContext()).getSimProfile();
        // Must be assigned before the requestQrCode call below, which reads this source's value.
        activationInfo = ((EZalviLiaNavigator) hostProvider.getCurrentContext()).getActivationInfoSource();

        // With no SIM card, nothing is requested here. A later visibility change still reaches
        // requestQrCode, which shows the QR error while simProfile is empty.
        if (simCard != null) {
            simProfile.setValue(simCard);
            requestQrCode();
        }

        hints = loadHints();
    }

    public MediatorLiveData<Drawable> getQrCodeImage() {
        return qrCodeImage;
    }

    public final List<ESimHint> loadHints() {
        List<ESimHint> hints = new LinkedList<>();

        // The CMS value is parsed as a JSON array of strings; a null parse result leaves the list
        // empty.
        String cmsString = cmsHelper.getString("eSimQrProfileHints");
        List<String> hintsStrings = (List<String>) jsonParser.fromJson(cmsString, new TypeToken<List<String>>() {
        });
        if (hintsStrings != null) {
            for (int hintNr = 0; hintNr < hintsStrings.size(); hintNr++) {
                // Example: three strings give hints numbered 1 to 3, labelled "1." to "3.".
                hints.add(new ESimHint(hintNr + 1, hintsStrings.get(hintNr)));
            }
        }
        // Only the final hint is flagged, and only when there is at least one. The cast holds
        // because hints was created as a LinkedList above.
        if (!hints.isEmpty()) {
            ((LinkedList<ESimHint>) hints).getLast().setLast(true);
        }

        return hints;
    }

    public MutableLiveData<Boolean> getQrCodeReady() {
        return qrCodeReady;
    }

    public List<ESimHint> getHints() {
        return hints;
    }

    public ObservableTrigger<String> getCodeScanNotPossibleCommand() {
        return codeScanNotPossibleCommand;
    }

    public final ObservableTrigger<String> codeScanNotPossibleCommand = new ObservableTrigger<String>() {
        @Override
        public void execute(String p) {
            onCodeScanNotPossible(p);
        }

        public void onCodeScanNotPossible(String p) {
            tracker.trackStandardClick(getScreenName(), "code_scan_not_possible_clicked");
            // This always opens the install screen with EXTERNAL, whatever entry page this screen
            // was given.
            navigator.navigate(ESimScreens.profileInstallScreen(ESimEntryPage.EXTERNAL));
        }
    };

    public ObservableTrigger<String> getScanFinishedCommand() {
        return scanFinishedCommand;
    }

    public final ObservableTrigger<String> scanFinishedCommand = new ObservableTrigger<String>() {
        @Override
        public boolean isEnabled(String state) {
            // Enabled only once an image has been delivered.
            return DefaultValues.isTrue(qrCodeReady.getValue());
        }

        @Override
        public void execute(String p) {
            onScanFinished(p);
        }

        public void onScanFinished(String p) {
            tracker.trackStandardClick(getScreenName(), "scan_finished_clicked");
            navigator.navigate(ESimScreens.finalActivationScreen());
        }
    }.bindLiveData(qrCodeReady);

    // retries once after the configured delay, then gives up with the QR code error
    public final void retryLoad() {
        // On the first failure the reload is posted after qrLoadDelayMillis. From the second
        // failure on, the error is tracked and the flow moves to ESimAlertType.QR_CODE.
        retryCount++;
        if (retryCount < 2) {
            // Example: with the default 2000, the first failure runs reloadProfile two seconds
            // later. new Handler() binds to the calling thread's looper, so the reload runs on
            // that thread.
            new Handler().postDelayed(this::reloadProfile, qrLoadDelayMillis);
        } else {
            tracker.trackCustomEvent(getScreenName(), "qr_code_loading_error");
            ((EZalviLiaNavigator) hostProvider.getCurrentContext()).showError(ESimAlertType.QR_CODE);
        }
    }

    public final void readLoadDelay() {
        // Example: "3000" gives 3000 ms, while a value that is not an integer falls back to 2000,
        // just as a missing key does.
        String delay = cmsHelper.getStringOrDefault("esimSwapQRCodeLoadTimer", "2000");

        try {
            qrLoadDelayMillis = Integer.parseInt(delay);
        } catch (NumberFormatException exc) {
            qrLoadDelayMillis = 2000;
        }
    }

    public final void reloadProfile() {
        // Goes through the visibility gate as if the screen had just become visible, so the retry
        // is skipped if a request is already pending or an image has arrived.
        onVisibilityChanged(true);
    }

    public final void handleQrResponse(ApiResponse response) {
        if (response != null) {
            // A usable response with null data is ignored and leaves the request pending.
            if (response.isUsable() && response.getData() != null) {
                qrRequestPending = false;
                qrCodeImage.setValue((Drawable) response.getData());
                qrCodeReady.setValue(true);
            }

            // Checked separately from the usable branch. A response that is neither usable with
            // data nor a failure changes nothing and keeps qrRequestPending true.
            if (response.isFailure()) {
                // Pending is cleared before retryLoad so the retry's visibility check can start a
                // new request.
                qrRequestPending = false;
                retryLoad();
            }
        }
    }

    public final void requestQrCode() {
        // Needs a SIM profile, a non-empty activation code and a SIM technology. Otherwise no
        // request is made and the flow moves to ESimAlertType.QR_CODE.
        if (simProfile.getValue() != null
                && StringUtils.isNotEmpty(activationInfo.getValue().getActivationCode())
                && simProfile.getValue().getSimTechnology() != null) {
            // Both the image URL and the request come from the same SIM profile; the request also
            // uses the activation data.
            LiveData<ApiResponse<Drawable>> qrCodeSource = picassoImageLoader.loadImageWithDefaults(
                    requestFactory.getImageUrl(simProfile.getValue()),
                    requestFactory.getImageRequest(simProfile.getValue(), activationInfo.getValue()),
                    null,
                    null,
                    true);
            // Set before addSource because an observed mediator can pass on a value the source
            // already holds straight to handleQrResponse. Setting it afterwards would overwrite
            // the flag that call cleared.
            qrRequestPending = true;
            qrCodeImage.addSource(qrCodeSource, res -> handleQrResponse(res));

        } else {
            ((EZalviLiaNavigator) hostProvider.getCurrentContext()).showError(ESimAlertType.QR_CODE);
        }
    }
}

/*
 * Backs the profile-install screen, which shows the eSIM activation code and a description chosen
 * by entry page. onLoad reads the activation data from the host context and the entry page from
 * the bundle; only when activation data exists does it fill the code text and description and mark
 * the content visible. The code is shown cut to 32 characters until reloadCommand swaps in the
 * full code, while copyCodeCommand always copies the full code. The copy and continue commands
 * check isContentVisible and are tied to it through bindLiveData.
 */
package quadalia.myo2.esim.orderactivation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

public class ESimProfileInstallViewModel extends ViewModelBase {
    public final ActivityTracker hostProvider;
    public final CMSResourceHelper cmsHelper;
    public final NavigationHelper navigator;
    public final StringResourceFormatter textResolver;

    /**
     * Every load sets this to true, and only reloadCommand sets it back to false.
     */
    public final MutableLiveData<Boolean> isInstallPending = new MutableLiveData<>();
    /**
     * updateActivationCode sets this to true when the code is longer than 32 characters; load and
     * reloadCommand reset it to false.
     */
    public final MutableLiveData<Boolean> isCodeTruncated = new MutableLiveData<>();

    /**
     * Holds the shortened form after load and the full code after reloadCommand.
     */
    public final MutableLiveData<String> activationCodeText = new MutableLiveData<>();

    /**
     * True only when load found activation data; both copyCodeCommand and continueCommand require
     * it.
     */
    public final MutableLiveData<Boolean> isContentVisible = new MutableLiveData<>();

    public final MutableLiveData<Spanned> descriptionText = new MutableLiveData<>();

    /**
     * Load takes this from the host's activation source and leaves it null when the source is
     * missing. updateActivationCode, reloadCommand and copyCodeCommand all read the code from it.
     */
    public ActivationCodeData activationInfo;
    /**
     * Only assigned when a bundle is present; otherwise it keeps its default of false.
     */
    public boolean fromExternal;

    /**
     * Starts empty and is set by updateDescription: the on-this-device key for INTERNAL, and the
     * another-device key for every other page, including null.
     */
    public String descriptionKey = "";

    public ESimProfileInstallViewModel(ActivityTracker hostProvider,
                                       CMSResourceHelper cmsHelper, NavigationHelper navigator,
                                       StringResourceFormatter textResolver) {
        this.hostProvider = hostProvider;
        this.cmsHelper = cmsHelper;
        this.navigator = navigator;
        this.textResolver = textResolver;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Every load starts as pending and not truncated; updateActivationCode may then turn
        // truncation on.
        isInstallPending.setValue(true);
        isCodeTruncated.setValue(false);

        // The host context must implement EZalviLiaNavigator, or the cast throws
        // ClassCastException. The source is fetched twice, once for the null check and once for
        // its value. That value may itself be null, which also leaves activationInfo null.
        if (((EZalviLiaNavigator) hostProvider.getCurrentContext()).getActivationInfoSource() != null) {
            activationInfo = (ActivationCodeData) ((EZalviLiaNavigator) hostProvider.getCurrentContext()).getActivationInfoSource().getValue();
        } else {
            activationInfo = null;
        }

        // The bundle is the screen's arguments (EZalviLiaActivity passes PARAM_ENTRY_PAGE there).
        // Stays UNKNOWN without a bundle. With a bundle that lacks the key, getSerializable yields null.
        ESimEntryPage entryPage = ESimEntryPage.UNKNOWN;

        if (savedInstanceState != null) {
            // A null result here sends updateDescription down both else branches: empty
            // description text and the another-device key.
            entryPage = (ESimEntryPage) savedInstanceState.getSerializable("PARAM_ENTRY_PAGE");
            // Calling equals on the constant lets a null entry page give false instead of
            // throwing.
            fromExternal = ESimEntryPage.EXTERNAL.equals(entryPage);
        }
        // The code and description are filled before the content becomes visible, so they are
        // populated when it shows.
        if (activationInfo != null) {
            updateActivationCode();
            applyEntryPage(entryPage);
            isContentVisible.setValue(true);
        } else {
            // Without activation data, the code text and description stay unset and both gated
            // commands report disabled.
            isContentVisible.setValue(false);
        }
    }

    public MutableLiveData<String> getActivationCodeText() {
        return activationCodeText;
    }

    public MutableLiveData<Boolean> getIsInstallPending() {
        return isInstallPending;
    }

    public MutableLiveData<Spanned> getDescriptionText() {
        return descriptionText;
    }

    public ObservableTrigger<Object> getCopyCodeCommand() {
        return copyCodeCommand;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public ObservableTrigger<Object> getReloadCommand() {
        return reloadCommand;
    }

    public ObservableTrigger<Object> getAppleCommand() {
        return appleCommand;
    }

    public ObservableTrigger<Object> getContinueCommand() {
        return continueCommand;
    }

    public MutableLiveData<Boolean> getIsCodeTruncated() {
        return isCodeTruncated;
    }

    public final ObservableTrigger<Object> copyCodeCommand = new ObservableTrigger<Object>() {
        @Override
        public boolean isEnabled(Object p) {
            // This needs visible content and a non-empty shown code. What is copied is still the
            // full code from activationInfo, not the possibly shortened display text.
            return DefaultValues.isTrue(isContentVisible.getValue()) && StringUtils.isNotEmpty(activationCodeText.getValue());
        }

        @Override
        public void execute(Object p) {
            // getSystemService can return null, in which case nothing is copied.
            ClipboardManager clipboard = (ClipboardManager) hostProvider.getCurrentContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("ActivationCode", activationInfo.getActivationCode()));
            }
        }
    }.bindLiveData(isContentVisible, activationCodeText);

    public final ObservableTrigger<Object> reloadCommand = new ObservableTrigger<Object>() {
        @Override
        public void execute(Object p) {
            // Example: a 40-character code shown as 32 characters plus "..." is replaced by all 40
            // characters, and both the pending and truncation flags are cleared.
            activationCodeText.setValue(activationInfo.getActivationCode());
            isInstallPending.setValue(false);
            isCodeTruncated.setValue(false);
        }
    };


    /**
     * Unlike copyCodeCommand and continueCommand, this command has no isEnabled override and no
     * bound LiveData.
     */
    public final ObservableTrigger<Object> appleCommand = new ObservableTrigger<Object>() {
        @Override
        public void execute(Object p) {
            navigator.navigate(ESimScreens.forAppleScreen());
        }
    };

    public final ObservableTrigger<Object> continueCommand = new ObservableTrigger<Object>() {
        @Override
        public boolean isEnabled(Object p) {
            // Continue needs only visible content; unlike copy, it does not check that the code
            // text is non-empty.
            return DefaultValues.isTrue(isContentVisible.getValue());
        }

        @Override
        public void execute(Object p) {
            navigator.navigate(ESimScreens.finalActivationScreen());
        }
    }.bindLiveData(isContentVisible);


    // shows at most 32 characters of the code, the full code comes with the reload command
    public final void updateActivationCode() {
        // Example: a 40-character code becomes its first 32 characters followed by "...", 35
        // characters in all, and isCodeTruncated becomes true. A code of exactly 32 characters is
        // shown unchanged.
        int maxLength = 32;
        // Requires activationInfo to be non-null; onLoad calls this only after checking that.
        String activationCode = activationInfo.getActivationCode();
        String visibleCode = activationCode;
        boolean codeTruncated = false;

        if (visibleCode.length() > maxLength) {
            visibleCode = visibleCode.substring(0, maxLength) + "...";
            codeTruncated = true;
        }

        isCodeTruncated.setValue(codeTruncated);
        activationCodeText.setValue(visibleCode);
    }

    public final void applyEntryPage(ESimEntryPage entryPage) {
        updateDescription(entryPage);
    }

    public boolean isFromExternal() {
        return fromExternal;
    }

    public final void updateDescription(ESimEntryPage entryPage) {
        // Starting empty means CAMERA, COMPANION, UNKNOWN and null pages all get empty description
        // text.
        String description = "";

        if (ESimEntryPage.INTERNAL.equals(entryPage)) {
            description = cmsHelper.getString("esimSwapProfileInstallDeviceSelectAndroid");
        } else if (ESimEntryPage.EXTERNAL.equals(entryPage)) {
            description = cmsHelper.getString("esimSwapProfileInstallCompanionAppAndroid");
        }

        // The key choice differs from the text choice: only INTERNAL gets the on-this-device key,
        // and every other page, EXTERNAL included, shares the another-device key.
        if (ESimEntryPage.INTERNAL.equals(entryPage)) {
            descriptionKey = "esimInstallationOnThisDeviceDescription";
        } else {
            descriptionKey = "esimInstallationOnAnotherDeviceDescriptionAnd";
        }

        // An empty description goes through the same toSpanned call as CMS text.
        descriptionText.setValue(textResolver.toSpanned(description));
    }
}

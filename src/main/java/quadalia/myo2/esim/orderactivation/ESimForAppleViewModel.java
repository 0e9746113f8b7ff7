/*
 * Backs the eSIM screen for installing on an Apple device. onLoad takes ActivationCodeData from
 * the current context's activation-info source and splits its code on '$' into an activation code
 * and a secondary code, setting codeAvailable. Missing data or a code of the wrong shape shows a
 * generic error through the navigator and sets codeAvailable to false. It then loads two
 * instruction steps from a JSON string list in the CMS. copyCodeCommand puts a code on the
 * clipboard, and refreshCommand reopens the order screen and closes the current one.
 */
package quadalia.myo2.esim.orderactivation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeData;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quadalia.myo2.esim.util.ESimAlertType;

/**
 * Assumes the current context is an EZalviLiaNavigator. The casts in onCreate and
 * parseActivationCode fail for any other context.
 */
public class ESimForAppleViewModel extends ViewModelBase {
    public final ActivityTracker activityTracker;

    public final CMSResourceHelper cmsHelper;
    public final StringResourceFormatter textService;
    public final JsonParser jsonService;
    public final NavigationHelper navigationHelper;

    public Spanned firstStep;
    public Spanned secondStep;
    public ActivationCodeData activationInfo;
    /**
     * True after a successful parse, false after either error path, and unset before onLoad.
     * copyCodeCommand is bound to it.
     */
    public MutableLiveData codeAvailable = new MutableLiveData<Boolean>();

    /**
     * Stays null unless parseActivationCode found exactly three parts.
     */
    public String activationCode;
    public String secondaryCode;
    public ESimForAppleViewModel(ActivityTracker activityTracker, CMSResourceHelper cmsHelper, StringResourceFormatter textService,
                                 JsonParser jsonService,
                                 NavigationHelper navigationHelper) {
        this.activityTracker = activityTracker;

        this.cmsHelper = cmsHelper;
        this.textService = textService;
        this.jsonService = jsonService;
        this.navigationHelper = navigationHelper;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public ObservableTrigger getCopyCodeCommand() {
        return copyCodeCommand;
    }

    public Spanned getFirstStep() {
        return firstStep;
    }

    public Spanned getSecondStep() {
        return secondStep;
    }

    public final ObservableTrigger copyCodeCommand = new ObservableTrigger<String>() {
        @Override
        public void execute(String value) {

            copyToClipboard(value);
        }

        public void copyToClipboard(String code) {
            // The clipboard is looked up from whatever context activityTracker reports at the time
            // of the copy. The null check skips the copy when no clipboard service is returned.
            ClipboardManager clipboard = (ClipboardManager)
                    activityTracker.getCurrentContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = android.content.ClipData.newPlainText("ActivationCode", code );
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
        }
    }.bindLiveData(codeAvailable);

    public final ObservableTrigger refreshCommand = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            // Opens the order screen first, then finishes the current activity, so the flow leaves
            // this screen only after the new one is requested.
            navigationHelper.open(IntentFactory.openOrderWithoutAlert());
            navigationHelper.finishActivity();
        }
    };

    public ObservableTrigger getRefreshCommand() {
        return refreshCommand;
    }

    @Override
    public void onLoad(@Nullable Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        activationInfo = (ActivationCodeData) ((EZalviLiaNavigator) activityTracker.getCurrentContext()).getActivationInfoSource().getValue();

        if(activationInfo != null) {
            // Null or empty codes become "" so split always gets a string. "" splits into one
            // part, which takes the error branch.
            String code = StringUtils.isEmpty(activationInfo.getActivationCode()) ? "" : activationInfo.getActivationCode();
            parseActivationCode(code);
        }
        else {
            ((EZalviLiaNavigator)activityTracker.getCurrentContext()).showError(ESimAlertType.GENERIC);
            codeAvailable.setValue(false);
        }

        // Runs on every path, so the instruction steps load even when the code is unusable.
        loadDescriptions();
    }

    public final void parseActivationCode(String activationCode) {
        // The regex escapes '$' to split on the literal character. "A$B$C" gives activationCode B
        // and secondaryCode C, and the first part is dropped. "A$B" has two parts and errors.
        // "A$B$" also errors, because split drops trailing empty strings.
        String[] result = activationCode.split("\\$");
        if(result.length == 3) {
            this.activationCode = result[1];
            this.secondaryCode = result[2];
            codeAvailable.setValue(true);
        }
        else {
            ((EZalviLiaNavigator)activityTracker.getCurrentContext()).showError(ESimAlertType.GENERIC);
            codeAvailable.setValue(false);
        }
    }

    public final void loadDescriptions() {
        // The CMS value is parsed as a JSON array of strings, one per instruction step.
        List<String> lines = (List<String>) jsonService.fromJson(
                cmsHelper.getString("esimInstallationOnAnotherDeviceDescriptionApple"),
                new TypeToken<List<String>>() {}
        );

        // If parsing yields null, firstStep and secondStep keep their previous values, which are
        // null on a first load.
        if (lines == null) return;

        // An empty list gives two empty spans. A one-element list leaves secondStep empty, and
        // elements after the second are ignored.
        firstStep = !lines.isEmpty() ? textService.toSpanned(lines.get(0)) : new SpannedString("");
        secondStep = lines.size() > 1 ? textService.toSpanned(lines.get(1)) : new SpannedString("");

    }
}

/*
 * Implements fingerprint login on an AndroidKeyStore AES key that requires user authentication: a
 * cipher built with that key is handed to FingerPrintHandler, and the biometric prompt unlocks it.
 * Activation runs in order. It checks the flag and device readiness, generates the key,
 * initialises the cipher, runs a confirming prompt, and then stores FINGERPRINT_ACTIVATED as true.
 * The activated flag, the fact that a choice was made, and the chosen background-time index all
 * live in AppSettings, so they outlive this object. Dialogs and toasts explain failures, and the
 * latest handler is kept so stop() can cancel it.
 */
package quadalia.myo2.login.fingerprint;

import app.resources.StringResourceIds;

import dialogs.AlertManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.cms.CMSResourceHelper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonListener;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoContainer;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import app.resources.ArrayResources;

import analytics3.AppLogger;

import androidx.core.content.PermissionChecker;

@TargetApi(23)
class FingerPrintCore {
    /**
     * Fallback background time in minutes, used when the stored index lies past the end of the
     * resource array.
     */
    private static final int DEFAULT_BGTIME = 30;
    /**
     * Default index into the background-time array. getBGTimeSelection uses the same value as a
     * literal 4.
     */
    private static final int DEFAULT_BGTIME_SELECTION = 4;
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_LENGTH = 128;
    private static final String KEY_NAME = "telefonica.de.o2business.fpsecure";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Set by initCipher and reused by confirmActivation and startAuth. It is only ready after
     * isCipherReady() has returned true.
     */
    private Cipher cipher;
    private final Context context;
    /**
     * Handler of the latest prompt. Starting a new prompt replaces it, and stop() acts on this one
     * only.
     */
    private FingerPrintHandler fingerPrintHandler;
    private final BaseNavDrawerActivity activity;
    private final HitogoContainer container;
    private FingerprintManagerCompat fingerprintManager;
    private KeyguardManager keyguardManager;
    /**
     * Assigned in generateKey and read by initCipher, so the key must be generated first.
     */
    private KeyStore keyStore;
    private AppSettings dataStorage;

    /**
     * context comes from the container's activity. FingerPrintController passes the same activity
     * for both parameters.
     */
    public FingerPrintCore(HitogoContainer container, BaseNavDrawerActivity activity) {
        this.container = container;
        this.context = container.getActivity();
        this.activity = activity;
        this.dataStorage = AppSettings.getInstance(this.context);
        this.keyguardManager = (KeyguardManager) this.context.getSystemService("keyguard");
        this.fingerprintManager = FingerprintManagerCompat.from(this.context);
    }

    /**
     * Runs one biometric prompt and maps its three outcomes to a boolean. If the key or cipher
     * cannot be set up, the listener gets false without any prompt.
     */
    private void confirmActivation(final ActivationConfirmListener listener) {
        if (isCipherReady()) {
            this.fingerPrintHandler = new FingerPrintHandler(this.activity) {
                @Override
                public void onCanceled() {
                    listener.onConfirmation(false);
                }

                @Override
                public void onFailed() {
                    listener.onConfirmation(false);
                }

                @Override
                public void onSuccess() {
                    listener.onConfirmation(true);
                }
            };
            this.fingerPrintHandler.startAuth(this.cipher);
            return;
        }
        listener.onConfirmation(false);
    }

    private boolean generateKey() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            this.keyStore.load(null);
            // The key uses GCM with no padding and requires user authentication, so a cipher built
            // from it is used through the prompt's CryptoObject.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, 3).setBlockModes("GCM").setUserAuthenticationRequired(true).setEncryptionPaddings("NoPadding").build());
            keyGenerator.generateKey();
            return true;
        } catch (RuntimeException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
            AppLogger.logDebugError("generateKey failed!", e);
            return false;
        }
    }

    private int[] getBGTimes() {
        // Minutes for each choice, read from resources. The indices stored by setBGTimeSelection
        // point into this array.
        return this.context.getResources().getIntArray(ArrayResources.PrefsFingerprintBGTimes);
    }

    private boolean initCipher() {
        try {
            this.cipher = Cipher.getInstance(TRANSFORMATION);
            try {
                // The AndroidKeyStore must be loaded before getKey. A null argument means no
                // stream and no password.
                this.keyStore.load(null);
                this.cipher.init(1, (SecretKey) this.keyStore.getKey(KEY_NAME, null));
                return true;
            } catch (KeyPermanentlyInvalidatedException e) {
                return false;
            } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e2) {
                AppLogger.logDebugError("Failed to init Cipher", e2);
                return false;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e3) {
            throw new RuntimeException("Failed to get Cipher", e3);
        }
    }

    private boolean isCipherReady() {
        // Order matters: generateKey sets keyStore and creates the key that initCipher loads. The
        // && skips initCipher when generation fails.
        return generateKey() && initCipher();
    }

    private void showNotUsableReason() {
        // Shown only when the hardware is present. The checks follow isUsable in order, and the
        // message names the first one that fails, with a generic failure text when all pass. The
        // dialog cannot be cancelled, and its OK button only closes it.
        if (isAvailable()) {
            String string;
            if (!this.fingerprintManager.isHardwareDetected()) {
                string = this.context.getString(StringResourceIds.FingerprintNoHardware);
            } else if (PermissionChecker.checkSelfPermission(this.context, "android.permission.USE_FINGERPRINT") != 0) {
                string = this.context.getString(StringResourceIds.FingerprintNoPermission).replace("$APP_NAME$", this.context.getString(StringResourceIds.app_name));
            } else if (!this.fingerprintManager.hasEnrolledFingerprints()) {
                string = this.context.getString(StringResourceIds.FingerprintNoRegistered).replace("$APP_NAME$", this.context.getString(StringResourceIds.app_name));
            } else if (!this.keyguardManager.isKeyguardSecure()) {
                string = this.context.getString(StringResourceIds.FingerprintNotSecured);
            } else {
                string = this.context.getString(StringResourceIds.FingerprintConfigFailed);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage(string).setTitle(this.context.getString(StringResourceIds.Generic_MsgTitleHint)).setCancelable(false).setPositiveButton(this.context.getString(StringResourceIds.Generic_MsgButtonOK), (dialogInterface, i) -> {
            });
            builder.create().show();
        }
    }

    // minutes to milliseconds
    private long toSystemTime(int i) {
        // The value is widened to long before multiplying so large minute counts cannot overflow
        // int. For example, 30 gives 1,800,000.
        return ((long) i) * 60000;
    }

    /**
     * Does nothing, and calls no listener, when the feature is already activated. Otherwise an
     * unready device or key shows the reason dialog and reports false. A ready one goes through
     * confirmActivation, where success stores the flag and failure shows a toast.
     */
    public void activate(final ActivationConfirmListener listener) {
        if (!isActivated()) {
            if (isUsable()) {
                if (isCipherReady()) {
                    // confirmActivation runs isCipherReady again, so the key is generated and the
                    // cipher initialised once more before the prompt opens.
                    confirmActivation(new ActivationConfirmListener() {
                        @Override
                        public void onConfirmation(boolean success) {
                            if (success) {
                                // The flag is written before the caller is notified, so
                                // isActivated() is already true inside the listener.
                                dataStorage.putLoginBoolean(FieldDefinitions.FINGERPRINT_ACTIVATED, true);
                                listener.onConfirmation(true);
                            } else {
                                Toast toast = Toast.makeText(context, context.getString(StringResourceIds.BiometricNotActivated), 1);
                                toast.setGravity(49, 0, 0);
                                toast.show();
                                listener.onConfirmation(false);
                            }
                        }
                    });
                    return;
                }
                showNotUsableReason();
                listener.onConfirmation(false);
                return;
            }
            showNotUsableReason();
            listener.onConfirmation(false);
        }
    }

    /**
     * Offers activation in a dialog. The dismiss button and the cancel button both run the decline
     * path, which stores false through deactivate() so isChoosen() becomes true. The confirm
     * button runs activate and calls onDone whatever the result. The header and text come from CMS
     * with local string fallbacks, and ${Brand} is replaced by the app name.
     */
    public void askForActivation(final FingerPrintTeaserListener onComplete) {
        ButtonListener declineListener = (alert, o) -> {
            deactivate();
            onComplete.onDone();
        };
        Button noButton = ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.container).asTextButton().addText("close")).setButtonListener(declineListener)).build();
        Button yesButton = ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.container).asTextButton().addText("ok")).setButtonListener((alert, o) -> activate(confirmed -> onComplete.onDone()))).build();
        Button alertButton = ((TextButtonBuilder) ((TextButtonBuilder) AlertManager.create(this.container).asTextButton().addText("cancel")).setButtonListener(declineListener)).build();
        DialogAlert dialogAlert = (DialogAlert) AlertManager.create(this.container).asDialogAlert(FingerPrintTeaser.class).setTitle(CMSResourceHelper.getInstance(this.context).getStringOrDefault("PopupFingerprintHeader", this.context.getString(StringResourceIds.FingerprintPopupHeader))).addText(CMSResourceHelper.getInstance(this.context).getStringOrDefault("PopupFingerprintText", this.context.getString(StringResourceIds.FingerprintPopupText)).replace("${Brand}", this.context.getString(StringResourceIds.app_name))).asDismissible(noButton).addButton(yesButton, alertButton).build();
        dialogAlert.show();
    }

    public void deactivate() {
        // The toast appears only when an active feature is turned off. False is stored every time,
        // which also marks the choice as made.
        if (isActivated()) {
            Toast.makeText(this.context, this.context.getString(StringResourceIds.FingerprintDeactivated), 1).show();
        }
        this.dataStorage.putLoginBoolean(FieldDefinitions.FINGERPRINT_ACTIVATED, false);
    }

    public int getBGTimeSelection() {
        AppSettings appSettings = this.dataStorage;
        SecureField secureField = FieldDefinitions.FINGERPRINT_BG_TIME_SELECTION;
        // Falls back to 4 when nothing is stored or the stored value is negative. The upper bound
        // is checked in getSelectedBGTime.
        return (!appSettings.containsLogin(secureField) || this.dataStorage.getLoginInt(secureField) < 0) ? 4 : this.dataStorage.getLoginInt(secureField);
    }

    public long getSelectedBGTime() {
        // Example: a stored index of 1 whose array entry is 5 gives 300,000 ms. An index at or
        // past the array length gives the 30-minute default, 1,800,000 ms.
        return getBGTimeSelection() < getBGTimes().length ? toSystemTime(getBGTimes()[getBGTimeSelection()]) : toSystemTime(FingerPrintCore.DEFAULT_BGTIME);
    }

    public boolean isActivated() {
        return this.dataStorage.getLoginFlag(FieldDefinitions.FINGERPRINT_ACTIVATED);
    }

    public boolean isActivatedForUser(String str) {
        AppSettings appSettings = this.dataStorage;
        // Reads the activation flag under a key scoped to the given user. isActivated, by
        // contrast, reads the login-level flag.
        return appSettings.getBoolean(appSettings.scopeToUser(FieldDefinitions.FINGERPRINT_ACTIVATED, str));
    }

    public boolean isAvailable() {
        FingerprintManagerCompat fingerprintHelper;
        KeyguardManager keyguardManager = this.keyguardManager;
        // True when both system services exist and hardware is detected. Enrolment, permission and
        // lock-screen state are left to isUsable.
        return (keyguardManager == null || (fingerprintHelper = this.fingerprintManager) == null || !fingerprintHelper.isHardwareDetected()) ? false : true;
    }

    public boolean isChoosen() {
        // Tests whether the key is present, not its value, so a false stored by a decline also
        // counts as chosen.
        return this.dataStorage.containsLogin(FieldDefinitions.FINGERPRINT_ACTIVATED);
    }

    public boolean isUsable() {
        return isAvailable() && PermissionChecker.checkSelfPermission(this.context, "android.permission.USE_FINGERPRINT") == 0 && this.fingerprintManager.hasEnrolledFingerprints() && this.keyguardManager.isKeyguardSecure();
    }

    public void setBGTimeSelection(int i) {
        // Indices outside the resource array are ignored, leaving the previous choice in place.
        if (i >= 0 && i < getBGTimes().length) {
            this.dataStorage.putLoginInt(FieldDefinitions.FINGERPRINT_BG_TIME_SELECTION, i);
        }
    }

    /**
     * Generates the key and initialises the cipher again for each login attempt, then maps the
     * prompt's outcomes onto the listener. A setup failure calls onInitFailed without showing a
     * prompt.
     */
    public void startAuth(final FingerPrintListener listener) {
        if (isCipherReady()) {
            this.fingerPrintHandler = new FingerPrintHandler(this.activity) {
                @Override
                public void onCanceled() {
                    listener.onAuthCanceled();
                }

                @Override
                public void onFailed() {
                    listener.onAuthFailed();
                }

                @Override
                public void onSuccess() {
                    listener.onAuthSuccess();
                }
            };
            this.fingerPrintHandler.startAuth(this.cipher);
            return;
        }
        listener.onInitFailed();
    }

    public void stop() {
        // Only the latest handler is stopped. Before the first prompt this does nothing.
        FingerPrintHandler fingerPrintHandler = this.fingerPrintHandler;
        if (fingerPrintHandler != null) {
            fingerPrintHandler.stop();
        }
    }
}

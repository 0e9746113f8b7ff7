/*
 * Wraps an AndroidX BiometricPrompt for one authentication at a time and turns its callbacks into
 * three abstract outcomes, onSuccess, onFailed and onCanceled, which FingerPrintCore implements
 * for each use. startAuth sets an authenticating flag before showing the prompt, and each final
 * callback clears it. A second startAuth while that flag is set therefore does nothing. stop()
 * cancels the prompt and removes its fragment from the activity.
 */
package quadalia.myo2.login.fingerprint;

import app.resources.StringResourceIds;

import app.base.nav.AppExecutors;

import android.annotation.TargetApi;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import javax.crypto.Cipher;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import androidx.core.content.PermissionChecker;

@TargetApi(28)
abstract class FingerPrintHandler extends BiometricPrompt.AuthenticationCallback {
    /**
     * Prevents a second prompt from opening. It is cleared on success, on error, and when
     * startAuth cannot show the prompt.
     */
    private boolean authenticating;
    private final BaseNavDrawerActivity activity;
    private final BiometricPrompt biometricPrompt;

    public abstract void onCanceled();

    public abstract void onFailed();

    public abstract void onSuccess();

    public FingerPrintHandler(BaseNavDrawerActivity baseNavDrawerActivity) {
        this.activity = baseNavDrawerActivity;
        this.biometricPrompt = new BiometricPrompt(baseNavDrawerActivity, new AppExecutors.MainThreadExecutor(), this);
    }

    private boolean isAuthenticating() {
        return this.authenticating;
    }

    private void onStartAuthentication() {
        this.authenticating = true;
    }

    private void onStopAuthentication() {
        this.authenticating = false;
    }

    private void removeFragment(String str) {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(str);
        if (fragment != null) {
            try {
                // The removal is committed immediately and allows state loss, so it still runs
                // after the activity has saved its state. Failures are only logged.
                supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    private void resetBiometricPrompt() {
        removeFragment("BiometricFragment");
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        // These two error codes are treated as a user cancellation and tracked as a cancel click.
        // Any other error shows its message in a toast and ends as onFailed.
        if (i == 5 || i == 13) {
            AnalyticsTracker.getInstance(this.activity).trackStandardClick(this.activity.getTrackScreenname(), "biometric_prompt_cancel");
            onStopAuthentication();
            onCanceled();
            return;
        }
        Toast.makeText(this.activity, charSequence, 1).show();
        onStopAuthentication();
        onFailed();
    }

    @Override
    public void onAuthenticationFailed() {
        // One unrecognised finger does not end the attempt. The flag stays set and no outcome is
        // called, so the prompt keeps waiting.
        AppLogger.logInfo("Authentication Failed.");
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        onStopAuthentication();
        onSuccess();
    }

    public void startAuth(Cipher cipher) {
        // Returns without any callback while a prompt is already running.
        if (!isAuthenticating()) {
            // Without the permission the attempt ends as onFailed before the flag is set.
            if (PermissionChecker.checkSelfPermission(this.activity, "android.permission.USE_FINGERPRINT") != 0) {
                onFailed();
                return;
            }
            try {
                // The flag is set before authenticate so that a callback can clear it. If the
                // activity is not running, the attempt ends as onCanceled instead.
                if (this.activity.isRunning()) {
                    onStartAuthentication();
                    this.biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(this.activity.getString(StringResourceIds.app_name)).setDescription(this.activity.getString(StringResourceIds.BiometricDescription)).setNegativeButtonText(this.activity.getString(StringResourceIds.Generic_MsgButtonCancel)).build(), new BiometricPrompt.CryptoObject(cipher));
                    return;
                }
                onStopAuthentication();
                onCanceled();
            } catch (Exception unused) {
                onStopAuthentication();
                onFailed();
            }
        }
    }

    /**
     * Cancels the prompt, then removes the fragment tagged BiometricFragment so that a later
     * prompt does not meet a leftover fragment.
     */
    public void stop() {
        BiometricPrompt biometricPrompt = this.biometricPrompt;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
        resetBiometricPrompt();
    }
}

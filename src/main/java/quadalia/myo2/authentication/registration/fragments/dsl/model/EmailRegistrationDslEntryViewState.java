/*
 * Defines the three display modes of the DSL registration entry screen, each tying a hint string
 * for the validation input to the label of the button that switches between the two validation
 * methods. SHOW_PKK and SHOW_IBAN point at each other through their switch text, so toggling flips
 * between them.
 */
package quadalia.myo2.authentication.registration.fragments.dsl.model;

import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum EmailRegistrationDslEntryViewState {
    /**
     * LOADING passes 0 for both resources, and 0 is never a valid Android resource id, so callers
     * must not resolve these strings while loading.
     */
    LOADING(0, 0),
    SHOW_PKK(
            R.string.dsl_registration_flow_float_label_pkk_hint,
            R.string.dsl_registration_flow_switch_validation_button_to_iban),
    SHOW_IBAN(
            R.string.dsl_registration_flow_float_label_iban_hint,
            R.string.dsl_registration_flow_switch_validation_button_to_pkk);

    @StringRes
    private final int validatorHint;
    @StringRes
    private final int switchText;

    EmailRegistrationDslEntryViewState(final int validatorHint, final int switchText) {
        this.validatorHint = validatorHint;
        this.switchText = switchText;
    }

    @StringRes
    public int getSwitchText() {
        return switchText;
    }

    @StringRes
    public int getValidatorHint() {
        return validatorHint;
    }
}

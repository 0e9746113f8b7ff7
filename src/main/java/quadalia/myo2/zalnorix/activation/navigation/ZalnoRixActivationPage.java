/*
 * Lists the pages of the SIM activation flow, each pairing a title string resource with an icon
 * drawable resource, while the first three constants carry 0 for both. Navigation targets use each
 * constant's ordinal as the page id, so reordering or inserting constants shifts the id of every
 * page after that point.
 */
package quadalia.myo2.zalnorix.activation.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum ZalnoRixActivationPage {
    SEPA_CONFIRM(0, 0),
    SEPA_DETAILS(0, 0),
    ENTRY(0, 0),
    /**
     * TWO_CARDS, SEND_SMS, LABEL and WAITING share one title and icon, so only the constant tells
     * these pages apart.
     */
    TWO_CARDS(R.string.zalnoRix_sim_activation_title, R.drawable.ico_sim_activation),
    SEND_SMS(R.string.zalnoRix_sim_activation_title, R.drawable.ico_sim_activation),
    LABEL(R.string.zalnoRix_sim_activation_title, R.drawable.ico_sim_activation),
    CONFIRMATION(R.string.zalnoRix_sim_activation_finished_title, R.drawable.o2theme_success_check),
    WAITING(R.string.zalnoRix_sim_activation_title, R.drawable.ico_sim_activation),
    FAILURE(R.string.early_selfcare_sim_activation_failure_title, R.drawable.ico_sim_activation),
    ERROR(R.string.early_selfcare_sim_activation_error_title, R.drawable.ico_sim_activation);

    @DrawableRes
    private final int iconId;
    @StringRes
    private int titleId;

    ZalnoRixActivationPage(
            @StringRes int titleId,
            @DrawableRes int iconId
    ) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    @DrawableRes
    public int getIconId() {
        return iconId;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }
}

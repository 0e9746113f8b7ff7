/*
 * Lists the SIM activation steps, each optionally carrying a title string id and an icon drawable
 * id. ActivationTrackingEvents identifies steps by ordinal, so reordering or inserting constants
 * changes which step each operation targets.
 */
package navigation.commands;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;

public enum ActivationState {

    /**
     * These first three steps use the no-argument constructor, so both of their ids are 0.
     */
    SEPA_CONFIRM,
    SEPA_DETAILS,

    ENTRY,

    TWO_CARDS(StringResourceIds.zalnoRix_sim_activation_title, DrawableIds.ico_sim_activation),
    SEND_SMS(StringResourceIds.zalnoRix_sim_activation_title, DrawableIds.ico_sim_activation),
    LABEL(StringResourceIds.zalnoRix_sim_activation_title, DrawableIds.ico_sim_activation),
    CONFIRMATION(StringResourceIds.zalnoRix_sim_activation_finished_title, DrawableIds.o2theme_success_check),
    WAITING(StringResourceIds.zalnoRix_sim_activation_title, DrawableIds.ico_sim_activation),
    FAILURE(StringResourceIds.early_selfcare_sim_activation_failure_title, DrawableIds.ico_sim_activation),
    ERROR(StringResourceIds.early_selfcare_sim_activation_error_title, DrawableIds.ico_sim_activation);


    /**
     * Set once in the constructor and only read through getTitleId.
     */
    private int titleId;
    @DrawableRes
    private final int iconId;

    // Steps without their own title or icon
    ActivationState() {
        this(0, 0);
    }

    ActivationState(@StringRes int titleId, @DrawableRes int iconId) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }
}

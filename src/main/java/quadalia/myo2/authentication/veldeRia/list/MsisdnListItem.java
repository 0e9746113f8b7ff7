/*
 * List row wrapping one PersonalSubscription. It carries a flag marking the final row and an
 * observable checked state that starts unchecked.
 */
package quadalia.myo2.authentication.veldeRia.list;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

public class MsisdnListItem {

    @NonNull
    private final PersonalSubscription personalSubscription;

    private final boolean isLastItem;

    /**
     * ObservableBoolean lets data-bound views react when setChecked changes it. Because the field
     * is final, the same instance is kept for the item's whole lifetime.
     */
    private final ObservableBoolean isChecked = new ObservableBoolean(false);

    public MsisdnListItem(@NonNull final PersonalSubscription personalSubscription) {
        // The single-argument form treats the item as the last row.
        this(personalSubscription, true);
    }

    public MsisdnListItem(@NonNull final PersonalSubscription personalSubscription, final boolean isLast) {

        this.personalSubscription = personalSubscription;
        this.isLastItem = isLast;
    }

    @NonNull
    public PersonalSubscription getPersonalSubscription() {
        return personalSubscription;
    }

    public ObservableBoolean isChecked() {
        return isChecked;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    /**
     * Updates the observable in place and returns this, so it can be chained right after
     * construction.
     */
    public MsisdnListItem setChecked(final boolean isChecked) {

        this.isChecked.set(isChecked);

        return this;
    }
}

/*
 * Describes one selectable reset option: its FactorType, a string resource for its label and a
 * LiveData check state that setChecked writes to.
 */
package quadalia.myo2.authentication.forgottenpassword.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_requests.login.data.FactorType;

public class PasswordResetTypeItem {
    @StringRes
    private int labelText;

    private FactorType factorType;
    private MutableLiveData<Boolean> isChecked;

    PasswordResetTypeItem(FactorType factorType, @StringRes int labelText, MutableLiveData<Boolean> isChecked) {
        this.factorType = factorType;
        this.labelText = labelText;
        // A passed-in LiveData is stored by reference, so setChecked also changes the caller's
        // instance. Null gets a fresh unchecked one, which keeps isChecked() non-null.
        if (isChecked != null) {
            this.isChecked = isChecked;
        } else {
            this.isChecked = new MutableLiveData<>(false);
        }
    }


    FactorType getFactorType() {
        return factorType;
    }

    @StringRes
    public int getLabelText() {
        return labelText;
    }

    @NonNull
    public MutableLiveData<Boolean> isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked.setValue(isChecked);
    }
}

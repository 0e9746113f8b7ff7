/*
 * Holds one selectable phone number: the full MSISDN, a masked form for display and an observable
 * checked flag.
 */
package quadalia.myo2.authentication.registration.fragments.oneTimePassword;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

public class EmailRegistrationOTPMsisdnChooserItem {
    private final String msisdn;
    private final String maskMsisdn;
    /**
     * Created without an initial value, so isChecked().getValue() returns null until something
     * sets it.
     */
    private final MediatorLiveData<Boolean> isChecked = new MediatorLiveData<>();

    public EmailRegistrationOTPMsisdnChooserItem(String msisdn, String maskMsisdn) {
        this.msisdn = msisdn;
        this.maskMsisdn = maskMsisdn;
    }

    /**
     * The masked text is stored as given; no masking happens in this class.
     */
    public String getMaskMsisdn() {
        return maskMsisdn;
    }

    @NonNull
    public String getMsisdn() {
        return msisdn;
    }

    public MediatorLiveData<Boolean> isChecked() {
        return isChecked;
    }
}

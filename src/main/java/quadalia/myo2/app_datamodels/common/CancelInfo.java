/*
 * Carries two flags, deletable and cancelable, set either from JSON keys or from the constructors.
 */
package quadalia.myo2.app_datamodels.common;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class CancelInfo extends Model {

    @SerializedName("deletable")
    private boolean deletable;

    @SerializedName("cancelable")
    private boolean cancelable;

    //---------------------------------------------
    public CancelInfo() {}

    //---------------------------------------------
    public boolean isCancelable() {return cancelable;}

    public boolean isDeletable() {return deletable;}

    //---------------------------------------------
    public CancelInfo(boolean deletable, boolean cancelable) {
        this.deletable = deletable;
        this.cancelable = cancelable;
    }

    /**
     * Sets only cancelable, leaving deletable at its default false.
     */
    public CancelInfo(boolean cancelable) {
        this.cancelable = cancelable;
    }
}

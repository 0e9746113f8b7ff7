/*
 * SIM card entry used in SIM ordering: it extends SimCard with the order kind and a checked flag,
 * both marked @ClientState, the flag also excluded from serialization. Constructors chain from the
 * widest to the bare one, each adding fields; equals and hashCode cover iccid, label, the primary
 * and multicard flags, the checked flag and the kind, and updateSimCardBaseModel merges newer
 * values in.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.json.ClientState;
import app.json.SerializeExclude;
import app.subscription.model.Price;

import analytics3.AppLogger;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;

public class SimCardModel extends SimCard implements Cloneable {

	@ClientState
	protected ObdaVikType type;

	/**
	 * Starts false, not null, so a new model reads as unchecked; setChecked can still set it to
	 * null.
	 */
	@ClientState
	@SerializeExclude
	protected Boolean isChecked = false;

	public SimCardModel() {
	}

	@Override
	public SimCardModel clone() {
		try {
			return (SimCardModel) super.clone();
		} catch (CloneNotSupportedException e) {
			AppLogger.logDebug(e.getMessage());
		}
		return new SimCardModel();
	}

	/**
	 * Stores the card type as its toString() text; a null simcardCardType throws
	 * NullPointerException.
	 */
	public SimCardModel(String iccid, String label, Price replacementPrice, ObdaVikType type, SimCardType simcardCardType) {
	    this(iccid, label, replacementPrice, type);
        this.simcardCardType = simcardCardType.toString();
    }

    public SimCardModel(String iccid, String label, Price replacementPrice, ObdaVikType type) {
        this(iccid, label, type);
        this.replacementPrice = replacementPrice;
    }

	public SimCardModel(String iccid, String label, ObdaVikType type) {
		this();
		this.iccid = iccid;
		this.label = label;
		this.type = type;
	}

    /**
     * Empty strings rather than null for iccid and label, so the blank-iccid branch of
     * getFormattedIccidWithBoldEnding applies.
     */
    public SimCardModel(ObdaVikType type) {
        this();
        this.iccid = "";
        this.label = "";
        this.type = type;
    }

	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(Object o) {
		// A true result from SimCard.equals ends the check at once; otherwise the classes must
		// match exactly, so on this path a NotActivatedSimCard never equals a plain SimCardModel.
		if (super.equals(o)) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SimCardModel that = (SimCardModel) o;

		if (multicard != that.multicard) return false;
		if (smsPrimary != that.smsPrimary) return false;
		if (mmsPrimary != that.mmsPrimary) return false;
		if (lbsPrimary != that.lbsPrimary) return false;
		if (parallelRingingActive != that.parallelRingingActive) return false;
		if (iccid != null ? !iccid.equals(that.iccid) : that.iccid != null) return false;
		if (label != null ? !label.equals(that.label) : that.label != null) return false;
		if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) return false;
		if (type != that.type) return false;

		return true;
	}

	public Boolean getChecked() {
		return isChecked;
	}

	/**
	 * @return iccid, formatted, with 4 digits in bold
	 */
	@Nullable
	public String getFormattedIccidWithBoldEnding() {
		// A blank iccid is returned unchanged and may be null, hence @Nullable; otherwise the
		// iccid is grouped in fours and the result passed to boldSuffix with 4.
		if (StringUtils.isBlank(iccid)) return getIccid();
		String formattedIccid = StringUtils.groupInFours(iccid);
		return StringUtils.boldSuffix(formattedIccid, 4);
	}

	@Override
	public String getIccid() {
		return iccid;
	}

	public ObdaVikType getType() {
		return type;
	}

	@Override
	public int hashCode() {
		int result = iccid != null ? iccid.hashCode() : 0;
		result = 31 * result + (label != null ? label.hashCode() : 0);
		// multicard adds 1 only when it is Boolean.TRUE; false and null both add 0, and each step
		// multiplies the running hash by 31.
		result = 31 * result + (Boolean.TRUE.equals(multicard) ? 1 : 0);
		result = 31 * result + (smsPrimary != null ? smsPrimary.hashCode() : 0);
		result = 31 * result + (mmsPrimary != null ? mmsPrimary.hashCode() : 0);
		result = 31 * result + (lbsPrimary != null ? lbsPrimary.hashCode() : 0);
		result = 31 * result + (parallelRingingActive != null ? parallelRingingActive.hashCode() : 0);
		result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	public void setChecked(Boolean checked) {
		isChecked = checked;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLbsPrimary(boolean is) {
		lbsPrimary = is;
	}

	public void setMmsPrimary(boolean is) {
		mmsPrimary = is;
	}

	public void setMulticard(boolean multicard) {
		this.multicard = multicard;
	}

	public void setParallelRingingActive(boolean is) {
		parallelRingingActive = is;
	}

	public void setSmsPrimary(boolean is) {
		smsPrimary = is;
	}

	public void setType(ObdaVikType type) {
		this.type = type;
	}

	/**
	 * Updates this object with non-null properties of supplied simCardModel
	 */
	public void updateSimCardBaseModel(@NonNull SimCardModel newSimCardModel) {
		// Only label and the LBS, MMS and SMS primary flags are merged; iccid, type, multicard,
		// parallel ringing and the checked flag keep their values. Each Boolean is null-checked
		// before it is unboxed into the boolean setter.
		if (newSimCardModel.getLabel() != null) setLabel(newSimCardModel.getLabel());
		if (newSimCardModel.isLbsPrimary() != null) setLbsPrimary(newSimCardModel.isLbsPrimary());
		if (newSimCardModel.isMmsPrimary() != null) setMmsPrimary(newSimCardModel.isMmsPrimary());
		if (newSimCardModel.isSmsPrimary() != null) setSmsPrimary(newSimCardModel.isSmsPrimary());
	}
}

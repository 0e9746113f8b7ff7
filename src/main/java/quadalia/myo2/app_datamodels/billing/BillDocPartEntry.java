/*
 * Holds one Gson-read billing document reference, an ID and a type, whose getters return "" for a
 * missing or empty ID and UNKNOWN for a null type.
 */
package quadalia.myo2.app_datamodels.billing;

import androidx.annotation.NonNull;

import billing.BillDocType;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class BillDocPartEntry extends Model {

	@SerializedName("billDocID")
	private String billDocID;
	@SerializedName("billDocType")
	private BillDocType billDocType;

	@NonNull
	public String getBillDocID() {
		return StringUtils.isNotEmpty(billDocID) ? billDocID : "";
	}

	@NonNull
	public BillDocType getBillDocType() {
		return billDocType != null ? billDocType : BillDocType.UNKNOWN;
	}
}

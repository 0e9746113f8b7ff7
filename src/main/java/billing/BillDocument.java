package billing;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Describe a bill document, characterized by its ID and its type.
 */
public class BillDocument extends Model {

    @SerializedName("billDocID")
    private String billDocID;
    @SerializedName("billDocType")
    private BillDocType billDocType;

    /**
     * Returns the BE ID of the bill document.
     *
     * @return The BE ID of the bill document.
     */
    @NonNull
    public String getBillDocID() {
        // Null and empty IDs both come back as an empty string, which keeps the @NonNull contract.
        return StringUtils.isNotEmpty(billDocID) ? billDocID : "";
    }

    /**
     * Returns the type of the bill document.
     *
     * @return The type of the bill document.
     */
    @NonNull
    public BillDocType getBillDocType() {
        // A missing type falls back to UNKNOWN instead of null.
        return (billDocType != null) ? billDocType : BillDocType.UNKNOWN;
    }
}

/*
 * Gson-mapped holder for the two titled error messages under the JSON keys PostboxListError and
 * PostboxPdfError. When its key was absent, each getter returns a new TitledMessage built from two
 * empty strings, so callers never receive null.
 */
package quadalia.myo2.product.tariffpacks;

import messages.TitledMessage;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class PostboxErrorResponse extends Model {

    @SerializedName("PostboxListError")
    TitledMessage postboxListError;

    @SerializedName("PostboxPdfError")
    TitledMessage postboxPdfError;

    public TitledMessage getPostboxListError() {
        return postboxListError == null
            ? new TitledMessage("", "")
            : postboxListError;
    }

    public TitledMessage getPostboxPdfError() {
        return postboxPdfError == null
            ? new TitledMessage("", "")
            : postboxPdfError;
    }
}

/*
 * Holds the form data of a subscription suspension request: a comment, a contact mail, start and
 * end dates, a proof type and a proof file. The Gson @SerializedName keys map the fields to
 * comment, contactMail, startAt, endAt and proofType, while the file carries SerializeExclude. The
 * repository reads these values through the getters to build its multipart upload.
 */
package quadalia.myo2.contract.suspension.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.Date;

public class SubscriptionSuspensionModel extends Model {

    @Nullable
    @SerializedName("comment")
    private String comment;

    @Nullable
    @SerializedName("contactMail")
    private String contactMail;

    @Nullable
    @SerializedName("startAt")
    private Date fromDate;

    @Nullable
    @SerializedName("endAt")
    private Date toDate;

    @Nullable
    @SerializedName("proofType")
    private String proofType;

    /**
     * Kept out of serialization by this annotation; the repository sends it as its own multipart
     * part instead of inside the serialized model.
     */
    @SerializeExclude
    private File file;

    public SubscriptionSuspensionModel() {
    }

    @Nullable
    public String getComment() {
        return comment;
    }

    @Nullable
    public String getContactMail() {
        return contactMail;
    }

    @Nullable
    public Date getEndAt() {
        return toDate;
    }

    @NonNull
    public File getFile() {
        return file;
    }

    @Nullable
    public String getProofType() {
        return proofType;
    }

    @Nullable
    public Date getStartAt() {
        return fromDate;
    }

    /**
     * Fills all six fields at once; the summary view model calls it with an empty comment and the
     * values read from its arguments.
     */
    public SubscriptionSuspensionModel(@Nullable String comment, @NonNull String contactMail,
                                       @NonNull Date startAt,
                                       @NonNull Date endAt,
                                       @NonNull String proofType,
                                       @NonNull File file) {
        this.comment = comment;
        this.contactMail = contactMail;
        this.fromDate = startAt;
        this.toDate = endAt;
        this.proofType = proofType;
        this.file = file;
    }
}

/*
 * Holds the data for a subscription suspension proof upload: the period, contact mail, comment,
 * proof type and the file to attach. Values are set only through the constructor, and
 * ProofUploadTask reads them to build the multipart form.
 */
package app.solremex;

import app.json.SerializeExclude;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.Date;

import model.Model;

public class SolreMexRequest extends Model {
    @SerializedName("startAt")
    private Date startAt;
    @SerializedName("endAt")
    private Date endAt;
    @SerializedName("contactMail")
    private String contactMail;
    @SerializedName("comment")
    private String comment;
    @SerializedName("proofType")
    private String proofType;
    @SerializeExclude
    private File file;

    /**
     * Leaves every field null; ProofUploadTask rejects such a request because both dates are
     * required.
     */
    public SolreMexRequest() {

    }

    /**
     * The argument order differs from the field order: comment and contactMail come before the
     * dates.
     */
    public SolreMexRequest(String comment, String contactMail, Date startAt, Date endAt, String proofType, File file) {
        this.contactMail = contactMail;
        this.comment = comment;
        this.startAt = startAt;
        this.endAt = endAt;
        this.proofType = proofType;
        this.file = file;
    }

    public String getComment() {
        return comment;
    }

    public String getContactMail() {
        return contactMail;
    }

    public Date getEndAt() {
        return endAt;
    }

    public File getFile() {
        return file;
    }

    public String getProofType() {
        return proofType;
    }

    public Date getStartAt() {
        return startAt;
    }
}

/*
 * Holds the record of the last submission on a consent group: when it happened, through which
 * client, its action name, and its display texts. Only the name can be written; the other fields
 * are read-only.
 */
package app.consent4;

import quadalia.myo2.utils.EnumUtils;

import java.util.Date;

import model.Model;

public class ConsentAction extends Model {

    private Date submittedAt;

    private String usedClient;

    private String name;

    private String overviewText;

    private String text;


    public ConsentClient getClient() {
        // Converts the raw client string to a ConsentClient, passing UNKNOWN and NOT_SET as the
        // fallback values.
        return EnumUtils.parseNullableEnum(ConsentClient.class, usedClient, ConsentClient.UNKNOWN, ConsentClient.NOT_SET);
    }

    public String getName() {
        return name;
    }

    public String getOverviewText() {
        return overviewText;
    }

    public Date getSubmittedAt() {
        return submittedAt;
    }

    public String getText() {
        return text;
    }

    public void setName(String name) {
        this.name = name;
    }
}

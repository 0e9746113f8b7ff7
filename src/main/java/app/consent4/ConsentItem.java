/*
 * Observable, serializable model of a single consent item with its scope, version, flags, granted
 * state and four lists of sub-options. Granting or revoking the item sets the same state on every
 * option in channels, data types, product types and purpose types, unless the skipping variant is
 * used. Observers are notified only when the value really changes.
 */
package app.consent4;

import androidx.databinding.BaseObservable;

import quadalia.myo2.utils.EnumUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import quadalia.myo2.arch.streams.NullSafe;

public class ConsentItem extends BaseObservable implements Serializable {

    private String id;

    private String scope;

    private String shortScope;

    private String version;

    private Date lastUpdate;

    private boolean isOptOut;

    private boolean isOneClick;

    private boolean isDeprecated;

    private String shortInfo;

    private boolean isGranted;

    private String client;

    private List<ConsentOption> channels;

    private List<ConsentOption> purposeTypes;

    private List<ConsentOption> productTypes;

    private List<ConsentOption> dataTypes;

    public List<ConsentOption> getChannels() {
        return channels;
    }

    public ConsentClient getClient() {
        // Uses the same client parsing as the group's action, with UNKNOWN and NOT_SET as the
        // fallback values.
        return EnumUtils.parseNullableEnum(ConsentClient.class, client, ConsentClient.UNKNOWN, ConsentClient.NOT_SET);
    }

    public List<ConsentOption> getDataTypes() {
        return dataTypes;
    }

    public String getId() {
        return id;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public List<ConsentOption> getProductTypes() {
        return productTypes;
    }

    public List<ConsentOption> getPurposeTypes() {
        return purposeTypes;
    }

    public String getScope() {
        return scope;
    }

    public String getShortInfo() {
        return shortInfo;
    }

    public String getShortScope() {
        return shortScope;
    }

    public String getVersion() {
        return version;
    }

    public boolean hasClientAndDate() {
        // An UNKNOWN client still counts as present; only NOT_SET makes this fail.
        return lastUpdate != null && !getClient().equals(ConsentClient.NOT_SET);
    }

    public boolean isGranted() {
        return isGranted;
    }

    public boolean isNotDeprecated() {
        return !isDeprecated;
    }

    public boolean isOptOut() {
        return isOptOut;
    }

    public boolean isOneClick() {
        return isOneClick;
    }

    public void setGranted(boolean isGranted) {
        setGrantedImpl(isGranted, false);
    }

    /**
     * Only sets the granted state of the item itself. Does not propagate to it's childs.
     */
    public void setGrantedSkippingChildUpdates(boolean isGranted) {
        setGrantedImpl(isGranted, true);
    }

    private void setGrantedImpl(boolean isGranted, boolean skipChildUpdates) {
        // An unchanged value returns early, so neither the options nor the observers are touched;
        // for example, granting an already granted item leaves a revoked option revoked.
        if(this.isGranted != isGranted) {
            this.isGranted = isGranted;

            if(!skipChildUpdates) {
                // Options are set one by one, and each fires its own change notification when its
                // value differs.
                NullSafe.streamNullSafe(channels, dataTypes, productTypes, purposeTypes)
                        .forEach(co -> co.setGranted(isGranted));
            }

            // This fires after the options are updated, so observers of the item see them already
            // changed.
            notifyPropertyChanged(16);
        }
    }
}

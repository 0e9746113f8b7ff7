/*
 * A single consent, observable through data binding. It carries descriptive fields and four lists
 * of ConsentFeature: channels, data types, product types and purpose types. Granting or revoking
 * the item copies the same value onto every feature in those lists, unless
 * setGrantedSkippingChildUpdates is used. Both paths do nothing when the value is unchanged, and
 * otherwise end in one notification with property ID 16.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.utils.EnumHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ConsentItem extends BaseObservable implements Serializable {
    private String id;
    private String version;
    private String scope;
    private String shortScope;
    private Date lastUpdate;
    private String client;
    private String shortInfo;
    private List<ConsentFeature> dataTypes;
    private List<ConsentFeature> channels;
    private List<ConsentFeature> productTypes;
    private List<ConsentFeature> purposeTypes;
    private boolean isDeprecated;
    private boolean isOptOut;
    private boolean isOneClick;

    private boolean isGranted;

    /**
     * The per-feature step of the cascade. ConsentFeature.setGranted itself ignores features that
     * already have the value.
     */
    static void grantFeature(boolean isGranted, ConsentFeature feature) {
        feature.setGranted(isGranted);
    }

    public List<ConsentFeature> getChannels() {
        return channels;
    }

    @NonNull
    public ConsentClient getClient() {
        // Parses the raw client string on every call, the same way ConsentGroupAction does.
        return EnumHelper.parse(ConsentClient.class, client, ConsentClient.UNKNOWN, ConsentClient.NOT_SET);
    }

    public List<ConsentFeature> getDataTypes() {
        return dataTypes;
    }

    public String getId() {
        return id;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public List<ConsentFeature> getProductTypes() {
        return productTypes;
    }

    public List<ConsentFeature> getPurposeTypes() {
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

    @Bindable
    public boolean isGranted() {
        return isGranted;
    }

    public boolean isNotDeprecated() {
        return !isDeprecated;
    }

    public boolean isOneClick() {
        return isOneClick;
    }

    public boolean isOptOut() {
        return isOptOut;
    }

    public boolean hasClientAndDate() {
        // Needs a last-update date and a client other than NOT_SET. ConsentGroup's version also
        // requires an action to exist.
        return lastUpdate != null && !getClient().equals(ConsentClient.NOT_SET);
    }

    public void setGranted(boolean isGranted) {
        setGrantedImpl(isGranted, false);
    }

    public void setGrantedSkippingChildUpdates(boolean isGranted) {
        setGrantedImpl(isGranted, true);
    }

    private void setGrantedImpl(boolean isGranted, boolean skipChildUpdates) {
        // This return happens before the cascade, so setGranted does not bring out-of-sync
        // features into line. For example, if the item is already granted and one channel is not,
        // setGranted(true) leaves that channel ungranted.
        if (this.isGranted == isGranted) {
            return;
        }
        this.isGranted = isGranted;
        if (!skipChildUpdates) {
            // Features are updated in this list order, and each one notifies its own listeners
            // before the item does.
            NullSafe.streamNullSafe(channels, dataTypes, productTypes, purposeTypes)
                    .forEach(feature -> grantFeature(isGranted, feature));
        }
        // The notification comes after the cascade, so observers of the item see the features
        // already updated.
        notifyPropertyChanged(16);
    }

}

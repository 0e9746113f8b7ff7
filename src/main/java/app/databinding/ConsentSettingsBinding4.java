/*
 * Binds one ConsentItem to a consent-details block. The block is shown only when the consent is
 * granted; two text views get markup-processed short info and scope, four list containers get the
 * consent's channels, data types, product types and purposes, and a label shows the last change
 * date and client. setViewModel registers the item itself as observable field 0: a field-id 0
 * change sets bit 0x1, field id 16 sets 0x2 and invalidateAll sets 0x4. executeBindings refreshes
 * everything on 0x1 or 0x4 but only the granted visibility on 0x2, and it stores the lists it
 * bound so the next bind can pass them back to the containers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentClient;
import app.consent4.ConsentItem;
import app.consents.MarkupFormatter;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import app.util.resources.ResourceUtils;

import quadalia.myo2.arch.view.list.ExtListContainer;

import java.util.Date;
import java.util.List;

public class ConsentSettingsBinding4 extends BaseViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = null;

    public final LinearLayout root;
    public final TextView lastChangeLabel;
    public final TextView lastChangeValue;
    public final ExtListContainer channelsList;
    public final ExtListContainer dataTypesList;
    public final ExtListContainer productTypesList;
    public final ExtListContainer purposesList;
    public final TextView lastChangeText;

    // Pending-change bits; -1 marks everything dirty before the first pass.
    public long dirtyFlags = -1L;

    // Values last handed to the list containers, passed back on the next bind.
    public List channelItems;
    public List dataTypeItems;
    public List productTypeItems;
    public List purposeItems;
    /**
     * Holds a layout id, LayoutIds.o2theme_consent_settings_feature, after the first full bind; 0
     * before that.
     */
    public int featureTitleRes;

    public ConsentSettingsBinding4(DataBindingComponent nonNullBindingComponent , View root) {
        // Eight slots for the eight views; with no include table and no id map, every slot comes
        // from binding tags.
        this(nonNullBindingComponent , root , mapBindings(nonNullBindingComponent , root , 8 , INCLUDES , VIEW_IDS));
    }

    public ConsentSettingsBinding4(DataBindingComponent nonNullBindingComponent , View root , final Object [] m) {
        // One local field: the ConsentItem registered in setViewModel.
        super(nonNullBindingComponent , root , 1);

        this.root = (LinearLayout) m[0];
        this.root.setTag(null);
        lastChangeLabel = (TextView) m[1];
        lastChangeLabel.setTag(null);
        lastChangeValue = (TextView) m[2];
        lastChangeValue.setTag(null);
        channelsList = (ExtListContainer) m[3];
        channelsList.setTag(null);
        dataTypesList = (ExtListContainer) m[4];
        dataTypesList.setTag(null);

        productTypesList = (ExtListContainer) m[5];
        productTypesList.setTag(null);
        purposesList = (ExtListContainer) m[6];
        purposesList.setTag(null);
        lastChangeText = (TextView) m[7];
        lastChangeText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks executeBindings tests (0x5 and 0x7), so a full pass follows.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId , Object object ,
                        int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeConsent((ConsentItem) object , fieldId);
        }
        return false;
    }

    private boolean onChangeConsent(ConsentItem consent , int fieldId) {
        // Field id 0 refreshes everything derived from the item; id 16 only re-evaluates isGranted
        // and the root visibility, through mask 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object object) {
        boolean variableSet = true;
        // Variable id 10 carries the ConsentItem; other ids return false.
        if (10 == variableId) {
            setViewModel((ConsentItem) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConsentItem viewModel) {
        // Registering before storing moves the observer from the previous item to this one, so its
        // later notifications reach onChangeConsent.
        updateRegistration(0 , viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes made during the pass schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentItem consent = this.viewModel;
        boolean isGranted = false;
        boolean hasClientAndDate = false;
        int changesLabelVISIBLEVGONE = 0;
        int rootVISIBLEVGONE = 0;

        Date lastUpdate = null;
        ConsentClient client = null;
        String scope = null;
        String shortInfo = null;

        List channelItems = null;
        List dataTypeItems = null;
        List productTypeItems = null;
        List purposeItems = null;
        String processedScope = null;
        String processedShortInfo = null;
        String changesValue = null;

        if ((0x7L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every value keeps its default: lists null, hasClientAndDate
                // false, and scope and short info null before markup.
                if (consent != null) {
                    channelItems = consent.getChannels();
                    dataTypeItems = consent.getDataTypes();
                    productTypeItems = consent.getProductTypes();
                    purposeItems = consent.getPurposeTypes();

                    lastUpdate = consent.getLastUpdate();
                    client = consent.getClient();

                    hasClientAndDate = consent.hasClientAndDate();
                    scope = consent.getScope();

                    shortInfo = consent.getShortInfo();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasClientAndDate ? 0x10L : 0x8L;
                }

                // Example: hasClientAndDate true gives 0 (VISIBLE) for lastChangeText; false or a
                // null item gives 8 (GONE).
                changesLabelVISIBLEVGONE = hasClientAndDate ? 0 : 8;

                processedScope = MarkupFormatter.markup(scope);
                processedShortInfo = MarkupFormatter.markup(shortInfo);

                // Two format arguments: the last update date and the client's display-name string;
                // with no client, 0 is passed to ResourceUtils.getString.
                Object changesObj[] = {lastUpdate, ResourceUtils.getString(client != null ? client.getDisplayName() : 0)};

                changesValue = lastChangeText.getResources().getString(StringResourceIds.consent_settings_last_change , changesObj);

            }
            if (consent != null) {
                // Read outside the 0x5 block so a field-id 16 change alone still updates the root
                // visibility; a null item counts as not granted and hides the root.
                isGranted = consent.isGranted();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isGranted ? 0x40L : 0x20L;
            }

            rootVISIBLEVGONE = isGranted ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.root.setVisibility(rootVISIBLEVGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // lastChangeLabel receives the processed short info and lastChangeValue the processed
            // scope.
            ViewBindings.setHtmlTextWithLinks(this.lastChangeLabel , processedShortInfo , false);
            ViewBindings.setHtmlTextWithLinks(this.lastChangeValue , processedScope , false);

            // Each container gets the list and layout it was last bound with, then the new list
            // and layout; on the first pass the old values are null and 0.
            ExtListContainer.bindItems(channelsList , this.channelItems , this.featureTitleRes , null , null , false ,
                    channelItems , LayoutIds.o2theme_consent_settings_feature , null , null , false);

            ExtListContainer.bindItems(dataTypesList , this.dataTypeItems , this.featureTitleRes , null , null , false ,
                    dataTypeItems , LayoutIds.o2theme_consent_settings_feature , null , null , false);

            ExtListContainer.bindItems(productTypesList , this.productTypeItems , this.featureTitleRes , null , null , false ,
                    productTypeItems , LayoutIds.o2theme_consent_settings_feature , null , null , false);

            ExtListContainer.bindItems(purposesList , this.purposeItems , this.featureTitleRes , null , null , false ,
                    purposeItems , LayoutIds.o2theme_consent_settings_feature , null , null , false);

            TextViewBindingAdapter.setTextIfChanged(this.lastChangeText , changesValue);
            this.lastChangeText.setVisibility(changesLabelVISIBLEVGONE);
        }
        // Stored only after all four bindItems calls so those calls see the previous values; the
        // layout id is kept in featureTitleRes for the same comparison next time.
        if ((dirtyFlags & 0x5L) != 0) {

            this.channelItems = channelItems;
            this.dataTypeItems = dataTypeItems;
            this.productTypeItems = productTypeItems;
            this.purposeItems = purposeItems;
            this.featureTitleRes = LayoutIds.o2theme_consent_settings_feature;
        }

    }

}

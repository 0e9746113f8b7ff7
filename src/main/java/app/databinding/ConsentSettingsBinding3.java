/*
 * Binds a consent item, an enabled flag and a consent group to a settings layout: a check box, a
 * markup scope view, four ConsentOption lists, a last-change text and a date container. Dirty bits
 * come from setConsent (1), setEnabled (2), setDescriptor (4), a granted-state change on the
 * observed consent (8) and invalidateAll (16). executeBindings snapshots and clears the bits,
 * derives view values only for the groups whose bits are set, and writes them into the views. In
 * the other direction grantedListener copies the check box state into the current consent. The
 * list values are kept after each pass so the next bindItems calls get them as the old ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import app.consent4.ConsentClient;
import app.consent4.ConsentDetails;
import app.consent4.ConsentGroup;
import app.consent4.ConsentItem;
import app.consent4.ConsentOption;
import app.consents.MarkupFormatter;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import strings.StringFormatter;

import velsalix.MarkupView;

import java.util.Date;
import java.util.List;

import subclasses.ExtCheckBox;

public class ConsentSettingsBinding3 extends CheckBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // values last passed to the list containers
    public List channels;
    /**
     * One layout id shared by all four list containers, since each of them binds the same item
     * layout; it stays 0 until the first pass.
     */
    public int textStyle;
    public List dataTypes;
    public List productTypes;
    public List purposeTypes;

    // writes the check box state back to the consent
    public InverseBindingListener grantedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read at callback time, so the state goes to whatever consent is bound at that
            // moment.
            boolean _grantedView = ConsentSettingsBinding3.this.checkBox.isChecked();

            ConsentItem primaryModel = ConsentSettingsBinding3.this.primaryModel;

            // With no consent bound the toggle is not stored anywhere.
            if (primaryModel != null) {
                primaryModel.setGranted(_grantedView);
            }
        }
    };

    // bit 0: consent, bit 1: enabled, bit 2: descriptor, bit 3: consent checked, bit 4: full rebind
    public long dirtyFlags = -1;

    // views
    public final LinearLayout detailsContainer;

    public final LinearLayout dateContainer;

    public final MarkupView scopeView;

    public final ExtListContainer channelsList;

    public final ExtListContainer dataTypesList;

    public final ExtListContainer productTypesList;

    public final ExtListContainer purposeTypesList;

    public final TextView lastChangeView;

    public ConsentSettingsBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Nine views, indices 0 to 8, one per field cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ConsentSettingsBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The check box at index 2 goes to the superclass, and the 1 matches the single local
        // field id, 0, that setConsent registers.
        super(bindingComponent, root, 1, (ExtCheckBox) bindings[2]);

        // checkBox lives in the superclass, so its tag is cleared here rather than in a field
        // assignment below.
        this.checkBox.setTag(null);

        this.detailsContainer = (LinearLayout) bindings[0]; // LinearLayout
        this.detailsContainer.setTag(null);

        this.dateContainer = (LinearLayout) bindings[1]; // LinearLayout
        this.dateContainer.setTag(null);

        this.scopeView = (MarkupView) bindings[3]; // MarkupView
        this.scopeView.setTag(null);

        this.channelsList = (ExtListContainer) bindings[4]; // ExtListContainer
        this.channelsList.setTag(null);

        this.dataTypesList = (ExtListContainer) bindings[5]; // ExtListContainer
        this.dataTypesList.setTag(null);

        this.productTypesList = (ExtListContainer) bindings[6]; // ExtListContainer
        this.productTypesList.setTag(null);

        this.purposeTypesList = (ExtListContainer) bindings[7]; // ExtListContainer
        this.purposeTypesList.setTag(null);

        this.lastChangeView = (TextView) bindings[8]; // TextView
        this.lastChangeView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask that executeBindings tests except 32, so one full
            // rebind refreshes all views and attaches grantedListener.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the consent registered in setConsent.
                return onFieldChanged((ConsentItem) object, fieldId);
        }

        return false;
    }

    public final boolean onFieldChanged(final ConsentItem model, final int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole object, so everything derived from the
            // consent is refreshed through bit 1.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            // Field 16 only sets bit 8; in executeBindings that passes mask 25 but not 17, so only
            // isGranted is reread and the check box state updated, leaving lists and texts
            // untouched.
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Ids 22, 10 and 29 select the enabled flag, the consent and the descriptor; any other
            // id returns false.
            case 22:
                this.setEnabled((Boolean) variable);
                return true;

            case 10:
                this.setConsent((ConsentItem) variable);
                return true;

            case 29:
                this.setDescriptor((ConsentGroup) variable);
                return true;
        }

        return false;
    }

    public void setConsent(final ConsentItem model) {
        // Moves change tracking to the new consent under local field 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, model);
        this.primaryModel = model; // field

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(10);

        super.requestRebind();
    }

    public void setEnabled(final Boolean enabled) {
        // The enabled flag feeds only the date container visibility through mask 22.
        this.enabled = enabled; // field

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(22);

        super.requestRebind();
    }

    public void setDescriptor(final ConsentGroup descriptor) {
        // The descriptor's details decide whether the date container is shown, also through mask
        // 22.
        this.secondaryModel = descriptor; // field

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(29);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags; // field
            this.dirtyFlags = 0; // field
        }

        final Boolean _enabled = this.enabled; // field
        final ConsentItem primaryModel = this.primaryModel; // field
        final ConsentGroup secondaryModel = this.secondaryModel; // field
        String modelScope = null;
        boolean modelChecked = false;
        boolean notEnabled = false;
        int checkBoxVisibility = 0;
        int scopeViewVisibility = 0;
        List<ConsentOption> modelChannels = null;
        boolean _descriptorDetailsShown = false;
        Date modelLastUpdate = null;
        boolean modelOneClick = false;
        List<ConsentOption> modelPurposeTypes = null;
        int lastChangeViewVisibility = 0;
        String lastChangeView = null;
        List<ConsentOption> modelDataTypes = null;
        boolean modelClientHasTimeStamp = false;
        List<ConsentOption> modelProductTypes = null;
        ConsentClient modelClient = null;
        int dateContainerVisibility = 0;

        // Mask 25 is consent, granted state or full rebind; mask 17 inside it leaves out the
        // granted-only change.
        if ((dirtyFlags & 25) != 0) {
            if ((dirtyFlags & 17) != 0) {
                // With a null consent every value keeps its default: null lists and scope, false
                // flags and a null last update.
                if (primaryModel != null) {
                    modelDataTypes = primaryModel.getDataTypes();
                }
                if (primaryModel != null) {
                    modelScope = primaryModel.getScope();
                }
                if (primaryModel != null) {
                    modelClientHasTimeStamp = primaryModel.hasClientAndDate();
                }
                if (primaryModel != null) {
                    modelProductTypes = primaryModel.getProductTypes();
                }
                if (primaryModel != null) {
                    modelClient = primaryModel.getClient();
                }
                if (primaryModel != null) {
                    modelOneClick = primaryModel.isOneClick();
                }
                if (primaryModel != null) {
                    modelChannels = primaryModel.getChannels();
                }
                if (primaryModel != null) {
                    modelPurposeTypes = primaryModel.getPurposeTypes();
                }
                if (primaryModel != null) {
                    modelLastUpdate = primaryModel.getLastUpdate();
                }
            }
            if ((dirtyFlags & 17) != 0) {
                if (modelClientHasTimeStamp) {
                    dirtyFlags |= 4096;
                }
                else {
                    dirtyFlags |= 2048;
                }
            }

            if ((dirtyFlags & 17) != 0) {
                if (modelOneClick) {
                    dirtyFlags |= 16640;
                }
                else {
                    dirtyFlags |= 8320;
                }
            }

            if ((dirtyFlags & 17) != 0) {
                // The scope is converted once and then set both as HTML on the check box and as
                // text on the scope view.
                modelScope = MarkupFormatter.markup(modelScope);

                // The last-change text is visible (0) only when the consent has a client and a
                // date; otherwise it is gone (8).
                lastChangeViewVisibility = modelClientHasTimeStamp ? 0 : 8;
                // one-click consents show the scope on the check box instead of the markup view
                scopeViewVisibility = modelOneClick ? 8 : 0;
                checkBoxVisibility = modelOneClick ? 0 : 8;
                // Format arguments are the last update date and the client display name passed
                // through StringFormatter.format, with null given to format when there is no
                // client.
                Object[] lastChangeArgs = {modelLastUpdate, StringFormatter.format(modelClient != null ? modelClient.getDisplayName() : null)};
                // this.lastChangeView is the TextView used only for its resources, while the bare
                // lastChangeView is the local string that receives the formatted text.
                lastChangeView = this.lastChangeView.getResources().getString(StringResourceIds.consent_settings_last_change, lastChangeArgs);
            }

            // Outside the mask 17 block, so a granted-only change (bit 8) still rereads isGranted.
            if (primaryModel != null) {
                modelChecked = primaryModel.isGranted();
            }
        }

        // Mask 22 is enabled, descriptor or full rebind.
        if ((dirtyFlags & 22) != 0) {
            ConsentDetails descriptorDetails = null;

            if (secondaryModel != null) {
                descriptorDetails = secondaryModel.getDetails();
            }

            // True only when the descriptor has details whose text is non-null; a null descriptor
            // or null details gives false.
            _descriptorDetailsShown = (descriptorDetails != null ? descriptorDetails.getText() : null) != null;

            if ((dirtyFlags & 22) != 0) {
                if (_descriptorDetailsShown) {
                    dirtyFlags |= 64;
                }
                else {
                    // Bit 32 is set only here, so notEnabled below is computed only when no
                    // details text is shown.
                    dirtyFlags |= 32;
                }
            }
        }

        if ((dirtyFlags & 32) != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled flag counts as not
            // enabled.
            notEnabled = !ViewDataBinding.safeUnbox(_enabled);
        }

        if ((dirtyFlags & 22) != 0) {
            // visible when the descriptor has details text or the item is not enabled
            boolean dateContainerShown = _descriptorDetailsShown ? true : notEnabled;
            if ((dirtyFlags & 22) != 0) {
                dirtyFlags |= dateContainerShown ? 1024 : 512;
            }
            dateContainerVisibility = dateContainerShown ? 0 : 8;
        }

        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelChecked);
        }
        if ((dirtyFlags & 17) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);

            // Both views get the same scope, and the visibilities set from isOneClick decide which
            // one is on screen.
            ViewBindings.setHtmlTextWithLinks(checkBox, modelScope, false);
            this.scopeView.setVisibility(scopeViewVisibility);

            this.scopeView.setText(modelScope);

            // Each list gets its previous value, the shared layout id and its new value from the
            // consent, with null for both the old and the new extra model.
            ExtListContainer.bindItems(
                    this.channelsList,
                    this.channels,
                    this.textStyle,
                    null,
                    null,
                    false,
                    modelChannels,
                    LayoutIds.o2theme_consent_settings_editor_feature,
                    null,
                    null,
                    false
                    );

            ExtListContainer.bindItems(
                    this.dataTypesList,
                    this.dataTypes,
                    this.textStyle,
                    null,
                    null,
                    false,
                    modelDataTypes,
                    LayoutIds.o2theme_consent_settings_editor_feature,
                    null,
                    null,
                    false
                    );

            ExtListContainer.bindItems(
                    this.productTypesList,
                    this.productTypes,
                    this.textStyle,
                    null,
                    null,
                    false,
                    modelProductTypes,
                    LayoutIds.o2theme_consent_settings_editor_feature,
                    null,
                    null,
                    false
                    );

            ExtListContainer.bindItems(
                    this.purposeTypesList,
                    this.purposeTypes,
                    this.textStyle,
                    null,
                    null,
                    false,
                    modelPurposeTypes,
                    LayoutIds.o2theme_consent_settings_editor_feature,
                    null,
                    null,
                    false
                    );

            // Empty or null text is still set, but the visibility below hides the view when the
            // consent has no client and date.
            TextViewBindingAdapter.setText(this.lastChangeView, lastChangeView);
            this.lastChangeView.setVisibility(lastChangeViewVisibility);
        }
        // The listener is attached only on a full rebind, so setting a new consent reuses the
        // listener already in place.
        if ((dirtyFlags & 16) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, grantedListener);
        }
        if ((dirtyFlags & 22) != 0) {
            // Set only under mask 22, so a consent change alone does not touch the date container.
            this.dateContainer.setVisibility(dateContainerVisibility);
        }

        // Saved after all bindItems calls, so the calls above still received the previous lists.
        if ((dirtyFlags & 17) != 0) {
            this.channels = modelChannels;
            this.dataTypes = modelDataTypes;
            this.productTypes = modelProductTypes;
            this.purposeTypes = modelPurposeTypes;
            this.textStyle = LayoutIds.o2theme_consent_settings_editor_feature;
        }
    }

}

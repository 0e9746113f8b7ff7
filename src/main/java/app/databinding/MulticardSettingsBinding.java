/*
 * Binds the multi-card settings screen to a MulticardSettingsViewModel. Two list containers render
 * the SIM card list from the model's LiveData, each with its own item layout, while links, a
 * button, a description and the visibility of a further-settings block come from plain getters.
 * Three dirty bits drive the pass: 0x1 when the observed LiveData changes, 0x2 when setViewModel
 * stores a model, and 0x4 from invalidateAll. executeBindings refreshes only the views whose
 * inputs fall under the set bits, then records the list, layouts and model it used, so the next
 * ExtListContainer.bindItems call can compare new inputs with old ones.
 */
package app.databinding;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import quadalia.myo2.arch.view.list.ExtListContainer;

import velsalix.ExtStackableTextLink;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

import app.multicard.MulticardSettingsViewModel;

public class MulticardSettingsBinding extends ButtonPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.multicard_call_section_title, 11);
        sViewsWithIds.put(ResourceIds.multicard_sms_section_title, 12);
        // These ids fill indices 11 to 13, the last three of the fourteen mapped slots; indices 0
        // to 10 are found by their binding tags.
        sViewsWithIds.put(ResourceIds.multicard_sub_text_sms, 13);
    }
    // Values handed to the list containers on the previous binding pass
    public List oldItems;
    /**
     * oldItems and oldViewModel are shared by both containers, while each container keeps its own
     * previous layout id.
     */
    public int oldRingingLayout;
    public MulticardSettingsViewModel oldViewModel;
    public int oldSmsLayout;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final ExtScrollView scrollView;
    public final LinearLayout contentLayout;
    public final ExtLinearLayout descriptionLayout;
    public final LinearLayout ringingContainer;
    public final ExtLinearLayout smsSection;
    public final LinearLayout smsContainer;
    public final ExtLinearLayout furtherSettingsLayout;
    public final ExtStackableTextLink smsSectionLinks;

    public MulticardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MulticardSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, id 0, that executeBindings registers for the
        // card list LiveData.
        super(bindingComponent, root, 1
            ,(TextView) bindings[11]
            ,(ExtButton) bindings[10]
            ,(TextView) bindings[12]
            ,(TextView) bindings[2]
            ,(TextView) bindings[4]
            ,(TextView) bindings[13]
            );
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.descriptionLayout = (ExtLinearLayout) bindings[3];
        this.descriptionLayout.setTag(null);
        this.ringingContainer = (LinearLayout) bindings[5];
        this.ringingContainer.setTag(null);
        this.smsSection = (ExtLinearLayout) bindings[6];
        this.smsSection.setTag(null);
        this.smsContainer = (LinearLayout) bindings[7];
        this.smsContainer.setTag(null);
        this.furtherSettingsLayout = (ExtLinearLayout) bindings[8];
        this.furtherSettingsLayout.setTag(null);
        this.smsSectionLinks = (ExtStackableTextLink) bindings[9];
        this.smsSectionLinks.setTag(null);
        // actionButton is the base-class field filled from bindings[10], the only button passed to
        // the base constructor.
        this.actionButton.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone triggers the constant CMS description text, and since it falls inside
            // the 0x6 and 0x7 masks it also re-reads every model value.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        switch (mLocalFieldId) {
            case 0 :
                // Slot 0 is the card list LiveData registered in executeBindings; changes reported
                // for any other slot are ignored.
                return onChangeItems((MutableLiveData) mLocalFieldObject, mLocalFieldId2);
        }
        return false;
    }
    public final boolean onChangeItems(MutableLiveData MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A list change sets only bit 0x1, so the next pass re-reads the list and
                        // rebinds both containers but skips the getters guarded by 0x6.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean containerAssignmentsModelInt1Visibility = false;
        java.lang.String containerAssignmentsModelRingingDescription = null;
        MulticardSettingsViewModel containerAssignmentsModelJavaLangObjectNull = model;
        ObservableTrigger actionTrigger = null;
        LiveData data = null;
        ObservableTrigger actionTrigger1 = null;
        int containerAssignmentsModelInt1VisibilityJavaLangObject1000 = 0;
        List containerAssignmentsModelItemsAndroidxLifecycleMutableLiveDataJavaUtilListMulticardCardCardConversion = null;

        // For example, after setViewModel only 0x2 is set, so both 0x2 & 0x7 and 0x2 & 0x6 are
        // non-zero and everything except the CMS text is rebound. After a list change only 0x1 is
        // set, which passes this test but fails the 0x6 one.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: no triggers, no description,
                // and false for isSingleSim, which maps to GONE and hides the further-settings
                // block. When isSingleSim is true the block is VISIBLE.
                if (containerAssignmentsModelJavaLangObjectNull != null) {
                    // read containerAssignmentsModel.updateListener
                    actionTrigger = containerAssignmentsModelJavaLangObjectNull.getUpdateListener();
                    // read containerAssignmentsModel.ringingDescription
                    containerAssignmentsModelRingingDescription = containerAssignmentsModelJavaLangObjectNull.getRingingDescription();
                    // read containerAssignmentsModel.changeNameListener
                    actionTrigger1 = containerAssignmentsModelJavaLangObjectNull.getChangeNameListener();
                    // read containerAssignmentsModel.furtherSettingsTextVisible
                    containerAssignmentsModelInt1Visibility = containerAssignmentsModelJavaLangObjectNull.isSingleSim();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(containerAssignmentsModelInt1Visibility) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read containerAssignmentsModel.furtherSettingsTextVisible ? View.VISIBLE : View.GONE
                    containerAssignmentsModelInt1VisibilityJavaLangObject1000 = ((containerAssignmentsModelInt1Visibility) ? (View.VISIBLE) : (View.GONE));
            }



                if (containerAssignmentsModelJavaLangObjectNull != null) {
                    // read containerAssignmentsModel.items
                    data = containerAssignmentsModelJavaLangObjectNull.getSimCardsData();
                }
            // Registering slot 0 again on each pass moves the observer to the current model's
            // LiveData, or drops it when data is null, so a replaced model's list no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, data);


            // The list read here is the value at bind time. It is null when the model, its
            // LiveData or the LiveData's value is null.
            if (data != null) {
                // read containerAssignmentsModel.items.getValue()
                containerAssignmentsModelItemsAndroidxLifecycleMutableLiveDataJavaUtilListMulticardCardCardConversion = (List) data.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both containers get the same list and model but different item layouts, together
            // with the previous pass's values, so bindItems can tell what changed since then.
            ExtListContainer.bindItems(this.ringingContainer, oldItems, oldRingingLayout, null, oldViewModel, false, containerAssignmentsModelItemsAndroidxLifecycleMutableLiveDataJavaUtilListMulticardCardCardConversion, LayoutIds.o2theme_multicard_ringing_settings_item, null, containerAssignmentsModelJavaLangObjectNull, false);
            ExtListContainer.bindItems(this.smsContainer, oldItems, oldSmsLayout, null, oldViewModel, false, containerAssignmentsModelItemsAndroidxLifecycleMutableLiveDataJavaUtilListMulticardCardCardConversion, LayoutIds.o2theme_multicard_sms_mms_settings_item, null, containerAssignmentsModelJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.furtherSettingsLayout.setVisibility(containerAssignmentsModelInt1VisibilityJavaLangObject1000);
            CommandBinder.bindLinkCommand(this.smsSectionLinks, actionTrigger1, null, null, null);
            CommandBinder.bindLinkCommand(this.actionButton, actionTrigger, null, null, null);
            ViewBindings.setHtmlTextWithLinks(this.tertiaryText, containerAssignmentsModelRingingDescription, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The CMS key is a constant, so it is set only on a full refresh (bit 0x4), never on
            // model or list changes.
            ViewBindings.setCmsText(this.secondaryText, "multicard_settings_description");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This block runs after both bindItems calls so that those calls still saw the
            // previous values; moving it earlier would make the old and new inputs identical.
            oldRingingLayout = LayoutIds.o2theme_multicard_ringing_settings_item;
            oldItems = containerAssignmentsModelItemsAndroidxLifecycleMutableLiveDataJavaUtilListMulticardCardCardConversion;
            oldSmsLayout = LayoutIds.o2theme_multicard_sms_mms_settings_item;
            oldViewModel = containerAssignmentsModelJavaLangObjectNull;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        if (42 == variableId) {
            setViewModel((MulticardSettingsViewModel) variable);
        }
        else
        {
            valueSet = false;
        }
        return valueSet;
    }

    public void setViewModel(MulticardSettingsViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}

/*
 * Binds a SIM activation confirmation footer to an ActivationConfirmationViewModel. Three texts, a
 * button and two text links come from the model's getters, one text follows the domestic MSISDN
 * LiveData, and two fixed CMS texts are set on each full refresh. Dirty bit 0x1 comes from the
 * observed LiveData, 0x2 from setViewModel and 0x4 from invalidateAll. executeBindings takes and
 * clears these bits, then rebinds only the views whose inputs fall under the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import zalnorix.activation.ActivationConfirmationViewModel;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimCardFooterBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Invalidate flag for dependencies
    public long dirtyFlags = -1L;
    public final LinearLayout footerContainer;
    public final ExtLinearLayout linkContainer;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ExtButton simCardFooterSimManagementActionButton;
    public final ExtTextLink simCardFooterTarifePortierenOde;
    public final ExtTextLink simCardFooterTarifeBehalten;
    public final TextView simCardFooterText1;
    public final TextView simCardFooterText2;

    public SimCardFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped, all found by binding tags since there is no id table, and each
        // becomes one of the final view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SimCardFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, id 0, registered for the MSISDN LiveData.
        super(bindingComponent, root, 1
            );
        this.footerContainer = (LinearLayout) bindings[0];
        this.footerContainer.setTag(null);
        this.linkContainer = (ExtLinearLayout) bindings[1];
        this.linkContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.simCardFooterSimManagementActionButton = (ExtButton) bindings[5];
        this.simCardFooterSimManagementActionButton.setTag(null);
        this.simCardFooterTarifePortierenOde = (ExtTextLink) bindings[6];
        this.simCardFooterTarifePortierenOde.setTag(null);
        this.simCardFooterTarifeBehalten = (ExtTextLink) bindings[7];
        this.simCardFooterTarifeBehalten.setTag(null);
        this.simCardFooterText1 = (TextView) bindings[8];
        this.simCardFooterText1.setTag(null);
        this.simCardFooterText2 = (TextView) bindings[9];
        this.simCardFooterText2.setTag(null);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId,
        java.lang.Object mLocalFieldObject, int mLocalFieldId2) {
        switch (mLocalFieldId) {
            case 0 :
                // Slot 0 is the MSISDN LiveData registered in executeBindings; any other slot is
                // ignored.
                return onChangeData((MutableLiveData<java.lang.String>) mLocalFieldObject, mLocalFieldId2);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass refreshes just mboundView2 and
                        // leaves the getter-driven views as they are.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ActivationConfirmationViewModel ViewModel) {
        this.content = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The model is announced under id 42, which setVariable also maps to this setter.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxLifecycleMutableLiveDataJavaLangStringData = null;
        java.lang.String visoControlsExtFormTextLinkText = null;
        ObservableTrigger actionTrigger = null;
        ObservableTrigger actionTrigger1 = null;
        ObservableTrigger actionTrigger2 = null;
        ActivationConfirmationViewModel containerAssignmentsModel = content;
        LiveData data = null;
        java.lang.String visoContentsDescription = null;
        java.lang.String visoControlsExtFormScreenTitle1 = null;

        // For example, a LiveData change leaves dirtyFlags at 0x1, which passes this 0x7 test but
        // fails the 0x6 one below, so only the MSISDN is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (containerAssignmentsModel != null) {
                    // read containerAssignmentsModel.domesticMsisdn
                    data = containerAssignmentsModel.getDomesticMsisdn();
                }
            // Registering on each pass moves the observer to the current model's LiveData, or
            // removes it when data is null, so an earlier model's LiveData no longer triggers
            // passes.
            updateLiveDataRegistration(0, data);


            if (data != null) {
                // read data.getValue()
                androidxLifecycleMutableLiveDataJavaLangStringData = (java.lang.String) data.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all texts and triggers stay null, so the button and both links
                // are bound to null commands.
                if (containerAssignmentsModel != null) {
                    // read containerAssignmentsModel.description
                    visoContentsDescription = containerAssignmentsModel.getDescription();
                    // read containerAssignmentsModel.msisdnText
                    visoControlsExtFormScreenTitle1 = containerAssignmentsModel.getMsisdnText();
                    // read containerAssignmentsModel.linkText
                    visoControlsExtFormTextLinkText = containerAssignmentsModel.getSimManagementButtonText();
                    // read containerAssignmentsModel.nextPageListener
                    actionTrigger2 = containerAssignmentsModel.getNextPageListener();
                    // read containerAssignmentsModel.simManagementListener
                    actionTrigger = containerAssignmentsModel.getSimManagementListener();
                    // read containerAssignmentsModel.prideLinListener
                    actionTrigger1 = containerAssignmentsModel.getPrideLinListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, visoControlsExtFormScreenTitle1);
            TextViewBindingAdapter.setText(this.mboundView3, visoContentsDescription);
            // The button gets the next-page trigger. The SIM management trigger goes to the last
            // link instead, together with the model's SIM management button text.
            CommandBinder.bindLinkCommand(this.simCardFooterSimManagementActionButton, actionTrigger2, null, null, null);
            CommandBinder.bindLinkCommand(this.simCardFooterTarifePortierenOde, actionTrigger1, null, null, null);
            this.simCardFooterTarifeBehalten.setLinkText(visoControlsExtFormTextLinkText);
            CommandBinder.bindLinkCommand(this.simCardFooterTarifeBehalten, actionTrigger, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView2 is the only view under mask 0x7, so it updates on LiveData changes, on
            // model changes and on full refreshes.
            TextViewBindingAdapter.setText(this.mboundView2, androidxLifecycleMutableLiveDataJavaLangStringData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These CMS keys are constants, so they are set only when invalidateAll has set bit
            // 0x4.
            ViewBindings.setCmsText(this.simCardFooterText1, "simCardActivationConfirmationFooterHead");
            ViewBindings.setCmsText(this.simCardFooterText2, "simCardActivationConfirmationFooterText");
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        // Id 42 is the only variable taken; any other id returns false.
        if (42 == variableId) {
            setViewModel((ActivationConfirmationViewModel) variable);
        }
        else
        {
            valueSet = false;
        }
        return valueSet;
    }


}

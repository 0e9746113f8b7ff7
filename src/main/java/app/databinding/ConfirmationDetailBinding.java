/*
 * Binds a confirmation view model to a screen with a hint text, a list of confirmation details, an
 * orders button and a shop link. A blank hint hides the details block, and the shop link shows
 * only when the shop is available. Setting the model, or a hint LiveData update, sets dirty bits
 * and requests a rebind. executeBindings snapshots the bits, reads only the model values whose
 * inputs changed, registers the hint LiveData for updates, then writes the views. The hint also
 * depends on the model, so it is re-read on any dirty bit, while model-only values are read just
 * for a model change or a full invalidate.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikConfirmationViewModel;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import java.util.List;

import subclasses.ExtButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an AdditionalObdaVikConfirmationViewModel. Dirty bits: 0x1 hint LiveData, 0x2 model
 * variable, 0x4 full invalidate.
 */
public class ConfirmationDetailBinding extends ObdaVikBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final TextView titleText;
    public final ExtListContainer itemList;
    public final ExtButton actionButton;
    public final ExtTextLink infoLink;
    // values
    public List cachedModel;
    public int cachedLayoutId;
    public AdditionalObdaVikConfirmationViewModel listItemModel;

    public ConfirmationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // With no include table and no id map, mapBindings fills all six view slots from the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConfirmationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, is used for the hint LiveData.
        super(bindingComponent, root, 1
            );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.itemList = (ExtListContainer) bindings[3];
        this.itemList.setTag(null);
        this.actionButton = (ExtButton) bindings[4];
        this.actionButton.setTag(null);
        this.infoLink = (ExtTextLink) bindings[5];
        this.infoLink.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit 0x4 so the first pass binds every view.
        invalidateAll();
    }
    /**
     * Starts at -1 but is replaced with 0x4 by the constructor's invalidateAll; every access in
     * this class is under synchronized(this).
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemsLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsLiveDataChanged(MutableLiveData items_LiveData, int fieldId) {
        // Only fieldId 0 marks the hint bit; other ids return false and leave the mask as is.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the model; any other id returns false and stores nothing.
        if (10 == variableId) {
            setModel((AdditionalObdaVikConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model in the superclass's viewModel field, marks the model bit, notifies
     * observers of property 10 and schedules a rebind.
     */
    public void setModel(AdditionalObdaVikConfirmationViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the lock, so bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelHwShopAvailableBooleanFalse = false;
        String modelHwShopTitleJavaLangString = null;
        String modelHwShopText = null;
        Spanned modelItemsLiveDataOltData = null;
        LiveData modelItemsLiveData = null;
        ObservableTrigger modelToOrdersAction = null;
        List modelItems = null;
        ObservableTrigger modelLoginHandoverAction = null;
        AdditionalObdaVikConfirmationViewModel model = this.viewModel;
        int modelItemsLiveDataOltHasDataViewGONEViewVISIBLE = 0;
        boolean modelItemsLiveDataOltDataIsBlankJavaLangObject = false;
        int modelHwShopAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a model change or a full invalidate. On a hint-only change (0x1) these
            // getters are skipped, and their results are used only under the same 0x6 test below,
            // so the null and false defaults never reach the views.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.hwShopTitle
                    modelHwShopTitleJavaLangString = model.getHwShopTitle();
                    // read model.hwShopText
                    modelHwShopText = model.getHwShopText();
                    // read model.hwShopAvailable
                    modelHwShopAvailableBooleanFalse = model.isHwShopAvailable();
                    // read model.toOrdersAction
                    modelToOrdersAction = model.getToOrdersAction();
                    // read model.items
                    modelItems = model.getConfirmationDetails();
                    // read model.loginHandoverAction
                    modelLoginHandoverAction = model.getLoginHandoverAction();
                }
                // Bits 0x8/0x10 here, and 0x20/0x40 below, record which ternary branch was taken;
                // they are set only on the local copy and never reach the stored mask.
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelHwShopAvailableBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read model.hwShopAvailable ? View.VISIBLE : View.GONE
                modelHwShopAvailableViewVISIBLEViewGONE = ((modelHwShopAvailableBooleanFalse) ? (0) : (8));
            }


            if (model != null) {
                // read model.hint
                modelItemsLiveData = model.getHint();
            }
            // Registering the hint as local field 0 makes new values call onItemsLiveDataChanged;
            // a null model passes null and drops the earlier registration.
            updateLiveDataRegistration(0, modelItemsLiveData);


            if (modelItemsLiveData != null) {
                // read model.hint.getValue()
                modelItemsLiveDataOltData = (Spanned) modelItemsLiveData.getValue();
            }


            // read StringUtils.isBlank(model.hint.getValue())
            modelItemsLiveDataOltDataIsBlankJavaLangObject = StringUtils.isBlank(modelItemsLiveDataOltData);
            // Example: when StringUtils.isBlank reports the hint blank, the result is 8
            // (View.GONE) and detailsLayout disappears; otherwise it is 0 (View.VISIBLE).
            if((dirtyFlags & 0x7L) != 0) {
                if(modelItemsLiveDataOltDataIsBlankJavaLangObject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read StringUtils.isBlank(model.hint.getValue()) ? View.GONE : View.VISIBLE
            modelItemsLiveDataOltHasDataViewGONEViewVISIBLE = ((modelItemsLiveDataOltDataIsBlankJavaLangObject) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, since the hint text and its visibility depend on both the model and
            // the LiveData.
            this.detailsLayout.setVisibility(modelItemsLiveDataOltHasDataViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, modelItemsLiveDataOltData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The previous list, layout id and model are passed before the new ones, so the cache
            // must still hold the last pass's values here.
            ExtListContainer.bindItems(this.itemList, 
                this.cachedModel, 
                this.cachedLayoutId, 
                null, this.listItemModel, false, 
                modelItems, LayoutIds.o2theme_confirmation_detail_template,null, model, false);
            // Both triggers are bound with null extra arguments; a null model passes null triggers
            // and null link texts.
            CommandBinder.bindLinkCommand(this.actionButton, modelToOrdersAction, null, null, null);
            this.infoLink.setVisibility(modelHwShopAvailableViewVISIBLEViewGONE);
            this.infoLink.setLinkText(modelHwShopTitleJavaLangString);
            this.infoLink.setMetaText(modelHwShopText);
            CommandBinder.bindLinkCommand(this.infoLink, modelLoginHandoverAction, null, null, null);
        }
        // The cache is refreshed only after bindItems has used the old values, so they serve as
        // the previous values on the next pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cachedModel = modelItems;
            this.cachedLayoutId = LayoutIds.o2theme_confirmation_detail_template;
            this.listItemModel = model;
        }
    }
}

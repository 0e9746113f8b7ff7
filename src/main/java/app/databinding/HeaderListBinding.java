/*
 * Binds a LegalDocumentsViewModel to a header, two list containers filled from the postpaid and
 * prepaid item lists, and a legal text view. Nothing is observed, so a rebind comes only from
 * setModel (bit 0x1) or invalidateAll (bit 0x2). Both bits fall inside mask 0x3, so each pass
 * rereads every getter and rebinds every view. The four public fields keep the arguments used on
 * the previous pass. They are handed back to ExtListContainer.bindItems as the old values
 * alongside the new ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.arch.view.list.ExtListContainer;
import customer.LegalDocumentsViewModel;

import java.util.List;

import subclasses.HeaderLayout;

public class HeaderListBinding extends ItemBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // values last passed to the list containers
    public List primaryItems;
    /**
     * The item layout id used on the previous pass for both list containers.
     */
    public int primaryItemsLayoutId;
    /**
     * The model used on the previous pass, passed to bindItems as the old model.
     */
    public LegalDocumentsViewModel model2;
    public List secondaryItems;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final LinearLayout primaryList;
    @NonNull
    public final LinearLayout secondaryList;
    @NonNull
    public final TextView statusText;
    public long mDirtyFlags = -1L;

    public HeaderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because this layout watches no LiveData or observable fields.
        super(bindingComponent, root, 0);
        header = (HeaderLayout) bindings[0];
        header.setTag(null);
        primaryList = (LinearLayout) bindings[1];
        primaryList.setTag(null);
        secondaryList = (LinearLayout) bindings[2];
        secondaryList.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x2, which mask 0x3 still matches, so every view
            // is refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 42 is the variable id for the model. Any other id returns false.
            case 42: {
                setModel((LegalDocumentsViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setModel(@Nullable LegalDocumentsViewModel model) {
        // model is a field inherited from ItemBinding3, and executeBindings reads it from there.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasLegalText = false;
        int modelHasLegalTextInt0Int8 = 0;
        List modelPrepaidItems = null;
        int modelHasPostpaidItemsInt0Int8 = 0;
        LegalDocumentsViewModel model = this.model;
        boolean modelHasPostpaidItems = false;
        String modelLegalText = null;
        List modelPostpaidItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value stays at its default: null lists and text, and false
            // flags. Both the header and the legal text then become GONE.
            if (model != null) {
                // read model.postpaidItems
                modelPostpaidItems = model.getPostpaidItems();
                // read model.hasPostpaidItems
                modelHasPostpaidItems = model.hasPostpaidItems();
                // read model.hasLegalText
                modelHasLegalText = model.hasLegalText();
                // read model.legalText
                modelLegalText = model.getLegalText();
                // read model.prepaidItems
                modelPrepaidItems = model.getPrepaidItems();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasPostpaidItems) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasLegalText) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read model.hasPostpaidItems ? View.VISIBLE : View.GONE
            modelHasPostpaidItemsInt0Int8 = modelHasPostpaidItems ? View.VISIBLE : View.GONE;
            // read model.hasLegalText ? View.VISIBLE : View.GONE
            modelHasLegalTextInt0Int8 = modelHasLegalText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header is shown only when the model reports postpaid items.
            this.header.setVisibility(modelHasPostpaidItemsInt0Int8);
            // Arguments come in old/new groups: previous items, layout and model first, then the
            // current list, item layout and model. The secondary list also passes
            // primaryItemsLayoutId as its previous layout, because both lists use the same item
            // layout.
            ExtListContainer.bindItems(this.primaryList, this.primaryItems, this.primaryItemsLayoutId, null, this.model2, false, modelPostpaidItems, quadalia.myo2.R.layout.o2theme_legal_cloud_module_item, null, model, false);
            ExtListContainer.bindItems(this.secondaryList, this.secondaryItems, this.primaryItemsLayoutId, null, this.model2, false, modelPrepaidItems, quadalia.myo2.R.layout.o2theme_legal_cloud_module_item, null, model, false);
            this.statusText.setVisibility(modelHasLegalTextInt0Int8);
            TextViewBindingAdapter.setText(this.statusText, modelLegalText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Recorded after binding, so the next pass hands these to bindItems as the previous
            // values.
            this.primaryItems = modelPostpaidItems;
            this.primaryItemsLayoutId = quadalia.myo2.R.layout.o2theme_legal_cloud_module_item;
            this.secondaryItems = modelPrepaidItems;
            this.model2 = model;
        }
    }
}

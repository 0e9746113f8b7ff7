/*
 * Binds a debug feature-manager list item to a FeatureDebugViewModel: a header color and header
 * text come from two observed LiveData values, and the model's sorted flags fill mboundView1
 * through ExtListContainer while its copier drives both buttons. Setters and LiveData callbacks OR
 * bits into mDirtyFlags; executeBindings snapshots and clears them, reads only what the set bits
 * need, then updates the matching views. The list call receives the previously bound list, layout
 * id and model from mItems, mColumnCount and mListModel, which are overwritten with the new values
 * at the end of each pass that touched the list.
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
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import androidx.core.content.ContextCompat;
import app.feature.FeatureDebugViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtButton;

public class UsageItemBinding3 extends LayoutBinding3  {

    /**
     * With no includes and no id-only views, all five views come from the tagged bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final TextView labelText;
    @Nullable
    public final LinearLayout mboundView0;
    @Nullable
    public final LinearLayout mboundView1;
    @NonNull
    public final ExtButton firstButton;
    @NonNull
    public final ExtButton secondButton;

    public UsageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 reserves observer slots for headerColor (0) and headerText (1).
     */
    public UsageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstButton = (ExtButton) bindings[2];
        this.firstButton.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.secondButton = (ExtButton) bindings[4];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings contains, so the first pass binds all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((FeatureDebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeatureDebugViewModel viewModel) {
        // viewModel is inherited from the parent binding; bit 0x4 reruns the header color, header
        // text and list sections.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the headerColor LiveData (bit 0x1) and slot 1 the headerText LiveData (bit
        // 0x2), matching the updateLiveDataRegistration calls in executeBindings; other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsLabel(((LiveData<Integer>) object), fieldId);
            case 1 :
                return onChangeItemsData(((LiveData<String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeItemsData(LiveData<String> ItemsData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the binding dirty; returning true
        // lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsLabel(LiveData<Integer> ItemsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so updates that arrive during binding set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureDebugViewModel viewModel = this.viewModel;
        int headerColorValue = 0;
        ItemClickListener viewModelCopierItemClickListener = null;
        ObservableTrigger viewModelCopier = null;
        List viewModelSortedFlags = null;
        LiveData<Integer> headerColor = null;
        LiveData<String> headerText = null;
        Integer headerColorJavaLangInteger = null;
        String headerTextJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Header color section: runs on invalidation (0x8), a new view model (0x4) or a
            // headerColor change (0x1).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerColor
                    headerColor = viewModel.getHeaderColor();
                }
                // Points observer slot 0 at the current LiveData so later value changes reach
                // onChangeItemsLabel.
                updateLiveDataRegistration(0, headerColor);


                if (headerColor != null) {
                    // read viewModel.headerColor.getValue()
                    headerColorJavaLangInteger = headerColor.getValue();
                }

                // resolve the color resource to a color value
                headerColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(headerColorJavaLangInteger));
            }

            // Header text section, mask 0xe: invalidation, a new model or a headerText change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerText
                    headerText = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(1, headerText);


                if (headerText != null) {
                    // read viewModel.headerText.getValue()
                    headerTextJavaLangString = headerText.getValue();
                }
            }
            // The list and copier are read only on invalidation or a new model and are not
            // observed; with a null model they stay null, so the list gets a null item list and
            // secondButton's click listener is cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.sortedFlags
                viewModelSortedFlags = viewModel.getSortedFlags();
                // read viewModel.copier
                viewModelCopier = viewModel.getCopier();
                // One ItemClickListener is created lazily and reused across passes; setValue swaps
                // in the current model.
                ItemClickListener copyClickListener = mCopyClickListener;
                if (copyClickListener == null) {
                    copyClickListener = new ItemClickListener();
                    mCopyClickListener = copyClickListener;
                }
                viewModelCopierItemClickListener = copyClickListener.setValue(viewModel);
            }
        }
        // itemsDirty is tested twice: first to push the list and listeners, and again after the
        // color and text updates to record the values just bound.
        long itemsDirty = dirtyFlags & 0xcL;
        if (itemsDirty != 0) {

            // The old values in mItems, mColumnCount and mListModel are passed alongside the new
            // list, layout id and model; on the first pass the old ones are null, 0 and null.
            ExtListContainer.bindItems(this.mboundView1, mItems, mColumnCount, null, mListModel, false, viewModelSortedFlags, LayoutIds.o2theme_aaa_debug_feature_manager_feature, null,
                    viewModel, false);
            // firstButton gets the copier trigger through CommandBinder, while secondButton calls
            // onCopyClicked through ItemClickListener.
            CommandBinder.bindLinkCommand(this.firstButton, viewModelCopier, null, null, null);
            this.secondButton.setOnClickListener(viewModelCopierItemClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // labelText and secondButton share the header color; secondButton also takes the
            // header text below.
            this.labelText.setTextColor(headerColorValue);
            this.secondButton.setTextColor(headerColorValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.secondButton, headerTextJavaLangString);
        }
        // Stored after binding so the next pass can hand these to bindItems as the previous
        // values.
        if (itemsDirty != 0) {
            // remember the values last passed to the list container
            mItems = viewModelSortedFlags;
            mColumnCount = LayoutIds.o2theme_aaa_debug_feature_manager_feature;
            mListModel = viewModel;
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener{
        public FeatureDebugViewModel value;
        /**
         * Returns this only when a model is present, so a null model yields a null listener for
         * secondButton.
         */
        public ItemClickListener setValue(FeatureDebugViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to the model stored by the latest setValue call.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onCopyClicked(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerColor
        flag 1 (0x2L): viewModel.headerText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public List mItems;

    /**
     * mItems, this field and mListModel keep the arguments of the last bindItems call; this one
     * holds the layout id passed there and starts at 0.
     */
    public int mColumnCount;

    public FeatureDebugViewModel mListModel;

    /**
     * Created on the first pass with a non-null model and reused afterwards.
     */
    public ItemClickListener mCopyClickListener;
}

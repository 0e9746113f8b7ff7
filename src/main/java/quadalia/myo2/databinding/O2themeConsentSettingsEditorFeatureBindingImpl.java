/*
 * Binds one ConsentFeature to a checkbox: the checked state follows isGranted in both directions,
 * and the label shows the feature text after ConsentMarkupParser, applied through
 * CommonAdapter.setHtml. The feature itself is observed in slot 0, so setDataContext and the
 * feature's own change notifications both mark bits in mDirtyFlags and request a rebind.
 * executeBindings then refreshes only the parts those bits select.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;

import subclasses.ExtCheckBox;

public class O2themeConsentSettingsEditorFeatureBindingImpl extends O2themeConsentSettingsEditorFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 feature replaced or all its properties changed, 0x2 property id 16 changed, 0x4
     * full invalidation; -1 marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public O2themeConsentSettingsEditorFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root checkbox is the layout's single bound view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private O2themeConsentSettingsEditorFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExtCheckBox) bindings[0]);
        this.consentSettingsEditorFeatureCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in every mask, so a full invalidation refreshes the checked state, the
            // text and the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((ConsentFeature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ConsentFeature DataContext) {
        // Observes the new feature in slot 0 and drops the previous one, so property notifications
        // from the old feature stop reaching this row.
        updateRegistration(0, DataContext);
        this.mDataContext = DataContext;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataContext((ConsentFeature) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataContext(ConsentFeature DataContext, int fieldId) {
        // fieldId 0 means every property may have changed and refreshes checked state and text; 16
        // sets bit 0x2, which is in mask 0x7 but not 0x5, so only the checked state is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentFeature dataContext = this.mDataContext;
        String parsedDataContextText = null;
        boolean dataContextIsGranted = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // isGranted is re-read for any pending bit; with no feature it stays false and
                    // the box is unchecked.
                    if (dataContext != null) {
                        // read DataContext.IsGranted
                        dataContextIsGranted = dataContext.isGranted();
                    }


                    // The text is parsed only when the feature changed or on full invalidation,
                    // not on a property 16 change alone.
                    if ((dirtyFlags & 0x5L) != 0) {

                        if (dataContext != null) {
                            // read DataContext.Text
                            parsedDataContextText = dataContext.getText();
                        }
                        // read ConsentMarkupParser.parse(DataContext.Text)
                        parsedDataContextText = ConsentMarkupParser.parse(parsedDataContextText);
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.consentSettingsEditorFeatureCheck, dataContextIsGranted);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on a full invalidation; no plain change
            // listener is passed.
            CompoundButtonBindingAdapter.setListeners(this.consentSettingsEditorFeatureCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, consentSettingsEditorFeatureCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The parsed text is applied through CommonAdapter.setHtml with false as its third
            // argument.
            CommonAdapter.setHtml(this.consentSettingsEditorFeatureCheck, parsedDataContextText, false);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener consentSettingsEditorFeatureCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataContext.IsGranted
            //         is consentSettingsEditorFeatureCheck.isChecked()
            boolean consentSettingsEditorFeatureCheckCheckedStateValue = consentSettingsEditorFeatureCheck.isChecked();
            ConsentFeature dataContext = mDataContext;
            // With no feature bound the toggle is not written anywhere.
            if (dataContext != null) {
                dataContext.setGranted(consentSettingsEditorFeatureCheckCheckedStateValue);
            }
        }
    };
}

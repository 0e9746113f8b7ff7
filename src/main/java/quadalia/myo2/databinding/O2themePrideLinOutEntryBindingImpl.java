/*
 * Binds a PortOutDeclarationViewModel to a scroll view holding a header and a list container. The
 * header shows getFormattedText("portOutDeclaration"). The list shows the TextBlock sections from
 * a LiveData, each drawn with the terms section item layout. Dirty bit 0x1 marks a change in that
 * LiveData, 0x2 a new context, and 0x4 a full invalidation. The LiveData is observed through local
 * field slot 0, and each pass hands the list container the previous and new section lists, keeping
 * the new one for the next pass.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.TextBlock;
import app.portout.PortOutDeclarationViewModel;

import java.util.List;

public class O2themePrideLinOutEntryBindingImpl extends O2themePrideLinOutEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final subclasses.HeaderLayout mboundView1;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    // variables
    private List<TextBlock> mOldDataContextTextSectionsGetValue;
    /**
     * Together with mOldDataContextTextSectionsGetValue, this holds what the list container
     * received last, so bindItems can compare old and new.
     */
    private int mOldAndroidLayoutO2themePrideLinOutEntryTermsSection;

    public O2themePrideLinOutEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themePrideLinOutEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the sections LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks in executeBindings (0x6 and 0x7), so a full
                // invalidation refreshes the header and the list.
                mDirtyFlags = 0x4L;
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
        // Only id 10, the data context, is accepted; other ids return false.
        if (10 == variableId) {
            setDataContext((PortOutDeclarationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PortOutDeclarationViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x2 also falls under both masks, so a new context refreshes the header text and
            // re-registers the sections LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextTextSections((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.services.TextBlock>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextTextSections(androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.services.TextBlock>> DataContextTextSections, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.arch.services.TextBlock> dataContextTextSectionsGetValue = null;
        Spanned dataContextTextPortOutDeclaration = null;
        PortOutDeclarationViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.services.TextBlock>> dataContextTextSections = null;
        int androidLayoutO2themePrideLinOutEntryTermsSection = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is 0x2 and 0x4 combined, so the header is only re-read when the context changes
            // or on a full invalidation. A pass with only 0x1 set skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getFormattedText("portOutDeclaration")
                        dataContextTextPortOutDeclaration = dataContext.getFormattedText("portOutDeclaration");
                    }
            }
            // read R.layout.o2theme_number_porting_out_entry_terms_section
            androidLayoutO2themePrideLinOutEntryTermsSection = R.layout.o2theme_number_porting_out_entry_terms_section;
            // Read for any of the three bits, so a sections change alone re-reads the current list
            // from the LiveData.
            if (dataContext != null) {
                // read dataContext.textSections
                dataContextTextSections = dataContext.getSectionsLiveData();
            }
            // Runs even with a null LiveData, so slot 0 follows whatever the current context
            // provides.
            updateLiveDataRegistration(0, dataContextTextSections);


            // A null LiveData or a null value binds the list as null.
            if (dataContextTextSections != null) {
                // read dataContext.textSections.getValue()
                dataContextTextSectionsGetValue = dataContextTextSections.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(dataContextTextPortOutDeclaration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Old list and layout come first, then the new ones; the null/null/false arguments are
            // the same in both positions.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextTextSectionsGetValue, mOldAndroidLayoutO2themePrideLinOutEntryTermsSection, null, null, false, dataContextTextSectionsGetValue, androidLayoutO2themePrideLinOutEntryTermsSection, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Stored after bindItems so that call still compares against the previous pass.
                mOldDataContextTextSectionsGetValue = dataContextTextSectionsGetValue;
                mOldAndroidLayoutO2themePrideLinOutEntryTermsSection = androidLayoutO2themePrideLinOutEntryTermsSection;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.textSections
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Implements the order meta binding by mapping the layout's container, two text views and divider,
 * then on each rebind turning two strings and a last-item flag from the bound OrderMetaContainer
 * into visibilities and HTML text. setDataContext and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those flags under the lock and applies every view
 * update in one pass. Either flag (mask 0x3) recomputes all values, so there is no partial update.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeOrderMetaLayoutBindingImpl extends O2themeOrderMetaLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeOrderMetaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into the bindings array; slots 0 to 2 become the private fields and
        // slot 3 becomes the divider passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeOrderMetaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        // Clears the tag each view carried for mapping, now that the references are held in
        // fields.
        this.dividerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the views
        // are filled even if no container is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because a full rebind recomputes everything and pending bits
        // need not be kept.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Sets the container bit before the rebind request, so the scheduled executeBindings
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable property before scheduling the view
        // refresh.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags as one step under the lock; a change made during this pass
        // sets new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString = null;
        boolean viewModelIsLastItem = false;
        java.lang.String viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString = null;
        int viewModelDataContextIsLastItemViewVISIBLEViewGONE = 0;
        boolean stringUtilsJavaLangStringViewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString = false;
        boolean stringUtilsJavaLangStringViewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString = false;
        int viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstStringViewVISIBLEViewGONE = 0;
        int viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondStringViewVISIBLEViewGONE = 0;
        boolean firstStringAndSecondStringBlank = false;
        int firstStringAndSecondStringBlankViewVISIBLEViewGONE = 0;

        quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer dataContext = mDataContext;

        // Mask 0x3 covers both the container bit and the full-rebind bit, so either kind of
        // request recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null container the strings stay null and isLastItem stays false, so the
                // divider is shown and the text visibility depends on how StringUtils.isBlank
                // treats null.
                if (dataContext != null) {
                    // read viewModel.dataContext.firstString
                    viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString = dataContext.getFirstString();
                    // read viewModel.dataContext.secondString
                    viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString = dataContext.getSecondString();
                    // read viewModel.dataContext.isLastItem
                    viewModelIsLastItem = dataContext.isLastItem();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read StringUtils.isBlank(viewModel.dataContext.firstString)
                stringUtilsJavaLangStringViewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString = quadalia.myo2.utils.StringUtils.isBlank(viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString);
                // read StringUtils.isBlank(viewModel.dataContext.secondString)
                stringUtilsJavaLangStringViewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString = quadalia.myo2.utils.StringUtils.isBlank(viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString);
                // read viewModel.dataContext.isLastItem ? View.GONE : View.VISIBLE
                viewModelDataContextIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsJavaLangStringViewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsJavaLangStringViewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isBlank(viewModel.dataContext.firstString) ? View.GONE : View.VISIBLE
                viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstStringViewVISIBLEViewGONE = ((stringUtilsJavaLangStringViewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isBlank(viewModel.dataContext.secondString) ? View.GONE : View.VISIBLE
                viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondStringViewVISIBLEViewGONE = ((stringUtilsJavaLangStringViewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the whole layout is hidden only when both strings are blank
            firstStringAndSecondStringBlank = stringUtilsJavaLangStringViewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString && stringUtilsJavaLangStringViewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString;
            if((dirtyFlags & 0x3L) != 0) {
                if(firstStringAndSecondStringBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            firstStringAndSecondStringBlankViewVISIBLEViewGONE = ((firstStringAndSecondStringBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies all four visibilities and both texts together. Example: isLastItem true,
        // firstString non-blank and secondString blank give divider GONE, container VISIBLE, first
        // text VISIBLE and second text GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setVisibility(viewModelDataContextIsLastItemViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(firstStringAndSecondStringBlankViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstStringViewVISIBLEViewGONE);
            // The text is set even when the view was just made GONE, so showing it later needs no
            // extra read.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView1, viewModelFirstStringStringUtilsJavaLangStringViewModelDataContextFirstString, false);
            this.mboundView2.setVisibility(viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondStringViewVISIBLEViewGONE);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, viewModelSecondStringStringUtilsJavaLangStringViewModelDataContextSecondString, false);
        }
    }
    // 0x1L: dataContext changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

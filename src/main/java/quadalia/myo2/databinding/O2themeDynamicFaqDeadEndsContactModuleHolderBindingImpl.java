/*
 * Binds a contact-module holder layout with two parts: a container that is shown or hidden from
 * the data context's shouldBeShownOnFaq LiveData, and a container into which CommonAdapter
 * inflates the module's dead-end layout together with the data context and the parent data
 * context. The setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and recomputes only the parts they touch. The bits are 0x1
 * for the LiveData value, 0x2 for dataContext, 0x4 for parentDataContext and 0x8 for a full
 * invalidation.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeDynamicFaqDeadEndsContactModuleHolderBindingImpl extends O2themeDynamicFaqDeadEndsContactModuleHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout visibilityContainer;
    @NonNull
    private final android.widget.LinearLayout moduleContainer;

    public O2themeDynamicFaqDeadEndsContactModuleHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array for the two LinearLayouts at indexes 0 and 1.
        // Both lookup tables are null, so there are no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDeadEndsContactModuleHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is slot 0 and is used for the
        // shouldBeShownOnFaq LiveData.
        super(bindingComponent, root, 1
            );
        this.visibilityContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate the view leaves it free for other uses.
        this.visibilityContainer.setTag(null);
        this.moduleContainer = (android.widget.LinearLayout) bindings[1];
        this.moduleContainer.setTag(null);
        setRootTag(root);
        // Runs last, after both views are assigned, so the first executeBindings takes every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is inside every mask checked
                // later (0xf, 0xe and 0xb), which forces a full rebind.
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
        // Variable ids 10 and 29 select the two variables, and any other id returns false so the
        // caller knows this layout does not use it. A value of the wrong type fails at the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.modules.ContactModuleViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.modules.ContactModuleViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for variable id 10 before the rebind is queued, so observers of the
        // binding itself see the new value.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot reports no change.
                return onChangeDataContextShouldBeShownOnFaq((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextShouldBeShownOnFaq(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextShouldBeShownOnFaq, int fieldId) {
        // Field id 0 means the LiveData value itself changed, which dirties the visibility part
        // (0x1). Other property ids are ignored and return false.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataContext
        quadalia.myo2.help.zalvara.modules.ContactModuleViewModel dataContext = mDataContext;
        // parentDataContext
        quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel parentDataContext = mParentDataContext;
        // dataContext.module
        quadalia.myo2.help.zalvara.api.ContactModule dataContextModule = null;
        // dataContext.module.deadEndLayout
        int dataContextModuleDeadEndLayout = 0;
        // dataContext.shouldBeShownOnFaq
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShouldBeShownOnFaq = null;
        // dataContext.shouldBeShownOnFaq.getValue()
        java.lang.Boolean dataContextShouldBeShownOnFaqGetValue = null;
        // dataContext != null
        boolean dataContextJavaLangObjectNull = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(dataContext.shouldBeShownOnFaq.getValue())
        boolean dataContextShouldBeShownOnFaqGetValueBoolean = false;
        // dataContext.module != null
        boolean dataContextModuleJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read dataContext != null
                    dataContextJavaLangObjectNull = (dataContext) != (null);
                // Mask 0xe covers dataContext, parentDataContext and a full invalidation. For
                // example, if only parentDataContext changed (0x4), 0x4 & 0xe is non-zero and the
                // module is reinflated, but 0x4 & 0xb is 0, so visibility is left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read dataContext.module
                    dataContextModule = (dataContext != null) ? dataContext.getModule() : null;
                    // When either the data context or its module is null, the layout id stays 0.
                    if(dataContextJavaLangObjectNull) {
                            // read dataContext.module != null
                            dataContextModuleJavaLangObjectNull = (dataContextModule) != (null);
                        if(dataContextModuleJavaLangObjectNull) {


                            // read dataContext.module.deadEndLayout
                            dataContextModuleDeadEndLayout = dataContextModule.getDeadEndLayout();
                        }
                    }
                }
                // Mask 0xb covers the LiveData value, dataContext and a full invalidation, which
                // are the inputs that decide visibility.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(dataContextJavaLangObjectNull) {



                            // read dataContext.shouldBeShownOnFaq
                            dataContextShouldBeShownOnFaq = dataContext.shouldBeShownOnFaq();
                    }
                    // Registers even when the LiveData is null, which drops the observer on any
                    // previous LiveData. Switching the data context therefore moves observation to
                    // the new one.
                    updateLiveDataRegistration(0, dataContextShouldBeShownOnFaq);


                    if (dataContextShouldBeShownOnFaq != null) {
                        // read dataContext.shouldBeShownOnFaq.getValue()
                        dataContextShouldBeShownOnFaqGetValue = dataContextShouldBeShownOnFaq.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.shouldBeShownOnFaq.getValue())
                    dataContextShouldBeShownOnFaqGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShouldBeShownOnFaqGetValue);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE removes the container from layout entirely instead of leaving blank space.
            this.visibilityContainer.setVisibility(((dataContextShouldBeShownOnFaqGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the layout id computed above, which is 0 when the module or data context is
            // null, along with both contexts.
            quadalia.myo2.arch.view.adapter.CommonAdapter.inflateLayoutAndBindDataContext(this.moduleContainer, dataContext, dataContextModuleDeadEndLayout, parentDataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.shouldBeShownOnFaq
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}

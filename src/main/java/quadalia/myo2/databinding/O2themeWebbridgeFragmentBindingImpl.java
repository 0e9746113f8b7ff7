/*
 * Keeps a web-bridge screen's views in step with a WebBridgeViewModel. setDataContext stores the
 * model, sets a dirty bit and asks for a rebind, and executeBindings later reads the model's
 * LiveData fields and pushes their values into the views. Each LiveData field is observed under a
 * local id 0–5, and onFieldChange turns a change from id N into dirty bit 1<<N, so only views that
 * depend on that field are refreshed. mDirtyFlags is the shared state between these paths and is
 * only touched inside synchronized(this): setters and listeners set bits, executeBindings drains
 * them.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeWebbridgeFragmentBindingImpl extends O2themeWebbridgeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busyProgress, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Loading container; its visibility follows isLoading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Failure panel; shown when isFailed is true, while the web view is hidden.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Status icon; the drawable depends on isTimeout.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Retry button; receives the model's retryCommand.
     */
    @NonNull
    private final subclasses.ExtButton mboundView8;

    public O2themeWebbridgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array (indices 0–9), one per
        // view; the private constructor then reads each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themeWebbridgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count and must match the six LiveData ids 0–5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[1]
            );
        // Each bound view carried a binding tag that mapBindings used to find it; clearing the
        // tags leaves them free for other uses. setRootTag then links this binding to the root
        // view.
        this.failedText.setTag(null);
        this.failedTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (subclasses.ExtButton) bindings[8];
        this.mboundView8.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above every mapped flag (highest is 0x40) and is part of every mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0), so this single bit
                // forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of dataContext, the same id passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable, and a value
        // of the wrong type fails the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.webviews.webbridge.WebBridgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.webviews.webbridge.WebBridgeViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x40 is included in every mask, so a new model refreshes every view and re-registers
            // every LiveData observer on the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 isFailed, 1 isLoading, 2
        // failedMessage, 3 failedTitle, 4 loadingMessage, 5 isTimeout. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextFailedMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextFailedTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextLoadingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextIsTimeout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsFailed, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true asks the base class
        // for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFailedMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextFailedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFailedTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextFailedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLoadingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextLoadingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsTimeout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isFailedViewVISIBLEViewGONE = 0;
        int isFailedViewGONEViewVISIBLE = 0;
        java.lang.String dataContextFailedMessageGetValue = null;
        boolean isLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> dataContextLoadingMessage = null;
        java.lang.String dataContextLoadingMessageGetValue = null;
        quadalia.myo2.webviews.webbridge.WebBridgeViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsTimeout = null;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataContextIsLoadingGetValue = null;
        android.graphics.drawable.Drawable isTimeoutViewCtxGetDrawableRIdIco_clockViewCtxGetDrawableRIdO2theme_ic_information = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsFailed = null;
        java.lang.String dataContextFailedTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextFailedTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextFailedMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsLoading = null;
        java.lang.Boolean dataContextIsFailedGetValue = null;
        quadalia.myo2.arch.view.command.Command retryCommand = null;
        java.lang.Boolean dataContextIsTimeoutGetValue = null;
        boolean isFailed = false;
        boolean isTimeout = false;

        // 0xff covers all bits 0x1–0x80. Because the field starts as all ones, the very first pass
        // always enters here.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isFailed (0x1) plus a new model (0x40) and invalidateAll (0x80). The one
            // boolean drives two opposite visibilities, so the web view and the failure panel are
            // never both visible.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (dataContext != null) {
                        // read DataContext.isFailed
                        dataContextIsFailed = dataContext.getIsFailed();
                    }
                    // Moves observer id 0 to the current LiveData. A null argument stops
                    // observing, so a null model or replaced model no longer feeds changes into
                    // this binding.
                    updateLiveDataRegistration(0, dataContextIsFailed);


                    if (dataContextIsFailed != null) {
                        // read DataContext.isFailed.getValue()
                        dataContextIsFailedGetValue = dataContextIsFailed.getValue();
                    }


                    // read safeUnbox(DataContext.isFailed.getValue())
                    isFailed = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsFailedGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isFailed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read DataContext.isFailed ? View.VISIBLE : View.GONE
                    isFailedViewVISIBLEViewGONE = ((isFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read DataContext.isFailed ? View.GONE : View.VISIBLE
                    isFailedViewGONEViewVISIBLE = ((isFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 is isLoading with the shared model and invalidate bits. safeUnbox turns a null
            // value into false, so the loading container stays GONE until the model reports true.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (dataContext != null) {
                        // read DataContext.isLoading
                        dataContextIsLoading = dataContext.getIsLoading();
                    }
                    updateLiveDataRegistration(1, dataContextIsLoading);


                    if (dataContextIsLoading != null) {
                        // read DataContext.isLoading.getValue()
                        dataContextIsLoadingGetValue = dataContextIsLoading.getValue();
                    }


                    // read safeUnbox(DataContext.isLoading.getValue())
                    isLoading = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsLoadingGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read DataContext.isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // failedMessage has no listener of its own besides id 2; with a null model or null
            // value the text is set to null.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (dataContext != null) {
                        // read DataContext.failedMessage
                        dataContextFailedMessage = dataContext.getFailedMessage();
                    }
                    updateLiveDataRegistration(2, dataContextFailedMessage);


                    if (dataContextFailedMessage != null) {
                        // read DataContext.failedMessage.getValue()
                        dataContextFailedMessageGetValue = dataContextFailedMessage.getValue();
                    }
            }
            // 0xc8 covers failedTitle, observed under id 3.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (dataContext != null) {
                        // read DataContext.failedTitle
                        dataContextFailedTitle = dataContext.getFailedTitle();
                    }
                    updateLiveDataRegistration(3, dataContextFailedTitle);


                    if (dataContextFailedTitle != null) {
                        // read DataContext.failedTitle.getValue()
                        dataContextFailedTitleGetValue = dataContextFailedTitle.getValue();
                    }
            }
            // retryCommand is a plain getter, not LiveData, so it has no observer and is only
            // re-read when the model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (dataContext != null) {
                        // read DataContext.retryCommand
                        retryCommand = dataContext.getRetryCommand();
                    }
            }
            // 0xd0 covers loadingMessage, observed under id 4.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (dataContext != null) {
                        // read DataContext.loadingMessage
                        dataContextLoadingMessage = dataContext.getLoadingMessage();
                    }
                    updateLiveDataRegistration(4, dataContextLoadingMessage);


                    if (dataContextLoadingMessage != null) {
                        // read DataContext.loadingMessage.getValue()
                        dataContextLoadingMessageGetValue = dataContextLoadingMessage.getValue();
                    }
            }
            // 0xe0 covers isTimeout. True selects ico_clock, false or null selects
            // o2theme_ic_information, resolved with the image view's context.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (dataContext != null) {
                        // read DataContext.isTimeout
                        dataContextIsTimeout = dataContext.getIsTimeout();
                    }
                    updateLiveDataRegistration(5, dataContextIsTimeout);


                    if (dataContextIsTimeout != null) {
                        // read DataContext.isTimeout.getValue()
                        dataContextIsTimeoutGetValue = dataContextIsTimeout.getValue();
                    }


                    // read safeUnbox(DataContext.isTimeout.getValue())
                    isTimeout = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsTimeoutGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isTimeout) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read isTimeout ? @drawable/ico_clock : @drawable/o2theme_ic_information
                    isTimeoutViewCtxGetDrawableRIdIco_clockViewCtxGetDrawableRIdO2theme_ic_information = ((isTimeout) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ico_clock)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.o2theme_ic_information)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // This block and the ones below apply only what the same masks marked dirty. Example:
            // failedMessage changes, giving bit 0x4; 0x4 & 0xc4 is nonzero, so failedText updates,
            // while 0x4 & 0xc1 is zero and visibilities stay put.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedText, dataContextFailedMessageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedTitle, dataContextFailedTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // GONE rather than INVISIBLE, so the container takes no space while not loading.
            this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView3 shows loadingMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextLoadingMessageGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With no model, isFailed unboxes to false, so the web view is visible and the failure
            // panel is hidden.
            this.mboundView4.setVisibility(isFailedViewVISIBLEViewGONE);
            this.webView.setVisibility(isFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The icon is re-set only when isTimeout, the model or the whole binding changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, isTimeoutViewCtxGetDrawableRIdIco_clockViewCtxGetDrawableRIdO2theme_ic_information);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds retryCommand to the retry button through the app's ButtonAdapter, passing null
            // for the remaining three arguments. A null model passes a null command.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView8, retryCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.isFailed
        flag 1 (0x2L): dataContext.isLoading
        flag 2 (0x4L): dataContext.failedMessage
        flag 3 (0x8L): dataContext.failedTitle
        flag 4 (0x10L): dataContext.loadingMessage
        flag 5 (0x20L): dataContext.isTimeout
        flag 6 (0x40L): dataContext
    flag mapping end*/
}

/*
 * Binds the eSIM profile install screen to an ESimProfileInstallViewModel: CMS title and
 * instruction texts, the activation code with a copy button and a button that reveals the whole
 * code, a breadcrumb strip, a text view that runs the toApple command, and a next-step button.
 * Four view model values are LiveData observed under local field ids 0 to 3; the other getters are
 * read only when the view model is set or everything is invalidated. Each change source sets its
 * own bit in mDirtyFlags, and executeBindings rereads only the flagged sources and updates only
 * the views that depend on them.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.DynamicButton;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Bit layout of mDirtyFlags: 0x1 whole-code button visibility LiveData, 0x2 single-line LiveData,
 * 0x4 activation code LiveData, 0x8 breadcrumbs LiveData, 0x10 view model replaced, 0x20 full
 * invalidation; bits 0x40 and above are set only on the local copy inside executeBindings.
 */
public class O2themeEsimActivationProfileInstallBindingImpl extends O2themeEsimActivationProfileInstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final DynamicButton mboundView4;
    @NonNull
    private final ExtButton mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ExtButton mboundView9;

    public O2themeEsimActivationProfileInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 11 views by binding index 0 to 10; the index, not the field
        // declaration order, decides which view each field receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationProfileInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields; ids 0 to 3 must match the cases in onFieldChange and the
        // ids passed to updateLiveDataRegistration, so adding another LiveData means raising this
        // count.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DynamicButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExtButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass computes every view, including the fixed texts that only bit
        // 0x20 refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone still reaches every block, because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Ids other than the view model's leave the binding untouched and return false.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 one, so a new view model refreshes
            // all bound values and re-registers the four LiveData observers, but does not reset
            // the two fixed texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; the local id picks the handler, and a true
        // result makes the base class schedule a rebind, while ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWholeActivationCodeBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActivationCodeSingleLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActivationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBreadCrumbs((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed value changed
    private boolean onChangeViewModelWholeActivationCodeBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWholeActivationCodeBtnVisible, int fieldId) {
        // Each handler only ORs its own bit, 0x1 here and 0x2, 0x4, 0x8 in the next three, leaving
        // the reading of the new value to executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivationCodeSingleLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivationCodeSingleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreadCrumbs(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBreadCrumbs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets an emission during this pass set its bit again
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        quadalia.myo2.esim.orderactivation.ESimProfileInstallViewModel viewModel = mViewModel;
        // viewModel.getWholeActivationCodeBtnVisible().getValue()
        boolean viewModelWholeActivationCodeBtnVisibleGetValue = false;
        // viewModel.getCopyActivationCode()
        quadalia.myo2.arch.view.command.Command viewModelCopyActivationCode = null;
        // viewModel.getWholeActivationCodeBtnVisible()
        LiveData<java.lang.Boolean> viewModelWholeActivationCodeBtnVisible = null;
        // viewModel.isShowNavigationToApple()
        boolean viewModelShowNavigationToApple = false;
        // viewModel.getBreadCrumbs()
        LiveData<android.text.Spanned> viewModelBreadCrumbs = null;
        // viewModel.isShowNavigationToApple() ? View.VISIBLE : View.GONE
        int viewModelShowNavigationToAppleViewVISIBLEViewGONE = 0;
        // viewModel.getToApple()
        quadalia.myo2.arch.view.command.Command viewModelToApple = null;
        // viewModel.getInstructionStep2CmsKey()
        java.lang.String viewModelInstructionStep2CmsKey = null;
        // viewModel.getActivationCodeSingleLine().getValue()
        boolean viewModelActivationCodeSingleLineGetValue = false;
        // viewModel.getActivationCodeSingleLine()
        LiveData<java.lang.Boolean> viewModelActivationCodeSingleLine = null;
        // viewModel.getActivationCode()
        LiveData<java.lang.String> viewModelActivationCode = null;
        // viewModel.getWholeActivationCodeBtnVisible().getValue() ? View.VISIBLE : View.GONE
        int viewModelWholeActivationCodeBtnVisibleGetValueViewVISIBLEViewGONE = 0;
        // viewModel.getToNextStep()
        quadalia.myo2.arch.view.command.Command viewModelToNextStep = null;
        // viewModel.getShowWholeActivationCode()
        quadalia.myo2.arch.view.command.Command viewModelShowWholeActivationCode = null;
        // viewModel.getBreadCrumbs().getValue()
        android.text.Spanned viewModelBreadCrumbsGetValue = null;
        // !StringUtils.isEmpty(viewModel.getBreadCrumbs().getValue())
        boolean viewModelBreadCrumbsGetValueJavaLangObjectNull = false;
        // viewModel.getActivationCode().getValue()
        java.lang.String viewModelActivationCodeGetValue = null;
        // !StringUtils.isEmpty(viewModel.getBreadCrumbs().getValue()) ? View.VISIBLE : View.GONE
        int viewModelBreadCrumbsGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // If none of the six source bits is set nothing is read, and every apply block below is
        // skipped too, since each of their masks lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block rereads one source when its own bit, 0x10 or 0x20 is set; for example a
            // new activation code value sets only 0x4, so 0x34 matches here and in the apply step
            // while 0x31, 0x30, 0x32 and 0x38 all miss, and only mboundView3's text changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWholeActivationCodeBtnVisible()
                        viewModelWholeActivationCodeBtnVisible = viewModel.getWholeActivationCodeBtnVisible();
                    }
                    // Observes this LiveData under local id 0, replacing any observer on a
                    // previous instance; with no view model the null argument just unregisters.
                    updateLiveDataRegistration(0, viewModelWholeActivationCodeBtnVisible);


                    // read viewModel.getWholeActivationCodeBtnVisible().getValue()
                    viewModelWholeActivationCodeBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelWholeActivationCodeBtnVisible != null ? viewModelWholeActivationCodeBtnVisible.getValue() : null);
                // safeUnbox above turns a missing LiveData or a null value into false, leaving the
                // reveal button GONE until the value is true; the 0x80 and 0x40 bits record the
                // branch taken in the local copy only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelWholeActivationCodeBtnVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.getWholeActivationCodeBtnVisible().getValue() ? View.VISIBLE : View.GONE
                    viewModelWholeActivationCodeBtnVisibleGetValueViewVISIBLEViewGONE = ((viewModelWholeActivationCodeBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These getters are not observable, so they are reread only on a new view model or
            // full invalidation; a change to them inside the view model shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCopyActivationCode()
                        viewModelCopyActivationCode = viewModel.getCopyActivationCode();
                        // read viewModel.getToApple()
                        viewModelToApple = viewModel.getToApple();
                        // read viewModel.getInstructionStep2CmsKey()
                        viewModelInstructionStep2CmsKey = viewModel.getInstructionStep2CmsKey();
                        // read viewModel.isShowNavigationToApple()
                        viewModelShowNavigationToApple = viewModel.isShowNavigationToApple();
                        // read viewModel.getShowWholeActivationCode()
                        viewModelShowWholeActivationCode = viewModel.getShowWholeActivationCode();
                        // read viewModel.getToNextStep()
                        viewModelToNextStep = viewModel.getToNextStep();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShowNavigationToApple) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isShowNavigationToApple() ? View.VISIBLE : View.GONE
                    viewModelShowNavigationToAppleViewVISIBLEViewGONE = ((viewModelShowNavigationToApple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivationCodeSingleLine()
                        viewModelActivationCodeSingleLine = viewModel.getActivationCodeSingleLine();
                    }
                    // Observed under local id 1.
                    updateLiveDataRegistration(1, viewModelActivationCodeSingleLine);


                    // read viewModel.getActivationCodeSingleLine().getValue()
                    viewModelActivationCodeSingleLineGetValue = ViewDataBinding.safeUnbox(viewModelActivationCodeSingleLine != null ? viewModelActivationCodeSingleLine.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivationCode()
                        viewModelActivationCode = viewModel.getActivationCode();
                    }
                    // Observed under local id 2; a null LiveData or value leaves the code text set
                    // to null.
                    updateLiveDataRegistration(2, viewModelActivationCode);


                    if (viewModelActivationCode != null) {
                        // read viewModel.getActivationCode().getValue()
                        viewModelActivationCodeGetValue = viewModelActivationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBreadCrumbs()
                        viewModelBreadCrumbs = viewModel.getBreadCrumbs();
                    }
                    // Observed under local id 3, the only source feeding both the breadcrumb
                    // container and its text.
                    updateLiveDataRegistration(3, viewModelBreadCrumbs);


                    if (viewModelBreadCrumbs != null) {
                        // read viewModel.getBreadCrumbs().getValue()
                        viewModelBreadCrumbsGetValue = viewModelBreadCrumbs.getValue();
                    }


                    // read !StringUtils.isEmpty(viewModel.getBreadCrumbs().getValue())
                    viewModelBreadCrumbsGetValueJavaLangObjectNull = !StringUtils.isEmpty(viewModelBreadCrumbsGetValue);
                // The breadcrumb container is shown only when StringUtils.isEmpty reports the
                // value as not empty; the 0x100 and 0x200 bits again mark the branch locally.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelBreadCrumbsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !StringUtils.isEmpty(viewModel.getBreadCrumbs().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBreadCrumbsGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBreadCrumbsGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply blocks use the same masks as the read blocks, so each view is written only when
        // its values were just recomputed; with a null view model they still run, writing GONE
        // visibility, null texts and null commands.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelBreadCrumbsGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBreadCrumbsGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView10 is a TextView yet takes a command through ButtonAdapter.setCommand, and
            // its visibility follows isShowNavigationToApple.
            this.mboundView10.setVisibility(viewModelShowNavigationToAppleViewVISIBLEViewGONE);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView10, viewModelToApple, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelCopyActivationCode, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelShowWholeActivationCode, null, null, null);
            // The instruction text is resolved by CommonAdapter.setCmsText from the key the view
            // model supplies, unlike the title below whose key is fixed.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView6, viewModelInstructionStep2CmsKey);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView9, viewModelToNextStep, null, null, null);
        }
        // Only bit 0x20 triggers this block, so the HTML text from the string resource and the
        // fixed-key title are set on the first pass and on invalidateAll, never on a view model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView10, this.mboundView10.getResources().getString(R.string.esim_activation_profile_install_to_apple_activation_text), false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView2, "eZalviLiaTitle");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null or missing single-line value unboxes to false, so the code is allowed to
            // wrap.
            this.mboundView3.setSingleLine(viewModelActivationCodeSingleLineGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActivationCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE rather than INVISIBLE, so the hidden reveal button takes no space in the
            // layout.
            this.mboundView5.setVisibility(viewModelWholeActivationCodeBtnVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

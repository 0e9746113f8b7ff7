/*
 * Fills the companion-app layout from ESimCompanionViewModel: a title, a find-app button, an HTML
 * text view, and a positive button that gets both text and a command. Two flags steer
 * executeBindings. 0x2, set by invalidateAll, applies the fixed CMS title. Either flag re-reads
 * four model values and applies them. setViewModel sets 0x1, announces property 42 and requests a
 * rebind, and the flags are swapped out under the instance lock.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderactivation.ESimCompanionViewModel;

import subclasses.ExtButton;

public class O2themeEsimActivationCompanionAppBindingImpl extends O2themeEsimActivationCompanionAppBinding {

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
    private final TextView mboundView1;
    @NonNull
    private final ExtButton mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ExtButton mboundView4;

    public O2themeEsimActivationCompanionAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, every one found by tag, matching the five view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationCompanionAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called once all five fields are set, so the first pass can write to each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes both the title test and the 0x3 test, so every view is
                // written.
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
        // 42 is the id mapped to the view model; any other id returns false.
        if (42 == variableId) {
            setViewModel((ESimCompanionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ESimCompanionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so an invalidate followed by this call yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a concurrent setViewModel marks
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String positiveButtonText = null;
        Command<String> toFindAppPage = null;
        Command<String> toProfileInstallPage = null;
        ESimCompanionViewModel viewModel = mViewModel;
        String deviceQuestionWithTag = null;

        // For example, flags 0x1, 0x2 or 0x3 all refresh these reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null and are still applied below.
                if (viewModel != null) {
                    // read viewModel.positiveButtonText
                    positiveButtonText = viewModel.getPositiveButtonText();
                    // read viewModel.deviceQuestionWithTag
                    deviceQuestionWithTag = viewModel.getDeviceQuestionWithTag();
                    // read viewModel.toFindAppPage
                    toFindAppPage = viewModel.getToFindAppPage();
                    // read viewModel.toProfileInstallPage
                    toProfileInstallPage = viewModel.getToProfileInstallPage();
                }
        }
        // Only 0x2 reapplies the title. After setViewModel alone, 0x1 & 0x2 is 0, so the title set
        // on an earlier pass is kept.
        if ((dirtyFlags & 0x2L) != 0) {

            // The key is a fixed literal rather than a model value.
            CommonAdapter.setCmsText(this.mboundView1, "eZalviLiaTitle");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ButtonAdapter.setCommand(this.mboundView2, toFindAppPage, null, null, null);
            CommonAdapter.setHtml(this.mboundView3, deviceQuestionWithTag, false);
            // Text and command go to the same button, so mboundView4 shows positiveButtonText and
            // runs toProfileInstallPage.
            TextViewBindingAdapter.setText(this.mboundView4, positiveButtonText);
            ButtonAdapter.setCommand(this.mboundView4, toProfileInstallPage, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

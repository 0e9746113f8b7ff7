/*
 * Binds an eSIM activation screen's views to an ESimForAppleViewModel: two description texts, two
 * halves of an activation code with a copy button beside each, and a closing button. Callers
 * supply the view model through setViewModel or setVariable, which set a dirty bit and request a
 * rebind. executeBindings later snapshots and clears the bits under the instance lock, reads every
 * getter once and pushes the values into the views. No observables are registered, so the screen
 * refreshes only when a view model is set again or invalidateAll runs.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderactivation.ESimForAppleViewModel;

import velsalix.DynamicButton;

import subclasses.ExtLinearLayout;

/**
 * Holds the nine views of the layout as final fields, captured once in the constructor from the
 * array that mapBindings builds; array indexes 0 to 8 match the field suffixes.
 */
public class O2themeEsimActivationForAppleBindingImpl extends O2themeEsimActivationForAppleBinding {

    /**
     * Both tables are passed to mapBindings as null, so it collects no included layouts and no
     * extra id-only views, only the nine bound views.
     */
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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final DynamicButton mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final DynamicButton mboundView7;
    @NonNull
    private final Button mboundView8;

    /**
     * mapBindings walks root and gathers 9 views into an array indexed by binding position, which
     * the private constructor then unpacks.
     */
    public O2themeEsimActivationForAppleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationForAppleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below can always return false.
        super(bindingComponent, root, 0
        );
        // Each view is cast from its binding index and its tag cleared once captured; views 0 and
        // 1 are held only for this and receive no values.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DynamicButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DynamicButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run by now, so its all-ones value is replaced by
        // 0x2 and the first pass is scheduled, showing the view model state, or nulls, as soon as
        // bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing is enough because
                // executeBindings tests the mask 0x3, which covers both bits.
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
        // Any other variable id returns false and changes nothing, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderactivation.ESimForAppleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.orderactivation.ESimForAppleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; notifyPropertyChanged informs listeners on the
            // bindable property and requestRebind schedules executeBindings.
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
        // Copying and clearing the flags inside the lock means a setViewModel arriving mid-pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        quadalia.myo2.esim.orderactivation.ESimForAppleViewModel viewModel = mViewModel;
        // viewModel.getFinish()
        quadalia.myo2.arch.view.command.Command viewModelFinish = null;
        // viewModel.getCopyActivationCode()
        quadalia.myo2.arch.view.command.Command<java.lang.String> viewModelCopyActivationCode = null;
        // viewModel.getActivationCodePartOne()
        java.lang.String viewModelActivationCodePartOne = null;
        // viewModel.getDescriptionTextOne()
        android.text.Spanned viewModelDescriptionTextOne = null;
        // viewModel.getDescriptionTextTwo()
        android.text.Spanned viewModelDescriptionTextTwo = null;
        // viewModel.getActivationCodePartTwo()
        java.lang.String viewModelActivationCodePartTwo = null;



        // Either bit 0x1 or 0x2 rereads every value; with a null view model all locals stay null,
        // so the views get null texts and null commands.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFinish()
                    viewModelFinish = viewModel.getFinish();
                    // read viewModel.getCopyActivationCode()
                    viewModelCopyActivationCode = viewModel.getCopyActivationCode();
                    // read viewModel.getActivationCodePartOne()
                    viewModelActivationCodePartOne = viewModel.getActivationCodePartOne();
                    // read viewModel.getDescriptionTextOne()
                    viewModelDescriptionTextOne = viewModel.getDescriptionTextOne();
                    // read viewModel.getDescriptionTextTwo()
                    viewModelDescriptionTextTwo = viewModel.getDescriptionTextTwo();
                    // read viewModel.getActivationCodePartTwo()
                    viewModelActivationCodePartTwo = viewModel.getActivationCodePartTwo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionTextOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActivationCodePartOne);
            // Both copy buttons share one copyActivationCode command, each passing its own code
            // half as the argument: the button at index 4 hands over the text shown at index 3,
            // the button at index 7 the text at index 6.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelCopyActivationCode, viewModelActivationCodePartOne, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionTextTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActivationCodePartTwo);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, viewModelCopyActivationCode, viewModelActivationCodePartTwo, null, null);
            // The last button runs the finish command with no argument.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView8, viewModelFinish, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

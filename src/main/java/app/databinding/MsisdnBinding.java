/*
 * Binds a checkable row, its container and an included divider to two variables. The setters and
 * the ObservableBoolean observed in slot 0 set bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits and updates the checked state, text, divider activity and click command for
 * the masks that were hit. It then runs the divider's own pending bindings. Because the divider is
 * a child binding, invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to it
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;
import app.ui.binding.CommandBinder;
import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import velsalix.ExtCheckedTextView;
import app.velderia.state.VeldeRiaState;
import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a VeldeRiaState (viewModel, id 10) and a VeldeRiaViewModel (veldeRia, id
 * 29) to a checkable row with an included divider. The bits are: 0x1 for the checked flag, 0x2 for
 * the state, 0x4 for the item, and 0x8 for a full invalidate.
 */
public class MsisdnBinding extends CheckedTextBinding3 {

    /**
     * IncludedLayouts(3) matches the three binding slots. The divider layout is included inside
     * slot 0, the container, and its binding is placed in slot 2.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"o2theme_personal_msisdn_divider"}, new int[] {2}, new int[] {R.layout.o2theme_personal_msisdn_divider});        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout msisdnContainer;
    /**
     * Child binding for the included divider. Its active flag is driven from this binding, and it
     * is executed at the end of each pass here.
     */
    @androidx.annotation.NonNull
    public final FlagBinding msisdnDividerBinding;

    // dirty flag
    public long mDirtyFlags = -1L;

    public MsisdnBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the container, 1 the checked text and 2 the divider binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MsisdnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the ObservableBoolean registered in slot 0.
        super(bindingComponent, root, 1
            , (ExtCheckedTextView) bindings[1]);
        this.checkedText.setTag(null);
        this.msisdnContainer = (LinearLayout) bindings[0];
        this.msisdnContainer.setTag(null);
        this.msisdnDividerBinding = (FlagBinding) bindings[2];
        // Registers the divider as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.msisdnDividerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used in executeBindings (0xb, 0xa, 0xe), so one bit forces
                // a full refresh. The divider keeps its own flags and has to be invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        this.msisdnDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider also counts, since executeBindings runs it.
        if (msisdnDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((VeldeRiaState) variable);
        }
        else if (29 == variableId) {
            setVeldeRia((VeldeRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in the inherited model field. 0x2 re-reads the loading flag, subscription name and
     * enabled state, and also the click binding, which takes the model as an argument.
     */
    public void setViewModel(@androidx.annotation.Nullable VeldeRiaState ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stored in the inherited item field. 0x4 passes only the 0xe mask, so a new item rebinds only
     * the container's command.
     */
    public void setVeldeRia(@androidx.annotation.Nullable VeldeRiaViewModel VeldeRia) {
        this.item = VeldeRia;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole ObservableBoolean, marks 0x1. That bit passes only
     * 0xb, so only the checked state is refreshed.
     */
    private boolean onChangeCheckedFlag(ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observations inside the divider use the same owner as this binding.
        msisdnDividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String PersonalItemSubscriptionFrontendName = null;
        ObservableBoolean CheckedFlagIsChecked = null;
        boolean CheckedFlagIsCheckedGet = false;
        VeldeRiaViewModel PersonalItem = this.item;
        ObservableTrigger PersonalItemItemClickListener = null;
        boolean PersonalItemEnabled = false;
        VeldeRiaState PersonalModel = this.model;
        boolean PersonalItemEnabledFlagActive = false;
        PersonalSubscription PersonalItemSubscription = null;

        // Snapshot and clear under the lock, so changes that arrive during the pass raise fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // The checked state comes from the model's getLoading() observable.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (PersonalModel != null) {
                        // read PersonalModel.getLoading()
                        CheckedFlagIsChecked = PersonalModel.getLoading();
                    }
                    // Runs even with null, so an older model's observable is no longer watched in
                    // slot 0.
                    updateRegistration(0, CheckedFlagIsChecked);


                    // A null model or observable leaves CheckedFlagIsCheckedGet false, so the row
                    // shows unchecked.
                    if (CheckedFlagIsChecked != null) {
                        // read PersonalModel.getLoading().get()
                        CheckedFlagIsCheckedGet = CheckedFlagIsChecked.get();
                    }
            }
            // Example: with a null model, PersonalItemEnabled stays false, so the divider gets
            // setActive(true) and the text is cleared to null. If isEnabled() returns true, the
            // divider gets setActive(false).
            if ((dirtyFlags & 0xaL) != 0) {
                    if (PersonalModel != null) {
                        // read PersonalModel.getApi()
                        PersonalItemSubscription = PersonalModel.getApi();
                        // read PersonalModel.isEnabled()
                        PersonalItemEnabled = PersonalModel.isEnabled();
                    }


                    if (PersonalItemSubscription != null) {
                        // read PersonalModel.getApi().getFrontendName()
                        PersonalItemSubscriptionFrontendName = PersonalItemSubscription.getFrontendName();
                    }


                    // read !PersonalModel.isEnabled()
                    PersonalItemEnabledFlagActive = !PersonalItemEnabled;
            }
        }
        // 0xe includes the model bit 0x2 because the model is passed to bindLinkCommand along with
        // the item's select command.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (PersonalItem != null) {
                        // read PersonalItem.getSelectCommand()
                        PersonalItemItemClickListener = PersonalItem.getSelectCommand();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkedText.setChecked(CheckedFlagIsCheckedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.checkedText, PersonalItemSubscriptionFrontendName);
            this.msisdnDividerBinding.setActive(PersonalItemEnabledFlagActive);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CommandBinder.bindLinkCommand(this.msisdnContainer, PersonalItemItemClickListener, PersonalModel, null, null);
        }
        // Runs last, so the divider's pending changes, including any caused by setActive above,
        // are applied in this same pass.
        ViewDataBinding.executeBindingsOn(msisdnDividerBinding);
    }
}

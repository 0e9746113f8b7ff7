/*
 * Binds a SetEmailConfirmationViewModel (variable 42) to an email confirmation screen: three email
 * lines, a header, a footer, a loading flag and two button commands. Each observable the model
 * exposes sits in its own slot, 0 to 5, with its own dirty bit; a change marks that bit and
 * requests a rebind. executeBindings takes the bits and re-reads and re-registers only the
 * observables whose own bit is set, or whose view-model bit 0x40 or invalidateAll bit 0x80 is set.
 * It then pushes the results into the views. A blank email line hides its linked container, and
 * the loading flag drives rootLayout's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class EmailConfirmationBinding2 extends EmailConfirmationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates all twelve views by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ExtScrollView scrollView;
    public final LinearLayout containerLayout;
    public final TextView emailLabel;
    public final TextView emailSubtitle;
    public final TextView emailLine1;
    public final LinearLayout firstBlock;
    public final TextView firstValue;
    public final LinearLayout secondBlock;
    public final TextView secondValue;
    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;

    /**
     * Bits 0x1 to 0x20 follow slots 0 to 5 (emailLine3, emailLine2, emailLine1, headerText,
     * footerText, loadingState). 0x40 means a new view model and 0x80 means invalidateAll. The
     * constructor replaces the initial -1 with 0x80.
     */
    public long mDirtyFlags = -1;

    public EmailConfirmationBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the returned array, and every index from 0 to 11 is read by the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EmailConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 equals the number of observable slots that onFieldChange handles. bindings[9] becomes
        // the inherited rootLayout.
        super(bindingComponent, root, 6,
                (LinearLayout) bindings[9]);
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emailLabel = (TextView) bindings[10];
        this.emailLabel.setTag(null);
        this.emailSubtitle = (TextView) bindings[11];
        this.emailSubtitle.setTag(null);
        this.emailLine1 = (TextView) bindings[2];
        this.emailLine1.setTag(null);
        this.firstBlock = (LinearLayout) bindings[3];
        this.firstBlock.setTag(null);
        this.firstValue = (TextView) bindings[4];
        this.firstValue.setTag(null);
        this.secondBlock = (LinearLayout) bindings[5];
        this.secondBlock.setTag(null);
        this.secondValue = (TextView) bindings[6];
        this.secondValue.setTag(null);
        this.primaryButton = (ExtButton) bindings[7];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ExtButton) bindings[8];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every block mask in executeBindings, because each mask includes 0xc0,
            // so the next pass rebinds every view.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is handled; other ids return false, and a value of another type fails the
        // cast.
        if (42 == variableId) {
            setViewModel((SetEmailConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SetEmailConfirmationViewModel viewModel) {
        // 0x40 is also in every mask, so all observables are re-read and registrations move to the
        // new model's fields. With null, every text stays null and rootLayout is GONE.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must stay in step with the slot numbers passed to updateRegistration
        // and with the 6 given to the constructor. A mismatch would route a change to the wrong
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLine3((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailLine2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLine1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEmailLine3(ObservableField<String> viewModelEmailLine3, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when set; other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailLine2(ObservableField<String> viewModelEmailLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailLine1(ObservableField<String> viewModelEmailLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Footer text maps to 0x10, and header text below maps to 0x8, matching slots 4 and 3 rather
     * than the order of these methods.
     */
    private boolean onChangeViewModelFooterText(ObservableField<String> viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports on field id 0 just as the text fields do, and sets 0x20.
     */
    public final boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits together under the lock. A change arriving mid-pass sets
            // new bits and triggers a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default null, 0 or false when its block is skipped. It is then also
        // not written to a view, because the write below uses the same mask.
        java.lang.String viewModelEmailLine3Get = null;
        int viewModelEmailLine3EmptyViewGone = 0;
        java.lang.String viewModelEmailLine2Get = null;
        int viewModelEmailLine1EmptyViewGone = 0;
        java.lang.String viewModelEmailLine1Get = null;
        int viewModelEmailLine2EmptyViewGone = 0;
        java.lang.String viewModelFooterTextGet = null;
        ObservableTrigger viewModelContinueCommand = null;
        ObservableField<java.lang.String> viewModelHeaderText = null;
        java.lang.String viewModelHeaderTextGet = null;
        boolean viewModelLoadingStateGet = false;
        ObservableField<java.lang.String> viewModelEmailLine3 = null;
        ObservableTrigger viewModelResendCommand = null;
        ObservableBoolean viewModelLoadingState = null;
        ObservableField<java.lang.String> viewModelEmailLine2 = null;
        ObservableField<java.lang.String> viewModelEmailLine1 = null;
        int viewModelLoadingStateEmptyViewGone = 0;
        boolean viewModelEmailLine1Empty = false;
        boolean viewModelEmailLine2Empty = false;
        boolean viewModelEmailLine3Empty = false;
        ObservableField<java.lang.String> viewModelFooterText = null;

        // Read once, so every block uses the same model even if setViewModel runs during the pass.
        SetEmailConfirmationViewModel viewModel = this.viewModel;

        // 0xff covers every source bit. When none is set nothing is read, and the view writes
        // below are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a new model, invalidateAll or an emailLine3 change. The blocks that
            // follow use the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailLine3
                    viewModelEmailLine3 = viewModel.getEmailLine3();
                }
                // Registering in slot 0 moves observation to the current field and drops the
                // previous one, so an old model stops triggering rebinds.
                updateRegistration(0, viewModelEmailLine3);


                // When the model or field is null, the text stays null. If StringUtils.isBlank
                // reports the text blank, secondBlock becomes GONE, while secondValue still
                // receives the text.
                if (viewModelEmailLine3 != null) {
                    // read viewModel.emailLine3.get()
                    viewModelEmailLine3Get = viewModelEmailLine3.get();
                }


                // read StringUtils.isBlank(viewModel.emailLine3.get())
                viewModelEmailLine3Empty = StringUtils.isBlank(viewModelEmailLine3Get);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEmailLine3Empty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read StringUtils.isBlank(viewModel.emailLine3.get()) ? View.GONE : View.VISIBLE
                viewModelEmailLine3EmptyViewGone = ((viewModelEmailLine3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 pairs emailLine2 with firstBlock and firstValue.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailLine2
                    viewModelEmailLine2 = viewModel.getEmailLine2();
                }
                updateRegistration(1, viewModelEmailLine2);


                if (viewModelEmailLine2 != null) {
                    // read viewModel.emailLine2.get()
                    viewModelEmailLine2Get = viewModelEmailLine2.get();
                }


                // read StringUtils.isBlank(viewModel.emailLine2.get())
                viewModelEmailLine2Empty = StringUtils.isBlank(viewModelEmailLine2Get);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelEmailLine2Empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read StringUtils.isBlank(viewModel.emailLine2.get()) ? View.GONE : View.VISIBLE
                viewModelEmailLine2EmptyViewGone = ((viewModelEmailLine2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // emailLine1 controls containerLayout's visibility: when StringUtils.isBlank reports
            // it blank, containerLayout is GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailLine1
                    viewModelEmailLine1 = viewModel.getEmailLine1();
                }
                updateRegistration(2, viewModelEmailLine1);


                if (viewModelEmailLine1 != null) {
                    // read viewModel.emailLine1.get()
                    viewModelEmailLine1Get = viewModelEmailLine1.get();
                }


                // read StringUtils.isBlank(viewModel.emailLine1.get())
                viewModelEmailLine1Empty = StringUtils.isBlank(viewModelEmailLine1Get);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelEmailLine1Empty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read StringUtils.isBlank(viewModel.emailLine1.get()) ? View.GONE : View.VISIBLE
                viewModelEmailLine1EmptyViewGone = ((viewModelEmailLine1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Header text has no visibility rule and is shown as it is, null included.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
                updateRegistration(3, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.get()
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            // 0xd0 means footer text for emailSubtitle, with no visibility rule.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getFooterText();
                }
                updateRegistration(4, viewModelFooterText);


                if (viewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
            }
            // The commands come from plain getters with no registration. A command swapped inside
            // the same model reaches the buttons only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueCommand
                        viewModelContinueCommand = viewModel.getContinueCommand();
                        // read viewModel.resendCommand
                        viewModelResendCommand = viewModel.getResendCommand();
                    }
            }
            // 0xe0 means a new model, invalidateAll or a loading change; the value comes from the
            // model's getLoading and is registered in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoading();
                }
                updateRegistration(5, viewModelLoadingState);


                // With no model or field the flag stays false, so rootLayout ends up GONE; true
                // makes it VISIBLE.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (viewModel.loadingState.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingStateEmptyViewGone = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads. Each write is gated by the same mask as the read
        // that fed it, so a value whose sources did not change is not pushed again.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.rootLayout.setVisibility(viewModelLoadingStateEmptyViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.containerLayout.setVisibility(viewModelEmailLine1EmptyViewGone);
            TextViewBindingAdapter.setText(this.emailLine1, viewModelEmailLine1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // headerText fills emailLabel; footerText fills emailSubtitle below.
            TextViewBindingAdapter.setText(this.emailLabel, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.emailSubtitle, viewModelFooterTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // emailLine2 (slot 1) drives firstBlock and firstValue.
            this.firstBlock.setVisibility(viewModelEmailLine2EmptyViewGone);
            TextViewBindingAdapter.setText(this.firstValue, viewModelEmailLine2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // emailLine3 (slot 0) drives secondBlock and secondValue.
            this.secondBlock.setVisibility(viewModelEmailLine3EmptyViewGone);
            TextViewBindingAdapter.setText(this.secondValue, viewModelEmailLine3Get);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both buttons are rebound together whenever the model changes or everything is
            // invalidated. The three trailing arguments are always null here.
            CommandBinder.bindLinkCommand(this.primaryButton, viewModelContinueCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryButton, viewModelResendCommand, null, null, null);
        }
    }
}

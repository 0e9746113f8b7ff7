/*
 * Binds a ZalviLiaViewModel2 to a detail screen: five ObservableField<String> values fill five
 * TextViews, an ObservableBoolean sets the visibility of sectionLayout, and an ObservableTrigger
 * is handed to the action button through CommandBinder. setDetailModel and the onChange handlers
 * only OR bits into dirtyFlags under the lock and request a rebind. executeBindings snapshots and
 * clears those bits, then, for each slot whose mask matches, re-registers the observable, reads
 * its value and writes it to the view that uses the same mask. The trigger is not registered, so
 * it is re-read only when the model is replaced or everything is invalidated.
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

import app.sim.activation.ZalviLiaViewModel2;

import app.ui.binding.CommandBinder;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

/**
 * Binds a ZalviLiaViewModel2 to seven views plus sectionLayout. Bits 1 to 32 mark observable
 * slots 0 to 5, 64 marks a replaced model and 128 a full rebind. Every apply mask contains 0xC0,
 * so a new model or invalidateAll refreshes each view.
 */
public class ContentDetailBinding extends SectionDetailBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 128.
     */
    public long dirtyFlags = -1L;
    public final ExtScrollView scrollContainer;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ExtButton actionButton;
    public final TextView textFour;
    public final TextView textFive;

    public ContentDetailBinding(DataBindingComponent bindindComponent, View root) {
        this(bindindComponent, root, mapBindings(bindindComponent, root, 8, includes, viewsWithIds));
    }

    public ContentDetailBinding(DataBindingComponent bindindComponent, View root, Object[] bindings) {
        // sectionLayout comes from bindings[5] and is handed to the base class, so the view fields
        // below skip index 5; 6 is the number of observable slots and 8 the number of mapped
        // views.
        super(bindindComponent, root, 6, (LinearLayout)bindings[5]);
        this.sectionLayout.setTag((Object)null);
        this.scrollContainer = (ExtScrollView)bindings[0];
        this.scrollContainer.setTag((Object)null);
        this.textOne = (TextView)bindings[1];
        this.textOne.setTag((Object)null);
        this.textTwo = (TextView)bindings[2];
        this.textTwo.setTag((Object)null);
        this.textThree = (TextView)bindings[3];
        this.textThree.setTag((Object)null);
        this.actionButton = (ExtButton)bindings[4];
        this.actionButton.setTag((Object)null);
        this.textFour = (TextView)bindings[6];
        this.textFour.setTag((Object)null);
        this.textFive = (TextView)bindings[7];
        this.textFive.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough here because bit 128 alone selects every
            // branch in executeBindings.
            this.dirtyFlags = 128L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 is the
        // dismiss event, 1 the second loading state, 2 the error message, 3 the navigation event,
        // 4 the success message and 5 the loading flag. Each handler sets the bit equal to 1
        // shifted left by its slot.
        switch(arg0) {
            case 0:
                return this.onChangeTitle((ObservableField<String>)arg1, arg2);
            case 1:
                return this.onChangeSubtitle((ObservableField<String>)arg1, arg2);
            case 2:
                return this.onChangeDescription((ObservableField<String>)arg1, arg2);
            case 3:
                return this.onChangeValue((ObservableField<String>)arg1, arg2);
            case 4:
                return this.onChangeButtonText((ObservableField<String>)arg1, arg2);
            case 5:
                return this.onChangeFlag((ObservableBoolean)arg1, arg2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        boolean bl = true;
        // Only variable id 10 is accepted; setDetailModel announces the same id.
        if(10 != arg0) {
            return false;
        }
        setDetailModel((ZalviLiaViewModel2)arg1);
        return bl;
    }

    public final boolean onChangeSubtitle(ObservableField<String> arg0int, int arg1) {
        boolean bl = false;
        // Only field id 0 counts; other field ids leave dirtyFlags unchanged and return false, so
        // no rebind follows.
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            bl = true;
        }

        return bl;
    }

    public final boolean onChangeFlag(ObservableBoolean arg0int, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            bl = true;
        }

        return bl;
    }

    public final boolean onChangeTitle(ObservableField<String> arg0int, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            bl = true;
        }

        return bl;
    }

    public final boolean onChangeValue(ObservableField<String> arg0int, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            bl = true;
        }

        return bl;
    }

    public final boolean onChangeDescription(ObservableField<String> arg0int, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            bl = true;
        }

        return bl;
    }

    public final boolean onChangeButtonText(ObservableField<String> arg0int, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            bl = true;
        }

        return bl;
    }

    public void setDetailModel(ZalviLiaViewModel2 sectionViewModel) {
        this.sectionViewModel = sectionViewModel;
        synchronized(this) {
            // The old model's observables stay registered until executeBindings calls
            // updateRegistration with the new model's fields.
            this.dirtyFlags |= 64L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
         String dismissError;
         String loadingMessage;
         String activatingError;
         String successMessage;
         ObservableBoolean loading;
         int loadingVisibility;
         String navigationEvent;
         ObservableTrigger activationTrigger;
        // Taking and clearing the bits inside the lock means a change arriving during the bind
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        // Read once so every branch below works from the same model within this pass.
        ZalviLiaViewModel2 detailViewModel = this.sectionViewModel;
        // 0xFF covers every bit the setters and handlers can set; when none is set, all values
        // fall to their defaults in the else branch.
        if((0xFFL & dirtyFlags) != 0L) {
            // Example: a dismiss event change sets bit 1; 0xC1 matches, so slot 0 is re-registered
            // and its string read, while the other masks miss and their values stay null without
            // being applied.
            if((dirtyFlags & 0xC1L) != 0L) {
                ObservableField<String> dismissEvent = null;

                if(detailViewModel != null) {
                    dismissEvent = detailViewModel.getDismissEvent();
                }
                // Re-points slot 0 at the current model's observable, or clears it when there is
                // none, so a replaced model stops driving this view.
                updateRegistration(0, dismissEvent);
                if(dismissEvent != null) {
                    dismissError = dismissEvent.get();
                }
                else {
                    dismissError = null ;
                }
            }
            else {
                dismissError = null;
            }
            if((dirtyFlags & 0xC2L) != 0L) {
                ObservableField<String> loadingState = null;

                if(detailViewModel != null) {
                    loadingState = detailViewModel.getLoadingState2();
                }
                updateRegistration(1, loadingState);
                if(loadingState != null) {
                    loadingMessage = loadingState.get();
                }
                else {
                    loadingMessage = null;
                }
            }
            else {
                loadingMessage = null;
            }
            if((dirtyFlags & 0xC4L) != 0L) {
                ObservableField<String> errorMessage = null;

                if(detailViewModel != null) {
                    errorMessage = detailViewModel.getErrorMessage();
                }
                // An error message change sets bit 4, so only this branch and the textTwo write
                // below run.
                updateRegistration(2, errorMessage);
                if(errorMessage != null) {
                    activatingError = errorMessage.get();
                }
                else {
                    activatingError = null;
                }
            }
            else {
                activatingError = null;
            }
            if((dirtyFlags & 0xC8L) != 0L) {
                ObservableField<String> navigationEventObserver = null;

                if(detailViewModel != null) {
                    navigationEventObserver = detailViewModel.getNavigationEvent();
                }
                updateRegistration(3, navigationEventObserver);
                if(navigationEventObserver != null) {
                    navigationEvent = navigationEventObserver.get();
                }
                else {
                    navigationEvent = null;
                }
            }
            else {
                navigationEvent = null;
            }
            if((dirtyFlags & 0xC0L) != 0L) {
                if(detailViewModel != null) {
                    activationTrigger = detailViewModel.getActivationObserver();
                }
                else {
                    activationTrigger = null;
                }
            }
            else {
                activationTrigger = null;
            }
            // Bit 16 is slot 4, the success message, which is shown in textThree.
            if((dirtyFlags & 0xD0L) != 0L) {
                ObservableField<String> successMessageObserver = null;

                if(detailViewModel != null) {
                    successMessageObserver = detailViewModel.getSuccessMessage();
                }
                updateRegistration(4, successMessageObserver);
                if(successMessageObserver != null) {
                    successMessage = successMessageObserver.get();
                }
                else {
                    successMessage = null;
                }
            }
            else {
                successMessage = null;
            }
            if((dirtyFlags & 0xE0L) != 0L) {
                if(detailViewModel != null) {
                    loading = detailViewModel.getLoading();
                }
                else {
                    loading = null;
                }
                updateRegistration(5, loading);
                // With no loading observable the flag defaults to false.
                boolean loadingFlag = false;

                if(loading != null) {
                    loadingFlag = loading.get();
                }
                if((dirtyFlags & 0xE0L) != 0L) {
                    if(loadingFlag) {
                        dirtyFlags |= 512L;
                    }
                    else {
                        dirtyFlags |= 256L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so sectionLayout shows only while the
                // loading flag is true. Example: loading.set(false) sets bit 32, mask 0xE0 matches
                // and the layout is hidden.
                loadingVisibility = loadingFlag? 0:8;
            }
            else {
                // Never applied, since the visibility is written only under the same 0xE0 mask.
                loadingVisibility = 0;
            }
        }
        else {
            activatingError = null;
            activationTrigger = null;
            successMessage = null;
            loadingMessage = null;
            dismissError = null;
            navigationEvent = null;
            loadingVisibility = 0;
        }

        // Each view is written under exactly the mask its value was computed under, so a default
        // null or 0 from a skipped branch never reaches a view.
        if((0xE0L & dirtyFlags) != 0L) {
            this.sectionLayout.setVisibility(loadingVisibility);
        }
        if((dirtyFlags & 0xC2L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, loadingMessage);
        }
        if((0xC4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, activatingError);
        }
        if((dirtyFlags & 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, successMessage);
        }
        if((0xC0L & dirtyFlags) != 0L) {
            // Runs only on a new model or a full rebind, giving the button the model's current
            // trigger.
            CommandBinder.bindLinkCommand(this.actionButton, activationTrigger, null, null, null);
        }
        if((0xC8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textFour, navigationEvent);
        }
        if((dirtyFlags & 0xC1L) != 0L) {
            // textFive shows the slot 0 string read from getDismissEvent.
            TextViewBindingAdapter.setText(this.textFive, dismissError);
        }

    }
}

/*
 * Drives a price summary bar from an EsimReplacementViewModel. It sets the container and button
 * visibility, a one-time price, a recurring price with its cycle, a single-price label, and the
 * button's text, enabled state and step command. Nine observable fields of the model are watched
 * as local fields 0 to 8, each marking dirty bit 1 << n when it changes, while 0x200 marks a new
 * view model and 0x400 a full invalidation. executeBindings clears the flags under the lock and
 * reads only what the set bits call for. canProceedState gates the prices: while it is false, the
 * three price texts and the label are blanked and the price fields are not even read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import app.ui.binding.CommandBinder;
import app.esim.EsimStep;
import app.providers.EsimReplacementViewModel;
import app.resources.StringResourceIds;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * button and viewModel are inherited from the superclass; this class holds the other bound views.
 */
public class PriceItemBinding extends ButtonBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ExtLinearLayout containerLayout;
    /**
     * mboundView1 shows the one-time price and mboundView2 the single-price label. mboundView3
     * wraps the recurring price and is shown or hidden by hasRecurringPrice, mboundView4 shows the
     * recurring price and mboundView5 its cycle text.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x400. Bits
     * from 0x800 upward are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    public PriceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, bindings[0] to bindings[6], are mapped, and index 6 is the button passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local field slots, ids 0 to 8, as used by onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 9
            , (ExtButton) bindings[6]
            );
        this.button.setTag(null);
        this.containerLayout = (ExtLinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone suffices: every mask tested in executeBindings either contains it or
                // is a branch bit derived from a mask that does.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; the same id is raised by notifyPropertyChanged in setViewModel.
        if (42 == variableId) {
            setViewModel((EsimReplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EsimReplacementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every section mask (0x601, 0x602, 0x604, 0x610, 0x6e8, 0x700) contains 0x200, so a
            // new model re-reads and re-registers each observed field.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In order, fields 0 to 8 are showBottomBar, buttonText, hasRecurringPrice,
        // recurringCycleText, currentStep, recurringPriceText, oneTimePriceText, canProceedState
        // and showChooserPanel, as registered in executeBindings; field n marks bit 1 << n.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelStatus((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelDetail((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelFlag((ObservableField) object, fieldId);
            // Unknown ids schedule nothing.
            default:
                return false;
        }
    }
    /**
     * Receives local field 1, the button text; 0x2 rebinds only the button label under mask 0x602.
     */
    public final boolean onChangeViewModelLabel(ObservableField ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 4, the current step; 0x10 rebinds the button command under mask 0x610.
     */
    public final boolean onChangeViewModelStatus(ObservableField ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 3, the recurring cycle text; 0x8 falls in masks 0x6e8 and 0x688.
     */
    public final boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 5, the recurring price text; 0x20 falls in masks 0x6e8 and 0x6a0.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 8, showChooserPanel; 0x100 drives button visibility under mask 0x700.
     */
    public final boolean onChangeViewModelFlag(ObservableField ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 0, showBottomBar; 0x1 drives container visibility under mask 0x601.
     */
    public final boolean onChangeViewModelVisible(ObservableField ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 2, hasRecurringPrice; 0x4 toggles the recurring price row under mask
     * 0x604.
     */
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 7, canProceedState; 0x80 lies in every mask that depends on it: 0x6e8,
     * 0x6a0, 0x688, 0x6c0 and 0x680.
     */
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Receives local field 6, the one-time price text; 0x40 falls in masks 0x6e8 and 0x6c0.
     */
    public final boolean onChangeViewModelDetail(ObservableField ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change made during binding sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EsimReplacementViewModel viewModel = this.viewModel;
        int containerVisibility;
        int recurringPriceVisibility;
        ObservableTrigger stepListener;
        EsimStep currentStep;
        String singlePriceText;
        String buttonText;
        boolean canProceed;
        int buttonVisibility;

        // 0x7ff is every input bit. With none set, the locals take the defaults in the else branch
        // and every view update is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Mask 0x601 covers a showBottomBar change, a new model or a full pass.
            long showBottomBarFlags = dirtyFlags & 0x601L;
            if (showBottomBarFlags != 0) {
                ObservableField showBottomBar;
                if (viewModel != null) {
                    showBottomBar = viewModel.getShowBottomBar();
                } else {
                    showBottomBar = null;
                }
                updateRegistration(0, showBottomBar);
                boolean showBottomBarValue = ViewBindings.unboxBoolean(showBottomBar != null ? (Boolean) showBottomBar.get() : null);
                if (showBottomBarFlags != 0) {
                    dirtyFlags |= showBottomBarValue ? 0x1000000L : 0x800000L;
                }
                // The 0 placeholder in the else branch equals View.VISIBLE, but it is never
                // applied, since setVisibility on containerLayout runs under the same 0x601 mask.
                containerVisibility = showBottomBarValue ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                } else {
                    viewModelButtonText = null;
                }
                updateRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonText = (String) viewModelButtonText.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            long hasRecurringPriceFlags = dirtyFlags & 0x604L;
            if (hasRecurringPriceFlags != 0) {
                ObservableBoolean hasRecurringPrice;
                if (viewModel != null) {
                    hasRecurringPrice = viewModel.getHasRecurringPrice();
                } else {
                    hasRecurringPrice = null;
                }
                updateRegistration(2, hasRecurringPrice);
                boolean hasRecurringPriceValue;
                if (hasRecurringPrice != null) {
                    hasRecurringPriceValue = hasRecurringPrice.get();
                } else {
                    hasRecurringPriceValue = false;
                }
                if (hasRecurringPriceFlags != 0) {
                    dirtyFlags |= hasRecurringPriceValue ? 0x4000L : 0x2000L;
                }
                recurringPriceVisibility = hasRecurringPriceValue ? View.VISIBLE : View.GONE;
            } else {
                recurringPriceVisibility = 0;
            }
            // currentStep and stepListener are read together for the button command. Only the step
            // is observed, so a different listener is picked up only on a new model or a full
            // pass.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField viewModelCurrentStep;
                if (viewModel != null) {
                    viewModelCurrentStep = viewModel.getCurrentStep();
                    stepListener = viewModel.getStepListener();
                } else {
                    viewModelCurrentStep = null;
                    stepListener = null;
                }
                updateRegistration(4, viewModelCurrentStep);
                currentStep = viewModelCurrentStep != null ? (EsimStep) viewModelCurrentStep.get() : null;
            } else {
                currentStep = null;
                stepListener = null;
            }
            // Mask 0x6e8 covers canProceedState (0x80), the three price fields it gates (0x8,
            // 0x20, 0x40), a new model or a full pass. A price change alone still re-reads
            // canProceed, because the blanking below depends on it.
            if ((dirtyFlags & 0x6e8L) != 0) {
                ObservableBoolean canProceedState;
                if (viewModel != null) {
                    canProceedState = viewModel.getCanProceedState();
                } else {
                    canProceedState = null;
                }
                updateRegistration(7, canProceedState);
                if (canProceedState != null) {
                    canProceed = canProceedState.get();
                } else {
                    canProceed = false;
                }
                // Turns canProceed into branch bits: 0x1000 (read recurringPriceText) or 0x800,
                // 0x10000 (read cycle text) or 0x8000, and 0x40000 (read one-time price) or
                // 0x20000. Example: with dirty 0x20 and canProceed true, only 0x1000 is set, since
                // 0x20 lies in 0x6a0 but not in 0x688 or 0x6c0.
                if ((dirtyFlags & 0x6a0L) != 0) {
                    if (canProceed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x688L) != 0) {
                    if (canProceed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6c0L) != 0) {
                    if (canProceed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    dirtyFlags |= canProceed ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    // If only 0x8, 0x20 or 0x40 started this branch, 0x680 is clear and the null
                    // below is not applied, because the label update uses the same mask.
                    singlePriceText = canProceed ? mboundView2.getResources().getString(StringResourceIds.add_device_lower_tab_single_price) : "";
                } else {
                    singlePriceText = null;
                }
            } else {
                canProceed = false;
                singlePriceText = null;
            }
            // showChooserPanel, under mask 0x700, decides whether the button is shown at all.
            long showChooserPanelFlags = dirtyFlags & 0x700L;
            if (showChooserPanelFlags != 0) {
                ObservableField showChooserPanel;
                if (viewModel != null) {
                    showChooserPanel = viewModel.getShowChooserPanel();
                } else {
                    showChooserPanel = null;
                }
                updateRegistration(8, showChooserPanel);
                boolean showChooserPanelValue = ViewBindings.unboxBoolean(showChooserPanel != null ? (Boolean) showChooserPanel.get() : null);
                if (showChooserPanelFlags != 0) {
                    dirtyFlags |= showChooserPanelValue ? 0x100000L : 0x80000L;
                }
                buttonVisibility = showChooserPanelValue ? View.VISIBLE : View.GONE;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonText = null;
            buttonVisibility = 0;
            containerVisibility = 0;
            canProceed = false;
            recurringPriceVisibility = 0;
            currentStep = null;
            stepListener = null;
            singlePriceText = null;
        }

        String recurringCycleText;
        // Set only when canProceed is true and 0x688 was dirty, so only then is local field 3
        // registered and its text read. When canProceed is false the text is left unread and
        // blanked below.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableField viewModelRecurringCycleText;
            if (viewModel != null) {
                viewModelRecurringCycleText = viewModel.getRecurringCycleText();
            } else {
                viewModelRecurringCycleText = null;
            }
            updateRegistration(3, viewModelRecurringCycleText);
            if (viewModelRecurringCycleText != null) {
                recurringCycleText = (String) viewModelRecurringCycleText.get();
            } else {
                recurringCycleText = null;
            }
        } else {
            recurringCycleText = null;
        }
        String recurringPriceText;
        // Same pattern for local field 5, read only when branch bit 0x1000 was set.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField viewModelRecurringPriceText;
            if (viewModel != null) {
                viewModelRecurringPriceText = viewModel.getRecurringPriceText();
            } else {
                viewModelRecurringPriceText = null;
            }
            updateRegistration(5, viewModelRecurringPriceText);
            if (viewModelRecurringPriceText != null) {
                recurringPriceText = (String) viewModelRecurringPriceText.get();
            } else {
                recurringPriceText = null;
            }
        } else {
            recurringPriceText = null;
        }
        String oneTimePriceText;
        // Same pattern for local field 6, read only when branch bit 0x40000 was set.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField viewModelOneTimePriceText;
            if (viewModel != null) {
                viewModelOneTimePriceText = viewModel.getOneTimePriceText();
            } else {
                viewModelOneTimePriceText = null;
            }
            updateRegistration(6, viewModelOneTimePriceText);
            if (viewModelOneTimePriceText != null) {
                oneTimePriceText = (String) viewModelOneTimePriceText.get();
            } else {
                oneTimePriceText = null;
            }
        } else {
            oneTimePriceText = null;
        }

        // The price texts stay empty while the order cannot proceed.
        long recurringPriceFlags = dirtyFlags & 0x6a0L;
        // When canProceed is true, recurringPriceText keeps the value read under 0x1000. The else
        // branch nulls it when 0x6a0 is clear, and it is then not applied.
        if (recurringPriceFlags != 0) {
            if (!canProceed) {
                recurringPriceText = "";
            }
        } else {
            recurringPriceText = null;
        }
        long recurringCycleFlags = dirtyFlags & 0x688L;
        if (recurringCycleFlags != 0) {
            if (!canProceed) {
                recurringCycleText = "";
            }
        } else {
            recurringCycleText = null;
        }
        long oneTimePriceFlags = dirtyFlags & 0x6c0L;
        if (oneTimePriceFlags != 0) {
            if (!canProceed) {
                oneTimePriceText = "";
            }
        } else {
            oneTimePriceText = null;
        }

        // Button enablement and the single-price label share mask 0x680, and both follow
        // canProceed.
        if ((dirtyFlags & 0x680L) != 0) {
            this.button.setEnabled(canProceed);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, singlePriceText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.button, buttonText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes currentStep alongside the stepListener command, so a step change (0x10)
            // rebinds the button with the new step.
            CommandBinder.bindLinkCommand(this.button, stepListener, currentStep, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        // The one-time price reaches mboundView1 under the same mask that blanked it above.
        if (oneTimePriceFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, oneTimePriceText);
        }
        // Row visibility follows hasRecurringPrice on its own, independently of whether canProceed
        // blanked the texts inside the row.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView3.setVisibility(recurringPriceVisibility);
        }
        if (recurringPriceFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, recurringPriceText);
        }
        if (recurringCycleFlags != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, recurringCycleText);
        }
    }
}

/*
 * Binds a SIM activation screen to a view model with six observable fields, one observable boolean
 * and several plain getters. executeBindings registers each observable with updateRegistration
 * under a local field id 0 to 6. A later change to it arrives in onFieldChange, which sets that
 * field's dirty bit, 0x1 to 0x40, and returns true. setContactForm sets 0x80 and invalidateAll
 * 0x100. executeBindings takes the flags once, refreshes only the views whose masks meet a set
 * bit, then runs the included divider binding. Whether the next action is a SIM card swap decides
 * which SIM details show.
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
import androidx.lifecycle.LifecycleOwner;

import action.model.ObservableTrigger;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.sim.activation.ZalviLiaViewModel;
import app.subscription.model.ActivationType;
import app.ui.binding.CommandBinder;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class ZalviLiaBinding extends SettingsBinding {
    /**
     * Fifteen binding slots; slot 1, the panel, includes the divider layout whose binding is
     * placed in slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewsWithIds;
    static {
        ZalviLiaBinding.includedLayouts.setIncludes(1,
            new String[]{"o2theme_personal_msisdn_divider"},
            new int[]{14},
            new int[]{LayoutIds.o2theme_personal_msisdn_divider});
        viewsWithIds = null;
    }
    public final FlagBinding contactFormBinding;
    public final ExtScrollView scrollView;
    public final ExtLinearLayout panel;
    public final ExtButton submitButton;
    public final LinearLayout statusContainer;
    public final TextView statusTitle;
    public final TextView statusSubtitle;
    public final TextView msisdnLabel;
    public final TextView msisdnValue;
    public final TextView iccidLabel;
    public final LinearLayout simInfoContainer;
    public final TextView simLabel;
    public final TextView simValue;
    public final TextView simHint;
    public final TextView simStatus;
    public ZalviLiaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    public ZalviLiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the superclass matches the seven local field ids, 0 to 6, that
        // onFieldChange handles and executeBindings registers.
        super(bindingComponent, root, 7);
        // Slots: 0 is the scroll view root, 1 the panel, 2 to 9 the identity and SIM texts and
        // container, 10 the submit button, 11 to 13 the status block and 14 the included divider.
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.panel = (ExtLinearLayout) bindings[1];
        this.panel.setTag(null);
        this.submitButton = (ExtButton) bindings[10];
        this.submitButton.setTag(null);
        this.contactFormBinding = (FlagBinding) bindings[14];
        this.setContainedBinding(this.contactFormBinding);
        this.statusContainer = (LinearLayout) bindings[11];
        this.statusContainer.setTag(null);
        this.statusTitle = (TextView) bindings[12];
        this.statusTitle.setTag(null);
        this.statusSubtitle = (TextView) bindings[13];
        this.statusSubtitle.setTag(null);
        this.msisdnLabel = (TextView) bindings[2];
        this.msisdnLabel.setTag(null);
        this.msisdnValue = (TextView) bindings[3];
        this.msisdnValue.setTag(null);
        this.iccidLabel = (TextView) bindings[4];
        this.iccidLabel.setTag(null);
        this.simInfoContainer = (LinearLayout) bindings[5];
        this.simInfoContainer.setTag(null);
        this.simLabel = (TextView) bindings[6];
        this.simLabel.setTag(null);
        this.simValue = (TextView) bindings[7];
        this.simValue.setTag(null);
        this.simHint = (TextView) bindings[8];
        this.simHint.setTag(null);
        this.simStatus = (TextView) bindings[9];
        this.simStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x100 is the full-refresh bit and replaces all earlier bits; the included
                // binding is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x100L;
        }

        contactFormBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it at the
        // end.
        if (contactFormBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, for the view model; other ids return false.
        if (10 == variableId) {
            setContactForm((ZalviLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactForm(ZalviLiaViewModel ContactForm) {
        this.state = ContactForm;
        synchronized (this) {
            // Every mask in executeBindings includes 0x80 or 0x100, so a new model or full refresh
            // re-reads all values and re-registers each observable it reaches.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactFormBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 swap flag, 1 iccid, 2
        // card name, 3 swap iccid, 4 label, 5 display identifier, 6 next action.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToggle((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeSecondField((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangeFirstField((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeThirdField((ObservableField) object, fieldId);
            }
            case 4: {
                return this.onChangeFifthField((ObservableField) object, fieldId);
            }
            case 5: {
                return this.onChangeFourthField((ObservableField) object, fieldId);
            }
            case 6: {
                return this.onChangeSixthField((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 2, the card name: bit 0x4 refreshes msisdnLabel. Only field id 0 marks the bit; any
     * other id is ignored and returns false, as in the handlers below.
     */
    public final boolean onChangeFirstField(ObservableField firstField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the swap flag: bit 0x1 re-evaluates the swap check and the visibility of simLabel
     * and simValue.
     */
    public final boolean onChangeToggle(ObservableBoolean toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the display identifier: bit 0x20 refreshes iccidLabel.
     */
    public final boolean onChangeFourthField(ObservableField fourthField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the iccid: bit 0x2 refreshes simStatus.
     */
    public final boolean onChangeSecondField(ObservableField secondField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the swap iccid: bit 0x8 refreshes the text of simValue.
     */
    public final boolean onChangeThirdField(ObservableField thirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the next action: bit 0x40 recomputes the swap check, the SIM info container, the
     * hint and the swap-flag visibility.
     */
    public final boolean onChangeSixthField(ObservableField sixthField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the label: bit 0x10 refreshes msisdnValue.
     */
    public final boolean onChangeFifthField(ObservableField fifthField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during binding sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ZalviLiaViewModel contactForm = state;
        // 8 is View.GONE and 0 View.VISIBLE in the visibility values below.
        int viewGone = 8;
        String contactFormIccidGet;
        String contactFormCardNameGet;
        int contactFormIsPendingViewVISIBLEViewGONE;
        String contactFormSwapIccidGet;
        String contactFormLabelGet;
        String contactFormDisplayIdentifierGet;
        boolean actionSIMCARDSWAP;
        int simInfoVisibility;
        String simHintText;
        String contactFormCardNumberText;
        ObservableTrigger contactFormCallback;
        String contactFormCardInfoText;

        // Each group below runs only when its mask meets a set bit: its own observable bit, 0x80
        // or 0x100. When a group is skipped its locals get placeholders, which are never written
        // because the matching view update further down uses the same mask.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField contactFormIccid = null;
                if (contactForm != null) {
                    // read contactForm.iccid
                    contactFormIccid = contactForm.getIccid();
                }
                // Re-registering on each read keeps slot 1 pointed at the iccid field of the
                // current model, so its later changes arrive as local field 1.
                updateRegistration(1, contactFormIccid);
                if (contactFormIccid != null) {
                    // The field value is cast to String; a null model or field leaves the text
                    // null.
                    contactFormIccidGet = (String) contactFormIccid.get();
                } else {
                    contactFormIccidGet = null;
                }
            } else {
                contactFormIccidGet = null;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField contactFormCardName = null;
                if (contactForm != null) {
                    // read contactForm.cardName
                    contactFormCardName = contactForm.getCardName();
                }
                updateRegistration(2, contactFormCardName);
                if (contactFormCardName != null) {
                    contactFormCardNameGet = (String) contactFormCardName.get();
                } else {
                    contactFormCardNameGet = null;
                }
            } else {
                contactFormCardNameGet = null;
            }

            // These four values come from plain getters with no registration, so they are
            // refreshed only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {
                boolean contactFormIsPending;
                if (contactForm != null) {
                    // read contactForm.cardNumberText
                    contactFormCardNumberText = contactForm.getCardNumberText();
                    // read contactForm.callback
                    contactFormCallback = contactForm.getCallback();
                    // read contactForm.isPending
                    contactFormIsPending = contactForm.isPending();
                    // read contactForm.cardInfoText
                    contactFormCardInfoText = contactForm.getCardInfoText();
                } else {
                    contactFormCardNumberText = null;
                    contactFormCallback = null;
                    contactFormIsPending = false;
                    contactFormCardInfoText = null;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (contactFormIsPending) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The status block is shown only while the model reports pending; a null model
                // gives false and hides it.
                contactFormIsPendingViewVISIBLEViewGONE = (contactFormIsPending) ? (0) : (8);
            } else {
                contactFormIsPendingViewVISIBLEViewGONE = 0;
                contactFormCardNumberText = null;
                contactFormCallback = null;
                contactFormCardInfoText = null;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField contactFormSwapIccid = null;
                if (contactForm != null) {
                    // read contactForm.swapIccid
                    contactFormSwapIccid = contactForm.getSwapIccid();
                }
                updateRegistration(3, contactFormSwapIccid);
                if (contactFormSwapIccid != null) {
                    contactFormSwapIccidGet = (String) contactFormSwapIccid.get();
                } else {
                    contactFormSwapIccidGet = null;
                }
            } else {
                contactFormSwapIccidGet = null;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField contactFormLabel = null;
                if (contactForm != null) {
                    // read contactForm.label
                    contactFormLabel = contactForm.getLabel();
                }
                updateRegistration(4, contactFormLabel);
                if (contactFormLabel != null) {
                    contactFormLabelGet = (String) contactFormLabel.get();
                } else {
                    contactFormLabelGet = null;
                }
            } else {
                contactFormLabelGet = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField contactFormDisplayIdentifier = null;
                if (contactForm != null) {
                    // read contactForm.displayIdentifier
                    contactFormDisplayIdentifier = contactForm.getDisplayIdentifier();
                }
                updateRegistration(5, contactFormDisplayIdentifier);
                if (contactFormDisplayIdentifier != null) {
                    contactFormDisplayIdentifierGet = (String) contactFormDisplayIdentifier.get();
                } else {
                    contactFormDisplayIdentifierGet = null;
                }
            } else {
                contactFormDisplayIdentifierGet = null;
            }

            // The mask includes 0x1, so a swap-flag change also re-reads the next action, which is
            // needed because the flag only matters during a swap.
            if ((dirtyFlags & 0x1c1L) != 0) {
                ObservableField action = null;
                if (contactForm != null) {
                    // read contactForm.nextAction
                    action = contactForm.getNextAction();
                }
                updateRegistration(6, action);
                // read action == (ActivationType.SIMCARD_SWAP)
                actionSIMCARDSWAP = ((action != null ? (ActivationType) action.get() : null) == ActivationType.SIMCARD_SWAP);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (actionSIMCARDSWAP) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                // Bit 0x10000 marks a swap and is what lets the swap flag be read below.
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (actionSIMCARDSWAP) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Example: next action SIMCARD_SWAP shows the SIM info container and the
                    // replace-number hint; any other or missing action hides the container and
                    // uses the new-number hint.
                    simInfoVisibility = (actionSIMCARDSWAP) ? (0) : (8);
                    // The hint string is fetched from the hint view's resources each time this
                    // group is dirty.
                    simHintText = simHint.getResources().getString(actionSIMCARDSWAP
                            ? StringResourceIds.Cont_SIM_Card_Activation_Replace_Number_Label
                            : StringResourceIds.Cont_SIM_Card_Activation_New_Number_Label);
                } else {
                    simInfoVisibility = 0;
                    simHintText = null;
                }
            } else {
                simInfoVisibility = 0;
                simHintText = null;
                actionSIMCARDSWAP = false;
            }
        } else {
            contactFormIccidGet = null;
            contactFormCardNameGet = null;
            contactFormIsPendingViewVISIBLEViewGONE = 0;
            simInfoVisibility = 0;
            simHintText = null;
            contactFormLabelGet = null;
            contactFormDisplayIdentifierGet = null;
            contactFormSwapIccidGet = null;
            contactFormCardNumberText = null;
            actionSIMCARDSWAP = false;
            contactFormCallback = null;
            contactFormCardInfoText = null;
        }

        // the flag is only read for a SIM card swap (bit 0x10000 is set above)
        int contactFormFreeFlagViewVISIBLEViewGONE;
        boolean contactFormFreeFlagGet;
        // Slot 0 is registered only on this path; a null model or null flag counts as false.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean contactFormFreeFlag = null;
            if (contactForm != null) {
                contactFormFreeFlag = contactForm.getSwapFlag();
            }
            contactFormFreeFlagViewVISIBLEViewGONE = 0;
            updateRegistration(0, contactFormFreeFlag);
            if (contactFormFreeFlag != null) {
                contactFormFreeFlagGet = contactFormFreeFlag.get();
            } else {
                contactFormFreeFlagGet = false;
            }
        } else {
            contactFormFreeFlagViewVISIBLEViewGONE = 0;
            contactFormFreeFlagGet = false;
        }
        // swapDirtyFlags keeps the bits that affect the swap flag's visibility: the flag, the next
        // action, a new model or a full refresh.
        long swapDirtyFlags = dirtyFlags & 0x1c1L;
        if (swapDirtyFlags != 0) {
            // Outside a swap the flag is forced false whatever it held. Example: a swap with the
            // flag true shows simLabel and simValue, while a swap with the flag false, or no swap,
            // hides both.
            if (!actionSIMCARDSWAP) {
                contactFormFreeFlagGet = false;
            }
            if (swapDirtyFlags != 0) {
                if (contactFormFreeFlagGet) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            contactFormFreeFlagViewVISIBLEViewGONE = (contactFormFreeFlagGet) ? (0) : (viewGone);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // The submit button's command and the status texts use the plain-getter values, so
            // they share the 0x180 mask.
            CommandBinder.bindLinkCommand(this.submitButton, contactFormCallback, null, null, null);
            this.statusContainer.setVisibility(contactFormIsPendingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusTitle, contactFormCardNumberText);
            TextViewBindingAdapter.setText(this.statusSubtitle, contactFormCardInfoText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.msisdnLabel, contactFormCardNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.msisdnValue, contactFormLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.iccidLabel, contactFormDisplayIdentifierGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.simInfoContainer.setVisibility(simInfoVisibility);
            TextViewBindingAdapter.setText(this.simHint, simHintText);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // simValue gets its visibility from the swap check and its text from the swap iccid,
            // under different masks.
            this.simLabel.setVisibility(contactFormFreeFlagViewVISIBLEViewGONE);
            this.simValue.setVisibility(contactFormFreeFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.simValue, contactFormSwapIccidGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.simStatus, contactFormIccidGet);
        }

        // The included divider binding runs last, after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(contactFormBinding);
    }
}

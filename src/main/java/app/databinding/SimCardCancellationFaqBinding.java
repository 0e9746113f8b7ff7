/*
 * Binds a SimCardCancellationDetailViewModel to a scroll view holding four text views and a
 * button. Setting the view model, or a change in one of its two observed fields, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. The selected SIM card feeds the label, MSISDN and
 * ICCID texts, the info text feeds titleText and its visibility, and the response listener is
 * bound to actionButton. Both observables are re-registered on each evaluation so their changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.cancellation.SimCardCancellationDetailViewModel;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.StringUtils;
import action.model.ObservableTrigger;
import app.resources.ResourceIds;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class SimCardCancellationFaqBinding extends SimCardCancellationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        INCLUDES = null;
        // mapBindings looks this view up by id and puts it in slot 7, which the constructor hands
        // to the superclass.
        VIEWS_BY_ID.put(ResourceIds.udp_sim_cancellation_faq, 7);
    }

    // Bit flags of the bindings that still have to be evaluated
    public long dirtyFlags = -1;
    public final ExtScrollView scrollView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView msisdnText;
    public final TextView footerText;
    public final ExtButton actionButton;

    public SimCardCancellationFaqBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array; slots 0 to 6 are cast to the views below and slot 7
        // goes to the superclass.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_BY_ID));
    }

    public SimCardCancellationFaqBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 declares two observed fields, matching local field ids 0 and 1 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 2, (ExtTextLink) bindings[7]);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.msisdnText = (TextView) bindings[4];
        this.msisdnText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        this.actionButton = (ExtButton) bindings[6];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 1 selected SIM card observable changed, 2 info text observable
            // changed, 4 view model replaced, 8 full invalidation.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected SIM card observable and 1 the info text observable, in the
        // order executeBindings registers them; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStringObservable((ObservableField<SimCard>) object, fieldId);
            case 1:
                return onChangeSpannedObservable((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 42 is the variable id taken as the view model; any other id returns false so the caller
        // knows it was not applied.
        if (42 == variableId) {
            setViewModel((SimCardCancellationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeStringObservable(ObservableField<SimCard> StringObservable, int fieldId) {
        // Only fieldId 0 marks the SIM card bit; a change reported under any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSpannedObservable(ObservableField<Spanned> SpannedObservable,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SimCardCancellationDetailViewModel viewModel) {
        // The field is written before the flag is set so the requested rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringGetSelectedSimCardLabel = null;
        SimCardCancellationDetailViewModel viewModel = this.viewModel;
        String simCardValueGetSelectedSimCardMsisdn = null;
        Spanned spannedGetInfoText = null;
        ObservableTrigger observableTriggerGetResponseListener = null;
        String simCardValueGetSelectedSimCardIccid = null;
        int intVISIBLEGONE = 0;

        // 15 is the union of all four bits. 12 (model or full) selects the listener, 13 adds bit 1
        // for the SIM card, 14 adds bit 2 for the info text. Example: only the info text changes,
        // flags 2; 2&12 and 2&13 are 0, so only titleText is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    observableTriggerGetResponseListener = viewModel.getResponseListener();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<SimCard> observableSimCard = viewModel != null ?
                        viewModel.getSelectedSimCard() : null;
                // Re-registering as field 0 keeps change callbacks on the observable the current
                // model returns; with a null model null is registered.
                updateRegistration(0, observableSimCard);
                SimCard simCardValue = observableSimCard != null ? observableSimCard.get() : null;
                // A null model, observable or value leaves all three strings null, which clears
                // the three texts.
                if (simCardValue != null) {
                    simCardValueGetSelectedSimCardIccid = simCardValue.getIccid();
                    simCardValueGetSelectedSimCardMsisdn = simCardValue.getMsisdn();
                    stringGetSelectedSimCardLabel = simCardValue.getLabel();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Spanned> observableSpanned = viewModel != null ?
                        viewModel.getInfoText() : null;
                updateRegistration(1, observableSpanned);
                spannedGetInfoText = observableSpanned != null ? observableSpanned.get() : null;
                boolean booleanIsEmpty = StringUtils.isEmpty(spannedGetInfoText);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= booleanIsEmpty ? 32 : 16;
                }
                // Text that StringUtils.isEmpty reports as empty hides titleText with GONE;
                // otherwise it is shown.
                intVISIBLEGONE = booleanIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, spannedGetInfoText);
            this.titleText.setVisibility(intVISIBLEGONE);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, stringGetSelectedSimCardLabel);
            TextViewBindingAdapter.setText(this.msisdnText, simCardValueGetSelectedSimCardMsisdn);
            TextViewBindingAdapter.setText(this.footerText, simCardValueGetSelectedSimCardIccid);
        }
        if ((dirtyFlags & 12) != 0) {
            // Rebound only when the model or a full invalidation is flagged; a null model binds a
            // null trigger.
            CommandBinder.bindLinkCommand(this.actionButton, observableTriggerGetResponseListener, null, null, null);
        }
    }
}

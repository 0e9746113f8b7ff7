/*
 * Binds a contract-extension view model to a button and seven text views, using a dirty-bit scheme
 * in which each source sets a bit and executeBindings reads and applies only the flagged parts.
 * Five plain getters are read on a view-model change or a full rebind, and they fill priceView,
 * benefitsView, detailView, noteView and actionView. Four LiveData slots are observed: the button
 * text, a Spanned for titleView, a string for subtitleView, and a flow-enabled Boolean. The
 * Boolean switches between showing titleView and showing the subtitle, price and benefits group.
 * Every mask includes 0x10 and 0x20, so setting the view model or invalidating reruns all of them.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.cms.ContractExtensionViewModel;

import subclasses.ExtButton;

public class InstallProfileBinding extends ButtonViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView benefitsView;
    public final TextView detailView;
    public final TextView noteView;
    public final TextView actionView;
    // Bits 0x1-0x8: live data fields, 0x10: view model, 0x20: full rebind
    public long dirtyFlags = -1;

    public InstallProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 tagged views. Index 8 is the button that is handed to the parent
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public InstallProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the count of 4 observed slots and the button at index 8, which it
        // exposes as this.button. That button's tag is cleared on the next line.
        super(bindingComponent, root, 4, (ExtButton) bindings[8]);
        this.button.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.benefitsView = (TextView) bindings[4];
        this.benefitsView.setTag(null);
        this.detailView = (TextView) bindings[5];
        this.detailView.setTag(null);
        this.noteView = (TextView) bindings[6];
        this.noteView.setTag(null);
        this.actionView = (TextView) bindings[7];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask tested in executeBindings. Unlike the eSIM binding,
            // this one has no block that runs for 0x20 alone.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button text, 1 the eligible text, 2 the not-eligible text and 3 the
        // flow-enabled flag. These follow the order of the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitleLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangePriceLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeStateLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 selects the 0x31 branches, which only reload the button's text.
     */
    public final boolean onChangeTitleLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the 0x32 branches, which reload titleView's Spanned text.
     */
    public final boolean onChangeSubtitleLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the 0x34 branches, which reload subtitleView's text.
     */
    public final boolean onChangePriceLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects the 0x38 branches, which recompute the four visibility settings.
     */
    public final boolean onChangeStateLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Other ids return false without side effects.
        if (10 == variableId) {
            setViewModel((ContractExtensionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ContractExtensionViewModel ViewModel) {
        // Bit 0x10 alone reruns every read branch, because every mask in executeBindings contains
        // it.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Spanned stateValue = null;
        String buttonStringValue = null;
        String subtitleValue = null;
        boolean stateStringValue = false;
        String priceValue = null;
        String noteText = null;
        String detailText = null;
        String actionText = null;
        String benefitsText = null;
        int titleVisibility = 0;
        int contentVisibility = 0;
        // The mask is read and cleared in one locked step, so bits set during this pass trigger a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData stateLiveData = null;
        ContractExtensionViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // These getters are not observed. A change in their values reaches the views only
            // through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    noteText = ViewModel.getLabelIconText();
                    detailText = ViewModel.getGlobalIconText();
                    actionText = ViewModel.getSmartphoneIconText();
                    priceValue = ViewModel.getNotEligibleText();
                    benefitsText = ViewModel.getBenefitsText();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData buttonTextLiveData = null;
                if (ViewModel != null) {
                    buttonTextLiveData = ViewModel.getButtonTextLiveData();
                }

                // Registering slot 0, even with null, detaches any earlier LiveData so stale
                // sources stop triggering rebinds.
                updateLiveDataRegistration(0, buttonTextLiveData);
                if (buttonTextLiveData != null) {
                    buttonStringValue = (String) buttonTextLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData titleTextLiveData = null;
                if (ViewModel != null) {
                    titleTextLiveData = ViewModel.getEligibleTextLiveData();
                }

                updateLiveDataRegistration(1, titleTextLiveData);
                if (titleTextLiveData != null) {
                    // The eligible text is expected as a Spanned and is shown in titleView.
                    stateValue = (Spanned) titleTextLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData subtitleTextLiveData = null;
                if (ViewModel != null) {
                    subtitleTextLiveData = ViewModel.getNotEligibleTextLiveData();
                }

                updateLiveDataRegistration(2, subtitleTextLiveData);
                if (subtitleTextLiveData != null) {
                    subtitleValue = (String) subtitleTextLiveData.getValue();
                }
            }

            if ((0x38L & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    stateLiveData = ViewModel.getFlowEnabledLiveData();
                }
                // Slot 3 is registered whenever a bit in 0x38 is set, including when the view
                // model is null, so the old observer is dropped.
                updateLiveDataRegistration(3, stateLiveData);
                if (stateLiveData != null) {
                    Boolean stateValueObject = (Boolean) stateLiveData.getValue();
                    // A missing LiveData or a null value counts as false, which gives the
                    // not-enabled layout.
                    stateStringValue = ViewDataBinding.safeUnbox(stateValueObject);
                }

                if ((0x38L & dirtyFlags) != 0) {
                    if (stateStringValue) {
                        dirtyFlags |= 0x280L;
                    } else {
                        dirtyFlags |= 0x140L;
                    }
                }

                // For example, with flow enabled true, titleView is VISIBLE and subtitle, price
                // and benefits are GONE. With false or null, the reverse applies, and detailView,
                // noteView and actionView are left unchanged.
                titleVisibility = stateStringValue ? View.VISIBLE : View.GONE;
                contentVisibility = stateStringValue ? View.GONE : View.VISIBLE;
            }
        }

        if ((0x31L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.button, buttonStringValue);
        }

        // Visibility and text are applied independently, so hidden views still receive their
        // latest text.
        if ((0x38L & dirtyFlags) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(contentVisibility);
            this.priceView.setVisibility(contentVisibility);
            this.benefitsView.setVisibility(contentVisibility);
        }

        if ((0x32L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, stateValue);
        }

        if ((0x34L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleView, subtitleValue);
        }

        // Runs on a view-model change or a full rebind. It writes all five getter values, each to
        // its own view.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.priceView, priceValue);
            TextViewBindingAdapter.setTextIfChanged(this.benefitsView, benefitsText);
            TextViewBindingAdapter.setTextIfChanged(this.detailView, detailText);
            TextViewBindingAdapter.setTextIfChanged(this.noteView, noteText);
            TextViewBindingAdapter.setTextIfChanged(this.actionView, actionText);
        }
    }

}

/*
 * Binds a bill page that embeds a WebView to a WebBridgeViewModel, using the same dirty-flag
 * scheme as the order-details binding. Six LiveData values are observed in slots 0 to 5: error
 * flag, loading flag, error message, error title, loading message and timeout flag. Each change
 * sets bit 1 << slot via onFieldChange. executeBindings takes and clears the mask, then refreshes
 * only the views whose masks match: two labels, a subtitle, three visibilities, an icon and a
 * click command.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import quadalia.myo2.webviews.webbridge.WebBridgeViewModel;
import action.model.ObservableTrigger;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits 0x1 to 0x20 mark slots 0 to 5, 0x40 marks a new view model and 0x80 marks a full
 * invalidation. Every refresh mask contains 0xc0.
 */
public class BillDetailsBinding extends WebPageBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Eight views with no binding tag are found by resource id and given indexes 10 to 17; their
     * tags are left as they are.
     */
    public static final SparseIntArray viewIdMap;

    public final LinearLayout billContainer;

    public final TextView billSubtitleText;

    public final RelativeLayout billStatusLayout;

    public final RelativeLayout toTheBillLayout;

    public final ExtButton busyButton;

    public final ImageView cancellationIcon;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(ResourceIds.highbillinfo, 10);
        viewIdMap.put(ResourceIds.billTitleTv, 11);
        viewIdMap.put(ResourceIds.billAmountTv, 12);
        viewIdMap.put(ResourceIds.billSubTitleTv, 13);
        viewIdMap.put(ResourceIds.toTheBillLayout, 14);
        viewIdMap.put(ResourceIds.toTheBillTV, 15);
        viewIdMap.put(ResourceIds.cancellationArrowTV, 16);
        viewIdMap.put(ResourceIds.busyProgress, 17);
    }


    /**
     * mapBindings fills an 18-entry array, indexed 0 to 17, from the view tree under root.
     */
    public BillDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }
    public BillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.webkit.WebView) bindings[2]
                );
        // Clears the tags mapBindings used to find these views, freeing the tag slot.
        this.actionRow.setTag(null);
        this.actionLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        // Indexes 1, 3, 4, 5, 6 and 9 belong to fields of this class, so they are assigned only
        // after the super call.
        this.billContainer = (android.widget.LinearLayout) bindings[1];
        this.billContainer.setTag(null);
        this.billStatusLayout = (android.widget.RelativeLayout) bindings[3];
        this.billStatusLayout.setTag(null);
        this.billSubtitleText = (android.widget.TextView) bindings[4];
        this.billSubtitleText.setTag(null);
        this.toTheBillLayout = (android.widget.RelativeLayout) bindings[5];
        this.toTheBillLayout.setTag(null);
        this.cancellationIcon = (android.widget.ImageView) bindings[6];
        this.cancellationIcon.setTag(null);
        this.busyButton = (subclasses.ExtButton) bindings[9];
        this.busyButton.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x80 and schedules the first full pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a bit set on another thread is visible.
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
                // Assigning rather than OR-ing is harmless, because 0x80 alone matches every mask.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order of the updateLiveDataRegistration calls in
        // executeBindings, not the handler names.
        switch (localFieldId) {
            case 0 :
                return onChangeBillTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBillAmount((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBillSubtitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeBillStatus((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeBusy((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCancellationVisible((MutableLiveData) object, fieldId);
        }
        // An unknown slot sets nothing and asks for no rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; for any other id the method returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((quadalia.myo2.webviews.webbridge.WebBridgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Slot 0, registered with getErrorVisible; only fieldId 0 sets bit 0x1.
     */
    public final boolean onChangeBillTitle(MutableLiveData viewModelBillTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getLoading; sets 0x2.
     */
    public final boolean onChangeBillAmount(MutableLiveData viewModelBillAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getErrorMessage; sets 0x4.
     */
    public final boolean onChangeBillSubtitle(MutableLiveData viewModelBillSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getErrorTitle; sets 0x8.
     */
    public final boolean onChangeBillStatus(MutableLiveData viewModelBillStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getLoadingMessage; sets 0x10.
     */
    public final boolean onChangeBusy(MutableLiveData viewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getTimeoutFlag; sets 0x20.
     */
    public final boolean onChangeCancellationVisible(MutableLiveData viewModelCancellationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebBridgeViewModel viewModel = this.webBridge;
        int webViewVisibility;
        int toTheBillLayoutVisibility;
        int billStatusLayoutVisibility;
        String viewModelErrorDescriptionGetValue;
        String viewModelErrorTitleGetValue;
        ObservableTrigger viewModelClickHandler;
        String viewModelBillStatusGetValue;
        Drawable cancellationIconDrawable;

        // 0xff covers every slot bit plus 0x40 and 0x80; with none set, nothing is read or
        // written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 matches a change in slot 0, a new view model or a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
                updateLiveDataRegistration(0, viewModelErrorVisible);
                // safeUnbox turns a null value, or an absent view model, into false.
                boolean viewModelErrorVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelErrorVisible != null ? (Boolean) viewModelErrorVisible.getValue() : null);
                // bits above 0xff record which branch was taken
                dirtyFlags |= viewModelErrorVisibleGetValue ? 0xa00L : 0x500L;
                // The error flag shows exactly one of the two views. True gives webView GONE and
                // toTheBillLayout VISIBLE, and false gives the reverse.
                webViewVisibility = viewModelErrorVisibleGetValue ? View.GONE : View.VISIBLE;
                toTheBillLayoutVisibility = viewModelErrorVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                webViewVisibility = 0;
                toTheBillLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                boolean viewModelIsLoading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                dirtyFlags |= viewModelIsLoading ? 0x2000L : 0x1000L;
                // A null loading value unboxes to false, so billStatusLayout starts out GONE until
                // the LiveData holds true.
                billStatusLayoutVisibility = viewModelIsLoading ? View.VISIBLE : View.GONE;
            } else {
                billStatusLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelErrorDescription = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(2, viewModelErrorDescription);
                viewModelErrorDescriptionGetValue = viewModelErrorDescription != null
                        ? (String) viewModelErrorDescription.getValue() : null;
            } else {
                viewModelErrorDescriptionGetValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelErrorTitle = viewModel != null ? viewModel.getErrorTitle() : null;
                updateLiveDataRegistration(3, viewModelErrorTitle);
                viewModelErrorTitleGetValue = viewModelErrorTitle != null
                        ? (String) viewModelErrorTitle.getValue() : null;
            } else {
                viewModelErrorTitleGetValue = null;
            }
            // The click handler has no slot, so it is re-read only on bit 0x40 or 0x80.
            viewModelClickHandler = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.getClickHandler() : null;
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelBillStatus = viewModel != null ? viewModel.getLoadingMessage() : null;
                updateLiveDataRegistration(4, viewModelBillStatus);
                viewModelBillStatusGetValue = viewModelBillStatus != null
                        ? (String) viewModelBillStatus.getValue() : null;
            } else {
                viewModelBillStatusGetValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelCancellationVisible = viewModel != null ? viewModel.getTimeoutFlag() : null;
                updateLiveDataRegistration(5, viewModelCancellationVisible);
                boolean viewModelCancellationVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelCancellationVisible != null ? (Boolean) viewModelCancellationVisible.getValue() : null);
                dirtyFlags |= viewModelCancellationVisibleGetValue ? 0x8000L : 0x4000L;
                // The icon view's own context is used, so the drawable is resolved against that
                // view's theme.
                Context context = this.cancellationIcon.getContext();
                // The timeout flag chooses between two drawables; false, including a null value,
                // gives the second.
                cancellationIconDrawable = AppCompatResources.getDrawable(context, viewModelCancellationVisibleGetValue
                        ? DrawableIds.ico_clock : DrawableIds.o2theme_ic_information);
            } else {
                cancellationIconDrawable = null;
            }
        } else {
            // Defaults satisfy definite assignment only; every write mask below is a subset of
            // 0xff, so none of them is applied.
            cancellationIconDrawable = null;
            webViewVisibility = 0;
            billStatusLayoutVisibility = 0;
            toTheBillLayoutVisibility = 0;
            viewModelErrorDescriptionGetValue = null;
            viewModelErrorTitleGetValue = null;
            viewModelBillStatusGetValue = null;
            viewModelClickHandler = null;
        }
        // Each write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.actionLabel, viewModelErrorDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, viewModelErrorTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.billStatusLayout.setVisibility(billStatusLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.billSubtitleText, viewModelBillStatusGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both visibilities are written under one check, so the two views always switch
            // together.
            this.toTheBillLayout.setVisibility(toTheBillLayoutVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cancellationIcon, cancellationIconDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The click handler is bound to busyButton with null for the three extra arguments.
            CommandBinder.bindLinkCommand(this.busyButton, viewModelClickHandler, null, null, null);
        }
    }

    /**
     * Bit 0x40 is in every mask, so a new model re-registers all six slots. Property 10 is
     * notified before the pass is scheduled.
     */
    public void setViewModel(WebBridgeViewModel viewModel) {
        this.webBridge = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

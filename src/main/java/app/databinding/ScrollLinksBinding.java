/*
 * Binds a PortOutViewModel, held in the inherited model field, to a scroll view holding an inbound
 * and an outbound text link. Each link's visibility follows a LiveData<Boolean> of the model:
 * port-in allowed data in slot 0 and port-out allowed data in slot 1. Headers, meta texts and
 * click events are read only for a new model or a full invalidation, and isPortOutSupported
 * chooses which text keys go to formatHtml. Changes set dirty bits (0x1 and 0x2 for the LiveData,
 * 0x4 for setViewModel, 0x8 for invalidateAll), which executeBindings snapshots, clears and tests
 * against per-view masks.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;
import portout.PortOutViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;

public class ScrollLinksBinding extends ServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final ExtTextLink inboundLink;
    @NonNull
    public final ExtTextLink outboundLink;
    @NonNull
    public final ExtScrollView scrollView;
    /**
     * Slot 0 is the port-in LiveData that drives the inbound link, slot 1 the port-out LiveData
     * for the outbound link; other slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so only the inbound link's visibility is recomputed; only fieldId 0 counts.
     */
    public final boolean onChangeViewModelFirstVisible(LiveData<Boolean> ViewModelFirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so only the outbound link's visibility is recomputed.
     */
    public final boolean onChangeViewModelSecondVisible(LiveData<Boolean> ViewModelSecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills three slots: scroll view 0, inbound link 1, outbound link 2.
     */
    public ScrollLinksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public ScrollLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.inboundLink = (ExtTextLink) bindings[1];
        this.inboundLink.setTag(null);
        this.outboundLink = (ExtTextLink) bindings[2];
        this.outboundLink.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, scheduling the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within all three output masks (0xd, 0xc, 0xe), so this single bit
                // refreshes every view.
                dirtyFlags = 0x8L;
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

    /**
     * Only variable id 10 is handled, as a PortOutViewModel; other ids return false, and a
     * non-null value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((PortOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited model field and marks 0x4, which is in every output mask,
     * so both links are fully re-read.
     */
    public void setViewModel(@Nullable PortOutViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a LiveData change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortOutViewModel viewModel = model;
        Spanned viewModelFormatHtmlPortOutInboundHeader;
        Spanned viewModelFormatHtmlPortOutOutboundText;
        Spanned viewModelFormatHtmlPortOutInboundText;
        Spanned viewModelFormatHtmlPortOutOutboundHeader;
        ObservableTrigger viewModelGoToO2Event;
        ObservableTrigger viewModelGoToOtherEvent;
        int viewModelPortInAllowedDataVisibility;
        int viewModelPortOutAllowedDataVisibility;

        // 0xf is any change bit; without one, all locals get null or 0 defaults and nothing below
        // is applied.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<Boolean> viewModelPortInAllowedData = null;
                        if (viewModel != null) {
                            // read ViewModel.portInAllowedData
                            viewModelPortInAllowedData = viewModel.getPortInAllowedData();
                        }
                        // Re-points slot 0 at the current port-in LiveData; a null model passes
                        // null and drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelPortInAllowedData);

                        // read safeUnbox(ViewModel.portInAllowedData.getValue())
                        boolean viewModelPortInAllowedDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelPortInAllowedData != null ? viewModelPortInAllowedData.getValue() : null);
                    // Branch bits 0x20 and 0x10 record the port-in result in the local copy only.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelPortInAllowedDataSafeUnbox) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read safeUnbox(ViewModel.portInAllowedData.getValue()) ? View.VISIBLE : View.GONE
                        if (!viewModelPortInAllowedDataSafeUnbox) {
                            // Reached for a false value, which also covers a null model, a null
                            // LiveData or a null value.
                            viewModelPortInAllowedDataVisibility = View.GONE;
                        } else {
                            viewModelPortInAllowedDataVisibility = View.VISIBLE;
                        }
                } else {
                        viewModelPortInAllowedDataVisibility = 0;
                }
                // Headers, texts and both events are not observed. They are refreshed only for a
                // new model (0x4) or a full invalidation (0x8), hence mask 0xc.
                if ((dirtyFlags & 0xcL) != 0) {
                        boolean viewModelIsPortOutSupported;
                        if (viewModel != null) {
                            // The two headers always come from fixed keys, whatever
                            // isPortOutSupported returns.
                            viewModelFormatHtmlPortOutOutboundHeader = viewModel.formatHtml("portOutOutboundHeader");
                            // read ViewModel.goToO2Event
                            viewModelGoToO2Event = viewModel.getGoToO2Event();
                            // read ViewModel.isPortOutSupported()
                            viewModelIsPortOutSupported = viewModel.isPortOutSupported();
                            // read ViewModel.goToOtherEvent
                            viewModelGoToOtherEvent = viewModel.getGoToOtherEvent();
                            viewModelFormatHtmlPortOutInboundHeader = viewModel.formatHtml("portOutInboundHeader");
                        } else {
                            viewModelFormatHtmlPortOutOutboundHeader = null;
                            viewModelFormatHtmlPortOutInboundHeader = null;
                            viewModelGoToO2Event = null;
                            viewModelIsPortOutSupported = false;
                            viewModelGoToOtherEvent = null;
                        }
                    if ((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsPortOutSupported) {
                                // 0xa00 and 0x500 each combine two branch bits, one per text
                                // choice, and are kept only in the local copy.
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }

                        // Worked case: with isPortOutSupported true, both meta texts come from the
                        // alternative keys; with false, they come from the portOut keys. A null
                        // model counts as false and yields null texts.
                        String portOutOutboundText = viewModelIsPortOutSupported ? "fmsPrideLinHintToOther" : "portOutOutboundText";
                        String portOutInboundText = viewModelIsPortOutSupported ? "fmsNumberPortingHintToO2" : "portOutInboundText";
                        if (viewModel != null) {
                            viewModelFormatHtmlPortOutOutboundText = viewModel.formatHtml(portOutOutboundText);
                            viewModelFormatHtmlPortOutInboundText = viewModel.formatHtml(portOutInboundText);
                        } else {
                            viewModelFormatHtmlPortOutInboundText = null;
                            viewModelFormatHtmlPortOutOutboundText = null;
                        }
                } else {
                        viewModelFormatHtmlPortOutInboundText = null;
                        viewModelFormatHtmlPortOutOutboundText = null;
                        viewModelFormatHtmlPortOutOutboundHeader = null;
                        viewModelFormatHtmlPortOutInboundHeader = null;
                        viewModelGoToO2Event = null;
                        viewModelGoToOtherEvent = null;
                }
                // Port-out visibility uses mask 0xe, which combines the port-out LiveData (0x2),
                // the model and invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<Boolean> viewModelPortOutAllowedData = null;
                        if (viewModel != null) {
                            // read ViewModel.portOutAllowedData
                            viewModelPortOutAllowedData = viewModel.getPortOutAllowedData();
                        }
                        // Re-points slot 1 at the current port-out LiveData; a null model passes
                        // null.
                        updateLiveDataRegistration(1, viewModelPortOutAllowedData);

                        // read safeUnbox(ViewModel.portOutAllowedData.getValue())
                        boolean viewModelPortOutAllowedDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelPortOutAllowedData != null ? viewModelPortOutAllowedData.getValue() : null);
                    // A null model, LiveData or value unboxes to false, so the outbound link
                    // becomes GONE.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelPortOutAllowedDataSafeUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read safeUnbox(ViewModel.portOutAllowedData.getValue()) ? View.VISIBLE : View.GONE
                        viewModelPortOutAllowedDataVisibility = viewModelPortOutAllowedDataSafeUnbox ? View.VISIBLE : View.GONE;
                } else {
                        viewModelPortOutAllowedDataVisibility = 0;
                }
        } else {
                viewModelFormatHtmlPortOutOutboundHeader = null;
                viewModelPortOutAllowedDataVisibility = 0;
                viewModelGoToO2Event = null;
                viewModelGoToOtherEvent = null;
                viewModelFormatHtmlPortOutInboundText = null;
                viewModelFormatHtmlPortOutOutboundText = null;
                viewModelPortInAllowedDataVisibility = 0;
                viewModelFormatHtmlPortOutInboundHeader = null;
        }
        // Visibility, then texts and commands are applied, each gated by its own mask, so a
        // LiveData change alone rebinds neither texts nor commands.
        if ((dirtyFlags & 0xdL) != 0) {
            this.inboundLink.setVisibility(viewModelPortInAllowedDataVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inboundLink.setLinkText(viewModelFormatHtmlPortOutInboundHeader);
            this.inboundLink.setMetaText(viewModelFormatHtmlPortOutInboundText);
            // The inbound link gets goToO2Event and the outbound link goToOtherEvent; with a null
            // model both events passed are null.
            CommandBinder.bindLinkCommand(this.inboundLink, viewModelGoToO2Event, null, null, null);
            this.outboundLink.setLinkText(viewModelFormatHtmlPortOutOutboundHeader);
            this.outboundLink.setMetaText(viewModelFormatHtmlPortOutOutboundText);
            CommandBinder.bindLinkCommand(this.outboundLink, viewModelGoToOtherEvent, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.outboundLink.setVisibility(viewModelPortOutAllowedDataVisibility);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

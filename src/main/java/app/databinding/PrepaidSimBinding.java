/*
 * Binds a prepaid SIM screen to a PrePaidZalviLiaFragment that serves as its model. The screen has
 * a scroll area with an info card, activation text and action button, an empty-state frame, and an
 * included footnote binding. Two LiveData values are observed: the view state as local field 0 and
 * the title text as local field 1, giving dirty bits 0x1 and 0x2. setSimViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings applies masks over these bits so each view is rewritten
 * only when one of its inputs changed, then runs the footnote's own bindings.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.LayoutIds;
import app.zalvilia.PrePaidZalviLiaFragment;
import app.zalvilia.PrePaidViewState;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.databinding.adapters.TextViewBindingAdapter;
import action.model.ObservableTrigger;
import messages.InfoMessage;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class PrepaidSimBinding extends ListBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 means the view state changed, 0x2 the title text changed, 0x4 the model was replaced
     * and 0x8 a full rebind.
     */
    public long dirtyFlags;
    public final ExtLinearLayout cardLayout;
    public final ExtButton actionButton;
    public final TextView activationInfo;
    public final StringPairBinding footnote;
    public final FrameLayout emptyContainer;
    public final TextView infoText;
    public final LinearLayout infoLayout;
    public final TextView noCardsText;
    public final ExtScrollView scrollContainer;
    public final LinearLayout rootLayout;

    public PrepaidSimBinding(final DataBindingComponent bindingComponent, final View root) {
        // There are ten slots; slot 9 is the footnote binding included inside slot 2, as set in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, PrepaidSimBinding.includes, PrepaidSimBinding.viewsWithIds));
    }

    public PrepaidSimBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Two local fields are observed: the view state LiveData and the title text LiveData.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.scrollContainer = (ExtScrollView)array[1];
        this.scrollContainer.setTag(null);
        this.infoLayout = (LinearLayout)array[2];
        this.infoLayout.setTag(null);
        this.footnote = (StringPairBinding)array[9];
        this.setContainedBinding(this.footnote);
        this.cardLayout = (ExtLinearLayout)array[3];
        this.cardLayout.setTag(null);
        this.infoText = (TextView)array[4];
        this.infoText.setTag(null);
        this.activationInfo = (TextView)array[5];
        this.activationInfo.setTag(null);
        this.actionButton = (ExtButton)array[6];
        this.actionButton.setTag(null);
        this.emptyContainer = (FrameLayout)array[7];
        this.emptyContainer.setTag(null);
        this.noCardsText = (TextView)array[8];
        this.noCardsText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footnote also counts, so the screen stays pending until both have
        // run.
        return this.footnote.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // A full rebind also invalidates the footnote, so its texts are applied again.
        this.footnote.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 is the title text and slot 0 the view state, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeInfoData((LiveData)object, fieldId);
            }
            case 0: {
                return this.onChangeCardData((LiveData)object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footnote gets the same owner, so its observations follow this binding's lifecycle.
        this.footnote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            this.setSimViewModel((PrePaidZalviLiaFragment)variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoData(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCardData(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setSimViewModel(final PrePaidZalviLiaFragment model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PrePaidZalviLiaFragment model = this.model;
        int scrollVisibility;
        ObservableTrigger clickListener;
        String text;
        String header;
        Spanned titleValue;
        int emptyVisibility;
        if ((dirtyFlags & 0xFL) != 0L) {
            // 0xD covers a view state change, a model change and a full rebind, so a title-only
            // change (flags 2) skips this block.
            final long viewStateDirty = dirtyFlags & 0xDL;
            if (viewStateDirty != 0L) {
                LiveData viewState;
                if (model != null) {
                    viewState = model.getViewState();
                } else {
                    viewState = null;
                }
                this.updateLiveDataRegistration(0, viewState);
                PrePaidViewState value;
                if (viewState != null) {
                    value = (PrePaidViewState)viewState.getValue();
                } else {
                    value = null;
                }
                // Only SHOW_CARD shows the scroll area and only EMPTY_VIEW shows the empty frame;
                // null or any other state hides both. For EMPTY_VIEW, scrollVisibility is 8 (GONE)
                // and emptyVisibility is 0 (VISIBLE).
                final boolean showCard = value == PrePaidViewState.SHOW_CARD;
                final boolean showEmpty = value == PrePaidViewState.EMPTY_VIEW;
                if (viewStateDirty != 0L) {
                    dirtyFlags |= showCard ? 32L : 16L;
                }
                if ((dirtyFlags & 0xDL) != 0L) {
                    dirtyFlags |= showEmpty ? 128L : 64L;
                }
                scrollVisibility = showCard ? 0 : 8;
                emptyVisibility = showEmpty ? 0 : 8;
            } else {
                // These defaults never reach a view, because the visibilities are applied only
                // under the same 0xD mask.
                scrollVisibility = 0;
                emptyVisibility = 0;
            }
            // The click listener and the info message come from plain getters, not LiveData, so
            // only a new model or a full rebind (0xC) reads them again.
            if ((dirtyFlags & 0xCL) != 0L) {
                InfoMessage infoMessage;
                if (model != null) {
                    clickListener = model.getClickListener();
                    infoMessage = model.getNumberInfo();
                } else {
                    clickListener = null;
                    infoMessage = null;
                }
                // A null message leaves the header and text null, and both are still passed to the
                // footnote.
                if (infoMessage != null) {
                    text = infoMessage.getText();
                    header = infoMessage.getHeader();
                } else {
                    header = null;
                    text = null;
                }
            } else {
                clickListener = null;
                header = null;
                text = null;
            }
            // 0xE adds the title LiveData bit. A title change alone gives flags 2, and 2 & 0xE =
            // 2, so only this value is registered and read again.
            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData titleText;
                if (model != null) {
                    titleText = model.getTitleText();
                } else {
                    titleText = null;
                }
                // Registering again moves the observation to the current model's title LiveData,
                // or drops it when the model is null.
                this.updateLiveDataRegistration(1, titleText);
                if (titleText != null) {
                    titleValue = (Spanned)titleText.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
        } else {
            titleValue = null;
            clickListener = null;
            emptyVisibility = 0;
            scrollVisibility = 0;
            header = null;
            text = null;
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            this.scrollContainer.setVisibility(scrollVisibility);
            this.emptyContainer.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            this.footnote.setFirstText(header);
            this.footnote.setSecondText(text);
            CommandBinder.bindLinkCommand(this.actionButton, clickListener, null, null, null);
        }
        // These views use fixed text keys, so they only need writing on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewBindings.setCmsText(this.infoText, "prepaidZalviLiaInfo");
            ViewBindings.setCmsText(this.noCardsText, "prepaidSimActivionNoCardsAvailable");
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.activationInfo, titleValue);
        }
        // This runs last so the header and text just handed to the footnote are bound in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.footnote);
    }

    static {
        (includes = new IncludedLayouts(10)).setIncludes(2, new String[] { "o2theme_common_footnote_bindable_with_header" }, new int[] { 9 }, new int[] { LayoutIds.o2theme_common_footnote_bindable_with_header });
        viewsWithIds = null;
    }
}

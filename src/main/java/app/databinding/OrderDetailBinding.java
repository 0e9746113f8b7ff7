/*
 * Binds an order detail screen from two variables: an OrderOverviewViewModel supplying click
 * commands, hint messages and an anchoring choice, and an OrderActivationItem supplying texts,
 * visibility flags, meta list items and a title LiveData. setDetails, setSummary, a change to that
 * LiveData and invalidateAll set dirty bits 0x2, 0x4, 0x1 and 0x8 under the instance lock.
 * executeBindings snapshots and clears the bits, derives values, then applies each view group only
 * when its mask matches: 0xc for summary texts and visibility, 0xe for commands, 0xa for anchors
 * and hints, 0xd for the title. Every mask includes 0x8, so invalidateAll rebinds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import activation.order.OrderActivationItem;
import activation.order.OrderOverviewViewModel;
import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import button.model.ValidationState;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtStackableTextLink;
import velsalix.HintContainer;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public class OrderDetailBinding extends DetailBaseBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // anchorView and bottomAnchorView are found by id and placed at slots 27 and 28, which go
        // only to the superclass constructor; their ids are the anchors chosen between in
        // executeBindings.
        sViewsWithIds.put(ResourceIds.anchorView, 27);
        sViewsWithIds.put(ResourceIds.bottomAnchorView, 28);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ExtStackableTextLink trackingLink;
    @NonNull
    public final LinearLayout metaLayout;
    @NonNull
    public final HintContainer hintContainerOne;
    @NonNull
    public final ExtStackableTextLink firstLink;
    @NonNull
    public final HintContainer hintContainerTwo;
    @NonNull
    public final ExtStackableTextLink thirdLink;
    @NonNull
    public final ExtStackableTextLink fourthLink;
    @NonNull
    public final ExtStackableTextLink fifthLink;
    @NonNull
    public final ExtStackableTextLink sixthLink;
    @NonNull
    public final TextView sequenceText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final View spacerView;
    @NonNull
    public final ExtButton actionButton;
    @NonNull
    public final View bottomDivider;
    // last list and layout handed to the list container
    public List items;
    public int itemLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots cover indices 0 to 28: the bound views plus the two anchors registered by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, field 0, which executeBindings
        // registers for the title LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[12]
                , (View) bindings[27]
                , (View) bindings[28]
                , (ExtButton) bindings[13]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[11]
                , (View) bindings[16]
                , (ExtLinearLayout) bindings[17]
        );
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.mTitle.setTag(null);
        this.mActionButton.setTag(null);
        this.mValueText.setTag(null);
        this.mContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (HeaderLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[14];
        this.detailsLayout.setTag(null);
        this.statusText = (TextView) bindings[18];
        this.statusText.setTag(null);
        this.trackingLink = (ExtStackableTextLink) bindings[19];
        this.trackingLink.setTag(null);
        this.metaLayout = (LinearLayout) bindings[2];
        this.metaLayout.setTag(null);
        this.hintContainerOne = (HintContainer) bindings[20];
        this.hintContainerOne.setTag(null);
        this.firstLink = (ExtStackableTextLink) bindings[21];
        this.firstLink.setTag(null);
        this.hintContainerTwo = (HintContainer) bindings[22];
        this.hintContainerTwo.setTag(null);
        this.thirdLink = (ExtStackableTextLink) bindings[23];
        this.thirdLink.setTag(null);
        this.fourthLink = (ExtStackableTextLink) bindings[24];
        this.fourthLink.setTag(null);
        this.fifthLink = (ExtStackableTextLink) bindings[25];
        this.fifthLink.setTag(null);
        this.sixthLink = (ExtStackableTextLink) bindings[26];
        this.sixthLink.setTag(null);
        this.sequenceText = (TextView) bindings[3];
        this.sequenceText.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.listLayout = (LinearLayout) bindings[6];
        this.listLayout.setTag(null);
        this.spacerView = (View) bindings[7];
        this.spacerView.setTag(null);
        this.actionButton = (ExtButton) bindings[8];
        this.actionButton.setTag(null);
        this.bottomDivider = (View) bindings[9];
        this.bottomDivider.setTag(null);
        this.mDivider3.setTag(null);
        this.mStatusLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it is part of every mask tested in executeBindings,
            // including the 8L check that sets the CMS text only on a full rebind.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 29 and 10 are accepted; any other id returns false, telling the caller that
        // this binding has no such variable.
        if (29 == variableId) {
            setDetails((OrderOverviewViewModel) variable);
        }
        else if (10 == variableId) {
            setSummary((OrderActivationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item in the inherited mClickHandler field, which executeBindings reads as
     * summary, and marks bit 0x4.
     */
    public void setSummary(@Nullable OrderActivationItem Summary) {
        this.mClickHandler = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores the view model in the inherited mViewModel field, which executeBindings reads as
     * details, and marks bit 0x2.
     */
    public void setDetails(@Nullable OrderOverviewViewModel Details) {
        this.mViewModel = Details;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Local field 0, the title LiveData, is the only observed field; changes to any other field id
     * are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. Returning true makes the framework schedule a
     * rebind, which then refreshes just the title group (mask 0xd).
     */
    public final boolean onChangeLiveData(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one pair of references even if a
        // setter replaces them meanwhile.
        OrderOverviewViewModel details = mViewModel;
        OrderActivationItem summary = mClickHandler;
        int fifthLinkVisibility = 0;
        ObservableTrigger sixthLinkCommand;
        ObservableTrigger metaCommand;
        ObservableTrigger actionCommand;
        ObservableTrigger firstLinkCommand;
        ObservableTrigger statusCommand;
        ObservableTrigger fourthLinkCommand;
        ObservableTrigger fifthLinkCommand;
        int headerAnchorId;
        int statusAnchorId;
        String firstHintMessage;
        ObservableTrigger thirdLinkCommand;
        String secondHintMessage;
        ObservableTrigger buttonCommand;
        // Labelled block: when the details group is dirty it breaks out early with real hint,
        // command and anchor values; every other path falls through to the null assignments at its
        // end.
        detailsBlock: {
            // 0xe means details, summary or a full rebind. The seven commands are read whenever
            // either variable changes, because the command bindings below also pass summary or its
            // order object.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (details != null) {
                    sixthLinkCommand = details.getReturnInvoiceClickListener();
                    metaCommand = details.getLogisticClickListener();
                    actionCommand = details.getActivateSimListener();
                    firstLinkCommand = details.getDeliveryDocumentsClickListener();
                    statusCommand = details.getSameIccidAlertListener();
                    fourthLinkCommand = details.getOrderStateClickListener();
                    fifthLinkCommand = details.getInvoiceClickListener();
                } else {
                    sixthLinkCommand = null;
                    metaCommand = null;
                    actionCommand = null;
                    firstLinkCommand = null;
                    statusCommand = null;
                    fourthLinkCommand = null;
                    fifthLinkCommand = null;
                }
                // 0xa means details or a full rebind only. Example: after only setSummary (flags
                // 0x4) this test fails, anchors become 0 and the hints fall through to null, but
                // those values are applied only under 0xa, so the views keep their earlier state.
                long detailsDirty = dirtyFlags & 0xaL;
                if (detailsDirty != 0L) {
                    boolean bottomAnchored;
                    if (details != null) {
                        bottomAnchored = details.useBottomAnchor();
                        firstHintMessage = details.getMnpHint();
                        thirdLinkCommand = details.getSimManagementClickListener();
                        secondHintMessage = details.getDeliveryDocumentsHint();
                        buttonCommand = details.getZalnoRixInfoListener();
                    } else {
                        bottomAnchored = false;
                        firstHintMessage = null;
                        thirdLinkCommand = null;
                        secondHintMessage = null;
                        buttonCommand = null;
                    }
                    if (detailsDirty != 0L) {
                        dirtyFlags |= bottomAnchored ? 9126805504L : 4563402752L;
                    }
                    // mContainer is placed using the first id and mDivider3 using the second, both
                    // through ViewBindings.setBelowRule. With the bottom anchor chosen they go
                    // below bottomAnchorView and anchorView; otherwise below anchorView and the
                    // button.
                    headerAnchorId = bottomAnchored ? ResourceIds.bottomAnchorView : ResourceIds.anchorView;
                    statusAnchorId = bottomAnchored ? ResourceIds.anchorView : ResourceIds.button;
                    // Breaking here keeps the hint and command values just read; without it they
                    // would be overwritten with null.
                    break detailsBlock;
                }
                // Reached when only summary is dirty: the anchors fall back to 0 and stay
                // unapplied, since mask 0xa is clear.
                headerAnchorId = 0;
                statusAnchorId = 0;
            } else {
                headerAnchorId = 0;
                statusAnchorId = 0;
                sixthLinkCommand = null;
                firstLinkCommand = null;
                statusCommand = null;
                metaCommand = null;
                actionCommand = null;
                fourthLinkCommand = null;
                fifthLinkCommand = null;
            }
            firstHintMessage = null;
            thirdLinkCommand = null;
            secondHintMessage = null;
            buttonCommand = null;
        }
        boolean notDetails;
        String title;
        int thirdLinkVisibility;
        boolean secondHintVisible;
        String buttonText;
        int buttonVisibility;
        boolean firstHintVisible;
        int fourthLinkVisibility;
        String hintTitle;
        int firstLinkVisibility;
        int sixthLinkVisibility;
        ValidationState validationResult;
        String infoString;
        String headerTitle;
        String statusString;
        String noteString;
        int iconVisibility;
        CharSequence sequence;
        int noteVisibility;
        int dividerVisibility;
        int detailsVisibility;
        List metaItems;
        int bottomButtonVisibility;
        int statusVisibility;
        Object trigger;
        int titleVisibility;
        // 0xf covers every bit, so the else branch runs only when a pass starts with no dirty
        // flags; its defaults are then never applied.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc means summary or a full rebind. Each boolean read here becomes 0 (View.VISIBLE)
            // or 8 (View.GONE); a null summary makes every flag false, hiding each view these
            // flags drive.
            long summaryDirty = dirtyFlags & 0xcL;
            if (summaryDirty != 0L) {
                boolean fifthLinkShown;
                boolean thirdLinkShown;
                boolean buttonShown;
                boolean statusShown;
                boolean fourthLinkShown;
                boolean firstLinkShown;
                boolean sixthLinkShown;
                boolean bottomButtonShown;
                boolean iconShown;
                boolean noteShown;
                if (summary != null) {
                    fifthLinkShown = summary.isFifthLinkVisible();
                    secondHintVisible = summary.hasDeliveryDocuments();
                    metaItems = summary.getMetaItems();
                    buttonText = summary.getButtonText();
                    thirdLinkShown = summary.isMobileClosed();
                    firstHintVisible = summary.isReportable();
                    buttonShown = summary.isIccidEditable();
                    statusShown = summary.isShowDetails();
                    hintTitle = summary.getTitle();
                    fourthLinkShown = summary.isDslOrder();
                    firstLinkShown = summary.hasLogisticsId();
                    sixthLinkShown = summary.isSixthLinkVisible();
                    validationResult = summary.getValidationResult();
                    infoString = summary.getMnpInfoText();
                    headerTitle = summary.getEntryDate();
                    statusString = summary.getStatusText();
                    noteString = summary.getScheduledDate();
                    bottomButtonShown = summary.isVisible();
                    sequence = summary.getOrderName();
                    iconShown = summary.isHardware();
                    noteShown = summary.isActivationDatePending();
                } else {
                    fifthLinkShown = false;
                    secondHintVisible = false;
                    thirdLinkShown = false;
                    firstHintVisible = false;
                    buttonShown = false;
                    statusShown = false;
                    fourthLinkShown = false;
                    firstLinkShown = false;
                    sixthLinkShown = false;
                    bottomButtonShown = false;
                    iconShown = false;
                    noteShown = false;
                    metaItems = null;
                    buttonText = null;
                    hintTitle = null;
                    validationResult = null;
                    infoString = null;
                    headerTitle = null;
                    statusString = null;
                    noteString = null;
                    sequence = null;
                }
                if (summaryDirty != 0L) {
                    // These ORs change only the local copy of the flags, recording which branch
                    // each boolean took; mDirtyFlags is untouched.
                    dirtyFlags |= fifthLinkShown ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= thirdLinkShown ? 32L : 16L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= buttonShown ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= statusShown ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= fourthLinkShown ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= firstLinkShown ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= sixthLinkShown ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= bottomButtonShown ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= iconShown ? 128L : 64L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= noteShown ? 8796093022208L : 4398046511104L;
                }
                if (fifthLinkShown) {
                    fifthLinkVisibility = 0;
                } else {
                    fifthLinkVisibility = 8;
                }
                if (thirdLinkShown) {
                    thirdLinkVisibility = 0;
                } else {
                    thirdLinkVisibility = 8;
                }
                if (buttonShown) {
                    buttonVisibility = 0;
                } else {
                    buttonVisibility = 8;
                }
                if (statusShown) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
                if (fourthLinkShown) {
                    fourthLinkVisibility = 0;
                } else {
                    fourthLinkVisibility = 8;
                }
                if (firstLinkShown) {
                    firstLinkVisibility = 0;
                } else {
                    firstLinkVisibility = 8;
                }
                if (sixthLinkShown) {
                    sixthLinkVisibility = 0;
                } else {
                    sixthLinkVisibility = 8;
                }
                if (bottomButtonShown) {
                    bottomButtonVisibility = 0;
                } else {
                    bottomButtonVisibility = 8;
                }
                if (iconShown) {
                    iconVisibility = 0;
                } else {
                    iconVisibility = 8;
                }
                if (noteShown) {
                    noteVisibility = 0;
                } else {
                    noteVisibility = 8;
                }
                boolean empty;
                // A null list counts as not empty, so the divider stays visible; only a non-null
                // empty list hides it. Example: metaItems of size 0 gives empty true and
                // dividerVisibility 8.
                if (metaItems != null) {
                    empty = metaItems.isEmpty();
                } else {
                    empty = false;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= empty ? 2147483648L : 1073741824L;
                }
                if (empty) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                // Summary is not dirty, so these are placeholder values that the 0xc-guarded block
                // never applies.
                fifthLinkVisibility = 0;
                thirdLinkVisibility = 0;
                secondHintVisible = false;
                buttonVisibility = 0;
                firstHintVisible = false;
                statusVisibility = 0;
                fourthLinkVisibility = 0;
                firstLinkVisibility = 0;
                sixthLinkVisibility = 0;
                bottomButtonVisibility = 0;
                iconVisibility = 0;
                noteVisibility = 0;
                dividerVisibility = 0;
                metaItems = null;
                buttonText = null;
                hintTitle = null;
                validationResult = null;
                infoString = null;
                headerTitle = null;
                statusString = null;
                noteString = null;
                sequence = null;
            }
            // Reads the order object, used as the argument for most link commands, and the
            // show-details flag whenever either variable changes.
            if ((dirtyFlags & 0xeL) != 0L) {
                boolean detailsShown;
                if (summary != null) {
                    trigger = summary.getOrder();
                    detailsShown = summary.isShowDetails();
                } else {
                    detailsShown = false;
                    trigger = null;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= detailsShown ? 2097152L : 1048576L;
                }
                // notDetails decides the tracking link's text, command and visibility below: bit
                // 0x200 marks details hidden, 0x100 details shown.
                notDetails = !detailsShown;
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (notDetails) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The details-hidden constant includes bit 0x8000000000, which gates the
                // tracking-disabled read further down; the details-shown constant does not, so
                // that read is skipped while details are shown.
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= notDetails ? 549755846656L : 274877923328L;
                }
                // The details section is hidden only when the summary group is dirty and details
                // are off; in every other case the value is 0, and it is applied only under 0xc
                // anyway.
                if ((dirtyFlags & 0xcL) != 0L && !detailsShown) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
                notDetails = false;
                trigger = null;
            }
            // 0xd means a title LiveData change, a summary change or a full rebind.
            long titleDirty = dirtyFlags & 0xdL;
            if (titleDirty != 0L) {
                LiveData titleData;
                if (summary != null) {
                    titleData = summary.getLiveData();
                } else {
                    titleData = null;
                }
                // the title LiveData is tracked as local field 0
                updateLiveDataRegistration(0, titleData);
                // The registration above ties field 0 to the current item's LiveData, replacing
                // any earlier one, so its changes arrive through onFieldChange as bit 0x1; a null
                // summary leaves field 0 without a LiveData.
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
                // A null or empty value hides both the title and the bottom divider, which share
                // titleVisibility: an empty string gives hasTitle false and visibility 8.
                boolean hasTitle = StringUtils.isNotEmpty(title);
                if (titleDirty != 0L) {
                    dirtyFlags |= hasTitle ? 34359738368L : 17179869184L;
                }
                titleVisibility = hasTitle ? 0 : 8;
            } else {
                titleVisibility = 0;
                title = null;
            }
        } else {
            notDetails = false;
            thirdLinkVisibility = 0;
            secondHintVisible = false;
            buttonVisibility = 0;
            firstHintVisible = false;
            statusVisibility = 0;
            fourthLinkVisibility = 0;
            firstLinkVisibility = 0;
            sixthLinkVisibility = 0;
            bottomButtonVisibility = 0;
            iconVisibility = 0;
            noteVisibility = 0;
            dividerVisibility = 0;
            detailsVisibility = 0;
            titleVisibility = 0;
            title = null;
            metaItems = null;
            buttonText = null;
            hintTitle = null;
            validationResult = null;
            infoString = null;
            headerTitle = null;
            statusString = null;
            noteString = null;
            sequence = null;
            trigger = null;
        }
        // The subscription listener is read only when bit 0x200 (details hidden) was set and
        // details exist; in that state it becomes the tracking command.
        ObservableTrigger hintLinkCommand = (dirtyFlags & 0x200L) != 0L && details != null ? details.getSubscriptionClickListener() : null;
        // With details hidden the tracking link shows the summary title; with details shown it
        // shows the fixed tracking string resource. Outside the summary group the text is null but
        // never applied.
        String trackingText = (dirtyFlags & 0xcL) != 0L
                ? notDetails ? hintTitle : this.trackingLink.getResources().getString(StringResourceIds.activation_order_details_status_tracking) : null;
        // This bit is set only by the details-hidden constant ORed under mask 0xc, so tracking
        // availability is checked only while details are hidden and the summary group is dirty.
        long trackingDirty = dirtyFlags & 0x8000000000L;
        boolean trackingDisabled;
        if (trackingDirty != 0L) {
            if (summary != null) {
                trackingDisabled = summary.isTrackingDisabled();
            } else {
                trackingDisabled = false;
            }
            if (trackingDirty != 0L) {
                if (trackingDisabled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            trackingDisabled = false;
        }
        // With details shown (0x100) the tracking listener is used; with details hidden the
        // subscription listener replaces it. When neither variable is dirty the command is null
        // and is not bound.
        ObservableTrigger trackingCommand = (dirtyFlags & 0x100L) != 0L && details != null ? details.getTrackingClickListener() : null;
        if ((dirtyFlags & 0xeL) != 0L) {
            if (notDetails) {
                trackingCommand = hintLinkCommand;
            }
        } else {
            trackingCommand = null;
        }
        // Bit 0x400 is set only when tracking is not disabled, so isTrackingUnavailable is
        // consulted only in that case.
        boolean trackingUnavailable = (dirtyFlags & 0x400L) != 0L && summary != null ? summary.isTrackingUnavailable() : false;
        boolean trackingShown;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // The link is shown only if tracking is neither disabled nor unavailable: disabled
            // false and unavailable true gives trackingShown false and the link gone.
            trackingShown = !(trackingDisabled ? true : trackingUnavailable);
        } else {
            trackingShown = false;
        }
        long trackingVisibilityDirty = dirtyFlags & 0xcL;
        int trackingVisibility;
        if (trackingVisibilityDirty != 0L) {
            // While details are shown the tracking link is hidden, whatever its availability.
            if (!notDetails) {
                trackingShown = false;
            }
            if (trackingVisibilityDirty != 0L) {
                dirtyFlags |= trackingShown ? 524288L : 262144L;
            }
            trackingVisibility = trackingShown ? 0 : 8;
        } else {
            trackingVisibility = 0;
        }
        // 0xc applies every summary-derived text and visibility in one go. Some views share a
        // value: spacerView with actionButton, and mDivider3 with mStatusLayout.
        long bindSummary = dirtyFlags & 0xcL;
        if (bindSummary != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, noteString);
            this.mTitle.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.mActionButton, buttonText);
            this.mActionButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.mValueText, infoString);
            this.headerLayout.setText(headerTitle);
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.trackingLink.setText(trackingText);
            this.trackingLink.setVisibility(trackingVisibility);
            this.hintContainerOne.setHintIsVisible(firstHintVisible);
            this.hintContainerOne.setHintTitle(hintTitle);
            this.firstLink.setVisibility(firstLinkVisibility);
            this.hintContainerTwo.setHintIsVisible(secondHintVisible);
            this.thirdLink.setVisibility(thirdLinkVisibility);
            this.fourthLink.setVisibility(fourthLinkVisibility);
            this.fifthLink.setVisibility(fifthLinkVisibility);
            this.sixthLink.setVisibility(sixthLinkVisibility);
            TextViewBindingAdapter.setText(this.sequenceText, sequence);
            this.iconView.setVisibility(iconVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            // Passes the list and layout bound last time along with the new metaItems and meta
            // layout; the stored pair is updated only after this call, at the end of the pass.
            ExtListContainer.bindItems(this.listLayout, this.items, this.itemLayout, null, null, false, metaItems, LayoutIds.o2theme_order_meta_layout, null, null, false);
            this.spacerView.setVisibility(bottomButtonVisibility);
            this.actionButton.setVisibility(bottomButtonVisibility);
            this.mDivider3.setVisibility(statusVisibility);
            this.mStatusLayout.setValidationResult(validationResult);
            this.mStatusLayout.setVisibility(statusVisibility);
        }
        // Commands are bound whenever either variable changes. The mActionButton and statusText
        // commands receive the summary itself; the link commands receive the order object from
        // summary.getOrder().
        if ((0xeL & dirtyFlags) != 0L) {
            CommandBinder.bindLinkCommand(this.mActionButton, actionCommand, summary, null, null);
            CommandBinder.bindLinkCommand(this.statusText, statusCommand, summary, null, null);
            CommandBinder.bindLinkCommand(this.trackingLink, trackingCommand, trigger, null, null);
            CommandBinder.bindLinkCommand(this.metaLayout, metaCommand, trigger, null, null);
            CommandBinder.bindLinkCommand(this.firstLink, firstLinkCommand, trigger, null, null);
            CommandBinder.bindLinkCommand(this.fourthLink, fourthLinkCommand, trigger, null, null);
            CommandBinder.bindLinkCommand(this.fifthLink, fifthLinkCommand, trigger, null, null);
            CommandBinder.bindLinkCommand(this.sixthLink, sixthLinkCommand, trigger, null, null);
        }
        // Anchors, hint messages and the thirdLink and actionButton commands depend only on
        // details; those two commands get a null argument.
        if ((0xaL & dirtyFlags) != 0L) {
            ViewBindings.setBelowRule(this.mContainer, headerAnchorId);
            this.hintContainerOne.setHintMessage(firstHintMessage);
            this.hintContainerTwo.setHintMessage(secondHintMessage);
            CommandBinder.bindLinkCommand(this.thirdLink, thirdLinkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.actionButton, buttonCommand, null, null, null);
            ViewBindings.setBelowRule(this.mDivider3, statusAnchorId);
        }
        // The title text and bottomDivider update together whenever the LiveData, summary or
        // full-rebind bit is set.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.bottomDivider.setVisibility(titleVisibility);
        }
        // Only a full rebind (0x8) sets the fixed CMS key on actionButton; variable changes never
        // reapply it.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindings.setCmsText(this.actionButton, "zalnoRixUIHeader");
        }
        // Recorded after bindItems has used the previous values, so the next pass hands bindItems
        // what was bound here.
        if (bindSummary != 0L) {
            this.items = metaItems;
            this.itemLayout = LayoutIds.o2theme_order_meta_layout;
        }
    }
}

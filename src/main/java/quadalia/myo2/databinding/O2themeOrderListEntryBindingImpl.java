/*
 * Binds one order list entry row to an OrderListEntryModel and its parent OrderListViewModel,
 * turning model flags and strings into View visibility, texts, layout anchors and click commands.
 * The setters and the activation-info LiveData callback only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later snapshots and clears those bits and refreshes only the views
 * whose inputs changed. Parent-only values are applied under mask 10, entry values under 12,
 * commands that take the entry's order under 14, and the activation text under 13. The constructor
 * maps the inflated views and ends with invalidateAll, so the first pass sets every view.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.zalnorix.activation.utils.OrderMetaContainer;
import quadalia.myo2.order.list.OrderListEntryModel;
import quadalia.myo2.order.list.OrderListViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtStackableTextLink;
import velsalix.HintContainer;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;
import button.model.ValidationState;

public class O2themeOrderListEntryBindingImpl extends O2themeOrderListEntryBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two anchor view ids to binding-array slots 21 and 22; mapBindings fills those
     * slots, and the constructor passes them to the base class as anchorView and bottomAnchorView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: activation info, bit 1: parent data context, bit 2: data context, bit 3: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeaderLayout mboundView1;
    /**
     * Layout id handed to ExtListContainer.bindItems on the previous entry pass as its "old"
     * layout; it stays 0 until the first entry pass finishes.
     */
    private int mOldAndroidLayoutO2themeOrderMetaLayout;
    /**
     * Meta info list from the previous entry pass, given back to bindItems as the old list; it is
     * overwritten only after bindItems has run.
     */
    private List<OrderMetaContainer> mOldDataContextMetaInfos;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ExtStackableTextLink mboundView15;
    @NonNull
    private final HintContainer mboundView16;
    @NonNull
    private final ExtStackableTextLink mboundView17;
    @NonNull
    private final HintContainer mboundView18;
    @NonNull
    private final ExtStackableTextLink mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ExtStackableTextLink mboundView20;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ExtButton mboundView8;
    @NonNull
    private final View mboundView9;

    static {
        // Slots 21 and 22 follow slots 0–20 that mapBindings fills from the layout, which is why
        // the constructor asks for 23 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.anchorView, 21);
        sparseIntArray.put(R.id.bottomAnchorView, 22);
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the setters, the LiveData callback and executeBindings all touch
        // mDirtyFlags; the initial value -1 keeps this true until the first pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 29 and 10 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable, and an object of
        // the wrong type makes the cast throw ClassCastException.
        if (29 == i) {
            setParentDataContext((OrderListViewModel)obj);
        } else if (10 != i) {
            return false;
        } else {
            setDataContext((OrderListEntryModel)obj);
        }
        return true;
    }

    @Override
    public void setDataContext(@Nullable OrderListEntryModel orderListEntryModel) {
        // The field is written before the dirty bit so the pass scheduled by requestRebind reads
        // the new model.
        this.mDataContext = orderListEntryModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is part of every mask tested in executeBindings (10,
            // 12, 13, 14, 15), so one pass refreshes every view, and the CMS header text is
            // applied only under this bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the activation info LiveData registered in executeBindings, is
        // observed; other ids return false and cause no rebind.
        if (i != 0) {
            return false;
        }
        return onChangeDataContextActivationInfo((MutableLiveData)obj, i2);
    }

    @Override
    public void setParentDataContext(@Nullable OrderListViewModel orderListViewModel) {
        // Same pattern as setDataContext, with bit 2 and property id 29.
        this.mParentDataContext = orderListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private boolean onChangeDataContextActivationInfo(MutableLiveData<String> mutableLiveData, int i) {
        // Only change id 0 marks bit 1; returning true lets the base class request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderListViewModel orderListViewModel = this.mParentDataContext;
        OrderListEntryModel orderListEntryModel = this.mDataContext;
        int metaDividerVisibility = 0;
        Command<OrderModel> documentCommand;
        Command<OrderModel> detailCommand;
        Command<OrderListEntryModel> buttonCommand;
        Command dslOrderStateCommand;
        int statusDividerBelowId;
        String prideLinLinkHintText;
        Command simManagementCommand;
        Command<OrderModel> infoBoxCommand;
        String documentsLinkHintText;
        int buttonBelowId;
        // Mask 14 covers parent, entry and full rebind, because these commands are later paired
        // with the entry's order model; after setDataContext alone the flags are 4, 4 & 14 = 4, so
        // the commands are read again although the parent did not change.
        if ((dirtyFlags & 14L) != 0) {
            if (orderListViewModel != null) {
                documentCommand = orderListViewModel.getDocumentCommand();
                detailCommand = orderListViewModel.getDetailCommand();
                buttonCommand = orderListViewModel.getButtonCommand();
                dslOrderStateCommand = orderListViewModel.getDslOrderStateCommand();
            } else {
                documentCommand = null;
                detailCommand = null;
                buttonCommand = null;
                dslOrderStateCommand = null;
            }
            // Mask 10 (bit 2 or bit 8): with flags 4 these values keep their defaults, and the
            // block that applies them is skipped as well.
            long parentDirtyFlags = dirtyFlags & 10L;
            if (parentDirtyFlags != 0) {
                boolean zalnoRix;
                if (orderListViewModel != null) {
                    zalnoRix = orderListViewModel.isZalnoRix();
                    prideLinLinkHintText = orderListViewModel.getPrideLinLinkHintText();
                    simManagementCommand = orderListViewModel.getSimManagementCommand();
                    infoBoxCommand = orderListViewModel.getInfoBoxCommand();
                    documentsLinkHintText = orderListViewModel.getDocumentsLinkHintText();
                } else {
                    zalnoRix = false;
                    prideLinLinkHintText = null;
                    simManagementCommand = null;
                    infoBoxCommand = null;
                    documentsLinkHintText = null;
                }
                if (parentDirtyFlags != 0) {
                    long flags;
                    long extraFlag;
                    if (zalnoRix) {
                        flags = dirtyFlags | 131072L;
                        extraFlag = 2097152L;
                    } else {
                        flags = dirtyFlags | 65536L;
                        extraFlag = 1048576L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Example: zalnoRix true puts statusDivider below anchorView and the button below
                // bottomAnchorView; false puts statusDivider below the button and the button below
                // anchorView.
                statusDividerBelowId = !zalnoRix ? R.id.button : R.id.anchorView;
                buttonBelowId = zalnoRix ? R.id.bottomAnchorView : R.id.anchorView;
            } else {
                // These 0 and null defaults are never applied, since setLayoutBelow and the hint
                // texts run only under mask 10.
                statusDividerBelowId = 0;
                buttonBelowId = 0;
                prideLinLinkHintText = null;
                simManagementCommand = null;
                infoBoxCommand = null;
                documentsLinkHintText = null;
            }
        } else {
            statusDividerBelowId = 0;
            buttonBelowId = 0;
            documentCommand = null;
            prideLinLinkHintText = null;
            detailCommand = null;
            buttonCommand = null;
            dslOrderStateCommand = null;
            simManagementCommand = null;
            infoBoxCommand = null;
            documentsLinkHintText = null;
        }
        String activationInfoText;
        int activationInfoVisibility;
        boolean shouldTransferNumber;
        String entryDateString;
        String statusText;
        boolean documentsLinkHintVisible;
        String buttonLabel;
        int simManagementLinkVisibility;
        boolean prideLinLinkHintVisible;
        int buttonVisibility;
        CharSequence linkText;
        String numberTransferLink;
        int hardwareOrderVisibility;
        int dslOrderStateLinkVisibility;
        int documentsLinkVisibility;
        ValidationState validationResult;
        List metaInfos;
        int simInfoVisibility;
        int statusVisibility;
        OrderModel orderModel;
        if ((dirtyFlags & 15L) != 0) {
            // Mask 13 (bits 1, 4, 8): a new entry model means a different LiveData to observe, so
            // the registration is redone as well as the text.
            long activationDirtyFlags = dirtyFlags & 13L;
            if (activationDirtyFlags != 0) {
                LiveData activationInfo;
                if (orderListEntryModel != null) {
                    activationInfo = orderListEntryModel.getActivationInfo();
                } else {
                    activationInfo = null;
                }
                // Replaces the observer on field 0, dropping the previous entry's LiveData and
                // observing the new one, or none when it is null, so later value changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, activationInfo);
                if (activationInfo != null) {
                    activationInfoText = (String) activationInfo.getValue();
                } else {
                    activationInfoText = null;
                }
                // The StringUtils.isNotEmpty result alone decides visibility: true gives 0
                // (View.VISIBLE), false gives 8 (View.GONE).
                boolean isNotEmpty = StringUtils.isNotEmpty(activationInfoText);
                if (activationDirtyFlags != 0) {
                    dirtyFlags |= isNotEmpty ? 33554432L : 16777216L;
                }
                activationInfoVisibility = isNotEmpty ? 0 : 8;
            } else {
                activationInfoVisibility = 0;
                activationInfoText = null;
            }
            // Mask 12: entry fields are reread only when the entry changed or on a full rebind; an
            // activation-info change alone (flags 1) skips them.
            long entryDirtyFlags = dirtyFlags & 12L;
            if (entryDirtyFlags != 0) {
                boolean simManagementLinkVisible;
                boolean simInfoVisible;
                boolean buttonVisible;
                boolean statusVisible;
                boolean hardwareOrder;
                boolean dslOrderStateLinkVisible;
                boolean documentsLinkVisible;
                // With a null entry every flag is false and every text null, so all the
                // flag-driven views below are set to GONE.
                if (orderListEntryModel != null) {
                    entryDateString = orderListEntryModel.getEntryDateString();
                    statusText = orderListEntryModel.getStatusText();
                    documentsLinkHintVisible = orderListEntryModel.isDocumentsLinkHintVisible();
                    metaInfos = orderListEntryModel.getMetaInfos();
                    buttonLabel = orderListEntryModel.getButtonLabel();
                    simManagementLinkVisible = orderListEntryModel.isSimManagementLinkVisible();
                    prideLinLinkHintVisible = orderListEntryModel.isPrideLinLinkHintVisible();
                    simInfoVisible = orderListEntryModel.isSimInfoVisible();
                    buttonVisible = orderListEntryModel.isButtonVisible();
                    linkText = orderListEntryModel.getLinkText();
                    statusVisible = orderListEntryModel.isStatusVisible();
                    numberTransferLink = orderListEntryModel.getNumberTransferLink();
                    hardwareOrder = orderListEntryModel.isHardwareOrder();
                    dslOrderStateLinkVisible = orderListEntryModel.isDslOrderStateLinkVisible();
                    documentsLinkVisible = orderListEntryModel.isDocumentsLinkVisible();
                    validationResult = orderListEntryModel.getStatus();
                } else {
                    documentsLinkHintVisible = false;
                    simManagementLinkVisible = false;
                    prideLinLinkHintVisible = false;
                    simInfoVisible = false;
                    buttonVisible = false;
                    statusVisible = false;
                    hardwareOrder = false;
                    dslOrderStateLinkVisible = false;
                    documentsLinkVisible = false;
                    entryDateString = null;
                    statusText = null;
                    metaInfos = null;
                    buttonLabel = null;
                    linkText = null;
                    numberTransferLink = null;
                    validationResult = null;
                }
                if (entryDirtyFlags != 0) {
                    if (simManagementLinkVisible) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (simInfoVisible) {
                        dirtyFlags |= 536870912;
                    } else {
                        dirtyFlags |= 268435456;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (buttonVisible) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (statusVisible) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (hardwareOrder) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (dslOrderStateLinkVisible) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 12) != 0) {
                    if (documentsLinkVisible) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                // A null list counts as not empty: null gives the divider 0 (visible), an empty
                // list gives 8 (GONE), a list with items gives 0.
                boolean isEmpty = metaInfos != null ? metaInfos.isEmpty() : false;
                if ((dirtyFlags & 12) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; each boolean maps directly, except the
                // meta divider, which is inverted.
                simManagementLinkVisibility = simManagementLinkVisible ? 0 : 8;
                simInfoVisibility = simInfoVisible ? 0 : 8;
                buttonVisibility = buttonVisible ? 0 : 8;
                statusVisibility = statusVisible ? 0 : 8;
                hardwareOrderVisibility = hardwareOrder ? 0 : 8;
                dslOrderStateLinkVisibility = dslOrderStateLinkVisible ? 0 : 8;
                documentsLinkVisibility = documentsLinkVisible ? 0 : 8;
                metaDividerVisibility = isEmpty ? 8 : 0;
            } else {
                // Defaults only; these views are updated solely under mask 12, which is zero in
                // this branch.
                metaDividerVisibility = 0;
                documentsLinkHintVisible = false;
                simManagementLinkVisibility = 0;
                prideLinLinkHintVisible = false;
                simInfoVisibility = 0;
                buttonVisibility = 0;
                statusVisibility = 0;
                hardwareOrderVisibility = 0;
                dslOrderStateLinkVisibility = 0;
                documentsLinkVisibility = 0;
                entryDateString = null;
                statusText = null;
                metaInfos = null;
                buttonLabel = null;
                linkText = null;
                numberTransferLink = null;
                validationResult = null;
            }
            // Read under mask 14, not 12, because shouldTransferNumber also picks the next-button
            // command, which must be rebuilt when only the parent changed (flags 2).
            if ((dirtyFlags & 14) != 0) {
                if (orderListEntryModel != null) {
                    shouldTransferNumber = orderListEntryModel.isShouldTransferNumber();
                    orderModel = orderListEntryModel.getOrderModel();
                } else {
                    shouldTransferNumber = false;
                    orderModel = null;
                }
                // On an entry pass, not transferring sets bit 4194304, which is what later permits
                // isTrackingUrlVisible to be read.
                if ((dirtyFlags & 12) != 0) {
                    if (shouldTransferNumber) {
                        dirtyFlags = dirtyFlags | 512 | 8388608;
                    } else {
                        dirtyFlags = dirtyFlags | 256 | 4194304;
                    }
                }
                // Bit 32768 (transferring) or 16384 (not) decides which of the parent's two
                // commands is fetched below.
                if ((dirtyFlags & 14) != 0) {
                    if (shouldTransferNumber) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
            } else {
                shouldTransferNumber = false;
                orderModel = null;
            }
        } else {
            activationInfoVisibility = 0;
            shouldTransferNumber = false;
            documentsLinkHintVisible = false;
            simManagementLinkVisibility = 0;
            prideLinLinkHintVisible = false;
            simInfoVisibility = 0;
            buttonVisibility = 0;
            statusVisibility = 0;
            hardwareOrderVisibility = 0;
            dslOrderStateLinkVisibility = 0;
            documentsLinkVisibility = 0;
            activationInfoText = null;
            metaInfos = null;
            entryDateString = null;
            statusText = null;
            buttonLabel = null;
            linkText = null;
            numberTransferLink = null;
            validationResult = null;
            orderModel = null;
        }
        long entryDirtyFlags = dirtyFlags & 12L;
        // Example: shouldTransferNumber true shows getNumberTransferLink(); false shows the
        // activation_order_details_status_tracking string; outside an entry pass it is null but is
        // not applied.
        String nextButtonText = entryDirtyFlags != 0
                ? shouldTransferNumber ? numberTransferLink
                : this.mboundView15.getResources().getString(R.string.activation_order_details_status_tracking) : null;
        // On the first pass the snapshot is -1, so every bit is set and both commands are fetched;
        // the choice is made a few lines further down.
        Command linkCommand = ((32768 & dirtyFlags) == 0 || orderListViewModel == null) ? null : orderListViewModel.getTransferPhoneNumber();
        Command nextButtonClickCommand = ((16384 & dirtyFlags) == 0 || orderListViewModel == null) ? null : orderListViewModel.getTrackingCommand();
        boolean trackingUrlVisible;
        // Read only on passes where bit 4194304 is set; otherwise false, and a transferring entry
        // forces it true below.
        if ((4194304 & dirtyFlags) != 0 && orderListEntryModel != null) {
            trackingUrlVisible = orderListEntryModel.isTrackingUrlVisible();
        } else {
            trackingUrlVisible = false;
        }
        // A transferring entry gets the transfer-number command instead of the tracking command;
        // with none of bits 2, 4, 8 pending the command is null, and it is not applied either.
        if ((dirtyFlags & 14) != 0) {
            if (shouldTransferNumber) {
                nextButtonClickCommand = linkCommand;
            }
        } else {
            nextButtonClickCommand = null;
        }
        int nextButtonVisibility;
        // Example: not transferring with tracking URL hidden gives GONE (8); transferring gives
        // VISIBLE (0) whatever isTrackingUrlVisible returns.
        if (entryDirtyFlags != 0) {
            if (shouldTransferNumber) {
                trackingUrlVisible = true;
            }
            if (entryDirtyFlags != 0) {
                dirtyFlags |= trackingUrlVisible ? 8589934592L : 4294967296L;
            }
            nextButtonVisibility = trackingUrlVisible ? 0 : 8;
        } else {
            nextButtonVisibility = 0;
        }
        // Parent-derived values: layout anchors, hint messages and the two commands that take no
        // entry argument.
        if ((dirtyFlags & 10) != 0) {
            CommonAdapter.setLayoutBelow(this.button, buttonBelowId);
            this.mboundView16.setHintMessage(prideLinLinkHintText);
            this.mboundView18.setHintMessage(documentsLinkHintText);
            ButtonAdapter.setCommand(this.mboundView19, simManagementCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView8, infoBoxCommand, null, null, null);
            CommonAdapter.setLayoutBelow(this.statusDivider, statusDividerBelowId);
        }
        // Entry-derived texts and visibilities, applied together from the values computed under
        // mask 12.
        if (entryDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.button, buttonLabel);
            this.button.setVisibility(buttonVisibility);
            this.mboundView1.setText(entryDateString);
            TextViewBindingAdapter.setText(this.mboundView14, statusText);
            this.mboundView15.setText(nextButtonText);
            this.mboundView15.setVisibility(nextButtonVisibility);
            this.mboundView16.setHintIsVisible(prideLinLinkHintVisible);
            this.mboundView16.setHintTitle(numberTransferLink);
            this.mboundView17.setVisibility(documentsLinkVisibility);
            this.mboundView18.setHintIsVisible(documentsLinkHintVisible);
            this.mboundView19.setVisibility(simManagementLinkVisibility);
            this.mboundView20.setVisibility(dslOrderStateLinkVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, linkText);
            this.mboundView4.setVisibility(hardwareOrderVisibility);
            this.mboundView5.setVisibility(metaDividerVisibility);
            // Gets both the previous list and layout and the new ones; the new pair is stored as
            // "old" only after this call, so moving that step earlier would make bindItems see
            // identical old and new values.
            ExtListContainer.bindItems(this.mboundView6, this.mOldDataContextMetaInfos, this.mOldAndroidLayoutO2themeOrderMetaLayout, null, null, false, metaInfos, R.layout.o2theme_order_meta_layout, null, null, false);
            this.mboundView7.setVisibility(simInfoVisibility);
            // mboundView8 takes its visibility from simInfoVisible, its command from the parent's
            // info box command, and its text from the CMS key set under bit 8.
            this.mboundView8.setVisibility(simInfoVisibility);
            this.statusDivider.setVisibility(statusVisibility);
            this.statusView.setValidationResult(validationResult);
            // statusView and statusDivider share statusVisibility, so the divider never shows
            // without the status.
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            // The main button receives the whole entry model as its command argument, while the
            // other four receive only the entry's OrderModel.
            ButtonAdapter.setCommand(this.button, buttonCommand, orderListEntryModel, null, null);
            ButtonAdapter.setCommand(this.mboundView15, nextButtonClickCommand, orderModel, null, null);
            ButtonAdapter.setCommand(this.mboundView17, documentCommand, orderModel, null, null);
            ButtonAdapter.setCommand(this.mboundView2, detailCommand, orderModel, null, null);
            ButtonAdapter.setCommand(this.mboundView20, dslOrderStateCommand, orderModel, null, null);
        }
        if ((13 & dirtyFlags) != 0) {
            // mboundView9 shares mboundView10's visibility, so both hide together when the
            // activation text is empty.
            TextViewBindingAdapter.setText(this.mboundView10, activationInfoText);
            this.mboundView10.setVisibility(activationInfoVisibility);
            this.mboundView9.setVisibility(activationInfoVisibility);
        }
        if ((dirtyFlags & 8) != 0) {
            // Set only under bit 8, that is after invalidateAll such as at construction; the
            // setters and the LiveData callback never reapply it.
            CommonAdapter.setCmsText(this.mboundView8, "zalnoRixUIHeader");
        }
        if (entryDirtyFlags != 0) {
            // Recorded after bindItems so the next entry pass can compare against what is now on
            // screen.
            this.mOldDataContextMetaInfos = metaInfos;
            this.mOldAndroidLayoutO2themeOrderMetaLayout = R.layout.o2theme_order_meta_layout;
        }
    }

    public O2themeOrderListEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: slots 0–20 from the layout plus 21 and 22 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private O2themeOrderListEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single LiveData registered at
        // field 0; slots 11, 12 and 13 become button, statusDivider and statusView.
        super(bindingComponent, root, 1, (View) bindings[21], (View) bindings[22], (ExtButton) bindings[11], (View) bindings[12], (ExtLinearLayout) bindings[13]);
        // Each mapped view's tag is cleared once it is held in a field.
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ExtStackableTextLink) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (HintContainer) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ExtStackableTextLink) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (HintContainer) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ExtStackableTextLink) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ExtStackableTextLink) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExtButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.statusDivider.setTag(null);
        this.statusView.setTag(null);
        // setRootTag links this binding to the root view so later bind calls on that view find it.
        setRootTag(root);
        // Called last, after every field is assigned, because the pass it schedules reads all of
        // them; assigning 8 also replaces the initial -1.
        invalidateAll();
    }
}

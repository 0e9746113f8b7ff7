/*
 * Binds a contract-termination view model and its CMS text object to a screen of buttons, labels
 * and dividers, and routes eight click listeners back to view-model actions. Setting the view
 * model, calling invalidateAll, or a change of the connections-toggle LiveData sets bit 0x2, 0x4
 * or 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views tied to them. Each click listener is a ClickAdapter that calls
 * onItemClick with a fixed index, and that index picks the view-model method to run. Both paths
 * read the shared panelViewModel field.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.login.ContractTerminationCms;
import quadalia.myo2.utils.ViewVisibilityKt;
import listeners.ClickAdapter;
import profile.ContractTerminationViewModel;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

/**
 * Implements ClickHandler so that every ClickAdapter created in the constructor reports back
 * through onItemClick with its own index.
 */
public class ContractTerminationBinding extends ButtonPanelBinding2 implements ClickAdapter.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view resource ids to slots 34, 35 and 36 of the bindings array; the lower slots
     * are located by mapBindings without an id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.contract_termination, 34);
        sViewsWithIds.put(ResourceIds.ivDialler, 35);
        sViewsWithIds.put(ResourceIds.viewEmptyFour, 36);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    public final ExtScrollView mScrollView;
    /**
     * Pending-change bits: 0x1 means the connections-toggle LiveData changed, 0x2 means the view
     * model was replaced, and 0x4 means a full rebind. Higher bits are set only on a local copy
     * inside executeBindings to record which branches were chosen. The field starts as -1 (all
     * bits), and the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener wraps this binding and a fixed index, and onItemClick maps that index to an
     * action, so the field name does not decide the behaviour. Index 6 calls showMailSection and
     * is attached to closeButton.
     */
    public final View.OnClickListener mProceedClickListener;
    /**
     * Index 7 calls showForm and is attached to primaryButton.
     */
    public final View.OnClickListener mRetentionClickListener;
    /**
     * Index 4 copies the CMS internet number into the phone number and is attached to textLabel5.
     */
    public final View.OnClickListener mInternetNumberClickListener;
    /**
     * Index 5 calls showReserve and is attached to secondaryButton.
     */
    public final View.OnClickListener mCallClickListener;
    /**
     * Index 2 calls showPacks and is attached to cancelButton.
     */
    public final View.OnClickListener mBackClickListener;
    /**
     * Index 3 copies the CMS mobile number into the phone number and is attached to textLabel14.
     */
    public final View.OnClickListener mMobileNumberClickListener;
    /**
     * Index 8 calls showOnlineOrFixnet and is attached to tertiaryButton.
     */
    public final View.OnClickListener mOnlineClickListener;
    /**
     * Index 1 copies the CMS retention number into the phone number and is attached to titleView.
     */
    public final View.OnClickListener mFormClickListener;

    public ContractTerminationBinding(final DataBindingComponent bindingComponent, final View root) {
        // 37 is the size of the bindings array, covering slots 0 through 36 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public ContractTerminationBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData registered at slot
        // 0 in executeBindings. Each cast must match the view type at its slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1, (ExtButton) bindings[29], (ExtButton) bindings[18], (ExtButton) bindings[33], (ExtButton) bindings[10], (ExtButton) bindings[23], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4], (ConstraintLayout) bindings[34], (ImageView) bindings[35], (ImageView) bindings[1], (TextView) bindings[28], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[9], (TextView) bindings[22], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[27], (TextView) bindings[12], (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[8], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[19], (View) bindings[30], (View) bindings[36], (View) bindings[20], (TextView) bindings[7], (TextView) bindings[11], (View) bindings[24]);
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionsLayout.setTag(null);
        this.rightIcon.setTag(null);
        // The root scroll view is kept in this class rather than passed to the base constructor.
        this.mScrollView = (ExtScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.articleLabel.setTag(null);
        this.productService.setTag(null);
        this.totalPrice.setTag(null);
        this.labelView.setTag(null);
        this.textLabel1.setTag(null);
        this.textLabel2.setTag(null);
        this.textLabel3.setTag(null);
        this.textLabel4.setTag(null);
        this.textLabel5.setTag(null);
        this.textLabel6.setTag(null);
        this.textLabel7.setTag(null);
        this.textLabel8.setTag(null);
        this.textLabel9.setTag(null);
        this.textLabel10.setTag(null);
        this.textLabel11.setTag(null);
        this.textLabel12.setTag(null);
        this.textLabel13.setTag(null);
        this.textLabel14.setTag(null);
        this.textLabel15.setTag(null);
        this.divider1.setTag(null);
        this.divider3.setTag(null);
        this.footerLabel1.setTag(null);
        this.footerLabel2.setTag(null);
        this.divider4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The listeners must exist before invalidateAll, because the first binding pass (bit 0x4)
        // attaches them to the views.
        this.mProceedClickListener = new ClickAdapter(this, 6);
        this.mRetentionClickListener = new ClickAdapter(this, 7);
        this.mInternetNumberClickListener = new ClickAdapter(this, 4);
        this.mCallClickListener = new ClickAdapter(this, 5);
        this.mBackClickListener = new ClickAdapter(this, 2);
        this.mMobileNumberClickListener = new ClickAdapter(this, 3);
        this.mOnlineClickListener = new ClickAdapter(this, 8);
        this.mFormClickListener = new ClickAdapter(this, 1);
        // Schedules the first executeBindings with only the full-rebind bit 0x4 set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any nonzero bit means a pass is
        // still pending.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: it falls inside both the 0x6
            // view-model mask and the 0x7 toggle mask used by executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Slot 0 is the connections-toggle LiveData registered in executeBindings; this binding
        // uses no other slot.
        switch (localFieldId) {
            case 0: {
                return this.onChangeDataLive((MutableLiveData) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Runs when a ClickAdapter fires. Each case reads panelViewModel once and does nothing while
     * it is null, and the three phone-number cases also do nothing while the CMS object is null.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            default: {
                break;
            }
            case 7: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    panelViewModel.showForm();
                }
                break;
            }
            case 6: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    panelViewModel.showMailSection();
                }
                break;
            }
            case 5: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    panelViewModel.showReserve();
                }
                break;
            }
            case 4: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    // Example: textLabel5 displays the CMS internet number, so a tap reaches index
                    // 4 and copies that same value into the view model's phone number.
                    ContractTerminationCms cms = panelViewModel.getTerminationCms();
                    if (cms != null)
                        panelViewModel.setPhoneNumber(cms.getCancel_contract_po_phone_internetnumber());
                }
                break;
            }
            case 3: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    // textLabel14 displays the CMS mobile number, and a tap copies that same value
                    // into the phone number.
                    ContractTerminationCms cms = panelViewModel.getTerminationCms();
                    if (cms != null)
                        panelViewModel.setPhoneNumber(cms.getCancel_contract_po_phone_mobilenumber());
                }
                break;
            }
            case 2: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    panelViewModel.showPacks();
                }
                break;
            }
            case 1: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    // titleView displays the retention number, and a tap copies that same CMS
                    // value into the phone number.
                    ContractTerminationCms cms = panelViewModel.getTerminationCms();
                    if (cms != null)
                        panelViewModel.setPhoneNumber(cms.getCancel_contract_po_retention_number());
                }
                break;
            }
            case 8: {
                ContractTerminationViewModel panelViewModel = this.panelViewModel;
                if (panelViewModel != null) {
                    panelViewModel.showOnlineOrFixnet();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (42 == variableId) {
            this.setViewModel((ContractTerminationViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for slot 0. Property id 0 marks bit 0x1, and returning true tells the base class the
     * change needs a rebind.
     */
    public final boolean onChangeDataLive(final MutableLiveData liveData, final int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Bit 0x2 makes the next pass re-read every CMS text and view-model value;
     * notifyPropertyChanged(42) tells observers of this binding that the variable changed.
     */
    public void setViewModel(ContractTerminationViewModel panelViewModel) {
        this.panelViewModel = panelViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContractTerminationViewModel panelViewModel = this.panelViewModel;
        // These defaults stand when the view model is null: false flags, visibility 0 (VISIBLE)
        // and null texts.
        boolean panelViewModelPpMode = false;
        boolean panelViewModelMailSectionSwitchOn = false;
        boolean panelViewModelConnectionsToggle = false;
        int retentionVisibility = 0;
        Spanned panelViewModelFaxText = null;
        Spanned panelViewModelPhoneOpeningHours = null;
        String panelViewModelMailButtonText = null;
        Spanned panelViewModelRetentionOpeningHours = null;
        Spanned panelViewModelMailText = null;
        String packsButtonText = null;
        String faxHeader = null;
        String phoneButton = null;
        String connectionsTitle = null;
        String phoneText = null;
        String mobileNumber = null;
        String connectionsOnlineButtonText = null;
        String packsTitle = null;
        String mailHeader = null;
        String retentionNumber = null;
        String formularButtonText = null;
        String connectionsOnlineText = null;
        String retentionHeader = null;
        String internetNumberHeader = null;
        String phoneHeader = null;
        String onlineHeader = null;
        String packsText = null;
        String formularHeader = null;
        String retentionText = null;
        String internetNumber = null;
        String formularText = null;
        String mobileNumberHeader = null;
        // 0x7 covers any pending change; on each of them the toggle LiveData is read again and
        // re-registered.
        if ((0x7L & dirtyFlags) != 0L) {
            final long viewModelDirtyFlags = dirtyFlags & 0x6L;
            // Only a new view model or a full rebind re-reads the CMS texts and mode flags. A
            // toggle-only change leaves them at their defaults, which does no harm because the
            // views that use them are updated only under the same 0x6 mask.
            if (viewModelDirtyFlags != 0L) {
                ContractTerminationCms terminationCms = null;
                Boolean isPpMode = null;
                Boolean isMailSectionSwitchOn = null;
                if (panelViewModel != null) {
                    terminationCms = panelViewModel.getTerminationCms();
                    panelViewModelFaxText = panelViewModel.getFaxText();
                    panelViewModelPhoneOpeningHours = panelViewModel.getPhoneOpeningHours();
                    panelViewModelMailButtonText = panelViewModel.getMailButtonText();
                    isPpMode = panelViewModel.isPpMode();
                    panelViewModelRetentionOpeningHours = panelViewModel.getRetentionOpeningHours();
                    panelViewModelMailText = panelViewModel.getMailText();
                    isMailSectionSwitchOn = panelViewModel.isMailSectionSwitchOn();
                }
                if (terminationCms != null) {
                    packsButtonText = terminationCms.getCancel_packs_button_text();
                    faxHeader = terminationCms.getCancelContractPoFaxHeader();
                    phoneButton = terminationCms.getCancelContractPoPhoneButton();
                    connectionsTitle = terminationCms.getCancel_connections_title();
                    phoneText = terminationCms.getCancelContractPoPhoneText();
                    mobileNumber = terminationCms.getCancel_contract_po_phone_mobilenumber();
                    connectionsOnlineButtonText = terminationCms.getCancel_connections_online_button_text();
                    packsTitle = terminationCms.getCancel_packs_title();
                    mailHeader = terminationCms.getCancelContractPoMailHeader();
                    retentionNumber = terminationCms.getCancel_contract_po_retention_number();
                    formularButtonText = terminationCms.getCancel_with_formular_button_text();
                    connectionsOnlineText = terminationCms.getCancel_connections_online_text();
                    retentionHeader = terminationCms.getCancel_contract_po_retention_header();
                    internetNumberHeader = terminationCms.getCancel_contract_po_phone_internetnumber_header();
                    phoneHeader = terminationCms.getCancelContractPoPhoneHeader();
                    onlineHeader = terminationCms.getCancelContractPoOnlineHeader();
                    packsText = terminationCms.getCancel_packs_text();
                    formularHeader = terminationCms.getCancel_with_formular_header();
                    retentionText = terminationCms.getCancel_contract_po_retention_text();
                    internetNumber = terminationCms.getCancel_contract_po_phone_internetnumber();
                    formularText = terminationCms.getCancel_with_formular_text();
                    mobileNumberHeader = terminationCms.getCancel_contract_po_phone_mobilenumber_header();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // counts as pp mode off and mail switch off.
                panelViewModelPpMode = ViewDataBinding.safeUnbox(isPpMode);
                panelViewModelMailSectionSwitchOn = ViewDataBinding.safeUnbox(isMailSectionSwitchOn);
                // Record which branches of the dependent expressions below are evaluated
                if (viewModelDirtyFlags != 0L) {
                    // 1344 is 0x540 (bits 0x40, 0x100, 0x400) and 672 is 0x2A0 (bits 0x20, 0x80,
                    // 0x200). Of these, only 0x20 and 0x80 are tested later, so the mobile-number
                    // emptiness check and the mail-switch divider check run only when pp mode is
                    // off.
                    dirtyFlags |= panelViewModelPpMode ? 1344L : 672L;
                }
                // Bit 0x4000, set when the mail switch is on, enables the showForm computation
                // below.
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (panelViewModelMailSectionSwitchOn) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so pp mode hides the retention section
                // views.
                retentionVisibility = panelViewModelPpMode ? 8 : 0;
            }
            LiveData<Boolean> connectionsToggle = null;
            if (panelViewModel != null) {
                connectionsToggle = panelViewModel.getConnectionsToggle();
            }
            // Registers the toggle in slot 0 so its later changes arrive through onFieldChange;
            // registering a different LiveData replaces the previous one.
            this.updateLiveDataRegistration(0, connectionsToggle);
            // A null LiveData or a null value yields false.
            panelViewModelConnectionsToggle = ViewDataBinding.safeUnbox(connectionsToggle != null ? connectionsToggle.getValue() : null);
        }
        boolean hideDivider = false;
        // Runs only when pp mode is off: the divider is hidden when the mail switch is off.
        if ((0x80L & dirtyFlags) != 0L) {
            hideDivider = !panelViewModelMailSectionSwitchOn;
        }
        boolean hideMobileNumber = false;
        // Runs only when pp mode is off and a number exists: an empty string hides the number. A
        // null number is handled later through bit 0x8.
        if ((0x20L & dirtyFlags) != 0L && mobileNumber != null) {
            hideMobileNumber = mobileNumber.isEmpty();
        }
        boolean showForm = false;
        // Runs only when the mail switch is on: the form is shown unless pp mode is on.
        if ((0x4000L & dirtyFlags) != 0L) {
            showForm = !panelViewModelPpMode;
        }
        final long viewModelDirtyFlags = dirtyFlags & 0x6L;
        int dividerVisibility;
        int formVisibility;
        // The final rules are: hideMobileNumber = pp mode or an empty number; hideDivider = pp
        // mode or mail switch off; showForm = mail switch on and pp mode off. Example: pp mode
        // false and switch on give showForm true, so formVisibility is 0, and hideDivider false,
        // so dividerVisibility is 0.
        if (viewModelDirtyFlags != 0L) {
            if (panelViewModelPpMode) {
                hideMobileNumber = true;
            }
            if (panelViewModelPpMode) {
                hideDivider = true;
            }
            if (!panelViewModelMailSectionSwitchOn) {
                showForm = false;
            }
            if (viewModelDirtyFlags != 0L) {
                // Bit 0x8 means the number was not already hidden and enables the null check
                // below; 0x10 records the opposite case.
                dirtyFlags |= hideMobileNumber ? 16L : 8L;
            }
            if ((0x6L & dirtyFlags) != 0L) {
                dirtyFlags |= hideDivider ? 262144L : 131072L;
            }
            if ((0x6L & dirtyFlags) != 0L) {
                dirtyFlags |= showForm ? 65536L : 32768L;
            }
            dividerVisibility = hideDivider ? 8 : 0;
            formVisibility = showForm ? 0 : 8;
        } else {
            // Without a view-model change these values are not used, since every view that uses
            // them is updated only under the 0x6 mask.
            formVisibility = 0;
            dividerVisibility = 0;
            hideMobileNumber = false;
        }
        // True only when the number was not hidden above and is null.
        final boolean mobileNumberMissing = (0x8L & dirtyFlags) != 0L && mobileNumber == null;
        final long mobileNumberDirtyFlags = dirtyFlags & 0x6L;
        int mobileNumberVisibility;
        if (mobileNumberDirtyFlags != 0L) {
            // The mobile number view is gone if pp mode is on or the number is null or empty.
            // Example: pp mode off and a null number make mobileNumberMissing true, so the
            // visibility is 8.
            boolean hideMobileNumberView = true;
            if (!hideMobileNumber) {
                hideMobileNumberView = mobileNumberMissing;
            }
            if (mobileNumberDirtyFlags != 0L) {
                dirtyFlags |= hideMobileNumberView ? 0x1000L : 0x800L;
            }
            mobileNumberVisibility = hideMobileNumberView ? 8 : 0;
        } else {
            mobileNumberVisibility = 0;
        }
        // Pushes every CMS text and derived visibility to the views. With a null view model, pp
        // mode and the mail switch both read false, so the retention views stay visible while the
        // form views, divider4 and the mobile number are hidden.
        if ((0x6L & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(formVisibility);
            TextViewBindingAdapter.setText(this.primaryButton, formularButtonText);
            TextViewBindingAdapter.setText(this.secondaryButton, phoneButton);
            TextViewBindingAdapter.setText(this.tertiaryButton, connectionsOnlineButtonText);
            TextViewBindingAdapter.setText(this.cancelButton, packsButtonText);
            TextViewBindingAdapter.setText(this.closeButton, panelViewModelMailButtonText);
            TextViewBindingAdapter.setText(this.titleView, retentionNumber);
            TextViewBindingAdapter.setText(this.subtitleView, panelViewModelRetentionOpeningHours);
            this.actionsLayout.setVisibility(retentionVisibility);
            this.rightIcon.setVisibility(retentionVisibility);
            this.articleLabel.setVisibility(formVisibility);
            TextViewBindingAdapter.setText(this.articleLabel, formularText);
            this.productService.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.productService, phoneText);
            TextViewBindingAdapter.setText(this.totalPrice, panelViewModelFaxText);
            TextViewBindingAdapter.setText(this.labelView, connectionsOnlineText);
            TextViewBindingAdapter.setText(this.textLabel1, packsText);
            TextViewBindingAdapter.setText(this.textLabel2, panelViewModelMailText);
            this.textLabel3.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.textLabel3, retentionText);
            TextViewBindingAdapter.setText(this.textLabel4, internetNumberHeader);
            TextViewBindingAdapter.setText(this.textLabel5, internetNumber);
            this.textLabel6.setVisibility(formVisibility);
            TextViewBindingAdapter.setText(this.textLabel6, formularHeader);
            this.textLabel7.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.textLabel7, phoneHeader);
            TextViewBindingAdapter.setText(this.textLabel8, faxHeader);
            // textLabel9 and textLabel10 both show the online header.
            TextViewBindingAdapter.setText(this.textLabel9, onlineHeader);
            TextViewBindingAdapter.setText(this.textLabel10, onlineHeader);
            TextViewBindingAdapter.setText(this.textLabel11, mailHeader);
            this.textLabel12.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.textLabel12, retentionHeader);
            TextViewBindingAdapter.setText(this.textLabel13, mobileNumberHeader);
            this.textLabel14.setVisibility(mobileNumberVisibility);
            TextViewBindingAdapter.setText(this.textLabel14, mobileNumber);
            this.textLabel15.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.textLabel15, panelViewModelPhoneOpeningHours);
            this.divider3.setVisibility(retentionVisibility);
            TextViewBindingAdapter.setText(this.footerLabel1, packsTitle);
            TextViewBindingAdapter.setText(this.footerLabel2, connectionsTitle);
            this.divider4.setVisibility(dividerVisibility);
        }
        // Click listeners are attached only on a full rebind (bit 0x4), which the constructor's
        // invalidateAll guarantees for the first pass; a view-model change alone does not reattach
        // them.
        if ((0x4L & dirtyFlags) != 0x0L) {
            this.primaryButton.setOnClickListener(mRetentionClickListener);
            this.secondaryButton.setOnClickListener(mCallClickListener);
            this.tertiaryButton.setOnClickListener(mOnlineClickListener);
            this.cancelButton.setOnClickListener(mBackClickListener);
            this.closeButton.setOnClickListener(mProceedClickListener);
            this.titleView.setOnClickListener(mFormClickListener);
            this.textLabel5.setOnClickListener(mInternetNumberClickListener);
            this.textLabel14.setOnClickListener(mMobileNumberClickListener);
        }
        // The online button, its text, its header and divider1 follow the toggle on every pass,
        // including toggle-only changes (bit 0x1).
        if ((dirtyFlags & 7L) != 0L) {
            ViewVisibilityKt.setVisible(this.tertiaryButton, panelViewModelConnectionsToggle);
            ViewVisibilityKt.setVisible(this.labelView, panelViewModelConnectionsToggle);
            ViewVisibilityKt.setVisible(this.textLabel9, panelViewModelConnectionsToggle);
            ViewVisibilityKt.setVisible(this.divider1, panelViewModelConnectionsToggle);
        }
    }
}

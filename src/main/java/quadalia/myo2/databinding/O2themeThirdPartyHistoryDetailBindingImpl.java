/*
 * Binds a third-party contact detail layout to a ThirdPartyHistoryDetailViewModel. The layout has
 * captions, an address, an optional address, e-mail, phone and web rows, and a header. Each of
 * sixteen LiveData values from the view model has its own bit in mDirtyFlags, and its change
 * handler sets that bit. executeBindings later takes a snapshot of the bits and updates only the
 * text or visibility that depends on the bits that are set. Setting a new view model or calling
 * invalidateAll re-reads every LiveData and re-registers its observer. Clicks on the mail, phone
 * and web rows come back through _internalCallbackOnClick, which calls the view model current at
 * click time.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel;

/**
 * Implements OnClickListener.Listener so that the three row click listeners can share one dispatch
 * method, told apart by the integer id given to each listener.
 */
@SuppressWarnings({"ALL"})
public class O2themeThirdPartyHistoryDetailBindingImpl extends O2themeThirdPartyHistoryDetailBinding implements quadalia.myo2.generated.callback.OnClickListener.Listener {

    // Null because this layout includes no other layouts, so mapBindings has no included bindings
    // to resolve.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to bindings-array slots 16 to 22. These views have ids but no bound values:
    // icons and dividers, which the constructor only casts and passes to the base class.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.third_party_detail_divider_optional, 16);
        sViewsWithIds.put(R.id.third_party_detail_divider, 17);
        sViewsWithIds.put(R.id.address_icon_optional, 18);
        sViewsWithIds.put(R.id.address_icon, 19);
        sViewsWithIds.put(R.id.email_icon, 20);
        sViewsWithIds.put(R.id.phone_icon, 21);
        sViewsWithIds.put(R.id.web_icon, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Click listener with source id 1 that routes mail-row clicks. mCallback6 (id 2) handles the
    // phone row and mCallback7 (id 3) handles the web row.
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Click listener with source id 3 that is attached to webbox during the full rebind.
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Pending-change bits, guarded by this object's lock. Bits 0x1 to 0x8000 match LiveData local
    // fields 0 to 15 in onFieldChange order, 0x10000 means a new view model and 0x20000 means a
    // full invalidate. The initial -1L is overwritten by invalidateAll before the constructor
    // returns.
    private long mDirtyFlags = -1L;

    // Public entry point: inflates nothing itself. It maps the views of the already inflated root
    // into a 23-slot array and hands that array to the private constructor.
    public O2themeThirdPartyHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: 16 views that carry binding tags (slots 0 to 15) plus the 7
        // id-only views listed in sViewsWithIds (slots 16 to 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // Receives the view array from mapBindings and passes typed view references to the base
    // binding in the order its fields expect.
    private O2themeThirdPartyHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 sets the number of observable local fields, matching the sixteen cases 0 to 15 in
        // onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 16
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
        // Clears the binding tags from the sixteen bound views once they are located, so the tags
        // are no longer read as binding markers.
        this.addressBoxOptional.setTag(null);
        this.addressOptionalTv.setTag(null);
        this.addressTv.setTag(null);
        this.addressbox.setTag(null);
        this.detailCaptionOptionalTv.setTag(null);
        this.detailCaptionTv.setTag(null);
        this.detailParentLayout.setTag(null);
        this.headerInlandRepresentation.setTag(null);
        this.mailTv.setTag(null);
        this.mailbox.setTag(null);
        this.phoneTv.setTag(null);
        this.phonebox.setTag(null);
        this.thirdPartyDetailContent.setTag(null);
        this.thirdPartyDetailContentOptional.setTag(null);
        this.webTv.setTag(null);
        this.webbox.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new quadalia.myo2.generated.callback.OnClickListener(this, 2);
        // Each listener gets a distinct source id: 2 for the phone row and 1 for the mail row.
        // _internalCallbackOnClick switches on these same ids, so they must stay in step with the
        // cases there.
        mCallback5 = new quadalia.myo2.generated.callback.OnClickListener(this, 1);
        mCallback7 = new quadalia.myo2.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first binding pass, so the views receive their
        // initial values and click listeners.
        invalidateAll();
    }

    // Forces a complete rebind that re-reads all sixteen LiveData values, sets the header text and
    // attaches the click listeners.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x20000 alone is enough, because every per-field
            // test in executeBindings also masks 0x20000.
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    // Reports whether any change is still waiting for executeBindings, which clears the bits when
    // it starts.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether from a LiveData change, a view model change or a full
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Generic setter used by the binding framework. Variable id 42 is the only id accepted, and it
    // routes to setViewModel.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel) variable);
        } else {
            // Any other id is left unset and reported as false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    // Stores the view model and schedules a rebind that re-reads all of its LiveData. A null view
    // model is accepted: every text then binds to null and every row visibility becomes GONE.
    @Override
    public void setViewModel(@Nullable ThirdPartyHistoryDetailViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind and later clicks see the
        // new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 appears in every per-field mask (0x30000 part), so all sixteen LiveData
            // are re-fetched from the new view model. The 0x20000-only block (header text and
            // listeners) is not rerun.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    // Called when an observed LiveData registered under localFieldId changes. Returning true marks
    // the binding dirty through the specific handler and leads the base class to schedule a
    // rebind. An unknown id returns false and triggers nothing.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration ids passed to updateLiveDataRegistration in
        // executeBindings. Adding or reordering a LiveData means keeping both sides and the dirty
        // bits aligned.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDetailCaptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsOptionalDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsUrlVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIsPhoneVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDetailCaptionOptional((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelIsEmailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelDetailCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelIsHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelIsOptionalDetailCaptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelAddressOptional((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelIsOptionalAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelIsAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // Sets bit 0x1 so that the next pass re-reads isDetailCaptionVisible and toggles
    // detailCaptionTv.
    private boolean onChangeViewModelIsDetailCaptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDetailCaptionVisible, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x2, which re-reads isOptionalDetailVisible and updates the visibility of
    // thirdPartyDetailContentOptional.
    private boolean onChangeViewModelIsOptionalDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionalDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x4, which re-reads the url LiveData and rewrites webTv.
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x8, which re-reads isUrlVisible and shows or hides webbox.
    private boolean onChangeViewModelIsUrlVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUrlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x10, which re-reads the email LiveData and rewrites mailTv.
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x20, which re-reads isPhoneVisible and toggles phonebox.
    private boolean onChangeViewModelIsPhoneVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x40, which re-reads the phone LiveData and rewrites phoneTv.
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x80, which re-reads detailCaptionOptional and rewrites detailCaptionOptionalTv.
    private boolean onChangeViewModelDetailCaptionOptional(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailCaptionOptional, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x100, which re-reads the address LiveData and rewrites addressTv.
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x200, which re-reads isEmailVisible and toggles mailbox.
    private boolean onChangeViewModelIsEmailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x400, which re-reads detailCaption and rewrites detailCaptionTv.
    private boolean onChangeViewModelDetailCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x800, which re-reads isHeaderVisible and toggles headerInlandRepresentation.
    private boolean onChangeViewModelIsHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x1000, which re-reads isOptionalDetailCaptionVisible and toggles
    // detailCaptionOptionalTv.
    private boolean onChangeViewModelIsOptionalDetailCaptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionalDetailCaptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x2000, which re-reads addressOptional and rewrites addressOptionalTv.
    private boolean onChangeViewModelAddressOptional(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressOptional, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x4000, which re-reads isOptionalAddressVisible and toggles addressBoxOptional.
    private boolean onChangeViewModelIsOptionalAddressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionalAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // Sets bit 0x8000, which re-reads isAddressVisible and toggles addressbox.
    private boolean onChangeViewModelIsAddressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // Applies pending changes in two phases. First it reads each dirty LiveData and converts flags
    // to View.VISIBLE or View.GONE. Then it writes only to the views whose bits are set. Example:
    // isPhoneVisible turns false, so bit 0x20 is set, only the 0x30020 blocks run and phonebox
    // becomes GONE.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while views are being updated sets a fresh bit and so gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses a single instance even
        // if setViewModel runs concurrently.
        ThirdPartyHistoryDetailViewModel viewModel = mViewModel;
        // These defaults are used only when the matching block does not run, and in that case the
        // matching view write is skipped too.
        int viewModelIsDetailCaptionVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsOptionalDetailVisibleViewVISIBLEViewGONE = 0;
        String viewModelUrlGetValue = null;
        int viewModelIsUrlVisibleViewVISIBLEViewGONE = 0;
        String viewModelEmailGetValue = null;
        int viewModelIsPhoneVisibleViewVISIBLEViewGONE = 0;
        String viewModelPhoneGetValue = null;
        String viewModelDetailCaptionOptionalGetValue = null;
        String viewModelAddressGetValue = null;
        int viewModelIsEmailVisibleViewVISIBLEViewGONE = 0;
        String viewModelDetailCaptionGetValue = null;
        int viewModelIsHeaderVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsOptionalDetailCaptionVisibleViewVISIBLEViewGONE = 0;
        String viewModelAddressOptionalGetValue = null;
        int viewModelIsOptionalAddressVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsAddressVisibleViewVISIBLEViewGONE = 0;

        // 0x3ffff covers bits 0x1 to 0x20000, meaning every field bit plus the view model and
        // full-invalidate bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Runs for its own field bit (0x1) or for either whole-rebind bit (0x30000), so a new
            // view model also re-fetches this LiveData.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<Boolean> viewModelIsDetailCaptionVisible = null;
                if (viewModel != null) {
                    // read viewModel.isDetailCaptionVisible()
                    viewModelIsDetailCaptionVisible = viewModel.isDetailCaptionVisible();
                }
                // Registers this LiveData as local field 0, replacing any earlier one from a
                // previous view model. With a null view model it passes null and stops observing.
                updateLiveDataRegistration(0, viewModelIsDetailCaptionVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the caption is
                // hidden until the view model supplies true.
                boolean viewModelIsDetailCaptionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsDetailCaptionVisible != null ? viewModelIsDetailCaptionVisible.getValue() : null);
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModelIsDetailCaptionVisibleGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden caption takes no layout space.
                viewModelIsDetailCaptionVisibleViewVISIBLEViewGONE = ((viewModelIsDetailCaptionVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<Boolean> viewModelIsOptionalDetailVisible = null;
                if (viewModel != null) {
                    // read viewModel.isOptionalDetailVisible()
                    viewModelIsOptionalDetailVisible = viewModel.isOptionalDetailVisible();
                }
                updateLiveDataRegistration(1, viewModelIsOptionalDetailVisible);
                boolean viewModelIsOptionalDetailVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsOptionalDetailVisible != null ? viewModelIsOptionalDetailVisible.getValue() : null);
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModelIsOptionalDetailVisibleGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                viewModelIsOptionalDetailVisibleViewVISIBLEViewGONE = ((viewModelIsOptionalDetailVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text blocks leave the string null when the view model or its LiveData is absent,
            // and that null is then passed to setText.
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<String> viewModelUrl = null;
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Registration id 2 must match case 2 in onFieldChange, which maps url changes to
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelUrl);
                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<Boolean> viewModelIsUrlVisible = null;
                if (viewModel != null) {
                    // read viewModel.isUrlVisible()
                    viewModelIsUrlVisible = viewModel.isUrlVisible();
                }
                updateLiveDataRegistration(3, viewModelIsUrlVisible);
                boolean viewModelIsUrlVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsUrlVisible != null ? viewModelIsUrlVisible.getValue() : null);
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModelIsUrlVisibleGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                viewModelIsUrlVisibleViewVISIBLEViewGONE = ((viewModelIsUrlVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<Boolean> viewModelIsPhoneVisible = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneVisible()
                    viewModelIsPhoneVisible = viewModel.isPhoneVisible();
                }
                updateLiveDataRegistration(5, viewModelIsPhoneVisible);
                boolean viewModelIsPhoneVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsPhoneVisible != null ? viewModelIsPhoneVisible.getValue() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModelIsPhoneVisibleGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                viewModelIsPhoneVisibleViewVISIBLEViewGONE = ((viewModelIsPhoneVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The phone text (bit 0x40) and the phone row visibility (bit 0x20) are observed
            // separately, so either can change without redoing the other.
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(6, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<String> viewModelDetailCaptionOptional = null;
                if (viewModel != null) {
                    // read viewModel.detailCaptionOptional
                    viewModelDetailCaptionOptional = viewModel.getDetailCaptionOptional();
                }
                updateLiveDataRegistration(7, viewModelDetailCaptionOptional);
                if (viewModelDetailCaptionOptional != null) {
                    // read viewModel.detailCaptionOptional.getValue()
                    viewModelDetailCaptionOptionalGetValue = viewModelDetailCaptionOptional.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(8, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<Boolean> viewModelIsEmailVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEmailVisible()
                    viewModelIsEmailVisible = viewModel.isEmailVisible();
                }
                updateLiveDataRegistration(9, viewModelIsEmailVisible);
                boolean viewModelIsEmailVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsEmailVisible != null ? viewModelIsEmailVisible.getValue() : null);
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModelIsEmailVisibleGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                viewModelIsEmailVisibleViewVISIBLEViewGONE = ((viewModelIsEmailVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> viewModelDetailCaption = null;
                if (viewModel != null) {
                    // read viewModel.detailCaption
                    viewModelDetailCaption = viewModel.getDetailCaption();
                }
                updateLiveDataRegistration(10, viewModelDetailCaption);
                if (viewModelDetailCaption != null) {
                    // read viewModel.detailCaption.getValue()
                    viewModelDetailCaptionGetValue = viewModelDetailCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<Boolean> viewModelIsHeaderVisible = null;
                if (viewModel != null) {
                    // read viewModel.isHeaderVisible()
                    viewModelIsHeaderVisible = viewModel.isHeaderVisible();
                }
                updateLiveDataRegistration(11, viewModelIsHeaderVisible);
                boolean viewModelIsHeaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsHeaderVisible != null ? viewModelIsHeaderVisible.getValue() : null);
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModelIsHeaderVisibleGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                viewModelIsHeaderVisibleViewVISIBLEViewGONE = ((viewModelIsHeaderVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registered as field 12. Its mask 0x31000 also catches both whole-rebind bits.
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<Boolean> viewModelIsOptionalDetailCaptionVisible = null;
                if (viewModel != null) {
                    // read viewModel.isOptionalDetailCaptionVisible()
                    viewModelIsOptionalDetailCaptionVisible = viewModel.isOptionalDetailCaptionVisible();
                }
                updateLiveDataRegistration(12, viewModelIsOptionalDetailCaptionVisible);
                boolean viewModelIsOptionalDetailCaptionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsOptionalDetailCaptionVisible != null ? viewModelIsOptionalDetailCaptionVisible.getValue() : null);
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModelIsOptionalDetailCaptionVisibleGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                viewModelIsOptionalDetailCaptionVisibleViewVISIBLEViewGONE = ((viewModelIsOptionalDetailCaptionVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<String> viewModelAddressOptional = null;
                if (viewModel != null) {
                    // read viewModel.addressOptional
                    viewModelAddressOptional = viewModel.getAddressOptional();
                }
                updateLiveDataRegistration(13, viewModelAddressOptional);
                if (viewModelAddressOptional != null) {
                    // read viewModel.addressOptional.getValue()
                    viewModelAddressOptionalGetValue = viewModelAddressOptional.getValue();
                }
            }
            // Controls the optional address container, independent of bit 0x2000, which controls
            // the optional address text.
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<Boolean> viewModelIsOptionalAddressVisible = null;
                if (viewModel != null) {
                    // read viewModel.isOptionalAddressVisible()
                    viewModelIsOptionalAddressVisible = viewModel.isOptionalAddressVisible();
                }
                updateLiveDataRegistration(14, viewModelIsOptionalAddressVisible);
                boolean viewModelIsOptionalAddressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsOptionalAddressVisible != null ? viewModelIsOptionalAddressVisible.getValue() : null);
                if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModelIsOptionalAddressVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                viewModelIsOptionalAddressVisibleViewVISIBLEViewGONE = ((viewModelIsOptionalAddressVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The final field, id 15 with bit 0x8000, whose result sets addressbox visibility.
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<Boolean> viewModelIsAddressVisible = null;
                if (viewModel != null) {
                    // read viewModel.isAddressVisible()
                    viewModelIsAddressVisible = viewModel.isAddressVisible();
                }
                updateLiveDataRegistration(15, viewModelIsAddressVisible);
                boolean viewModelIsAddressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsAddressVisible != null ? viewModelIsAddressVisible.getValue() : null);
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModelIsAddressVisibleGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelIsAddressVisibleViewVISIBLEViewGONE = ((viewModelIsAddressVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            this.addressBoxOptional.setVisibility(viewModelIsOptionalAddressVisibleViewVISIBLEViewGONE);
        }
        // Second phase: each write is guarded by the same mask as the read that produced its
        // value, so the local is never used at its default.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.addressOptionalTv, viewModelAddressOptionalGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.addressTv, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 1

            this.addressbox.setVisibility(viewModelIsAddressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.detailCaptionOptionalTv, viewModelDetailCaptionOptionalGetValue);
        }
        // detailCaptionOptionalTv gets both text (bit 0x80) and visibility (bit 0x1000), each
        // written only when its own bit changed.
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            this.detailCaptionOptionalTv.setVisibility(viewModelIsOptionalDetailCaptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.detailCaptionTv, viewModelDetailCaptionGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            this.detailCaptionTv.setVisibility(viewModelIsDetailCaptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            this.headerInlandRepresentation.setVisibility(viewModelIsHeaderVisibleViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate (0x20000), such as the one in the constructor, not on
        // setViewModel. The header text key and the three click listeners are therefore set once
        // and kept.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            CommonAdapter.setCmsText(this.headerInlandRepresentation, "eeccForeignContentProviderHeader");
            // The listeners themselves hold no view model. Each click reads mViewModel at that
            // moment, so swapping view models needs no re-attachment.
            this.mailbox.setOnClickListener(mCallback5);
            this.phonebox.setOnClickListener(mCallback6);
            this.webbox.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mailTv, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            this.mailbox.setVisibility(viewModelIsEmailVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneTv, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            this.phonebox.setVisibility(viewModelIsPhoneVisibleViewVISIBLEViewGONE);
        }
        // thirdPartyDetailContentOptional receives only visibility here. Its children get their
        // values from their own bits.
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            this.thirdPartyDetailContentOptional.setVisibility(viewModelIsOptionalDetailVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.webTv, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            this.webbox.setVisibility(viewModelIsUrlVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId)
        {
            // Source id 2 comes from mCallback6, which is attached to phonebox.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel viewModel = mViewModel;


                // The view model is read again at click time. If it is null, the click is ignored
                // instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the clicked view on to the view model.
                    viewModel.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 comes from mCallback5 on mailbox and is routed to onMailClick under the
            // same null check.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMailClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from mCallback7 on webbox.
            case 3: {
                // viewModel
                quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached only when a view model is set at click time, and receives the
                    // clicked view.
                    viewModel.onWebClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

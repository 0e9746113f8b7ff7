/*
 * Binds a contract screen with two tab buttons (tariff and services) to a ContractViewModel's
 * LiveData flags. Each LiveData change or new view model sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads only the values the set bits need and derives the checked
 * state, the services title, the tracking event names and the visibility of four panels and the
 * tab bar. The two tab buttons also write back: when the user toggles one, its inverse listener
 * stores the checked state in the matching MutableLiveData, which in turn marks the binding dirty
 * again.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.ContractViewModel;

/**
 * Dirty bits 0x1 to 0x20 mark a change in the LiveData registered under local ids 0 to 5 (UDP,
 * mobile, tariff page, service page, tab bar, DSL), 0x40 marks a new data context and 0x80 a full
 * invalidation; higher bits are set only on the local copy inside executeBindings to record which
 * side of each boolean was taken, so later steps know which further values they must read.
 */
public class O2themeContractBindingImpl extends O2themeContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views looked up by id
        // alone; every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four FrameLayouts are panels whose visibility is the AND of a page flag and a
     * subscription flag, computed in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public O2themeContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 views, indexed by their binding tag;
        // slots 1 to 3 go to the superclass fields and 0, 4 to 7 to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching the local ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (subclasses.TabButton) bindings[3]
            , (subclasses.TabButton) bindings[2]
            , (subclasses.ExtSegmentedGroup) bindings[1]
            );
        // Clearing the tags removes the binding markers once mapBindings has resolved each view,
        // so nothing in the view tree still carries them.
        this.contractSegmentServices.setTag(null);
        this.contractSegmentTariff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tariffSegmentedGroup.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it no view would get its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask tested in executeBindings includes 0x80,
                // so all values are recomputed and the listeners are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id setDataContext passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false so the caller knows it was not handled.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.contract.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.contract.ContractViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x40 is part of every mask that reads from the view model, so a new data context
            // re-reads all six LiveData values and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each slot maps to one
        // dirty bit, and an unknown slot returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsUdpSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextIsMobileSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextIsTariffPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextIsServicePageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextIsTabBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextIsDslSubscription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsUdpSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsUdpSubscription, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsMobileSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsMobileSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsTariffPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsTariffPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsServicePageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsServicePageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsTabBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsTabBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsDslSubscription(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsDslSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the shared flags under the lock means a change that
            // arrives while the views are being updated sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractViewModel dataContext = mDataContext;
        LiveData<Boolean> dataContextIsMobileSubscription = null;
        Boolean dataContextIsMobileSubscriptionGetValue = null;
        boolean isMobileSubscription = false;
        boolean tariffPageChecked = false;
        boolean isTariffPageVisible = false;
        boolean isServicePageVisible = false;
        boolean servicePageChecked = false;
        int tabBarVisibility = 0;
        LiveData<Boolean> dataContextIsDslSubscription = null;
        Boolean dataContextIsDslSubscriptionGetValue = null;
        boolean isDslSubscription = false;
        Command<String> dataContextTrack = null;

        // 0xff covers every external bit; the blocks below read the LiveData values and record
        // branch bits for the later steps.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc3 is mobile, UDP, data context or full invalidation, the inputs of the services
            // title.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isMobileSubscription
                    dataContextIsMobileSubscription = dataContext.getIsMobileSubscription();
                }
                // Re-registering on each read keeps slot 1 observing whichever LiveData the
                // current view model returns; a null LiveData leaves the slot with nothing to
                // observe.
                updateLiveDataRegistration(1, dataContextIsMobileSubscription);
                if (dataContextIsMobileSubscription != null) {
                    dataContextIsMobileSubscriptionGetValue = dataContextIsMobileSubscription.getValue();
                }
                // safeUnbox turns a null value into false, so a missing view model or unset
                // LiveData behaves like a false flag.
                isMobileSubscription = ViewDataBinding.safeUnbox(dataContextIsMobileSubscriptionGetValue);
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (isMobileSubscription) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe6L) != 0) {
                MutableLiveData<Boolean> dataContextIsTariffPageVisible = null;
                if (dataContext != null) {
                    // read dataContext.isTariffPageVisible
                    dataContextIsTariffPageVisible = dataContext.getIsTariffPageVisible();
                }
                updateLiveDataRegistration(2, dataContextIsTariffPageVisible);
                Boolean dataContextIsTariffPageVisibleGetValue = null;
                if (dataContextIsTariffPageVisible != null) {
                    dataContextIsTariffPageVisibleGetValue = dataContextIsTariffPageVisible.getValue();
                }
                // The checked state is only taken when tariff, data context or full invalidation
                // changed (0xc4); otherwise it stays false and the setChecked step below is
                // skipped anyway.
                tariffPageChecked = (dirtyFlags & 0xc4L) != 0 ? ViewDataBinding.safeUnbox(dataContextIsTariffPageVisibleGetValue) : false;
                isTariffPageVisible = ViewDataBinding.safeUnbox(dataContextIsTariffPageVisibleGetValue);
                // 0x200 (tariff page shown) later forces a read of the mobile flag for panel 4,
                // and 0x800 forces a read of the DSL flag for panel 5.
                if ((dirtyFlags & 0xc6L) != 0) {
                    dirtyFlags |= isTariffPageVisible ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                    dirtyFlags |= isTariffPageVisible ? 0x800L : 0x400L;
                }
            }
            if ((dirtyFlags & 0xeaL) != 0) {
                MutableLiveData<Boolean> dataContextIsServicePageVisible = null;
                if (dataContext != null) {
                    // read dataContext.isServicePageVisible
                    dataContextIsServicePageVisible = dataContext.getIsServicePageVisible();
                }
                updateLiveDataRegistration(3, dataContextIsServicePageVisible);
                Boolean dataContextIsServicePageVisibleGetValue = null;
                if (dataContextIsServicePageVisible != null) {
                    dataContextIsServicePageVisibleGetValue = dataContextIsServicePageVisible.getValue();
                }
                isServicePageVisible = ViewDataBinding.safeUnbox(dataContextIsServicePageVisibleGetValue);
                // 0x800000 (service page shown) later forces a DSL read for panel 7, and
                // 0x20000000 forces a mobile read for panel 6.
                if ((dirtyFlags & 0xe8L) != 0) {
                    dirtyFlags |= isServicePageVisible ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    dirtyFlags |= isServicePageVisible ? 0x20000000L : 0x10000000L;
                }
                servicePageChecked = (dirtyFlags & 0xc8L) != 0 ? ViewDataBinding.safeUnbox(dataContextIsServicePageVisibleGetValue) : false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> dataContextIsTabBarVisible = null;
                if (dataContext != null) {
                    // read dataContext.isTabBarVisible
                    dataContextIsTabBarVisible = dataContext.getIsTabBarVisible();
                }
                updateLiveDataRegistration(4, dataContextIsTabBarVisible);
                boolean isTabBarVisible = ViewDataBinding.safeUnbox(dataContextIsTabBarVisible != null ? dataContextIsTabBarVisible.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= isTabBarVisible ? 0x20000L : 0x10000L;
                }
                // A hidden tab bar uses GONE, so the segmented group takes no space in the layout.
                tabBarVisibility = isTabBarVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isDslSubscription
                    dataContextIsDslSubscription = dataContext.getIsDslSubscription();
                    // read dataContext.track
                    dataContextTrack = dataContext.getTrack();
                }
                updateLiveDataRegistration(5, dataContextIsDslSubscription);
                if (dataContextIsDslSubscription != null) {
                    dataContextIsDslSubscriptionGetValue = dataContextIsDslSubscription.getValue();
                }
                isDslSubscription = ViewDataBinding.safeUnbox(dataContextIsDslSubscriptionGetValue);
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (isDslSubscription) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // Covers the case where only a page flag changed, so the first block did not read mobile;
        // for example, with only 0x4 dirty and the tariff page now true, 0x200 is set and mobile
        // is read here so panel 4 can combine both values.
        if ((dirtyFlags & 0x20000200L) != 0) {
            if (dataContext != null) {
                // read dataContext.isMobileSubscription
                dataContextIsMobileSubscription = dataContext.getIsMobileSubscription();
            }
            updateLiveDataRegistration(1, dataContextIsMobileSubscription);
            // If the LiveData is now null, the value read earlier is kept as the fallback.
            isMobileSubscription = ViewDataBinding.safeUnbox(dataContextIsMobileSubscription != null ? dataContextIsMobileSubscription.getValue() : dataContextIsMobileSubscriptionGetValue);
            if ((dirtyFlags & 0xc3L) != 0) {
                if (isMobileSubscription) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Same as the mobile re-read, for DSL: it is needed when the tariff page (0x800) or
        // service page (0x800000) is shown.
        if ((dirtyFlags & 0x800800L) != 0) {
            if (dataContext != null) {
                // read dataContext.isDslSubscription
                dataContextIsDslSubscription = dataContext.getIsDslSubscription();
            }
            updateLiveDataRegistration(5, dataContextIsDslSubscription);
            isDslSubscription = ViewDataBinding.safeUnbox(dataContextIsDslSubscription != null ? dataContextIsDslSubscription.getValue() : dataContextIsDslSubscriptionGetValue);
            if ((dirtyFlags & 0xe1L) != 0) {
                dirtyFlags |= isDslSubscription ? 0x2000000L : 0x1000000L;
            }
        }

        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0xc6L) != 0) {
            // Example: tariff page true and mobile true gives VISIBLE for panel 4; tariff page
            // false gives GONE without looking at mobile.
            boolean tariffPageAndMobile = isTariffPageVisible ? isMobileSubscription : false;
            if ((dirtyFlags & 0xc6L) != 0) {
                dirtyFlags |= tariffPageAndMobile ? 0x8000000L : 0x4000000L;
            }
            mboundView4Visibility = tariffPageAndMobile ? View.VISIBLE : View.GONE;
        }
        int mboundView5Visibility = 0;
        if ((dirtyFlags & 0xe4L) != 0) {
            boolean tariffPageAndDsl = isTariffPageVisible ? isDslSubscription : false;
            if ((dirtyFlags & 0xe4L) != 0) {
                dirtyFlags |= tariffPageAndDsl ? 0x80000L : 0x40000L;
            }
            mboundView5Visibility = tariffPageAndDsl ? View.VISIBLE : View.GONE;
        }
        int mboundView7Visibility = 0;
        if ((dirtyFlags & 0xe8L) != 0) {
            boolean servicePageAndDsl = isServicePageVisible ? isDslSubscription : false;
            if ((dirtyFlags & 0xe8L) != 0) {
                dirtyFlags |= servicePageAndDsl ? 0x80000000L : 0x40000000L;
            }
            mboundView7Visibility = servicePageAndDsl ? View.VISIBLE : View.GONE;
        }
        int mboundView6Visibility = 0;
        if ((dirtyFlags & 0xcaL) != 0) {
            boolean servicePageAndMobile = isServicePageVisible ? isMobileSubscription : false;
            if ((dirtyFlags & 0xcaL) != 0) {
                dirtyFlags |= servicePageAndMobile ? 0x200000L : 0x100000L;
            }
            mboundView6Visibility = servicePageAndMobile ? View.VISIBLE : View.GONE;
        }

        boolean mobileAndNotUdp = false;
        boolean isUdpSubscription = false;
        boolean notUdpSubscription = false;
        // UDP is read only when mobile is true (0x2000) or DSL is false (0x1000000), the only
        // cases where it can change the title or the tracking event.
        if ((dirtyFlags & 0x1002000L) != 0) {
            LiveData<Boolean> dataContextIsUdpSubscription = null;
            if (dataContext != null) {
                // read dataContext.isUdpSubscription
                dataContextIsUdpSubscription = dataContext.getIsUdpSubscription();
            }
            updateLiveDataRegistration(0, dataContextIsUdpSubscription);
            isUdpSubscription = ViewDataBinding.safeUnbox(dataContextIsUdpSubscription != null ? dataContextIsUdpSubscription.getValue() : null);
            // notUdpSubscription stays false unless mobile is true, so the legacy title needs
            // mobile true and UDP false.
            notUdpSubscription = (dirtyFlags & 0x2000L) != 0 ? !isUdpSubscription : false;
        }

        String title = null;
        if ((dirtyFlags & 0xc3L) != 0) {
            // Example: mobile true and UDP false give the legacy title; mobile true and UDP true,
            // or mobile false, give the standard title.
            if (isMobileSubscription) {
                mobileAndNotUdp = notUdpSubscription;
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                dirtyFlags |= mobileAndNotUdp ? 0x200000000L : 0x100000000L;
            }
            // mobile contracts without UDP keep the legacy title
            title = mobileAndNotUdp ? contractSegmentServices.getResources().getString(R.string.contract_service_title_legacy)
                    : contractSegmentServices.getResources().getString(R.string.contract_service_title);
        }

        String servicesTrackingEvent = null;
        if ((dirtyFlags & 0xe1L) != 0) {
            // Example: DSL true sends "contract_services_clicked" whatever UDP is; DSL false and
            // UDP false send "sim_card_settings_clicked".
            boolean dslOrUdpSubscription = isUdpSubscription;
            if (isDslSubscription) {
                dslOrUdpSubscription = true;
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                dirtyFlags |= dslOrUdpSubscription ? 0x8000L : 0x4000L;
            }
            servicesTrackingEvent = dslOrUdpSubscription ? "contract_services_clicked" : "sim_card_settings_clicked";
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // Each view is written only when a bit its value depends on was set, so unchanged
            // views are not touched.
            CompoundButtonBindingAdapter.setChecked(this.contractSegmentServices, servicePageChecked);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.contractSegmentServices, title);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ButtonAdapter.setCommand(this.contractSegmentServices, dataContextTrack, servicesTrackingEvent, null, null);
        }
        // The inverse listeners are attached only on a full invalidation, which in practice means
        // the first bind after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.contractSegmentServices, null, contractSegmentServicesandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.contractSegmentTariff, null, contractSegmentTariffandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.contractSegmentTariff, tariffPageChecked);
        }
        // The tariff button uses a fixed event name, so it only needs refreshing when the data
        // context changes or on a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            ButtonAdapter.setCommand(this.contractSegmentTariff, dataContextTrack, "tariff_and_option_clicked", null, null);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tariffSegmentedGroup.setVisibility(tabBarVisibility);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener contractSegmentServicesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the services button's checked state changes and pushes it into
        // isServicePageVisible; that setValue fires the observer in slot 3 and leads back to a
        // rebind of the panels.
        @Override
        public void onChange() {
            // Inverse of dataContext.isServicePageVisible.getValue()
            //         is dataContext.isServicePageVisible.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = contractSegmentServices.isChecked();
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextIsServicePageVisibleJavaLangObjectNull = false;
            // dataContext.isServicePageVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsServicePageVisible = null;
            // dataContext
            quadalia.myo2.contract.ContractViewModel dataContext = mDataContext;



            // With no view model, or a null LiveData, the user's toggle is not stored anywhere.
            dataContextIsServicePageVisibleJavaLangObjectNull = (dataContext) != (null);
            if (dataContextIsServicePageVisibleJavaLangObjectNull) {


                dataContextIsServicePageVisible = dataContext.getIsServicePageVisible();
                if (dataContextIsServicePageVisible != null) {
                    dataContextIsServicePageVisible.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener contractSegmentTariffandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.isTariffPageVisible.getValue()
            //         is dataContext.isTariffPageVisible.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = contractSegmentTariff.isChecked();
            // localize variables for thread safety
            // dataContext.isTariffPageVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextIsTariffPageVisible = null;
            // dataContext
            quadalia.myo2.contract.ContractViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextIsTariffPageVisibleJavaLangObjectNull = false;



            // Same write-back as the services listener, into isTariffPageVisible (slot 2), with
            // the same null checks.
            dataContextIsTariffPageVisibleJavaLangObjectNull = (dataContext) != (null);
            if (dataContextIsTariffPageVisibleJavaLangObjectNull) {


                dataContextIsTariffPageVisible = dataContext.getIsTariffPageVisible();
                if (dataContextIsTariffPageVisible != null) {
                    dataContextIsTariffPageVisible.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a two-tab screen in sync with a SimAdministrationViewModel, driving two tab buttons, a
 * segmented group and four frame containers. Six LiveData values of the view model are observed in
 * local slots 0 to 5, and each change sets one bit in dirtyFlags. setViewModel and invalidateAll
 * set bits 6 and 7, then request a rebind that ends in executeBindings. That method snapshots and
 * clears the bits, reads only the values whose masks are hit, records each derived choice in a
 * high bit, and then pushes checked states, titles, commands and visibility to the views. The two
 * toggle listeners carry user taps on the tabs back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.contract.di.SimAdministrationViewModel;
import app.resources.StringResourceIds;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

/**
 * Adds a root layout and four containers to the tab buttons, segmented group and tabSelection view
 * model that it inherits from TabSwitchBinding.
 */
public class ContractServicesBinding extends TabSwitchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Installed on tabOne and tabTwo during a full rebind. Each writes a checked change into the
     * view model's restart or normal state LiveData, and that change comes back in through slot 3
     * or slot 2.
     */
    public InverseBindingListener firstToggleListener;
    public InverseBindingListener secondToggleListener;
    public final LinearLayout rootLayout;
    public final FrameLayout firstContainer;
    public final FrameLayout fourthContainer;
    /**
     * Dirty bits, guarded by synchronized(this). Bits 0 to 5 match the observable slots: 0
     * getAccessLive, 1 getSimCardLive, 2 getNormalStateLive, 3 getRestartStateLive, 4
     * getAdministrationVisibleLive and 5 getPrepaidLive. Bit 6 marks a new view model and bit 7 a
     * full rebind.
     */
    public long dirtyFlags;
    public final FrameLayout secondContainer;
    public final FrameLayout thirdContainer;

    public ContractServicesBinding(DataBindingComponent component, View root) {
        // Collects the eight views of the layout from their binding tags. sViewsWithIds is null,
        // so no view is looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public ContractServicesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 6 reserves the observable slots that onFieldChange handles. Index 0 of the collected
        // views is the root layout, 1 the segmented group, and 2 and 3 the tab buttons.
        super(component, root, 6, (TabButton) bindings[3], (TabButton) bindings[2], (ExtSegmentedGroup) bindings[1]);
        this.firstToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the state from the view and stores it only if a view model and its
                // LiveData exist. With no view model set, the tap changes nothing in the model.
                boolean checked = ContractServicesBinding.this.tabOne.isChecked();
                SimAdministrationViewModel vm = ContractServicesBinding.this.tabSelection;
                if (vm != null) {
                    MutableLiveData<Boolean> firstSelected = vm.getRestartStateLive();
                    if (firstSelected != null) {
                        firstSelected.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        this.secondToggleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = ContractServicesBinding.this.tabTwo.isChecked();
                SimAdministrationViewModel vm = ContractServicesBinding.this.tabSelection;
                if (vm != null) {
                    MutableLiveData<Boolean> secondSelected = vm.getNormalStateLive();
                    if (secondSelected != null) {
                        secondSelected.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstContainer = (FrameLayout) bindings[4];
        this.firstContainer.setTag(null);
        this.secondContainer = (FrameLayout) bindings[5];
        this.secondContainer.setTag(null);
        this.thirdContainer = (FrameLayout) bindings[6];
        this.thirdContainer.setTag(null);
        this.fourthContainer = (FrameLayout) bindings[7];
        this.fourthContainer.setTag(null);
        this.segmentedGroup.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has been recorded but not yet applied by executeBindings.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 alone is enough here. Every mask in executeBindings includes 0x80, so each
            // view property is recomputed, and only this bit installs the toggle listeners.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding library calls this when a LiveData registered through
        // updateLiveDataRegistration changes. localFieldId is the slot number used at
        // registration, and a true result asks for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeSecondLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeThirdLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFourthLiveData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeFifthLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeSixthLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to fieldId 0, the LiveData's own value, and ORs in its slot bit.
     * This one handles slot 5, the prepaid value.
     */
    public final boolean onChangeSixthLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 1, the SIM card value.
     */
    public final boolean onChangeSecondLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 3, the restart state that also backs tabOne's checked state.
     */
    public final boolean onChangeFourthLiveData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the administration visibility.
     */
    public final boolean onChangeFifthLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2, the normal state that also backs tabTwo's checked state.
     */
    public final boolean onChangeThirdLiveData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted. A value of another type passed under that id fails the
        // cast.
        if (10 != variableId) {
            return false;
        }
        setViewModel((SimAdministrationViewModel) variable);
        return true;
    }

    public void setViewModel(SimAdministrationViewModel viewModel) {
        // The old view model's LiveData stay observed until executeBindings re-registers each slot
        // against the new one.
        this.tabSelection = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass. The high bits set below live only in this
        // local copy.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimAdministrationViewModel vm = this.tabSelection;
        LiveData<Boolean> firstLiveData;
        Boolean firstLiveDataValue;
        boolean firstLiveDataGetValue;
        boolean tabTwoChecked;
        boolean secondTabSelected;
        boolean firstTabSelected;
        boolean tabOneChecked;
        int segmentedGroupVisibility;
        LiveData<Boolean> secondContentLiveData;
        ObservableTrigger tabCommand;
        Boolean secondContentValue;
        boolean secondContentGetValue;
        // Bits 0-5 mark changed observables, 0x40 a new view model and 0x80 a full rebind;
        // the higher bits record which branch each derived value took.
        if ((flags & 0xffL) != 0) {
            // The SIM card value feeds the tabOne title, so it is read when access, SIM card, view
            // model or full-rebind bits are set. The result is recorded as bit 13 if true and bit
            // 12 if false.
            long firstContentMask = flags & 0xc3L;
            if (firstContentMask != 0) {
                if (vm != null) {
                    firstLiveData = vm.getSimCardLive();
                } else {
                    firstLiveData = null;
                }
                // Registering in slot 1 replaces whatever was observed there before. A null
                // LiveData leaves the slot unobserved.
                updateLiveDataRegistration(1, firstLiveData);
                if (firstLiveData != null) {
                    firstLiveDataValue = firstLiveData.getValue();
                } else {
                    firstLiveDataValue = null;
                }
                // safeUnbox turns a null value into false, and so does a missing LiveData.
                firstLiveDataGetValue = ViewDataBinding.safeUnbox(firstLiveDataValue);
                if (firstContentMask != 0) {
                    if (firstLiveDataGetValue) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
            } else {
                firstLiveData = null;
                firstLiveDataValue = null;
                firstLiveDataGetValue = false;
            }
            // The normal state drives tabTwo's checked state and the first two containers. Bit 9
            // or 8 records it for the first container, and bit 11 or 10 for the second.
            if ((flags & 0xe6L) != 0) {
                LiveData<Boolean> secondTabLiveData;
                if (vm != null) {
                    secondTabLiveData = vm.getNormalStateLive();
                } else {
                    secondTabLiveData = null;
                }
                updateLiveDataRegistration(2, secondTabLiveData);
                Boolean secondTabValue;
                if (secondTabLiveData != null) {
                    secondTabValue = secondTabLiveData.getValue();
                } else {
                    secondTabValue = null;
                }
                // tabTwo's checked value is needed only when bit 2, 6 or 7 is set. Otherwise it
                // stays false and is not applied.
                tabTwoChecked = (flags & 0xc4L) != 0 ? ViewDataBinding.safeUnbox(secondTabValue) : false;
                secondTabSelected = ViewDataBinding.safeUnbox(secondTabValue);
                if ((flags & 0xc6L) != 0) {
                    flags |= secondTabSelected ? 512L : 256L;
                }
                if ((flags & 0xe4L) != 0) {
                    flags |= secondTabSelected ? 2048L : 1024L;
                }
            } else {
                secondTabSelected = false;
                tabTwoChecked = false;
            }
            // The restart state drives tabOne's checked state and containers three and four. Bit
            // 23 or 22 records it for the fourth container, and bit 29 or 28 for the third.
            if ((flags & 0xeaL) != 0) {
                LiveData<Boolean> firstTabLiveData;
                if (vm != null) {
                    firstTabLiveData = vm.getRestartStateLive();
                } else {
                    firstTabLiveData = null;
                }
                updateLiveDataRegistration(3, firstTabLiveData);
                Boolean firstTabValue;
                if (firstTabLiveData != null) {
                    firstTabValue = firstTabLiveData.getValue();
                } else {
                    firstTabValue = null;
                }
                firstTabSelected = ViewDataBinding.safeUnbox(firstTabValue);
                if ((flags & 0xe8L) != 0) {
                    flags |= firstTabSelected ? 8388608L : 4194304L;
                }
                if ((flags & 0xcaL) != 0) {
                    flags |= firstTabSelected ? 536870912L : 268435456L;
                }
                tabOneChecked = (flags & 0xc8L) != 0 ? ViewDataBinding.safeUnbox(firstTabValue) : false;
            } else {
                tabOneChecked = false;
                firstTabSelected = false;
            }
            // Administration visibility shows or hides the whole segmented group: 8 (View.GONE)
            // when false or null, 0 (View.VISIBLE) when true.
            long tabsMask = flags & 0xd0L;
            if (tabsMask != 0) {
                LiveData<Boolean> tabsVisibleLiveData;
                if (vm != null) {
                    tabsVisibleLiveData = vm.getAdministrationVisibleLive();
                } else {
                    tabsVisibleLiveData = null;
                }
                updateLiveDataRegistration(4, tabsVisibleLiveData);
                boolean tabsVisible = ViewDataBinding.safeUnbox(
                        tabsVisibleLiveData != null ? tabsVisibleLiveData.getValue() : null);
                if (tabsMask != 0) {
                    flags |= tabsVisible ? 131072L : 65536L;
                }
                if (!tabsVisible) {
                    segmentedGroupVisibility = 8;
                } else {
                    segmentedGroupVisibility = 0;
                }
            } else {
                segmentedGroupVisibility = 0;
            }
            // The prepaid value and the refresh command are read together because both feed
            // tabOne's command binding. Bit 25 or 24 records the prepaid result.
            long secondContentMask = flags & 0xe1L;
            if (secondContentMask != 0) {
                if (vm != null) {
                    secondContentLiveData = vm.getPrepaidLive();
                    tabCommand = vm.getRefreshAction();
                } else {
                    secondContentLiveData = null;
                    tabCommand = null;
                }
                updateLiveDataRegistration(5, secondContentLiveData);
                if (secondContentLiveData != null) {
                    secondContentValue = secondContentLiveData.getValue();
                } else {
                    secondContentValue = null;
                }
                secondContentGetValue = ViewDataBinding.safeUnbox(secondContentValue);
                if (secondContentMask != 0) {
                    if (secondContentGetValue) {
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
            } else {
                secondContentLiveData = null;
                tabCommand = null;
                secondContentValue = null;
                secondContentGetValue = false;
            }
        } else {
            secondTabSelected = false;
            tabTwoChecked = false;
            firstLiveData = null;
            tabOneChecked = false;
            firstTabSelected = false;
            segmentedGroupVisibility = 0;
            secondContentLiveData = null;
            tabCommand = null;
            firstLiveDataValue = null;
            firstLiveDataGetValue = false;
            secondContentValue = null;
            secondContentGetValue = false;
        }
        // Bits 9 and 29 mean a tab is selected, so a container needs the SIM card value even if
        // the first block skipped it. Example: only bit 2 changes and the normal state is true.
        // Mask 0xc3 was zero, so the SIM card was never read, but bit 9 is now set and the value
        // is read here for the first container.
        if ((flags & 0x20000200L) != 0) {
            if (vm != null) {
                firstLiveData = vm.getSimCardLive();
            }
            updateLiveDataRegistration(1, firstLiveData);
            firstLiveDataGetValue = ViewDataBinding.safeUnbox(
                    firstLiveData != null ? firstLiveData.getValue() : firstLiveDataValue);
            if ((flags & 0xc3L) != 0) {
                if (firstLiveDataGetValue) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        }
        // The same catch-up applies to the prepaid value. Bit 11 (normal state true) or bit 23
        // (restart state true) means container two or four needs it.
        if ((flags & 0x800800L) != 0) {
            if (vm != null) {
                secondContentLiveData = vm.getPrepaidLive();
            }
            updateLiveDataRegistration(5, secondContentLiveData);
            secondContentGetValue = ViewDataBinding.safeUnbox(
                    secondContentLiveData != null ? secondContentLiveData.getValue() : secondContentValue);
            if ((flags & 0xe1L) != 0) {
                flags |= secondContentGetValue ? 33554432L : 16777216L;
            }
        }
        // The first container is visible only when both the normal state and the SIM card value
        // are true. Any false or null value hides it with View.GONE.
        long firstContainerMask = flags & 0xc6L;
        int firstContainerVisibility;
        if (firstContainerMask != 0) {
            boolean showFirstContainer;
            if (secondTabSelected) {
                showFirstContainer = firstLiveDataGetValue;
            } else {
                showFirstContainer = false;
            }
            if (firstContainerMask != 0) {
                flags |= showFirstContainer ? 134217728L : 67108864L;
            }
            if (!showFirstContainer) {
                firstContainerVisibility = 8;
            } else {
                firstContainerVisibility = 0;
            }
        } else {
            firstContainerVisibility = 0;
        }
        // The second container needs both the normal state and the prepaid value to be true.
        long secondContainerMask = flags & 0xe4L;
        int secondContainerVisibility;
        if (secondContainerMask != 0) {
            boolean showSecondContainer;
            if (secondTabSelected) {
                showSecondContainer = secondContentGetValue;
            } else {
                showSecondContainer = false;
            }
            if (secondContainerMask != 0) {
                flags |= showSecondContainer ? 524288L : 262144L;
            }
            if (!showSecondContainer) {
                secondContainerVisibility = 8;
            } else {
                secondContainerVisibility = 0;
            }
        } else {
            secondContainerVisibility = 0;
        }
        // The fourth container needs both the restart state and the prepaid value to be true.
        long fourthContainerMask = flags & 0xe8L;
        int fourthContainerVisibility;
        if (fourthContainerMask != 0) {
            boolean showFourthContainer;
            if (firstTabSelected) {
                showFourthContainer = secondContentGetValue;
            } else {
                showFourthContainer = false;
            }
            if (fourthContainerMask != 0) {
                flags |= showFourthContainer ? 2147483648L : 1073741824L;
            }
            if (!showFourthContainer) {
                fourthContainerVisibility = 8;
            } else {
                fourthContainerVisibility = 0;
            }
        } else {
            fourthContainerVisibility = 0;
        }
        // The third container needs both the restart state and the SIM card value to be true.
        long thirdContainerMask = flags & 0xcaL;
        int thirdContainerVisibility;
        if (thirdContainerMask != 0) {
            boolean showThirdContainer;
            if (firstTabSelected) {
                showThirdContainer = firstLiveDataGetValue;
            } else {
                showThirdContainer = false;
            }
            if (thirdContainerMask != 0) {
                flags |= showThirdContainer ? 2097152L : 1048576L;
            }
            thirdContainerVisibility = showThirdContainer ? 0 : 8;
        } else {
            thirdContainerVisibility = 0;
        }
        boolean contractServicesEnabled;
        boolean useLegacyTitle;
        // Access (slot 0) is read only when bit 12, 13 or 24 is set, meaning a SIM card result or
        // a false prepaid result was recorded, because only the title and the command text use it.
        // The legacy title is considered only when bit 13, SIM card true, is set.
        if ((flags & 0x1002000L) != 0) {
            LiveData<Boolean> contractServicesLiveData;
            if (vm != null) {
                contractServicesLiveData = vm.getAccessLive();
            } else {
                contractServicesLiveData = null;
            }
            updateLiveDataRegistration(0, contractServicesLiveData);
            contractServicesEnabled = ViewDataBinding.safeUnbox(
                    contractServicesLiveData != null ? contractServicesLiveData.getValue() : null);
            if ((flags & 0x2000L) != 0) {
                useLegacyTitle = !contractServicesEnabled;
            } else {
                useLegacyTitle = false;
            }
        } else {
            contractServicesEnabled = false;
            useLegacyTitle = false;
        }
        long titleMask = flags & 0xc3L;
        String tabOneTitle;
        if (titleMask != 0) {
            // The legacy title applies only when the SIM card value is true and access is false.
            // For example, SIM card true with access true or null gives contract_service_title.
            if (!firstLiveDataGetValue) {
                useLegacyTitle = false;
            }
            if (titleMask != 0) {
                flags |= useLegacyTitle ? 8589934592L : 4294967296L;
            }
            tabOneTitle = useLegacyTitle
                    ? this.tabOne.getResources().getString(StringResourceIds.contract_service_title_legacy)
                    : this.tabOne.getResources().getString(StringResourceIds.contract_service_title);
        } else {
            tabOneTitle = null;
        }
        long commandMask = flags & 0xe1L;
        String staticText;
        if (commandMask != 0) {
            // A true prepaid value forces the contract-services text, and otherwise access
            // decides. With prepaid false, access false gives sim_card_settings_clicked and access
            // true gives contract_services_clicked.
            if (secondContentGetValue) {
                contractServicesEnabled = true;
            }
            if (commandMask != 0) {
                flags |= contractServicesEnabled ? 32768L : 16384L;
            }
            staticText = contractServicesEnabled ? "contract_services_clicked" : "sim_card_settings_clicked";
        } else {
            staticText = null;
        }
        if ((flags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tabOne, tabOneChecked);
        }
        if ((flags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.tabOne, tabOneTitle);
        }
        if ((flags & 0xe1L) != 0) {
            CommandBinder.bindLinkCommand(this.tabOne, tabCommand, staticText, null, null);
        }
        // The listeners are installed only on a full rebind. A new view model needs no reinstall
        // because each listener reads tabSelection when it fires.
        if ((flags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.tabOne, null, this.firstToggleListener);
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.tabTwo, null, this.secondToggleListener);
        }
        if ((flags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tabTwo, tabTwoChecked);
        }
        // tabTwo always gets the same fixed text with the refresh command, so it is rebound only
        // for a new view model or a full rebind.
        if ((flags & 0xc0L) != 0) {
            CommandBinder.bindLinkCommand(this.tabTwo, tabCommand, "tariff_and_option_clicked", null, null);
        }
        if ((flags & 0xc6L) != 0) {
            this.firstContainer.setVisibility(firstContainerVisibility);
        }
        if ((flags & 0xe4L) != 0) {
            this.secondContainer.setVisibility(secondContainerVisibility);
        }
        if ((flags & 0xcaL) != 0) {
            this.thirdContainer.setVisibility(thirdContainerVisibility);
        }
        if ((flags & 0xe8L) != 0) {
            this.fourthContainer.setVisibility(fourthContainerVisibility);
        }
        if ((flags & 0xd0L) != 0) {
            this.segmentedGroup.setVisibility(segmentedGroupVisibility);
        }
    }

    /**
     * Slot 0, the access value.
     */
    public final boolean onChangeFirstLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

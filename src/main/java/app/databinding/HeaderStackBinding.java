/*
 * Binds a view model to a header layout of five stacked text links. Eight LiveData values set the
 * root's visibility, each link's visibility, two sublines and which links draw a divider, while
 * plain getters give link 1's label and the five click triggers. setViewModel and LiveData changes
 * set bits in mDirtyFlags. executeBindings then takes and clears those bits, recomputes only the
 * affected values, re-registers each LiveData in its slot 0-7 and writes the views. A link's
 * divider is on when any link above it is flagged visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import velsalix.ExtStackableTextLink;
import app.brivedex.ManageSimDetailsViewModel;

import subclasses.HeaderLayout;

/**
 * headerState is inherited from HeaderBinding7, and in this class it is assigned only through
 * setViewModel.
 */
public class HeaderStackBinding extends HeaderBinding7 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bits 0-7 mark changed LiveData fields, bit 8 the view model, bit 9 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root view; its visibility follows menuEntries, so a false or missing value hides the whole
     * header.
     */
    public final HeaderLayout mboundView0;
    /**
     * Links 1-5 in layout order; each one's visibility flag is, in turn, multiCardVisible,
     * multiCardEnabled, simCardDetails, portInAllowed and thirdPartyAllowed.
     */
    public final ExtStackableTextLink mboundView1;
    public final ExtStackableTextLink mboundView2;
    public final ExtStackableTextLink mboundView3;
    public final ExtStackableTextLink mboundView4;
    public final ExtStackableTextLink mboundView5;

    public HeaderStackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds six views, the root and five links, with no included layouts or extra
        // id'd views; the array order must match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HeaderStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, one per observed value, separate from the
        // six mapped views.
        super(bindingComponent, root, 8);
        this.mboundView0 = (HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtStackableTextLink) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtStackableTextLink) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtStackableTextLink) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtStackableTextLink) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // Starts with a full rebind so the first executeBindings reads every value and registers
        // all eight observers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 9 alone passes every mask in executeBindings because
            // each mask includes 0x300.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only accepted id; other ids return false and change nothing, and a non-null
        // object of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            this.setViewModel((ManageSimDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ManageSimDetailsViewModel viewModel) {
        this.headerState = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new model rereads all eight values, rebinds the label
            // and five click triggers, and moves every observer slot to the new model's LiveData.
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot; for example slot 6, the phone number, sets 64.
        switch (localFieldId) {
            case 0:
                return this.onChangeMenuEntries((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeHeaderStatePortInAllowed((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeHeaderStateMultiCardVisible((LiveData<Boolean>) object, fieldId);
            case 3:
                return this.onChangeHeaderStateMultiCardData((LiveData<String>) object, fieldId);
            case 4:
                return this.onChangeHeaderStateMultiCardEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return this.onChangeHeaderStateSimCardDetails((LiveData<Boolean>) object, fieldId);
            case 6:
                return this.onChangeHeaderStatePhoneNumber((LiveData<String>) object, fieldId);
            case 7:
                return this.onChangeHeaderStateThirdPartyAllowed((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeMenuEntries(LiveData<Boolean> menuEntries, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit and
        // returns true so a rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderStatePortInAllowed(LiveData<Boolean> headerStatePortInAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderStateMultiCardVisible(LiveData<Boolean> headerStateMultiCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderStateMultiCardData(LiveData<String> headerStateMultiCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderStateMultiCardEnabled(LiveData<Boolean> headerStateMultiCardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderStateSimCardDetails(LiveData<Boolean> headerStateSimCardDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderStatePhoneNumber(LiveData<String> headerStatePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderStateThirdPartyAllowed(LiveData<Boolean> headerStateThirdPartyAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so that changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ManageSimDetailsViewModel headerStateRoot = this.headerState;
        int menuEntriesVisibility;
        ObservableTrigger bindMnpClick;
        Boolean portInAllowedValue;
        boolean portInAllowed;
        boolean multiCardVisible;
        int multiCardVisibility;
        Boolean multiCardEnabledValue;
        ObservableTrigger bindCallAndMailboxClick;
        ObservableTrigger bindMultiCardClick;
        int portInAllowedVisibility;
        String phoneNumber;
        ObservableTrigger bindThirdPartyClick;
        ObservableTrigger bindPhoneExchangeClick;
        Boolean simCardDetailsValue;
        String bindMultiCardLabel;
        int thirdPartyAllowedVisibility;
        String multiCardData;
        int simCardDetailsVisibility;
        LiveData multiCardEnabledData;
        boolean multiCardEnabled;
        LiveData simCardDetailsData;
        int multiCardEnabledVisibility;
        boolean simCardDetails;
        LiveData portInAllowedData;
        // 0x3ff is bits 0-9. If none is set, the else branch fills in defaults and no view is
        // written, because every later guard needs one of these bits.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // 0x301 means full rebind, new model or a menuEntries change; each value below is
            // guarded by 0x300 plus its own bit in the same way.
            long menuEntriesDirty = dirtyFlags & 0x301L;
            // 8 is View.GONE and 0 is View.VISIBLE.
            int goneVisibility = 8;
            if (menuEntriesDirty != 0L) {
                LiveData menuEntriesData;
                if (headerStateRoot != null) {
                    menuEntriesData = headerStateRoot.getMenuEntries();
                } else {
                    menuEntriesData = null;
                }
                this.updateLiveDataRegistration(0, menuEntriesData);
                // safeUnbox turns a null model, LiveData or value into false; for example, a null
                // headerState after invalidateAll makes the root GONE.
                boolean menuEntries = ViewDataBinding.safeUnbox(menuEntriesData != null ? (Boolean) menuEntriesData.getValue() : null);
                if (menuEntriesDirty != 0L) {
                    dirtyFlags |= menuEntries ? 32768L : 16384L;
                }
                if (!menuEntries) {
                    menuEntriesVisibility = 8;
                } else {
                    menuEntriesVisibility = 0;
                }
            } else {
                menuEntriesVisibility = 0;
            }
            // The label and click triggers come from plain getters, not LiveData, so they are
            // reread only when the model is replaced or everything is invalidated; a null model
            // gives null for each.
            if ((dirtyFlags & 0x300L) != 0L && headerStateRoot != null) {
                bindMnpClick = headerStateRoot.getMnpClick();
                bindCallAndMailboxClick = headerStateRoot.getCallAndMailboxClick();
                bindThirdPartyClick = headerStateRoot.getThirdPartyClick();
                bindPhoneExchangeClick = headerStateRoot.getPhoneExchangeClick();
                bindMultiCardLabel = headerStateRoot.getMultiCardLabel();
                bindMultiCardClick = headerStateRoot.getMultiCardClick();
            } else {
                bindMnpClick = null;
                bindCallAndMailboxClick = null;
                bindThirdPartyClick = null;
                bindPhoneExchangeClick = null;
                bindMultiCardLabel = null;
                bindMultiCardClick = null;
            }
            long portInAllowedDirty = dirtyFlags & 0x302L;
            if (portInAllowedDirty != 0L) {
                if (headerStateRoot != null) {
                    portInAllowedData = headerStateRoot.getPortInAllowed();
                } else {
                    portInAllowedData = null;
                }
                this.updateLiveDataRegistration(1, portInAllowedData);
                if (portInAllowedData != null) {
                    portInAllowedValue = (Boolean) portInAllowedData.getValue();
                } else {
                    portInAllowedValue = null;
                }
                portInAllowed = ViewDataBinding.safeUnbox(portInAllowedValue);
                if (portInAllowedDirty != 0L) {
                    if (portInAllowed) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (portInAllowed) {
                    portInAllowedVisibility = 0;
                } else {
                    portInAllowedVisibility = 8;
                }
            } else {
                portInAllowedData = null;
                portInAllowedVisibility = 0;
                portInAllowedValue = null;
                portInAllowed = false;
            }
            // 0x336 also includes the bits of multiCardEnabled, simCardDetails and portInAllowed,
            // because multiCardVisible is the first operand of every divider chain below and must
            // be current whenever a later operand changes.
            if ((dirtyFlags & 0x336L) != 0L) {
                LiveData multiCardVisibleData;
                if (headerStateRoot != null) {
                    multiCardVisibleData = headerStateRoot.getMultiCardVisible();
                } else {
                    multiCardVisibleData = null;
                }
                this.updateLiveDataRegistration(2, multiCardVisibleData);
                multiCardVisible = ViewDataBinding.safeUnbox(multiCardVisibleData != null ? (Boolean) multiCardVisibleData.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= multiCardVisible ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x336L) != 0L) {
                    if (multiCardVisible) {
                        // Bits above 9 exist only in this local copy and record which side a
                        // Boolean took; 0x100000 (false) tells the step after this block to read
                        // multiCardEnabled.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The link is hidden only when its own guard 0x304 is dirty; when this block is
                // reached through another bit, the value stays 0 but is not written, since link
                // 1's visibility write is guarded by 0x304.
                if ((dirtyFlags & 0x304L) != 0L && !multiCardVisible) {
                    multiCardVisibility = 8;
                } else {
                    multiCardVisibility = 0;
                }
            } else {
                multiCardVisible = false;
                multiCardVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData multiCardDataLiveData;
                if (headerStateRoot != null) {
                    multiCardDataLiveData = headerStateRoot.getMultiCardData();
                } else {
                    multiCardDataLiveData = null;
                }
                this.updateLiveDataRegistration(3, multiCardDataLiveData);
                if (multiCardDataLiveData != null) {
                    multiCardData = (String) multiCardDataLiveData.getValue();
                } else {
                    multiCardData = null;
                }
            } else {
                multiCardData = null;
            }
            long multiCardEnabledDirty = dirtyFlags & 0x310L;
            if (multiCardEnabledDirty != 0L) {
                if (headerStateRoot != null) {
                    multiCardEnabledData = headerStateRoot.getMultiCardEnabled();
                } else {
                    multiCardEnabledData = null;
                }
                this.updateLiveDataRegistration(4, multiCardEnabledData);
                if (multiCardEnabledData != null) {
                    multiCardEnabledValue = (Boolean) multiCardEnabledData.getValue();
                } else {
                    multiCardEnabledValue = null;
                }
                multiCardEnabled = ViewDataBinding.safeUnbox(multiCardEnabledValue);
                if (multiCardEnabledDirty != 0L) {
                    if (multiCardEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Link 2 is shown only for a true value; a null model, LiveData or value hides it.
                if (multiCardEnabled) {
                    multiCardEnabledVisibility = 0;
                } else {
                    multiCardEnabledVisibility = 8;
                }
            } else {
                multiCardEnabledData = null;
                multiCardEnabledValue = null;
                multiCardEnabledVisibility = 0;
                multiCardEnabled = false;
            }
            long simCardDetailsDirty = dirtyFlags & 0x320L;
            if (simCardDetailsDirty != 0L) {
                if (headerStateRoot != null) {
                    simCardDetailsData = headerStateRoot.getSimCardDetails();
                } else {
                    simCardDetailsData = null;
                }
                this.updateLiveDataRegistration(5, simCardDetailsData);
                if (simCardDetailsData != null) {
                    simCardDetailsValue = (Boolean) simCardDetailsData.getValue();
                } else {
                    simCardDetailsValue = null;
                }
                simCardDetails = ViewDataBinding.safeUnbox(simCardDetailsValue);
                if (simCardDetailsDirty != 0L) {
                    if (simCardDetails) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (simCardDetails) {
                    simCardDetailsVisibility = 0;
                } else {
                    simCardDetailsVisibility = 8;
                }
            } else {
                simCardDetailsData = null;
                simCardDetailsValue = null;
                simCardDetailsVisibility = 0;
                simCardDetails = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData phoneNumberData;
                if (headerStateRoot != null) {
                    phoneNumberData = headerStateRoot.getPhoneNumber();
                } else {
                    phoneNumberData = null;
                }
                this.updateLiveDataRegistration(6, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = (String) phoneNumberData.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
            long thirdPartyAllowedDirty = dirtyFlags & 0x380L;
            if (thirdPartyAllowedDirty != 0L) {
                LiveData thirdPartyAllowedData;
                if (headerStateRoot != null) {
                    thirdPartyAllowedData = headerStateRoot.getThirdPartyAllowed();
                } else {
                    thirdPartyAllowedData = null;
                }
                this.updateLiveDataRegistration(7, thirdPartyAllowedData);
                boolean thirdPartyAllowed = ViewDataBinding.safeUnbox(thirdPartyAllowedData != null ? (Boolean) thirdPartyAllowedData.getValue() : null);
                if (thirdPartyAllowedDirty != 0L) {
                    dirtyFlags |= thirdPartyAllowed ? 8192L : 4096L;
                }
                thirdPartyAllowedVisibility = thirdPartyAllowed ? 0 : goneVisibility;
            } else {
                thirdPartyAllowedVisibility = 0;
            }
        } else {
            bindCallAndMailboxClick = null;
            simCardDetailsVisibility = 0;
            menuEntriesVisibility = 0;
            bindMultiCardClick = null;
            multiCardVisible = false;
            bindThirdPartyClick = null;
            bindMnpClick = null;
            multiCardVisibility = 0;
            multiCardData = null;
            multiCardEnabledVisibility = 0;
            bindPhoneExchangeClick = null;
            bindMultiCardLabel = null;
            multiCardEnabledData = null;
            portInAllowedData = null;
            simCardDetailsData = null;
            simCardDetailsValue = null;
            thirdPartyAllowedVisibility = 0;
            phoneNumber = null;
            portInAllowedValue = null;
            portInAllowed = false;
            multiCardEnabled = false;
            simCardDetails = false;
            multiCardEnabledValue = null;
            portInAllowedVisibility = 0;
        }
        // Evaluates multiCardVisible || multiCardEnabled lazily: the second operand is needed only
        // when the first was false. If bit 4 was clean, the main block left multiCardEnabledData
        // null, so it is fetched and registered here. Example: only multiCardVisible changes, to
        // false (dirty 0x4), 0x310 fails above, and this step reads multiCardEnabled.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (headerStateRoot != null) {
                multiCardEnabledData = headerStateRoot.getMultiCardEnabled();
            }
            this.updateLiveDataRegistration(4, multiCardEnabledData);
            multiCardEnabled = ViewDataBinding.safeUnbox(multiCardEnabledData != null ? (Boolean) multiCardEnabledData.getValue() : multiCardEnabledValue);
            if ((dirtyFlags & 0x310L) != 0L) {
                if (multiCardEnabled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        long multiCardDividerDirty = dirtyFlags & 0x336L;
        // multiCardEnabled now holds multiCardVisible || multiCardEnabled, which is link 3's
        // divider; a false result sets 0x1000000 so that simCardDetails is read next.
        if (multiCardDividerDirty != 0L) {
            if (multiCardVisible) {
                multiCardEnabled = true;
            }
            if (multiCardDividerDirty != 0L) {
                dirtyFlags |= multiCardEnabled ? 33554432L : 16777216L;
            }
        } else {
            multiCardEnabled = false;
        }
        // Same lazy read for the next operand: simCardDetails is fetched here only when neither
        // link above link 3 is flagged visible.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (headerStateRoot != null) {
                simCardDetailsData = headerStateRoot.getSimCardDetails();
            }
            this.updateLiveDataRegistration(5, simCardDetailsData);
            simCardDetails = ViewDataBinding.safeUnbox(simCardDetailsData != null ? (Boolean) simCardDetailsData.getValue() : simCardDetailsValue);
            if ((dirtyFlags & 0x320L) != 0L) {
                dirtyFlags |= simCardDetails ? 524288L : 262144L;
            }
        }
        long simCardDividerDirty = dirtyFlags & 0x336L;
        // simCardDetails now holds whether any of links 1-3 is flagged, which is link 4's divider;
        // false sets 0x4000000 so that portInAllowed is read next.
        if (simCardDividerDirty != 0L) {
            if (multiCardEnabled) {
                simCardDetails = true;
            }
            if (simCardDividerDirty != 0L) {
                dirtyFlags |= simCardDetails ? 134217728L : 67108864L;
            }
        } else {
            simCardDetails = false;
        }
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (headerStateRoot != null) {
                portInAllowedData = headerStateRoot.getPortInAllowed();
            }
            this.updateLiveDataRegistration(1, portInAllowedData);
            portInAllowed = ViewDataBinding.safeUnbox(portInAllowedData != null ? (Boolean) portInAllowedData.getValue() : portInAllowedValue);
            if ((dirtyFlags & 0x302L) != 0L) {
                if (portInAllowed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        long thirdPartyDividerDirty = dirtyFlags & 0x336L;
        boolean thirdPartyDivider;
        if (thirdPartyDividerDirty != 0L) {
            // Link 5's divider is on when any of links 1-4 is flagged. Example: only
            // simCardDetails true gives links 2 and 3 no divider and links 4 and 5 a divider.
            thirdPartyDivider = simCardDetails ? true : portInAllowed;
        } else {
            thirdPartyDivider = false;
        }
        // Each write below is guarded by the bits of the values it uses, so views whose inputs did
        // not change are left as they are.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.mboundView0.setVisibility(menuEntriesVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.mboundView1.setVisibility(multiCardVisibility);
            // Link 2's divider is multiCardVisible alone: on when link 1 is flagged visible.
            this.mboundView2.setDividerVisible(multiCardVisible);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.mboundView1.setText(bindMultiCardLabel);
            // Each link receives its own trigger, with the remaining three arguments null; all
            // triggers are null when the model is null.
            CommandBinder.bindLinkCommand(this.mboundView1, bindMultiCardClick, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView2, bindCallAndMailboxClick, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView3, bindThirdPartyClick, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView4, bindMnpClick, null, null, null);
            CommandBinder.bindLinkCommand(this.mboundView5, bindPhoneExchangeClick, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.mboundView2.setVisibility(multiCardEnabledVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Link 2 shows multiCardData as its subline, and link 3 shows the phone number.
            this.mboundView2.setSubline(multiCardData);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.mboundView3.setVisibility(simCardDetailsVisibility);
        }
        // 0x314 covers the two values behind link 3's divider, multiCardVisible and
        // multiCardEnabled.
        if ((0x314L & dirtyFlags) != 0L) {
            this.mboundView3.setDividerVisible(multiCardEnabled);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            this.mboundView3.setSubline(phoneNumber);
        }
        if ((0x334L & dirtyFlags) != 0L) {
            // The 0x334 guard adds simCardDetails, the third operand of link 4's divider.
            this.mboundView4.setDividerVisible(simCardDetails);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.mboundView4.setVisibility(portInAllowedVisibility);
        }
        if (thirdPartyDividerDirty != 0L) {
            // Uses the 0x336 guard taken above, which covers all four operands of link 5's
            // divider.
            this.mboundView5.setDividerVisible(thirdPartyDivider);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.mboundView5.setVisibility(thirdPartyAllowedVisibility);
        }
    }
}

/*
 * Binds six LiveData values of a MobileUsageBillcapViewModel to five TextViews and to the root
 * layout's visibility. Setting the model, or a change in any registered LiveData, ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Bits 1, 2, 4, 8, 16 and 32 track LiveData slots 0
 * to 5, bit 64 tracks the model and bit 128 is a full invalidation. Each mask in executeBindings
 * is one slot bit plus 64 and 128, so a new model or invalidateAll refreshes everything.
 */
package app.databinding;

import app.resources.ResourceIds;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.mibevo.elements.MobileUsageBillcapViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ElementDetailBinding extends UsageElementBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the bc_divider view to index 6 of the array that mapBindings fills; that view goes to
     * the parent constructor, not to a field here.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.bc_divider, 6);
    }

    public ElementDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: indices 0 to 5 hold the tagged root and text views, and index 6 holds the
        // id-mapped divider.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    public ElementDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 6, (TextView) objArr[6]);
        // -1 sets every bit for a moment; invalidateAll then narrows it to the full-invalidation
        // bit 128.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clearing the tag removes the marker that mapBindings used to find this view.
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.textOne = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.textTwo = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[3];
        this.textThree = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[4];
        this.textFour = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[5];
        this.textFive = textView5;
        textView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again whenever any
            // change bit is set.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 128 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot used in executeBindings, not a property id: slot 0 is the
        // bandwidth unit, 1 the bandwidth, 2 the volume unit, 3 the title, 4 the volume and 5 the
        // visibility. Returning true makes the base class request a rebind.
        switch (i) {
            case 0:
                return onChangeElementTitle((MutableLiveData) obj, i2);
            case 1:
                return onChangeElementSubtitle((MutableLiveData) obj, i2);
            case 2:
                return onChangeElementValue((MutableLiveData) obj, i2);
            case 3:
                return onChangeElementLabel((MutableLiveData) obj, i2);
            case 4:
                return onChangeElementExtra((MutableLiveData) obj, i2);
            case 5:
                return onChangeElementHidden((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 42 is the only variable id this layout takes; other ids return false so the caller knows
        // the value was not set here. A value that is not a MobileUsageBillcapViewModel throws
        // ClassCastException on the cast.
        if (42 != i) {
            return false;
        }
        setElement((MobileUsageBillcapViewModel) obj);
        return true;
    }

    /**
     * Only change id 0 counts; any other id leaves the flags alone and returns false, so no rebind
     * is scheduled. Bit 2 marks slot 1, the bandwidth LiveData.
     */
    public final boolean onChangeElementSubtitle(MutableLiveData<Spanned> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks slot 0, the bandwidth unit LiveData, with bit 1, under the same id-0 rule as the other
     * handlers.
     */
    public final boolean onChangeElementTitle(MutableLiveData<Spanned> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeElementLabel(MutableLiveData<Spanned> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeElementExtra(MutableLiveData<Spanned> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeElementValue(MutableLiveData<Spanned> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        Spanned spanned;
        Spanned spanned2;
        Spanned spanned3;
        Spanned spanned4;
        Spanned spanned5;
        LiveData<Spanned> liveData2;
        LiveData<Spanned> liveData3;
        LiveData<Spanned> liveData4;
        LiveData<Spanned> liveData5;
        LiveData<Spanned> liveData6;
        LiveData<Boolean> liveData;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being set adds fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MobileUsageBillcapViewModel mobileUsageBillcapViewModel = this.usageElement;
        // 255 covers all eight tracked bits; when none is set, every local stays null and no view
        // is touched.
        long j2 = j & 255;
        if (j2 != 0) {
            // 193 = 128 + 64 + 1, so slot 0 is re-read when its LiveData changed, the model was
            // replaced, or everything was invalidated. Example: dirtyFlags 8 (only slot 3 changed)
            // matches only 200, so only the title is read and only textFive is set.
            if ((j & 193) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData6 = mobileUsageBillcapViewModel.getBillcapBandwidthUnit();
                } else {
                    liveData6 = null;
                }
                // Registering on every pass moves the listener to the current model's LiveData;
                // with a null model the slot is registered with null, which drops the old
                // listener.
                updateLiveDataRegistration(0, liveData6);
                spanned = liveData6 != null ? liveData6.getValue() : null;
            } else {
                spanned = null;
            }
            if ((j & 194) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData5 = mobileUsageBillcapViewModel.getBillcapBandwidth();
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(1, liveData5);
                spanned2 = liveData5 != null ? liveData5.getValue() : null;
            } else {
                spanned2 = null;
            }
            if ((j & 196) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData4 = mobileUsageBillcapViewModel.getBillcapVolumeUnit();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(2, liveData4);
                spanned3 = liveData4 != null ? liveData4.getValue() : null;
            } else {
                spanned3 = null;
            }
            if ((j & 200) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData3 = mobileUsageBillcapViewModel.getBillcapTitle();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(3, liveData3);
                spanned4 = liveData3 != null ? liveData3.getValue() : null;
            } else {
                spanned4 = null;
            }
            if ((j & 208) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData2 = mobileUsageBillcapViewModel.getBillcapVolume();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(4, liveData2);
                spanned5 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                spanned5 = null;
            }
            if ((j & 224) != 0) {
                if (mobileUsageBillcapViewModel != null) {
                    liveData = mobileUsageBillcapViewModel.getBillcapVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // safeUnbox turns a null value into false, so a missing visibility value hides the
                // layout.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((j & 224) != 0) {
                    if (visible) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout also takes no space.
                i = visible ? 0 : 8;
            } else {
                i = 0;
            }
        } else {
            spanned3 = null;
            spanned2 = null;
            i = 0;
            spanned5 = null;
            spanned = null;
            spanned4 = null;
        }
        // Each view is set only under the same mask its value was read under, so a value left null
        // by a skipped branch never reaches a view.
        if ((224 & j) != 0) {
            this.rootLayout.setVisibility(i);
        }
        if ((j & 208) != 0) {
            // Rows do not follow source order: volume goes to textOne, volume unit to textTwo,
            // bandwidth to textThree, bandwidth unit to textFour and title to textFive.
            TextViewBindingAdapter.setText(this.textOne, spanned5);
        }
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, spanned3);
        }
        if ((j & 194) != 0) {
            TextViewBindingAdapter.setText(this.textThree, spanned2);
        }
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setText(this.textFour, spanned);
        }
        if ((j & 200) != 0) {
            TextViewBindingAdapter.setText(this.textFive, spanned4);
        }
    }

    public final boolean onChangeElementHidden(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Replacing the model sets bit 64, which every mask includes, so the next pass re-reads and
     * re-registers all six LiveData of the new model.
     */
    public void setElement(MobileUsageBillcapViewModel mobileUsageBillcapViewModel) {
        this.usageElement = mobileUsageBillcapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}

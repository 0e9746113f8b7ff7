/*
 * Binds one row of a subscription list: a title, a subtitle and a clickable row that forwards
 * clicks to the list view model. setSubscription sets bit 0x1, setContractList bit 0x2 and
 * invalidateAll bit 0x4. executeBindings recomputes the texts when bit 0x1 or 0x4 is set and
 * attaches the click listener only on 0x4. No view reads the list view model during binding; the
 * click handler reads it when the click happens, so bit 0x2 alone changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ResourceIds;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.TariffInfo;
import quadalia.myo2.contract.editContract.list.ContractListViewModel;
import listeners.ClickAdapter;

public class SubscriptionItemBinding3 extends ContractListItemBinding implements ClickAdapter.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The image and divider are found by resource id instead of binding tag and placed in
        // slots 4 and 5, which the constructor passes to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.imageView, 4);
        viewsWithIds.put(ResourceIds.divider, 5);
    }

    public SubscriptionItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public SubscriptionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickableRow = (LinearLayout) bindings[1];
        this.clickableRow.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setSubscription((SubscriptionInfo) variable);
        } else if (43 == variableId) {
            setContractList((ContractListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final View.OnClickListener mCallback6;

    /**
     * The position argument is ignored. The current subscription, possibly null, is passed to
     * selectSubscription; if no list view model is set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        SubscriptionInfo contract = mContract;
        ContractListViewModel editContractList = mEditContractList;
        if (editContractList != null) {
            editContractList.selectSubscription(contract);
        }
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout container;
    public final LinearLayout clickableRow;
    public final TextView titleText;
    public final TextView subtitleText;

    @Override
    public void setSubscription(SubscriptionInfo Contract) {
        this.mContract = Contract;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setContractList(ContractListViewModel EditContractList) {
        this.mEditContractList = EditContractList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SubscriptionInfo contract = mContract;
        String titleTextContractGetTariffInfoTariffFrontendName;
        String titleTextText = null;
        String subtitleTextText = null;
        boolean contractLabelJavaLangObjectNull = false;
        String contractLabel;
        String contractIdentification;

        // Label and identification are read only on a subscription change or full refresh; a null
        // subscription gives null for both.
        if ((dirtyFlags & 0x5L) != 0) {
            if (contract != null) {
                // read contract.identification
                contractIdentification = contract.getIdentification();
                // read contract.label
                contractLabel = contract.getLabel();
            } else {
                contractIdentification = null;
                contractLabel = null;
            }

            // read (contract.label) != (null)
            contractLabelJavaLangObjectNull = (contractLabel) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x10 records a present label and bit 0x8 a missing one; only 0x8 is read
                // again, to trigger the tariff lookup below.
                if (contractLabelJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            contractIdentification = null;
            contractLabel = null;
        }

        // the tariff name is only needed when the subscription has no label
        if ((dirtyFlags & 0x8L) != 0) {
            // Both the subscription and its tariff info may be null; either gives a null tariff
            // name.
            TariffInfo castTariff = null;
            if (contract != null) {
                castTariff = contract.getTariffInfo();
            }
            if (castTariff != null) {
                titleTextContractGetTariffInfoTariffFrontendName = castTariff.getTariffFrontendName();
            } else {
                titleTextContractGetTariffInfoTariffFrontendName = null;
            }
        } else {
            titleTextContractGetTariffInfoTariffFrontendName = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: label "Work" gives title "Work"; label null with tariff name "Flex" gives
            // title "Flex"; label null and no tariff info gives a null title.
            titleTextText = (contractLabelJavaLangObjectNull) ?
                    (
                            contractLabel)
                    :
                    (
                            titleTextContractGetTariffInfoTariffFrontendName
                    );
            subtitleTextText = contractIdentification;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is set only on a full refresh.
            this.clickableRow.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
        }
    }
}

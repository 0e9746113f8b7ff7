/*
 * Binds an order-details screen to an OrderDetailsViewModel. Nine LiveData values control the
 * header text, the order id, the product name and the visibility of several sections, while plain
 * getters supply the address texts, a hint message and two link actions. setProductDetailViewModel
 * stores the model in the inherited model field and sets bit 0x200. Each LiveData change reaches
 * onFieldChange by slot number and sets that slot's bit. executeBindings snapshots and clears the
 * bits, re-reads and re-registers only the LiveData whose slot, the model or a full invalidation
 * is dirty, and writes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import orders.details.OrderDetailsViewModel;
import app.resources.ResourceIds;

import velsalix.ExtTextLink;
import velsalix.HintContainer;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public class HelpEntryBinding extends TextLinkBinding3
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ExtLinearLayout contentLayout;
    public final HeaderLayout headerLayout;
    public final TextView mboundView1;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView3;
    public final TextView mboundView6;
    public final HintContainer mboundView8;
    public final ExtTextLink primaryLink;
    public final ExtScrollView scrollView;
    public final ExtTextLink secondaryLink;
    public final TextView subjectText;
    public final TextView titleText;
    public long mDirtyFlags;

    public HelpEntryBinding(DataBindingComponent databindingcomponent, View view)
    {
        // Thirteen views are mapped. sViewsWithIds puts the view with id faq_link at index 12 so
        // it can be handed to the superclass as its link.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 13, sIncludes, sViewsWithIds));
    }

    public HelpEntryBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // The 9 tells ViewDataBinding how many observable slots to track, matching slots 0 to 8 in
        // onFieldChange. Index 12 becomes the inherited link; every other index is assigned below,
        // and each tag is cleared after mapping.
        super(databindingcomponent, view, 9, (ExtTextLink)aobj[12]);
        // The -1 is replaced at once by invalidateAll with 0x400, and every group mask in
        // executeBindings includes 0x400.
        mDirtyFlags = -1L;
        scrollView = (ExtScrollView)aobj[0];
        scrollView.setTag(null);
        headerLayout = (HeaderLayout)aobj[1];
        headerLayout.setTag(null);
        contentLayout = (ExtLinearLayout)aobj[10];
        contentLayout.setTag(null);
        mboundView1 = (TextView)aobj[2];
        mboundView1.setTag(null);
        mboundView11 = (LinearLayout)aobj[4];
        mboundView11.setTag(null);
        mboundView3 = (LinearLayout)aobj[6];
        mboundView3.setTag(null);
        mboundView6 = (TextView)aobj[5];
        mboundView6.setTag(null);
        mboundView8 = (HintContainer)aobj[11];
        mboundView8.setTag(null);
        primaryLink = (ExtTextLink)aobj[8];
        primaryLink.setTag(null);
        secondaryLink = (ExtTextLink)aobj[9];
        secondaryLink.setTag(null);
        subjectText = (TextView)aobj[7];
        subjectText.setTag(null);
        titleText = (TextView)aobj[3];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Field id 0 means the LiveData value itself changed; any other id is ignored and returns
     * false. Returning true tells the framework to schedule a rebind. Bit 0x10 makes the next pass
     * re-read the logistics hint in slot 4.
     */
    public final boolean onFifthLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Slot 0 holds getHasEntryDate for the header. Bit 0x1 re-runs the header group under mask
     * 0x603.
     */
    private boolean onFirstLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Slot 3 holds getHasEntryDate for the entry date section. Bit 0x8 re-runs that section's
     * visibility under mask 0x608.
     */
    public final boolean onFourthLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Slot 8 holds the tracking URL flag. Bit 0x100 re-runs the primaryLink visibility under mask
     * 0x700.
     */
    public final boolean onNinthLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Slot 7 holds the shipping address flag. Bit 0x80 re-runs the mboundView11 visibility under
     * mask 0x680.
     */
    public final boolean onEighthLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Slot 1 holds getEntryDateText. Bit 0x2 lies in header mask 0x603, so a new date text re-runs
     * the header group, which reads the text again only while the header flag is true.
     */
    private boolean onSecondLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Slot 6 holds the logistics id flag. Bit 0x40 re-runs the secondaryLink visibility under mask
     * 0x640.
     */
    private boolean onSeventhLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Slot 5 holds the product name. Bit 0x20 re-renders mboundView1 under mask 0x620.
     */
    private boolean onSixthLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Slot 2 holds the order id text. Bit 0x4 rewrites titleText under mask 0x604.
     */
    private boolean onThirdLiveDataChanged(MutableLiveData mutablelivedata, int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x400 is the full-invalidation bit. Assigning it, rather than ORing it in, drops any
            // pending bits, which is harmless because this bit alone re-runs every group.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the registration slot given to updateLiveDataRegistration, and j is the field id.
        // Any unknown slot returns false.
        switch (i)
        {
        default:
            return false;

        case 0:
            return onFirstLiveDataChanged((MutableLiveData)obj, j);

        case 1:
            return onSecondLiveDataChanged((MutableLiveData)obj, j);

        case 2:
            return onThirdLiveDataChanged((MutableLiveData)obj, j);

        case 3:
            return onFourthLiveDataChanged((MutableLiveData)obj, j);

        case 4:
            return onFifthLiveDataChanged((MutableLiveData)obj, j);

        case 5:
            return onSixthLiveDataChanged((MutableLiveData)obj, j);

        case 6:
            return onSeventhLiveDataChanged((MutableLiveData)obj, j);

        case 7:
            return onEighthLiveDataChanged((MutableLiveData)obj, j);

        case 8:
            return onNinthLiveDataChanged((MutableLiveData)obj, j);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean flag;
        if (10 == i)
        {
            setProductDetailViewModel((OrderDetailsViewModel)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailsViewModel viewModel = model;
        boolean showHeader;
        String shippingAddressText;
        String orderIdText;
        boolean showLogisticsHint;
        int logisticsHintVisibility;
        String productName;
        int shippingAddressVisibility;
        int logisticsIdVisibility;
        ObservableTrigger shipmentTrackingAction;
        String deliveryDocumentsHint;
        ObservableTrigger deliveryDocumentsAction;
        int trackingUrlVisibility;
        String invoiceAddressText;
        int entryDateVisibility;
        // Bits 0x1..0x100 mark the observed LiveData, 0x200 the view model, 0x400 a full invalidation.
        if ((0x7ffL & dirtyFlags) != 0L)
        {
            // Header group, slot 0: reads getHasEntryDate and, when the value is true, records it
            // as bit 0x10000. That bit is what lets the entry date text block below run in this
            // pass.
            long headerFlags = dirtyFlags & 0x603L;
            if (headerFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getHasEntryDate();
                } else
                {
                    livedata = null;
                }
                // Registering slot 0 makes later changes to this LiveData call onFieldChange with
                // i = 0, which sets bit 0x1. A null LiveData clears the slot's registration.
                updateLiveDataRegistration(0, livedata);
                showHeader = ViewBindings.unboxBoolean(livedata != null ? (Boolean)livedata.getValue() : null);
                if (headerFlags != 0L)
                {
                    if (showHeader)
                    {
                        dirtyFlags |= 0x10000L;
                    } else
                    {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else
            {
                showHeader = false;
            }
            // These plain getters are not observed, so the two addresses, the hint message and
            // both link actions refresh only when the model is replaced or everything is
            // invalidated. A null model gives null for all five.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null)
            {
                shippingAddressText = viewModel.getShippingAddressText();
                shipmentTrackingAction = viewModel.getShipmentTrackingAction();
                deliveryDocumentsHint = viewModel.getDeliveryDocumentsHint();
                deliveryDocumentsAction = viewModel.getDeliveryDocumentsAction();
                invoiceAddressText = viewModel.getInvoiceAddressText();
            } else
            {
                shippingAddressText = null;
                shipmentTrackingAction = null;
                deliveryDocumentsHint = null;
                deliveryDocumentsAction = null;
                invoiceAddressText = null;
            }
            // Order id, slot 2: a null model or a null LiveData clears the slot's registration and
            // gives a null title.
            if ((dirtyFlags & 0x604L) != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getOrderIdText();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(2, livedata);
                if (livedata != null)
                {
                    orderIdText = (String)livedata.getValue();
                } else
                {
                    orderIdText = null;
                }
            } else
            {
                orderIdText = null;
            }
            // Entry date section, slot 3: reads the same getter as the header but drives
            // mboundView3. False gives 8 (GONE) and true gives 0 (VISIBLE).
            long entryDateFlags = dirtyFlags & 0x608L;
            if (entryDateFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getHasEntryDate();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(3, livedata);
                boolean hasEntryDate = ViewBindings.unboxBoolean(livedata != null ? (Boolean)livedata.getValue() : null);
                if (entryDateFlags != 0L)
                {
                    dirtyFlags |= hasEntryDate ? 4096L : 2048L;
                }
                if (!hasEntryDate)
                {
                    entryDateVisibility = 8;
                } else
                {
                    entryDateVisibility = 0;
                }
            } else
            {
                entryDateVisibility = 0;
            }
            // Logistics hint, slot 4: safeUnbox maps a null value to false. So with no model,
            // contentLayout is GONE and the HintContainer hint is hidden.
            long logisticsHintFlags = dirtyFlags & 0x610L;
            if (logisticsHintFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getShowLogisticsHint();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(4, livedata);
                showLogisticsHint = ViewDataBinding.safeUnbox(livedata != null ? (Boolean)livedata.getValue() : null);
                if (logisticsHintFlags != 0L)
                {
                    dirtyFlags |= showLogisticsHint ? 262144L : 131072L;
                }
                logisticsHintVisibility = showLogisticsHint ? 0 : 8;
            } else
            {
                logisticsHintVisibility = 0;
                showLogisticsHint = false;
            }
            // Product name, slot 5, is later rendered as HTML with links into mboundView1.
            if ((dirtyFlags & 0x620L) != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getProductName();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(5, livedata);
                if (livedata != null)
                {
                    productName = (String)livedata.getValue();
                } else
                {
                    productName = null;
                }
            } else
            {
                productName = null;
            }
            // Secondary link visibility, slot 6, follows getHasLogisticsId.
            long logisticsIdFlags = dirtyFlags & 0x640L;
            if (logisticsIdFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getHasLogisticsId();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(6, livedata);
                boolean hasLogisticsId = ViewBindings.unboxBoolean(livedata != null ? (Boolean)livedata.getValue() : null);
                if (logisticsIdFlags != 0L)
                {
                    dirtyFlags |= hasLogisticsId ? 4194304L : 2097152L;
                }
                if (!hasLogisticsId)
                {
                    logisticsIdVisibility = 8;
                } else
                {
                    logisticsIdVisibility = 0;
                }
            } else
            {
                logisticsIdVisibility = 0;
            }
            // Shipping address section, slot 7: mboundView11 stays GONE unless
            // getHasShippingAddress yields true.
            long shippingAddressFlags = dirtyFlags & 0x680L;
            if (shippingAddressFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getHasShippingAddress();
                } else
                {
                    livedata = null;
                }
                updateLiveDataRegistration(7, livedata);
                boolean hasShippingAddress = ViewBindings.unboxBoolean(livedata != null ? (Boolean)livedata.getValue() : null);
                if (shippingAddressFlags != 0L)
                {
                    dirtyFlags |= hasShippingAddress ? 16384L : 8192L;
                }
                if (!hasShippingAddress)
                {
                    shippingAddressVisibility = 8;
                } else
                {
                    shippingAddressVisibility = 0;
                }
            } else
            {
                shippingAddressVisibility = 0;
            }
            // Tracking link, slot 8: primaryLink is shown only when getHasShipmentTrackingUrl
            // yields true.
            long trackingUrlFlags = dirtyFlags & 0x700L;
            if (trackingUrlFlags != 0L)
            {
                LiveData livedata;
                if (viewModel != null)
                {
                    livedata = viewModel.getHasShipmentTrackingUrl();
                } else
                {
                    livedata = null;
                }
                int goneVisibility = 8;
                updateLiveDataRegistration(8, livedata);
                boolean hasTrackingUrl = ViewBindings.unboxBoolean(livedata != null ? (Boolean)livedata.getValue() : null);
                if (trackingUrlFlags != 0L)
                {
                    dirtyFlags |= hasTrackingUrl ? 1048576L : 524288L;
                }
                trackingUrlVisibility = hasTrackingUrl ? 0 : goneVisibility;
            } else
            {
                trackingUrlVisibility = 0;
            }
        } else
        {
            // No bit in 0x7ff is set, so every value gets a neutral default. None of these
            // defaults is written, because each view update below needs one of these bits.
            shippingAddressVisibility = 0;
            shipmentTrackingAction = null;
            shippingAddressText = null;
            orderIdText = null;
            showHeader = false;
            entryDateVisibility = 0;
            logisticsHintVisibility = 0;
            showLogisticsHint = false;
            productName = null;
            deliveryDocumentsAction = null;
            deliveryDocumentsHint = null;
            invoiceAddressText = null;
            logisticsIdVisibility = 0;
            trackingUrlVisibility = 0;
        }
        String headerText;
        // Slot 1 is registered only in a pass where the header flag was true. While the flag stays
        // false, no new registration is made and the date text is not read.
        if ((dirtyFlags & 0x10000L) != 0L)
        {
            LiveData livedata;
            if (viewModel != null)
            {
                livedata = viewModel.getEntryDateText();
            } else
            {
                livedata = null;
            }
            updateLiveDataRegistration(1, livedata);
            if (livedata != null)
            {
                headerText = (String)livedata.getValue();
            } else
            {
                headerText = null;
            }
        } else
        {
            headerText = null;
        }
        // A false header flag forces an empty string, so the header is cleared instead of keeping
        // old text. For example, a false flag gives "", and a true flag with text T gives T.
        long headerFlags = dirtyFlags & 0x603L;
        if (headerFlags != 0L)
        {
            if (!showHeader)
            {
                headerText = "";
            }
        } else
        {
            headerText = null;
        }
        if (headerFlags != 0L)
        {
            headerLayout.setText(headerText);
        }
        // contentLayout and the hint share the slot 4 value, so the two always toggle together.
        if ((0x610L & dirtyFlags) != 0L)
        {
            contentLayout.setVisibility(logisticsHintVisibility);
            mboundView8.setHintIsVisible(showLogisticsHint);
        }
        // The hint message, address texts and link commands come from the non-observed getters.
        // Each link command receives only its action, with the other three arguments null.
        if ((dirtyFlags & 0x600L) != 0L)
        {
            mboundView8.setHintMessage(deliveryDocumentsHint);
            TextViewBindingAdapter.setTextIfChanged(mboundView6, shippingAddressText);
            TextViewBindingAdapter.setTextIfChanged(subjectText, invoiceAddressText);
            CommandBinder.bindLinkCommand(primaryLink, shipmentTrackingAction, null, null, null);
            CommandBinder.bindLinkCommand(secondaryLink, deliveryDocumentsAction, null, null, null);
        }
        if ((0x620L & dirtyFlags) != 0L)
        {
            ViewBindings.setHtmlTextWithLinks(mboundView1, productName, false);
        }
        if ((dirtyFlags & 0x604L) != 0L)
        {
            TextViewBindingAdapter.setTextIfChanged(titleText, orderIdText);
        }
        if ((0x680L & dirtyFlags) != 0L)
        {
            mboundView11.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L)
        {
            mboundView3.setVisibility(entryDateVisibility);
        }
        if ((0x700L & dirtyFlags) != 0L)
        {
            primaryLink.setVisibility(trackingUrlVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L)
        {
            secondaryLink.setVisibility(logisticsIdVisibility);
        }
    }

    /**
     * Bit 0x200 is in every group mask, so a new model makes the next pass call every getter and
     * move the LiveData registrations to the new model's objects. Slot 1 is the exception: it
     * moves only when the header flag is true.
     */
    public void setProductDetailViewModel(OrderDetailsViewModel orderdetailsviewmodel)
    {
        model = orderdetailsviewmodel;
        synchronized (this)
        {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Maps the faq_link view id to binding index 12, which the array constructor hands to the
     * superclass as the link view.
     */
    static 
    {
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.faq_link, 12);
    }
}

/*
 * Renders a list of orders into a fragment, pulling the orders from the host activity, which must
 * implement OrderB2BCommunicator. onAttach captures the host, onCreate reads the finished flag
 * from the arguments, and onCreateView inflates the root layout and fills it through updateLayout
 * when the host already has an order list. updateLayout hands an empty list back to the host's
 * empty-state screen. Otherwise it rebuilds one row per order, choosing a service-change row or a
 * plain row by order type, with dividers between rows. The finished flag only changes the status
 * labels on service-change rows.
 */
package quadalia.myo2.order.b2b;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.order.OrderInfo;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class OrderB2BFragment extends BaseNavFragment {

    /**
     * Argument key under which newInstance stores the finished flag and onCreate reads it back.
     */
    private static final String ARGUMENTS_IS_FINISHED = "ARGUMENTS_IS_FINISHED";
    /**
     * Keys into each order detail map: the old-key and new-key entries decide whether a value is
     * shown, and the matching value entries supply the displayed text.
     */
    private static final String INACTIVE_KEY = "oldKey";
    private static final String INACTIVE_VALUE = "oldValue";
    private static final String ACTIVE_KEY = "newKey";
    private static final String ACTIVE_VALUE = "newValue";
    /**
     * Stays false unless the arguments carry the flag, since Bundle.getBoolean returns false for a
     * missing key.
     */
    private boolean isFinished;
    /**
     * Kept from onCreateView so updateLayout can inflate rows later, so updateLayout needs
     * onCreateView to have run first.
     */
    private LayoutInflater mInflater;
    private View mMainLayout;
    private OrderB2BCommunicator mCommunicator;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // Casting at attach time fails fast, instead of failing later when the orders are first
        // read.
        if (activity instanceof OrderB2BCommunicator) {
            mCommunicator = (OrderB2BCommunicator) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OrderCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isFinished = getArguments().getBoolean(ARGUMENTS_IS_FINISHED);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        mMainLayout = inflater.inflate(R.layout.o2theme_order_fragment, null);

        // A null list leaves the layout empty until the host calls updateLayout, which itself
        // expects a non-null list.
        if (mCommunicator.getOrders() != null) {
            updateLayout();
        }

        return mMainLayout;
    }

    /**
     * Public so the host can redraw after its order list changes; each call reads getOrders
     * afresh.
     */
    public void updateLayout() {
        if (mCommunicator.getOrders().isEmpty()) {
            mCommunicator.showEmptyStateFragment();
        } else {
            ViewGroup layout = mMainLayout.findViewById(R.id.itemsHolder);
            // Clearing first keeps repeated calls from stacking duplicate rows.
            layout.removeAllViews();
            for (Iterator<OrderInfo> iterator = mCommunicator.getOrders().iterator(); iterator.hasNext(); ) {
                OrderInfo orderInfo = iterator.next();
                View item;
                // Only the first detail map feeds a plain row. An order with no details throws
                // NoSuchElementException here, even a service-change order that never uses this
                // map.
                Map<String, String> detailObject = orderInfo.getDetails().iterator().next();
                switch (orderInfo.getType()) {
                    case SERVICE_CHANGE:
                        item = mInflater.inflate(R.layout.o2theme_order_service_item, null);
                        addServiceItem(item, orderInfo);
                        break;
                    default:
                        item = mInflater.inflate(R.layout.o2theme_order_item, null);
                        addItem(item, orderInfo, detailObject);
                }
                layout.addView(item);
                // divider only between items, attached directly to the holder
                if (iterator.hasNext()) {
                    // Passing the holder as root attaches the divider at once, so no addView is
                    // needed; with three orders the holder ends up as row, divider, row, divider,
                    // row.
                    mInflater.inflate(R.layout.o2theme_order_item_divider, layout);
                }
            }
        }
    }

    /**
     * Fills a plain row from one detail map: a missing old-key entry hides both the old value and
     * the image view, and a missing new-key entry hides the new value.
     */
    private void addItem(View item, OrderInfo orederItem, Map<String, String> detailObject) {
        View header = item.findViewById(R.id.headerView);
        View date = item.findViewById(R.id.dateView);
        View oldValue = item.findViewById(R.id.oldValueView);
        View newValue = item.findViewById(R.id.newValueView);
        View image = item.findViewById(R.id.imageView);

        setText(header, orederItem.getFrontendName());
        setText(date, orederItem.getActivatedAt());
        // The key entry decides visibility but the value entry supplies the text, so a present key
        // with a null value still hides the view through setText.
        if(detailObject.get(INACTIVE_KEY) == null){
            oldValue.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }else{
            setText(oldValue, detailObject.get(INACTIVE_VALUE));
        }

        if(detailObject.get(ACTIVE_KEY) == null) {
            newValue.setVisibility(View.GONE);
        }else{
            setText(newValue, detailObject.get(ACTIVE_VALUE));
        }
    }


    /**
     * Builds a service-change row, adding an active sub-row and an inactive sub-row for each
     * detail map that has both the key and the value entry for that side.
     */
    private void addServiceItem(View item, OrderInfo orederItem) {
        View header = item.findViewById(R.id.headerView);
        View date = item.findViewById(R.id.dateView);
        ViewGroup inactiveItems = item.findViewById(R.id.item_holder_inactive);
        LinearLayout activeItems = item.findViewById(R.id.item_holder_active);

        setText(header, orederItem.getFrontendName());
        setText(date, orederItem.getActivatedAt());

        activeItems.removeAllViews();
        for (Map<String, String> details : orederItem.getDetails()) {

            if (details.get(ACTIVE_KEY) != null && details.get(ACTIVE_VALUE) != null) {
                View activeItem = mInflater.inflate(R.layout.o2theme_order_service_item_active, null);
                TextView newValueView = activeItem.findViewById(R.id.newValueView);
                setText(newValueView, details.get(ACTIVE_VALUE));
                View newStatusView = activeItem.findViewById(R.id.newStatusView);
                // Label text switches on the finished flag read in onCreate.
                setText(newStatusView, (isFinished ? R.string.order_active_finished : R.string.Order_active));
                activeItems.addView(activeItem);
            }

            if (details.get(INACTIVE_KEY) != null && details.get(INACTIVE_VALUE) != null) {
                View inactiveItem = mInflater.inflate(R.layout.o2theme_order_service_item_inactive, null);
                TextView oldValueView = inactiveItem.findViewById(R.id.oldValueView);
                setText(oldValueView, details.get(INACTIVE_VALUE));
                View oldStatusView = inactiveItem.findViewById(R.id.oldStatusView);
                setText(oldStatusView, (isFinished ? R.string.order_inactive_finished : R.string.Order_inactive));
                inactiveItems.addView(inactiveItem);
            }
        }
    }

    /**
     * A null string hides the view rather than showing empty text.
     */
    private void setText(View view, String txt) {
        if (txt != null) {
            ((TextView) view).setText(txt);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A null date blanks the text but keeps the view visible, unlike the String overload.
     */
    private void setText(View view, Date date) {
        if (date != null) {
            ((TextView) view).setText(DateFormatter.formatToDaysMonthsYears(date));
        } else {
            ((TextView) view).setText("");
        }
    }

    /**
     * Resource lookup goes through the activity context, so the fragment must be attached;
     * getString does not return null, so views filled this way stay visible.
     */
    private void setText(View view, @StringRes int resId) {
        setText(view, getActivityContext().getResources().getString(resId));
    }

    /**
     * Storing the flag in the arguments bundle lets the fragment system restore it when the
     * fragment is recreated.
     */
    public static OrderB2BFragment newInstance(boolean isFinished) {

        Bundle arguments = new Bundle();
        arguments.putBoolean(ARGUMENTS_IS_FINISHED, isFinished);
        OrderB2BFragment fragment = new OrderB2BFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

}

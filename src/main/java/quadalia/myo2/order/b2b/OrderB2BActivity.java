/*
 * Shows business orders split into open and finished tabs. onCreate builds the two list fragments
 * and the segmented tab group, with the data area hidden. onUpdateData fetches order infos only on
 * the business stack, sorts them into two lists, and then refreshes the fragment for the checked
 * tab or swaps it in. getItems hands out the list that matches the checked tab. An empty or failed
 * response replaces the content with an empty-state fragment and hides the tabs.
 */
package quadalia.myo2.order.b2b;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.order.OrderInfo;
import quadalia.myo2.app_datamodels.order.OrderInfos;
import quadalia.myo2.app_datamodels.order.OrderInfoStatus;
import quadalia.myo2.app_datamodels.order.OrderInfoType;

import order.OrderCommunicator;
import order.OrderFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.order.GetOrderInfosRequest;
import quadalia.myo2.dialog.EmptyStateFragment;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtSegmentedGroup;

public class OrderB2BActivity extends BaseNavActivity implements OrderCommunicator, RadioGroup.OnCheckedChangeListener {

    /**
     * Both fragments are created once in onCreate and reused on every tab switch and reload.
     */
    public OrderFragment openOrdersFragment;
    public OrderFragment finishedOrdersFragment;

    /**
     * Both lists are null until the first non-empty response arrives, so getItems returns null
     * before then.
     */
    public List openOrders;
    public List finishedOrders;

    public ExtSegmentedGroup navGroup;
    public View dataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("order");

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootLayout = inflater.inflate(LayoutIds.o2theme_b2b_order, null);
        setContentView(rootLayout);

        // The open-orders instance gets the flag false and the finished-orders instance gets true.
        openOrdersFragment = OrderFragment.newInstance(false);
        finishedOrdersFragment = OrderFragment.newInstance(true);

        dataLayout = rootLayout.findViewById(ResourceIds.data_layout);
        // The data area stays hidden until a request ends. Both the data path and the failure path
        // make it visible; a cancelled request does not.
        dataLayout.setVisibility(View.GONE);
        navGroup = rootLayout.findViewById(ResourceIds.navGroup);
        navGroup.setOnCheckedChangeListener(this);
        // Open orders are the first content shown, before any data has loaded.
        showOpenOrders();

        setRefreshing(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);
    }

    @Override
    public void onUpdateData(boolean requestPayloadOnly) {
        super.onUpdateData(requestPayloadOnly);

        boolean shouldLoadOrders = shouldLoadOrders();

        // Outside the business stack no request is made, so the data area stays hidden.
        if (shouldLoadOrders) {
            new GetOrderInfosRequest(getActivityContext(), true) {
                @Override
                public void onData(RequestResult result) {
                    // Callbacks can arrive after the activity has stopped running, and then the
                    // views and fragment transactions are left untouched.
                    if (OrderB2BActivity.this.isRunning()) {
                        OrderInfos orderInfoResponse = (OrderInfos) result.getDataModel();
                        // A null response or one with no order infos goes to the empty state with
                        // a null status, which also hides the tabs.
                        if (orderInfoResponse != null && !orderInfoResponse.getOrderStatusInfos().isEmpty()) {
                            // Fresh lists are built on each load, so entries from an earlier load
                            // do not stay behind.
                            openOrders = new ArrayList();
                            finishedOrders = new ArrayList();

                            for (OrderInfo orderInfo : orderInfoResponse.getOrderStatusInfos()) {
                                // An order lands in a list only if its type is not UNKNOWN. An
                                // IN_PROGRESS order of a known type goes to open orders, while an
                                // IN_PROGRESS order of type UNKNOWN is dropped. Statuses other
                                // than IN_PROGRESS and FINISHED are dropped too.
                                if (orderInfo.getStatus().equals(OrderInfoStatus.IN_PROGRESS) && orderInfo.getType() != OrderInfoType.UNKNOWN) {
                                    openOrders.add(orderInfo);
                                } else if (orderInfo.getStatus().equals(OrderInfoStatus.FINISHED) && orderInfo.getType() != OrderInfoType.UNKNOWN) {
                                    finishedOrders.add(orderInfo);
                                }
                            }
                            // If the checked tab's fragment is still attached, it only reloads its
                            // rows. If something else, such as an empty state, replaced it, the
                            // fragment is committed again.
                            if (navGroup.getCheckedRadioButtonId() == ResourceIds.openNav) {
                                if (openOrdersFragment.isAdded()) {
                                    openOrdersFragment.populateItems();
                                } else {
                                    showOpenOrders();
                                }
                            } else {
                                if (finishedOrdersFragment.isAdded()) {
                                    finishedOrdersFragment.populateItems();
                                } else {
                                    showFinishedOrders();
                                }
                            }

                        } else {
                            OrderB2BActivity.this.showEmptyState(null);
                        }

                        // A result can carry data and still be marked failed, so failure handling
                        // runs in addition to showing whatever data arrived.
                        if (result.isFailed()) {
                            OrderB2BActivity.this.genericRequestFailedHandling(result);
                        }
                        dataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(RequestResult result) {
                    // On failure the tabs are hidden and the empty state is shown, even when
                    // earlier data was on screen.
                    if (OrderB2BActivity.this.isRunning()) {
                        OrderB2BActivity.this.genericRequestFailedHandling(result);
                        OrderB2BActivity.this.showEmptyState(null);
                        dataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancel(RequestResult result) {
                }
            }.Execute(requestPayloadOnly);
        }
    }

    /**
     * Loading depends only on whether the business stack is active.
     */
    public final boolean shouldLoadOrders() {
        return isBusinessStack();
    }

    @Override
    public List getItems() {
        List items;
        // Any checked id other than openNav, including no selection, returns the finished list.
        if (navGroup.getCheckedRadioButtonId() == ResourceIds.openNav) {
            items = openOrders;
        } else {
            items = finishedOrders;
        }
        return items;
    }

    /**
     * The tab group is made visible again because showEmptyState(null) hides it.
     */
    public void showFinishedOrders() {
        navGroup.setVisibility(View.VISIBLE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.fragmentContainer, finishedOrdersFragment);
        ft.commit();
    }

    public void showOpenOrders() {
        navGroup.setVisibility(View.VISIBLE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.fragmentContainer, openOrdersFragment);
        ft.commit();
    }

    @Override
    public void showEmptyState() {
        if (navGroup.getCheckedRadioButtonId() == ResourceIds.openNav) {
            showEmptyState("OPEN_ORDERS");
        } else {
            showEmptyState("FINISHED_ORDERS");
        }
    }

    public void showEmptyState(String orderStatus) {
        // A null status means there is no order data at all, so the tab group is hidden along with
        // the content.
        if (orderStatus == null) {
            navGroup.setVisibility(View.GONE);
        }
        EmptyStateFragment emptyStateFragment = new EmptyStateFragment();
        emptyStateFragment.setOrderStatus(orderStatus);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds.fragmentContainer,  emptyStateFragment);
        ft.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The click is tracked before the fragment is swapped. Ids other than openNav and
        // finishNav are ignored.
        if (checkedId == ResourceIds.openNav) {
            AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), "order_open_clicked");
            showOpenOrders();
        } else if (checkedId == ResourceIds.finishNav) {
            AnalyticsTracker.getInstance(this).trackStandardClick(getTrackScreenname(), "order_closed_clicked");
            showFinishedOrders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, not only on first creation.
        AnalyticsTracker.getInstance(this).trackScreenView(getTrackScreenname());
    }
}

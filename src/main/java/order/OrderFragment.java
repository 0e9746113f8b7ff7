/*
 * Renders a list of orders supplied by the host activity, which must implement OrderCommunicator.
 * The finished flag goes from newInstance through the fragment arguments into onCreate, and it
 * picks the status texts. onCreateView keeps the inflater and root view, then calls populateItems.
 * That method inflates one row per order, sends service changes to bindServiceChangeItem and every
 * other type to bindOrderItem, and places dividers between rows.
 */
package order;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;

import date.DateUtils;

import quadalia.myo2.app_datamodels.order.OrderInfo;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class OrderFragment extends BaseNavFragment
{
  /**
   * Inflated in onCreateView; populateItems looks up the items holder inside it, so population
   * cannot run before the view exists.
   */
  public View rootView;

  /**
   * Set in onAttach; any host that does not implement the interface throws there, so it is
   * non-null once attached.
   */
  public OrderCommunicator communicator;

  /**
   * Kept from onCreateView so rows can be inflated later; it is null before the view is created.
   */
  public LayoutInflater inflater;

  /**
   * False unless the arguments carry true under the key written by newInstance; it selects the
   * finished or plain status strings for service rows.
   */
  public boolean finished;

  /**
   * Stores the flag in the arguments bundle, which the platform keeps when it recreates the
   * fragment, instead of storing it in a field.
   */
  public static OrderFragment newInstance(boolean isOrdersList)
  {
    OrderFragment fragment = new OrderFragment();
    Bundle args = new Bundle();
    args.putBoolean("ARGUMENTS_IS_FINISHED", isOrdersList);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Fills a plain order row from the first detail map. A missing oldKey hides both the old value
   * and the image. A present key with a null value hides only that value's view, through
   * setTextOrHide. The new value follows the same rule for newKey.
   */
  public final void bindOrderItem(View itemRootView, OrderInfo orderItem, Map<String, String> details)
  {
    View headerView = itemRootView.findViewById(ResourceIds.headerView);
    View dateView = itemRootView.findViewById(ResourceIds.dateView);
    View oldValueView = itemRootView.findViewById(ResourceIds.oldValueView);
    View newValueView = itemRootView.findViewById(ResourceIds.newValueView);
    View imageView = itemRootView.findViewById(ResourceIds.imageView);

    setTextOrHide(headerView, orderItem.getFrontendName());

    setDateText(dateView, orderItem.getActivatedAt());

    if(details.get("oldKey") == null)
    {
      oldValueView.setVisibility(View.GONE);
      imageView.setVisibility(View.GONE);
    }
    else
    {
      setTextOrHide(oldValueView, details.get("oldValue"));
    }

    if(details.get("newKey") == null)
    {
      newValueView.setVisibility(View.GONE);
    }
    else
    {
      setTextOrHide(newValueView, details.get("newValue"));
    }
  }

  /**
   * For each detail, adds a row to the active holder when newKey and newValue are both present. It
   * adds a row to the inactive holder when oldKey and oldValue are both present. One detail can
   * therefore add to both lists or to neither.
   */
  public final void bindServiceChangeItem(View rootView, OrderInfo orderItem)
  {
    LinearLayout activeHolder = (LinearLayout)rootView.findViewById(ResourceIds.item_holder_active);
    ViewGroup inactiveHolder = (ViewGroup)rootView.findViewById(ResourceIds.item_holder_inactive);
    View headerView = rootView.findViewById(ResourceIds.headerView);
    View dateView = rootView.findViewById(ResourceIds.dateView);

    setTextOrHide(headerView, orderItem.getFrontendName());
    setDateText(dateView, orderItem.getActivatedAt());

    activeHolder.removeAllViews();
    for(Map<String, String> detail : orderItem.getDetails())
    {
      if(detail.get("newKey") != null && detail.get("newValue") != null)
      {
        View statusView = inflater.inflate(LayoutIds.o2theme_order_service_item_active, null);
        setTextOrHide((TextView)statusView.findViewById(ResourceIds.newValueView), detail.get("newValue"));
        // When finished is true, the finished variant of the label is used, otherwise the plain
        // one; the inactive row below follows the same rule.
        setStatusText(statusView.findViewById(ResourceIds.newStatusView), finished ? StringResourceIds.order_active_finished : StringResourceIds.Order_active);
        activeHolder.addView(statusView);
      }
      if(detail.get("oldKey") != null && detail.get("oldValue") != null)
      {
        View statusView = inflater.inflate(LayoutIds.o2theme_order_service_item_inactive, null);
        setTextOrHide((TextView)statusView.findViewById(ResourceIds.oldValueView), detail.get("oldValue"));
        setStatusText(statusView.findViewById(ResourceIds.oldStatusView), finished ? StringResourceIds.order_inactive_finished : StringResourceIds.Order_inactive);
        inactiveHolder.addView(statusView);
      }
    }
  }

  /**
   * Resolves the string through the host activity's resources, so the fragment must be attached.
   */
  public final void setStatusText(View textView, int resId)
  {
    setTextOrHide(textView, getHostActivity().getResources().getString(resId));
  }

  /**
   * The view must be a TextView, or the cast throws. A null value hides the view instead of
   * showing empty text, and this method never makes a view visible again.
   */
  public final void setTextOrHide(View view, String value)
  {
    if(value != null)
    {
      ((TextView)view).setText(value);
    }
    else
    {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Unlike setTextOrHide, a null date leaves the view visible with empty text.
   */
  public final void setDateText(View view, Date date)
  {
    if(date != null)
    {
      ((TextView)view).setText(DateUtils.formatDate(date));
    }
    else
    {
      ((TextView)view).setText("");
    }
  }

  /**
   * Expects getItems() to be non-null, which onCreateView checks first. An empty list hands
   * control to the host's empty state and leaves the holder untouched.
   */
  public void populateItems()
  {
    if(communicator.getItems().isEmpty())
    {
      communicator.showEmptyState();
    }
    else
    {
      ViewGroup orderListHolder = (ViewGroup)rootView.findViewById(ResourceIds.itemsHolder);
      // Clears earlier rows, so calling this again rebuilds the list instead of appending
      // duplicates.
      orderListHolder.removeAllViews();

      Iterator<OrderInfo> iterator = communicator.getItems().iterator();
      while(iterator.hasNext())
      {
        OrderInfo orderItem = iterator.next();
        // Takes the first detail map; an order with no details makes next() throw
        // NoSuchElementException. Service-change rows ignore this value and read all details
        // themselves.
        Map<String, String> details = orderItem.getDetails().iterator().next();

        View itemRootView = null;
        switch(orderItem.getType())
        {
          case SERVICE_CHANGE:
            itemRootView = inflater.inflate(LayoutIds.o2theme_order_service_item, null);
            bindServiceChangeItem(itemRootView, orderItem);
            break;

          default:
            itemRootView = inflater.inflate(LayoutIds.o2theme_order_item, null);
            bindOrderItem(itemRootView, orderItem, details);
            break;
        }
        orderListHolder.addView(itemRootView);

        if(iterator.hasNext())
        {
          // Passing the holder as parent attaches the divider directly. A divider is added only
          // when another order follows, so three orders get two dividers.
          inflater.inflate(LayoutIds.o2theme_order_item_divider, orderListHolder);
        }
      }
    }
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // Fails at once when the host cannot supply items, because every later step reads
    // communicator.
    if(context instanceof OrderCommunicator)
    {
      communicator = (OrderCommunicator) context;
    }
    else
    {
      throw new RuntimeException(context.toString() + " must implement OrderCommunicator");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Without arguments, finished keeps its default of false.
    if(getArguments() != null)
    {
      finished = getArguments().getBoolean("ARGUMENTS_IS_FINISHED");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    this.inflater = inflater;

    rootView = inflater.inflate(LayoutIds.o2theme_order_fragment, null);

    // A null list skips population and leaves the inflated layout as it is; the empty state is
    // shown only for an empty, non-null list.
    if(communicator.getItems() != null)
    {
      populateItems();
    }

    return rootView;
  }
}

/*
 * Test screen that loads the current customer and then lets the bound handler submit one of three
 * requests, reporting each outcome in an alert. onCreateView inflates the layout hidden and
 * reveals it only after CustomerRequest delivers the customer, because both order builders read
 * that customer's name and contact address. The two order submissions serialize a
 * SimCardOrderRequest with the shared Gson and post it through PostOrdersRequest, while the
 * add-pack submission sends a fixed code. Success callbacks lead to showSuccessAlert, and failure
 * callbacks lead to showErrorAlert along with the status code.
 */
package quadalia.myo2.udp.booking;

import app.json.GsonFactory;

import app.orders.model.OrderType;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.databinding.O2themeUdpOverviewBinding;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import quadalia.myo2.app_datamodels.contract.orderSIM.DeliveryAddress;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardOrderRequest;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.booking.deprecated_AddPackRequest;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.order.PostOrdersRequest;

import com.google.gson.Gson;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.view.ViewButtonBuilder;

public class UdpBookingFragment extends BaseNavFragment
{
  /**
   * A single Gson from GsonFactory is shared by both order submissions, so they serialize with the
   * same settings.
   */
  public final Gson gson = GsonFactory.createGson();
  /**
   * Assigned only in the CustomerRequest data callback and null until then. The build methods
   * dereference it without a check.
   */
  public Customer customer;

  /**
   * The order is built and converted to JSON before the request runs, so customer must already be
   * loaded at this point.
   */
  public void submitUdpDataCardOrder()
  {
    new PostOrdersRequest(getHostActivity(), true)
    {
      @Override
      public void onSuccess(RequestResult result)
      {
        showSuccessAlert();
      }

      @Override
      public void onFailure(int requestType, int statusCode, String string)
      {
        showErrorAlert(statusCode);
      }
    }.Execute(gson.toJson(buildUdpDataCardOrder()));
  }

  public void submitSimCardOrder()
  {
    new PostOrdersRequest(getHostActivity(), true)
    {
      @Override
      public void onSuccess(RequestResult result)
      {
        showSuccessAlert();
      }

      @Override
      public void onFailure(int requestType, int statusCode, String string)
      {
        showErrorAlert(statusCode);
      }
    }.Execute(gson.toJson(buildSimCardOrder()));
  }

  /**
   * Sends the fixed string UDO_RC instead of a JSON body, and reports the result through the same
   * two alerts.
   */
  public void submitAddPack()
  {
    new deprecated_AddPackRequest(getHostActivity(), true)
    {
      @Override
      public void onSuccess(RequestResult result)
      {
        showSuccessAlert();
      }

      @Override
      public void onFailure(int requestType, int statusCode, String string)
      {
        showErrorAlert(statusCode);
      }
    }.Execute("UDO_RC");
  }

  /**
   * Creates a quantity-one UDP_DATA_CARD order with the NEW_SIM action value. It always copies the
   * first and last name, and copies the city, house number, street and zip only when a contact
   * address exists.
   */
  public final SimCardOrderRequest buildUdpDataCardOrder()
  {
    SimCardOrderRequest orderRequest = new SimCardOrderRequest();
    orderRequest.setQuantity(1);
    orderRequest.setOrderType(OrderType.UDP_DATA_CARD);

    DeliveryAddress deliveryAddress = new DeliveryAddress();
    deliveryAddress.setFirstName(customer.getCustomerFirstName());
    deliveryAddress.setLastName(customer.getCustomerLastName());

    if (customer.getContactAddress() != null)
    {
      deliveryAddress.setCity(customer.getContactAddress().getCity());
      deliveryAddress.setHouseNumber(customer.getContactAddress().getHouseNumber());
      deliveryAddress.setStreet(customer.getContactAddress().getStreet());
      deliveryAddress.setZip(customer.getContactAddress().getZip());
    }
    orderRequest.setDeliveryAddress(deliveryAddress);
    orderRequest.setSimCardOrderActionType(ObdaVikType.NEW_SIM.getValue());
    return orderRequest;
  }

  /**
   * Matches buildUdpDataCardOrder except for the order type SIM_CARD_ORDER. Both builders still
   * set the NEW_SIM action value.
   */
  public final SimCardOrderRequest buildSimCardOrder()
  {
    SimCardOrderRequest orderRequest = new SimCardOrderRequest();
    orderRequest.setQuantity(1);
    orderRequest.setOrderType(OrderType.SIM_CARD_ORDER);

    DeliveryAddress deliveryAddress = new DeliveryAddress();
    deliveryAddress.setFirstName(customer.getCustomerFirstName());
    deliveryAddress.setLastName(customer.getCustomerLastName());

    if (customer.getContactAddress() != null)
    {
      deliveryAddress.setCity(customer.getContactAddress().getCity());
      deliveryAddress.setHouseNumber(customer.getContactAddress().getHouseNumber());
      deliveryAddress.setStreet(customer.getContactAddress().getStreet());
      deliveryAddress.setZip(customer.getContactAddress().getZip());
    }
    orderRequest.setDeliveryAddress(deliveryAddress);
    orderRequest.setSimCardOrderActionType(ObdaVikType.NEW_SIM.getValue());
    return orderRequest;
  }

  /**
   * The OK button is built first because addButton takes a finished Button. The status code fills
   * the %d placeholder, so a 500 failure shows StatusCode: 500 in the message.
   */
  public final void showErrorAlert(int statusCode)
  {
    Button btnOK;
    btnOK = ((ViewButtonBuilder) AlertManager.create(UdpBookingFragment.this).asViewButton()
        .setView(ResourceIds.button)
        .addText(StringResourceIds.Generic_Ok))
        .build();

    ((ViewAlertBuilder) AlertManager.create(UdpBookingFragment.this)
        .asViewAlert()
        .withAnimations()
        .setState(AlertLevel.DANGER)
        .setTitle("Test nicht erfolgreich!")
        .addText(String.format("Anfrage konnte nicht ausgef\u00fchrt werden, StatusCode: %d", statusCode))
        .addButton(btnOK))
        .show();
  }

  /**
   * Uses the same button and alert construction as showErrorAlert, but with the SUCCESS level and
   * a fixed title and text.
   */
  public final void showSuccessAlert()
  {
    Button btnOK;
    btnOK = ((ViewButtonBuilder) AlertManager.create(UdpBookingFragment.this).asViewButton()
        .setView(ResourceIds.button)
        .addText(StringResourceIds.Generic_Ok))
        .build();

    ((ViewAlertBuilder) AlertManager.create(UdpBookingFragment.this)
        .asViewAlert()
        .withAnimations()
        .setState(AlertLevel.SUCCESS)
        .setTitle("Test erfolgreich!")
        .addText("Anfrage erfolgreich ausgef\u00fchrt.")
        .addButton(btnOK))
        .show();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    final O2themeUdpOverviewBinding binding = DataBindingUtil.inflate(
        inflater,
        LayoutIds.o2theme_udp_overview,
        container,
        false);

    // Registers this fragment as the layout's handler, so bound views can call the submit methods.
    binding.setHandler(UdpBookingFragment.this);
    // Keeps the view hidden so the submit actions are unreachable while customer is still null.
    binding.getRoot().setVisibility(View.GONE);

    new CustomerRequest(getHostActivity(), true) {
      @Override
      public void onData(RequestResult result) {
        UdpBookingFragment.this.customer = (Customer) result.getDataModel();
        binding.getRoot().setVisibility(View.VISIBLE);
      }

      @Override
      public void onFailure(RequestResult result) {
        // On failure the root view stays hidden, and the result is passed to the base class's
        // failure handling.
        UdpBookingFragment.this.handleRequestResultFailure(result);
      }
    }.Execute(false);

    return binding.getRoot();
  }
}

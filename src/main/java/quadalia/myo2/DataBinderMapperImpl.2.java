package quadalia.myo2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AddDeviceUdoPackSectionBinding;
import app.databinding.TabButtonBinding;
import app.databinding.ItemDividersBinding;
import app.databinding.EditUrlBinding;
import app.databinding.LinearFragmentContainerBinding;
import app.databinding.ActivationDocumentsBinding;
import app.databinding.ConfirmationDetailBinding;
import app.databinding.PriceLinkBinding;
import app.databinding.AddDeviceLegalBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.AdditionalObdaVikCartBinding2;
import app.databinding.ActivationOrderDetailsBinding;
import app.databinding.AdditionalSimCartItemBinding;
import app.databinding.HelpEntryBinding;
import app.databinding.AdditionalObdaVikItemBinding;
import app.databinding.ScrollContainerBinding2;
import app.databinding.StackableLinksBinding;
import app.databinding.HeaderButtonBinding2;
import app.databinding.FragmentContainerBinding6;
import app.databinding.BannerLayoutBinding;
import app.databinding.ConfirmationDetailBinding2;
import app.databinding.BannerCardBinding;
import app.databinding.AddDeviceTypeBinding;
import app.databinding.StackableTextLinkBinding4;
import app.databinding.VisibilityLayoutBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.AddDeviceLegalTextBinding;
import app.databinding.HeaderListBinding2;
import app.databinding.LegalTextBinding3;
import app.databinding.InvoiceItemBinding;
import app.databinding.FragmentContainerBinding7;
import app.databinding.AddDeviceMyDataBinding;
import app.databinding.TariffPackItemBinding;
import app.databinding.LegalInfoBinding;
import app.databinding.ContractOptionsBindingImpl;
import app.databinding.CheckBoxBindingImpl;
import app.databinding.CheckBoxBinding2;
import app.databinding.SubscriptionItemBinding3;
import app.databinding.ShoppingCartBinding2;
import app.databinding.ElementDetailBinding;
import app.databinding.ShoppingCartBinding4;
import app.databinding.LinearContainerBinding2;
import app.databinding.ShoppingCartItemBinding;
import app.databinding.StackableLinksBinding3;
import app.databinding.AddDeviceSimCardBinding;
import app.databinding.UsageItemBinding3;
import app.databinding.AddDeviceSimTypeBinding;
import app.databinding.FeatureStateBinding;

/**
 * Maps layout resource ids to their binding classes. A resource id is first translated through
 * layoutIds to a small local id. Local ids are then sent in blocks of 50 to one method per block,
 * and that method checks the view's root tag before it constructs the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local ids, not resource ids. They are the values stored in layoutIds and compared in
   * bindingFirstGroup, so each must stay unique and within 1 to 50 to be routed to that method. 0
   * is left free to mean "unknown layout".
   */
  private static final int LAYOUT_ACTIVITYHIGHBILLWEBVIEWSTATUS = 1;

  private static final int LAYOUT_CONTRACTLISTFRAGMENT = 2;

  private static final int LAYOUT_EDITCONTRACTFRAGMENT = 3;

  private static final int LAYOUT_EDITCONTRACTSACTIVITY = 4;

  private static final int LAYOUT_EECCITEMLIST = 5;

  private static final int LAYOUT_FRAGMENTCLIPNOSCREENING = 6;

  private static final int LAYOUT_HELPPRICETARIFFARCHIVELAYOUT = 7;

  private static final int LAYOUT_LISTITEMCONTRACT = 8;

  private static final int LAYOUT_MOBILEUSAGEBILLCAPFRAGMENT = 9;

  private static final int LAYOUT_O2THEMESHOPFINDERWEBBRIDGE = 10;

  private static final int LAYOUT_O2THEMEAAADEBUGBOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGER = 12;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURE = 13;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURESTATE = 14;

  private static final int LAYOUT_O2THEMEAAADEBUGWEBVIEW = 15;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTS = 16;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSENTRY = 17;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSLOGISTICSCENTER = 18;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDETAILS = 19;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDETAILSWITHINVOICEANDSHIPPINGADDRESS = 20;

  private static final int LAYOUT_O2THEMEACTIVITYBASELAYOUTWITHALERTCONTAINER = 21;

  private static final int LAYOUT_O2THEMEADDDEVICE = 22;

  private static final int LAYOUT_O2THEMEADDDEVICECONFIRMATION = 23;

  private static final int LAYOUT_O2THEMEADDDEVICEDEVICETYPE = 24;

  private static final int LAYOUT_O2THEMEADDDEVICEDEVICETYPEITEM = 25;

  private static final int LAYOUT_O2THEMEADDDEVICEDIVIDER = 26;

  private static final int LAYOUT_O2THEMEADDDEVICELEGALTEXT = 27;

  private static final int LAYOUT_O2THEMEADDDEVICELEGALTEXTELEMENT = 28;

  private static final int LAYOUT_O2THEMEADDDEVICELOWERTAB = 29;

  private static final int LAYOUT_O2THEMEADDDEVICEMYDATA = 30;

  private static final int LAYOUT_O2THEMEADDDEVICEMYDATALEGAL = 31;

  private static final int LAYOUT_O2THEMEADDDEVICEMYDATASCHUFATEXT = 32;

  private static final int LAYOUT_O2THEMEADDDEVICEMYDATAWITHDRAWAL = 33;

  private static final int LAYOUT_O2THEMEADDDEVICESHOPPINGCARDSECTION = 34;

  private static final int LAYOUT_O2THEMEADDDEVICESHOPPINGCART = 35;

  private static final int LAYOUT_O2THEMEADDDEVICESHOPPINGCARTITEM = 36;

  private static final int LAYOUT_O2THEMEADDDEVICESIMCARD = 37;

  private static final int LAYOUT_O2THEMEADDDEVICESIMTYPE = 38;

  private static final int LAYOUT_O2THEMEADDDEVICEUDOPACK = 39;

  private static final int LAYOUT_O2THEMEADDDEVICEUDOPACKSECTION = 40;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDER = 41;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERCONFIRMATION = 42;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERLEGALCLOUD = 43;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCART = 44;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTITEM = 45;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTTARIFFITEM = 46;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERTECHNOLOGY = 47;

  private static final int LAYOUT_O2THEMEADDRESSSECTION = 48;

  private static final int LAYOUT_O2THEMEBANNERFRAGMENT = 49;

  private static final int LAYOUT_O2THEMEBANNERITEM = 50;

  /**
   * Keyed by layout resource id, with the local ids above as values. SparseIntArray.get returns 0
   * for a missing key, which is why lookups treat only positive values as a match. 388 is only the
   * initial capacity, and the array grows if more entries are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(388);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View view, int layoutId) {
    // Translates the resource id to a local id. A result of 0 means this mapper has no binding for
    // the layout, and the method then returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is required because the block methods choose the binding by comparing it with
      // the expected layout tag. A known layout whose root carries no tag fails here with a
      // RuntimeException, before any dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        // Local ids start at 1, hence the minus one. Ids 1 to 50 give block 0, ids 51 to 100 give
        // block 1, and so on up to 351 to 400 for block 7. For example, 50 gives 49 / 50 = 0,
        // while 51 gives 50 / 50 = 1.
        case 0: {
          return bindingFirstGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingSecondGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingThirdGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindingFourthGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingFifthGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindingSixthGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindingSeventhGroup(appComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return bindingEighthGroup(appComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped resource ids and for any local id above 400, whose block number has no
    // case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing the first element
    // cannot go out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws; in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "unknown" value as an unmatched tag, and is never
    // passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // Map values are cast to Integer. A tag absent from LayoutIdMap.layoutIdsByTag yields 0, which
    // callers read as no matching layout.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local ids 1 to 50, the block routed here by getDataBinder. layoutId is the local id,
   * not the resource id, so it is compared against the constants above. Every case either returns
   * a new binding or throws; none returns null.
   */
  public final ViewDataBinding bindingFirstGroup(DataBindingComponent appComponent, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      case  LAYOUT_ACTIVITYHIGHBILLWEBVIEWSTATUS: {
        // The literal is the receiver of equals, so a tag of another type simply fails the
        // comparison and reaches the exception below. The tag must match exactly, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/activity_high_bill_web_view_status_0".equals(tag)) {
          return new SimpleLinearBinding(appComponent, view);
        }
        // A known layout with an unexpected root tag is an error, not a fallback. The message
        // names both the layout and the tag that arrived, which shows when a view came from a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_high_bill_web_view_status is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTLISTFRAGMENT: {
        if ("layout/contract_list_fragment_0".equals(tag)) {
          return new HeaderListBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for contract_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCONTRACTFRAGMENT: {
        if ("layout/edit_contract_fragment_0".equals(tag)) {
          return new app.databinding.RenameSubscriptionBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_contract_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITCONTRACTSACTIVITY: {
        if ("layout/edit_contracts_activity_0".equals(tag)) {
          return new FragmentContainerBinding7(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_contracts_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EECCITEMLIST: {
        if ("layout/eecc_item_list_0".equals(tag)) {
          return new TariffPackItemBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for eecc_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIPNOSCREENING: {
        if ("layout/fragment_clip_no_screening_0".equals(tag)) {
          return new ContractOptionsBindingImpl(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clip_no_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPPRICETARIFFARCHIVELAYOUT: {
        if ("layout/help_price_tariff_archive_layout_0".equals(tag)) {
          return new app.databinding.ContactActionsBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_price_tariff_archive_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONTRACT: {
        if ("layout/list_item_contract_0".equals(tag)) {
          return new SubscriptionItemBinding3(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEUSAGEBILLCAPFRAGMENT: {
        if ("layout/mobile_usage_billcap_fragment_0".equals(tag)) {
          return new ElementDetailBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for mobile_usage_billcap_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMESHOPFINDERWEBBRIDGE: {
        if ("layout/o2_theme_shopfinder_webbridge_0".equals(tag)) {
          return new LinearContainerBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2_theme_shopfinder_webbridge is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGBOTTOMSHEETDIALOG: {
        if ("layout/o2theme_aaa_debug_bottom_sheet_dialog_0".equals(tag)) {
          return new StackableLinksBinding3(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_aaa_debug_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGFEATUREMANAGER: {
        if ("layout/o2theme_aaa_debug_feature_manager_0".equals(tag)) {
          return new UsageItemBinding3(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_aaa_debug_feature_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURE: {
        if ("layout/o2theme_aaa_debug_feature_manager_feature_0".equals(tag)) {
          return new FeatureStateBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_aaa_debug_feature_manager_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURESTATE: {
        if ("layout/o2theme_aaa_debug_feature_manager_feature_state_0".equals(tag)) {
          return new app.databinding.TabButtonBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_aaa_debug_feature_manager_feature_state is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGWEBVIEW: {
        if ("layout/o2theme_aaa_debug_webview_0".equals(tag)) {
          return new app.databinding.EditUrlBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_aaa_debug_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTS: {
        if ("layout/o2theme_activation_order_delivery_documents_0".equals(tag)) {
          return new app.databinding.ActivationDocumentsBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activation_order_delivery_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSENTRY: {
        if ("layout/o2theme_activation_order_delivery_documents_entry_0".equals(tag)) {
          return new PriceLinkBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activation_order_delivery_documents_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSLOGISTICSCENTER: {
        if ("layout/o2theme_activation_order_delivery_documents_logistics_center_0".equals(tag)) {
          return new WebViewBindingImpl(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activation_order_delivery_documents_logistics_center is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVATIONORDERDETAILS: {
        if ("layout/o2theme_activation_order_details_0".equals(tag)) {
          return new ActivationOrderDetailsBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activation_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVATIONORDERDETAILSWITHINVOICEANDSHIPPINGADDRESS: {
        if ("layout/o2theme_activation_order_details_with_invoice_and_shipping_address_0".equals(tag)) {
          return new HelpEntryBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activation_order_details_with_invoice_and_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEACTIVITYBASELAYOUTWITHALERTCONTAINER: {
        if ("layout/o2theme_activity_base_layout_with_alert_container_0".equals(tag)) {
          return new ScrollContainerBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_activity_base_layout_with_alert_container is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICE: {
        if ("layout/o2theme_add_device_0".equals(tag)) {
          return new FragmentContainerBinding6(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICECONFIRMATION: {
        if ("layout/o2theme_add_device_confirmation_0".equals(tag)) {
          return new ConfirmationDetailBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEDEVICETYPE: {
        if ("layout/o2theme_add_device_device_type_0".equals(tag)) {
          return new AddDeviceTypeBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEDEVICETYPEITEM: {
        if ("layout/o2theme_add_device_device_type_item_0".equals(tag)) {
          return new StackableTextLinkBinding4(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_device_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEDIVIDER: {
        if ("layout/o2theme_add_device_divider_0".equals(tag)) {
          return new VisibilityLayoutBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICELEGALTEXT: {
        if ("layout/o2theme_add_device_legal_text_0".equals(tag)) {
          return new AddDeviceLegalTextBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_legal_text is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICELEGALTEXTELEMENT: {
        if ("layout/o2theme_add_device_legal_text_element_0".equals(tag)) {
          return new LegalTextBinding3(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_legal_text_element is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICELOWERTAB: {
        if ("layout/o2theme_add_device_lower_tab_0".equals(tag)) {
          return new InvoiceItemBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_lower_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEMYDATA: {
        if ("layout/o2theme_add_device_my_data_0".equals(tag)) {
          return new AddDeviceMyDataBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_my_data is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEMYDATALEGAL: {
        if ("layout/o2theme_add_device_my_data_legal_0".equals(tag)) {
          return new LegalInfoBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_my_data_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEMYDATASCHUFATEXT: {
        if ("layout/o2theme_add_device_my_data_schufa_text_0".equals(tag)) {
          return new CheckBoxBindingImpl(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_my_data_schufa_text is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEMYDATAWITHDRAWAL: {
        if ("layout/o2theme_add_device_my_data_withdrawal_0".equals(tag)) {
          return new CheckBoxBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_my_data_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICESHOPPINGCARDSECTION: {
        if ("layout/o2theme_add_device_shopping_card_section_0".equals(tag)) {
          return new ShoppingCartBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_shopping_card_section is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICESHOPPINGCART: {
        if ("layout/o2theme_add_device_shopping_cart_0".equals(tag)) {
          return new ShoppingCartBinding4(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICESHOPPINGCARTITEM: {
        if ("layout/o2theme_add_device_shopping_cart_item_0".equals(tag)) {
          return new ShoppingCartItemBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_shopping_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICESIMCARD: {
        if ("layout/o2theme_add_device_sim_card_0".equals(tag)) {
          return new AddDeviceSimCardBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_sim_card is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICESIMTYPE: {
        if ("layout/o2theme_add_device_sim_type_0".equals(tag)) {
          return new AddDeviceSimTypeBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_sim_type is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEUDOPACK: {
        if ("layout/o2theme_add_device_udo_pack_0".equals(tag)) {
          return new AddDeviceUdoPackSectionBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_udo_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDDEVICEUDOPACKSECTION: {
        if ("layout/o2theme_add_device_udo_pack_section_0".equals(tag)) {
          return new ItemDividersBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_add_device_udo_pack_section is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDER: {
        if ("layout/o2theme_additional_sim_order_0".equals(tag)) {
          return new app.databinding.LinearFragmentContainerBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERCONFIRMATION: {
        if ("layout/o2theme_additional_sim_order_confirmation_0".equals(tag)) {
          return new ConfirmationDetailBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERLEGALCLOUD: {
        if ("layout/o2theme_additional_sim_order_legal_cloud_0".equals(tag)) {
          return new AddDeviceLegalBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_legal_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCART: {
        if ("layout/o2theme_additional_sim_order_shopping_cart_0".equals(tag)) {
          return new AdditionalObdaVikCartBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTITEM: {
        if ("layout/o2theme_additional_sim_order_shopping_cart_item_0".equals(tag)) {
          return new AdditionalSimCartItemBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_shopping_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTTARIFFITEM: {
        if ("layout/o2theme_additional_sim_order_shopping_cart_tariff_item_0".equals(tag)) {
          return new AdditionalObdaVikItemBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_shopping_cart_tariff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDITIONALSIMORDERTECHNOLOGY: {
        if ("layout/o2theme_additional_sim_order_technology_0".equals(tag)) {
          return new StackableLinksBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_additional_sim_order_technology is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEADDRESSSECTION: {
        if ("layout/o2theme_address_section_0".equals(tag)) {
          return new HeaderButtonBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_address_section is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEBANNERFRAGMENT: {
        if ("layout/o2theme_banner_fragment_0".equals(tag)) {
          return new BannerLayoutBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEBANNERITEM: {
        if ("layout/o2theme_banner_item_0".equals(tag)) {
          return new BannerCardBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_banner_item is invalid. Received: " + tag);
      }
    }
    // Never reached for ids 1 to 50, since each of them has a case above. Any other value falls
    // through to null.
    return null;
  }
}

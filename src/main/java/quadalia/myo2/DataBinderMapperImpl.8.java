package quadalia.myo2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.O2themeSubscriptionSuspensionBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionConfirmationBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionConfirmationHintBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionDateInputBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionEmailBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionEntryPageBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl;
import app.databinding.O2themeSubscriptionSolreMexFileSourceBindingImpl;
import app.databinding.O2themeSubscriptionSolreMexPreviewBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionReasonInputBindingImpl;
import app.databinding.O2themeSubscriptionSuspensionReasonItemBindingImpl;
import app.databinding.O2themeSubscriptionSwitcherBindingImpl;
import app.databinding.O2themeSubscriptionSwitcherFragmentBindingImpl;
import app.databinding.O2themeTariffCountdownTitleFragmentBindingImpl;
import app.databinding.O2themeTariffCurrentBindingImpl;
import app.databinding.O2themeTariffOfferFragmentBindingImpl;
import app.databinding.O2themeTariffRecommDetailsBindingImpl;
import app.databinding.O2themeTariffRecommDetailsDefaultBindingImpl;
import app.databinding.O2themeTariffRecommHighlightBindingImpl;
import app.databinding.O2themeTariffRecommNormalBindingImpl;
import app.databinding.O2themeTariffSectionBindingImpl;
import app.databinding.O2themeTariffSectionDetailBindingImpl;
import app.databinding.O2themeTariffTileFragmentBindingImpl;
import app.databinding.O2themeTariffTileFragmentPostpaidBindingImpl;
import app.databinding.O2themeTariffTileFragmentPrepaidBindingImpl;
import app.databinding.O2themeTariffTilePrepaidBindingImpl;
import app.databinding.O2themeTariffpacksMytariffBindingImpl;
import app.databinding.O2themeThirdPartyHistoryDetailBindingImpl;
import app.databinding.O2themeTopUpDataVolumeBindingImpl;
import app.databinding.O2themeTopUpVolumeDataItemsBindingImpl;
import app.databinding.O2themeUdpActivityBindingImpl;
import app.databinding.O2themeUdpDeviceListEntryBindingImpl;
import app.databinding.O2themeUdpDeviceListEntryE2eBindingImpl;
import app.databinding.O2themeUdpDeviceListFragmentBindingImpl;
import app.databinding.O2themeUdpDeviceListFragmentE2eBindingImpl;
import app.databinding.O2themeUdpMinSmsDetailBindingImpl;
import app.databinding.O2themeUdpMinSmsDetailEntryBindingImpl;
import app.databinding.O2themeUdpMulticardThirdpartyFragmentBindingImpl;
import app.databinding.O2themeUdpOverviewBindingImpl;
import app.databinding.O2themeUdpSimCancellationBindingImpl;
import app.databinding.O2themeUdpSimCancellationConfirmationFragmentBindingImpl;
import app.databinding.O2themeUdpSimCardUsageEntryBindingImpl;
import app.databinding.O2themeUdpSimCardUsageFragmentBindingImpl;
import app.databinding.O2themeUdpSimChooserBindingImpl;
import app.databinding.O2themeUdpSimChooserFragmentBindingImpl;
import app.databinding.O2themeUdpBriveDexAllMulticardsFragmentBindingImpl;
import app.databinding.O2themeUdpBriveDexAllSimCardsFragmentBindingImpl;
import app.databinding.O2themeUdpBriveDexBindingImpl;
import app.databinding.O2themeUdpBriveDexHeaderFragmentBindingImpl;
import app.databinding.O2themeUdpBriveDexSelectedCardFragmentBindingImpl;

/**
 * Picks the binding class for an inflated view from its layout id, then checks that the view's tag
 * matches that id before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the binding for the layout ids 301 to 350 after checking the view's tag;
   * other ids give null.
   */
  public final ViewDataBinding getBindingForLayout301To350(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
    // Each case ties one id to one exact tag and one binding class. Changing any of the three
    // alone makes that layout either throw here or bind with the wrong class. The tag must match
    // in full, including the "layout/" prefix and the "_0" ending. For id 315, only
    // "layout/o2theme_tariff_current_0" is accepted.
    switch(layoutId) {
      case 301: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The message then reads "Received:
        // null".
        if ("layout/o2theme_subscription_suspension_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionBindingImpl(dataBindingComponent, view);
        }
        // A known id with a wrong or missing tag throws rather than returning null. This keeps a
        // tag mismatch apart from an id outside this range, which gives null.
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/o2theme_subscription_suspension_confirmation_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionConfirmationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_confirmation is invalid. Received: " + tag);
      }
      case 303: {
        // Id 303 needs the tag ending in "confirmation_hint_0". The tag for id 302 does not match
        // here.
        if ("layout/o2theme_subscription_suspension_confirmation_hint_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionConfirmationHintBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_confirmation_hint is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/o2theme_subscription_suspension_date_input_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionDateInputBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_date_input is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/o2theme_subscription_suspension_email_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionEmailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_email is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/o2theme_subscription_suspension_entry_page_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionEntryPageBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_entry_page is invalid. Received: " + tag);
      }
      case 307: {
        // Id 307 needs the full procedure item tag. The entry page tag alone belongs to id 306.
        if ("layout/o2theme_subscription_suspension_entry_page_procedure_item_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_entry_page_procedure_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/o2theme_subscription_suspension_proof_file_source_0".equals(tag)) {
          return new O2themeSubscriptionSolreMexFileSourceBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_proof_file_source is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/o2theme_subscription_suspension_proof_preview_0".equals(tag)) {
          return new O2themeSubscriptionSolreMexPreviewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_proof_preview is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/o2theme_subscription_suspension_reason_input_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionReasonInputBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_reason_input is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/o2theme_subscription_suspension_reason_item_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionReasonItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_reason_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/o2theme_subscription_switcher_0".equals(tag)) {
          return new O2themeSubscriptionSwitcherBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_switcher is invalid. Received: " + tag);
      }
      case 313: {
        // Id 313 takes the "_fragment" tag. The shorter switcher tag belongs only to id 312.
        if ("layout/o2theme_subscription_switcher_fragment_0".equals(tag)) {
          return new O2themeSubscriptionSwitcherFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_switcher_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/o2theme_tariff_countdown_title_fragment_0".equals(tag)) {
          return new O2themeTariffCountdownTitleFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_countdown_title_fragment is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/o2theme_tariff_current_0".equals(tag)) {
          return new O2themeTariffCurrentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_current is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/o2theme_tariff_offer_fragment_0".equals(tag)) {
          return new O2themeTariffOfferFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_offer_fragment is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/o2theme_tariff_recomm_details_0".equals(tag)) {
          return new O2themeTariffRecommDetailsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_details is invalid. Received: " + tag);
      }
      case 318: {
        // Id 318 needs the tag ending in "_default_0". The tag for id 317 fails here and throws,
        // and the reverse holds too.
        if ("layout/o2theme_tariff_recomm_details_default_0".equals(tag)) {
          return new O2themeTariffRecommDetailsDefaultBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_details_default is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/o2theme_tariff_recomm_highlight_0".equals(tag)) {
          return new O2themeTariffRecommHighlightBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_highlight is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/o2theme_tariff_recomm_normal_0".equals(tag)) {
          return new O2themeTariffRecommNormalBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_normal is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/o2theme_tariff_section_0".equals(tag)) {
          return new O2themeTariffSectionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_section is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/o2theme_tariff_section_detail_0".equals(tag)) {
          return new O2themeTariffSectionDetailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_section_detail is invalid. Received: " + tag);
      }
      case 323: {
        // Ids 323 to 326 have closely similar names. The tile_fragment, tile_fragment_postpaid,
        // tile_fragment_prepaid and tile_prepaid tags are four separate strings, and none of them
        // is a prefix match for another.
        if ("layout/o2theme_tariff_tile_fragment_0".equals(tag)) {
          return new O2themeTariffTileFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_tile_fragment is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/o2theme_tariff_tile_fragment_postpaid_0".equals(tag)) {
          return new O2themeTariffTileFragmentPostpaidBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_tile_fragment_postpaid is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/o2theme_tariff_tile_fragment_prepaid_0".equals(tag)) {
          return new O2themeTariffTileFragmentPrepaidBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_tile_fragment_prepaid is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/o2theme_tariff_tile_prepaid_0".equals(tag)) {
          return new O2themeTariffTilePrepaidBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_tile_prepaid is invalid. Received: " + tag);
      }
      case 327: {
        // "tariffpacks" is written as one word in both the tag and the class name. A tag spelled
        // "tariff_packs" fails this check.
        if ("layout/o2theme_tariffpacks_mytariff_0".equals(tag)) {
          return new O2themeTariffpacksMytariffBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariffpacks_mytariff is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/o2theme_third_party_history_detail_0".equals(tag)) {
          return new O2themeThirdPartyHistoryDetailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_third_party_history_detail is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/o2theme_top_up_data_volume_0".equals(tag)) {
          return new O2themeTopUpDataVolumeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_top_up_data_volume is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/o2theme_top_up_volume_data_items_0".equals(tag)) {
          return new O2themeTopUpVolumeDataItemsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_top_up_volume_data_items is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/o2theme_udp_activity_0".equals(tag)) {
          return new O2themeUdpActivityBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_activity is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/o2theme_udp_device_list_entry_0".equals(tag)) {
          return new O2themeUdpDeviceListEntryBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_device_list_entry is invalid. Received: " + tag);
      }
      case 333: {
        // Ids 332 and 333 differ only by the e2e part of the name. Each has its own tag and class,
        // so a view tagged for one is refused under the other's id.
        if ("layout/o2theme_udp_device_list_entry_e2e_0".equals(tag)) {
          return new O2themeUdpDeviceListEntryE2eBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_device_list_entry_e2e is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/o2theme_udp_device_list_fragment_0".equals(tag)) {
          return new O2themeUdpDeviceListFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_device_list_fragment is invalid. Received: " + tag);
      }
      case 335: {
        // Id 335 must be kept apart from id 334 in the same way. A tag with the e2e part never
        // matches case 334.
        if ("layout/o2theme_udp_device_list_fragment_e2e_0".equals(tag)) {
          return new O2themeUdpDeviceListFragmentE2eBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_device_list_fragment_e2e is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/o2theme_udp_min_sms_detail_0".equals(tag)) {
          return new O2themeUdpMinSmsDetailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_min_sms_detail is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/o2theme_udp_min_sms_detail_entry_0".equals(tag)) {
          return new O2themeUdpMinSmsDetailEntryBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_min_sms_detail_entry is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/o2theme_udp_multicard_thirdparty_fragment_0".equals(tag)) {
          return new O2themeUdpMulticardThirdpartyFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_multicard_thirdparty_fragment is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/o2theme_udp_overview_0".equals(tag)) {
          return new O2themeUdpOverviewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_overview is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/o2theme_udp_sim_cancellation_0".equals(tag)) {
          return new O2themeUdpSimCancellationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_cancellation is invalid. Received: " + tag);
      }
      case 341: {
        // Id 341 takes only the confirmation fragment tag. The plain cancellation tag belongs to
        // id 340.
        if ("layout/o2theme_udp_sim_cancellation_confirmation_fragment_0".equals(tag)) {
          return new O2themeUdpSimCancellationConfirmationFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_cancellation_confirmation_fragment is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/o2theme_udp_sim_card_usage_entry_0".equals(tag)) {
          return new O2themeUdpSimCardUsageEntryBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_card_usage_entry is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/o2theme_udp_sim_card_usage_fragment_0".equals(tag)) {
          return new O2themeUdpSimCardUsageFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_card_usage_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/o2theme_udp_sim_chooser_0".equals(tag)) {
          return new O2themeUdpSimChooserBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_chooser is invalid. Received: " + tag);
      }
      case 345: {
        // Id 345 takes the "_fragment" tag. The plain chooser tag belongs only to id 344.
        if ("layout/o2theme_udp_sim_chooser_fragment_0".equals(tag)) {
          return new O2themeUdpSimChooserFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_chooser_fragment is invalid. Received: " + tag);
      }
      case 346: {
        // Id 346 takes the plain detail tag. Ids 347 to 350 each carry a longer tag of their own
        // that starts the same way.
        if ("layout/o2theme_udp_sim_detail_0".equals(tag)) {
          return new O2themeUdpBriveDexBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail is invalid. Received: " + tag);
      }
      case 347: {
        // Each "all" variant needs its own full tag. Id 347 takes the multicards tag and id 348
        // takes the sim cards tag.
        if ("layout/o2theme_udp_sim_detail_all_multicards_fragment_0".equals(tag)) {
          return new O2themeUdpBriveDexAllMulticardsFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_all_multicards_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/o2theme_udp_sim_detail_all_sim_cards_fragment_0".equals(tag)) {
          return new O2themeUdpBriveDexAllSimCardsFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_all_sim_cards_fragment is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/o2theme_udp_sim_detail_header_fragment_0".equals(tag)) {
          return new O2themeUdpBriveDexHeaderFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_header_fragment is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/o2theme_udp_sim_detail_selected_card_fragment_0".equals(tag)) {
          return new O2themeUdpBriveDexSelectedCardFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_selected_card_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not 301 to 350. Every case above either returns a binding or
    // throws, so no id in the range gets here and no case falls through into the next.
    return null;
  }

}

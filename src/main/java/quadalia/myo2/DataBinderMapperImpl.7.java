package quadalia.myo2;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.FragmentContainerBinding2;
import app.databinding.ChooseSimTypeBinding;
import app.databinding.SimCardItemBinding;
import app.databinding.PackCardStateBinding;
import app.databinding.ListContainerBinding;
import app.databinding.SubscriptionItemBinding;
import app.databinding.ReauthBinding;
import app.databinding.ListBinding;
import app.databinding.SwitchBinding;
import app.databinding.PreferencesBinding;
import app.databinding.PackFragmentBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.PriceInfoContainerBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.PackHeaderBinding;
import app.databinding.PrepaidReplacementReasonBinding;
import app.databinding.PackLayoutBinding;
import app.databinding.PrepaidReasonBinding;
import app.databinding.PackBookBinding;
import app.databinding.AddressSectionBinding;
import app.databinding.PackContentBinding2;
import app.databinding.PrepaidSimBinding;
import app.databinding.PackBookBinding2;
import app.databinding.LinkPanelBinding;
import app.databinding.PackContentBinding3;
import app.databinding.PriceBinding;
import app.databinding.ProductStateBinding;
import app.databinding.PriceBinding2;
import app.databinding.PaymentInfoBinding;
import app.databinding.ActivationStatusBinding;
import app.databinding.ChargesBinding;
import app.databinding.NotPossibleQrMailBinding;
import app.databinding.AlertConfigurableBinding;
import app.databinding.ContractNoticeBinding;
import app.databinding.ScrollFragmentBinding;
import app.databinding.ScrollFragmentAltBinding;
import app.databinding.VeldeRiaInputBinding;
import app.databinding.SecureCodeInputBinding;
import app.databinding.VisibilityBinding;
import app.databinding.SelectionDialogBinding;
import app.databinding.VeldeRiaOverviewBinding;
import app.databinding.StackableTextLinkBinding6;
import app.databinding.MsisdnBinding;
import app.databinding.SimCardCancellationFaqBinding;
import app.databinding.MsisdnSelectBinding;
import app.databinding.DetailTextBinding2;
import app.databinding.SubscriptionFormBinding;
import app.databinding.DetailTextBinding3;
import app.databinding.FragmentContainerBinding10;
import app.databinding.SpannedTextBinding2;

/**
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * Each id maps to exactly one class, and the class names do not follow the layout names. So when a
 * layout is renamed or re-pointed, the id, the tag literal, the message and the class all have to
 * change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 once the view's tag matches the expected layout.
  public final ViewDataBinding getDataBinderInRange251To300(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only ids 251 to 300 are handled here. Any other id skips every case and reaches the final
    // return null. Each case either returns or throws, so no case falls through into the next; a
    // new case has to keep that shape.
    switch (layoutId) {
      // Worked example: id 253 with this case's tag yields a PackFragmentBinding. Id 253 with the
      // tag that case 254 expects still throws, because each case accepts only its own tag string.
      case   251: {
        // The literal is the receiver of equals, so a null tag simply fails the check and reaches
        // the throw instead of causing a NullPointerException. The match is exact and
        // case-sensitive. A tag with any other suffix is rejected even if the layout name matches.
        if ("layout/o2theme_order_sim_type_selector_activity_0".equals(tag)) {
          // Construction only happens after the tag check, so a binding class is never built over
          // a view inflated from a different layout.
          return new FragmentContainerBinding2(component, view);
        }
        // A mismatched tag means the view does not belong to the layout this id names. The message
        // carries the received value, which string concatenation prints as "null" when the tag is
        // missing. This makes it easy to tell a missing tag from a wrong one.
        throw new IllegalArgumentException("The tag for o2theme_order_sim_type_selector_activity is invalid. Received: " + tag);
      }
      case   252: {
        if ("layout/o2theme_order_sim_type_selector_fragment_0".equals(tag)) {
          return new ChooseSimTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_order_sim_type_selector_fragment is invalid. Received: " + tag);
      }
      case   253: {
        if ("layout/o2theme_pack_booked_0".equals(tag)) {
          return new PackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_booked is invalid. Received: " + tag);
      }
      case   254: {
        if ("layout/o2theme_pack_content_0".equals(tag)) {
          return new PriceInfoContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_content is invalid. Received: " + tag);
      }
      case   255: {
        if ("layout/o2theme_pack_content_header_0".equals(tag)) {
          return new PackHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_content_header is invalid. Received: " + tag);
      }
      case   256: {
        if ("layout/o2theme_pack_recomm_alternative_0".equals(tag)) {
          return new PackLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_recomm_alternative is invalid. Received: " + tag);
      }
      case   257: {
        if ("layout/o2theme_pack_recomm_home_0".equals(tag)) {
          return new PackBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_recomm_home is invalid. Received: " + tag);
      }
      case   258: {
        if ("layout/o2theme_pack_recomm_recommendation_0".equals(tag)) {
          return new PackContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_recomm_recommendation is invalid. Received: " + tag);
      }
      case   259: {
        if ("layout/o2theme_pack_recomm_shortterm_0".equals(tag)) {
          return new PackBookBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_recomm_shortterm is invalid. Received: " + tag);
      }
      case   260: {
        if ("layout/o2theme_pack_recomm_standard_0".equals(tag)) {
          return new PackContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_recomm_standard is invalid. Received: " + tag);
      }
      case   261: {
        if ("layout/o2theme_pack_state_0".equals(tag)) {
          return new ProductStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pack_state is invalid. Received: " + tag);
      }
      case   262: {
        if ("layout/o2theme_payment_card_0".equals(tag)) {
          return new PaymentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_payment_card is invalid. Received: " + tag);
      }
      case   263: {
        if ("layout/o2theme_payments_summary_0".equals(tag)) {
          return new ChargesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_payments_summary is invalid. Received: " + tag);
      }
      case   264: {
        if ("layout/o2theme_permission_overlay_layout_0".equals(tag)) {
          return new AlertConfigurableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_permission_overlay_layout is invalid. Received: " + tag);
      }
      case   265: {
        if ("layout/o2theme_personal_msisdn_0".equals(tag)) {
          return new ScrollFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_msisdn is invalid. Received: " + tag);
      }
      case   266: {
        if ("layout/o2theme_personal_msisdn_change_0".equals(tag)) {
          return new VeldeRiaInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_msisdn_change is invalid. Received: " + tag);
      }
      case   267: {
        if ("layout/o2theme_personal_msisdn_divider_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_msisdn_divider is invalid. Received: " + tag);
      }
      case   268: {
        if ("layout/o2theme_personal_msisdn_overview_0".equals(tag)) {
          return new VeldeRiaOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_msisdn_overview is invalid. Received: " + tag);
      }
      case   269: {
        if ("layout/o2theme_personal_msisdn_overview_item_0".equals(tag)) {
          return new MsisdnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_msisdn_overview_item is invalid. Received: " + tag);
      }
      case   270: {
        if ("layout/o2theme_personal_subscription_confirmation_0".equals(tag)) {
          return new MsisdnSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_subscription_confirmation is invalid. Received: " + tag);
      }
      case   271: {
        if ("layout/o2theme_personal_subscription_dsl_0".equals(tag)) {
          return new SubscriptionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_personal_subscription_dsl is invalid. Received: " + tag);
      }
      case   272: {
        if ("layout/o2theme_pin_puk_activity_0".equals(tag)) {
          return new FragmentContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pin_puk_activity is invalid. Received: " + tag);
      }
      case   273: {
        if ("layout/o2theme_pin_puk_item_0".equals(tag)) {
          return new SimCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pin_puk_item is invalid. Received: " + tag);
      }
      case   274: {
        if ("layout/o2theme_pin_puk_overview_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pin_puk_overview is invalid. Received: " + tag);
      }
      case   275: {
        if ("layout/o2theme_pkk_0".equals(tag)) {
          return new ReauthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_pkk is invalid. Received: " + tag);
      }
      case   276: {
        if ("layout/o2theme_preferences_haptic_feedback_settings_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_preferences_haptic_feedback_settings is invalid. Received: " + tag);
      }
      case   277: {
        if ("layout/o2theme_preferences_haptic_feedback_settings_entry_0".equals(tag)) {
          return new SwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_preferences_haptic_feedback_settings_entry is invalid. Received: " + tag);
      }
      case   278: {
        if ("layout/o2theme_prefs_0".equals(tag)) {
          return new PreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prefs is invalid. Received: " + tag);
      }
      case   279: {
        if ("layout/o2theme_prepaid_confirmation_shopping_cart_0".equals(tag)) {
          return new ScrollDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_confirmation_shopping_cart is invalid. Received: " + tag);
      }
      case   280: {
        if ("layout/o2theme_prepaid_order_replacement_0".equals(tag)) {
          return new FragmentContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement is invalid. Received: " + tag);
      }
      case   281: {
        if ("layout/o2theme_prepaid_order_replacement_reason_0".equals(tag)) {
          return new PrepaidReplacementReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement_reason is invalid. Received: " + tag);
      }
      case   282: {
        if ("layout/o2theme_prepaid_order_replacement_reason_type_0".equals(tag)) {
          // This id and ids 272 and 280 each get their own numbered container binding class. The
          // classes are distinct types, and one is not interchangeable with another.
          return new PrepaidReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement_reason_type is invalid. Received: " + tag);
      }
      case   283: {
        if ("layout/o2theme_prepaid_order_replacement_shopping_cart_0".equals(tag)) {
          return new AddressSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement_shopping_cart is invalid. Received: " + tag);
      }
      case   284: {
        if ("layout/o2theme_prepaid_sim_activation_0".equals(tag)) {
          return new PrepaidSimBinding(component, view);
        }
        // This case and case 291 both build scroll-fragment bindings, but as two different
        // classes. A view tagged for one is rejected by the other.
        throw new IllegalArgumentException("The tag for o2theme_prepaid_sim_activation is invalid. Received: " + tag);
      }
      case   285: {
        if ("layout/o2theme_prepaid_sim_management_0".equals(tag)) {
          return new LinkPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_sim_management is invalid. Received: " + tag);
      }
      case   286: {
        if ("layout/o2theme_price_info_default_0".equals(tag)) {
          return new PriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_price_info_default is invalid. Received: " + tag);
      }
      case   287: {
        if ("layout/o2theme_price_info_highlight_0".equals(tag)) {
          return new PriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_price_info_highlight is invalid. Received: " + tag);
      }
      case   288: {
        // The default and highlight price layouts map to PriceBinding and PriceBinding2
        // respectively. Swapping the two ids would build the wrong class over a view whose tag
        // would then fail the check.
        if ("layout/o2theme_radio_button_as_check_boxes_item_0".equals(tag)) {
          return new ActivationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_radio_button_as_check_boxes_item is invalid. Received: " + tag);
      }
      case   289: {
        if ("layout/o2theme_request_letter_fragment_0".equals(tag)) {
          return new NotPossibleQrMailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_request_letter_fragment is invalid. Received: " + tag);
      }
      case   290: {
        if ("layout/o2theme_reserve_cancellation_teaser_finish_fragment_0".equals(tag)) {
          return new ContractNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_reserve_cancellation_teaser_finish_fragment is invalid. Received: " + tag);
      }
      case   291: {
        if ("layout/o2theme_second_factor_0".equals(tag)) {
          return new ScrollFragmentAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_second_factor is invalid. Received: " + tag);
      }
      case   292: {
        if ("layout/o2theme_secure_code_input_fragment_0".equals(tag)) {
          return new SecureCodeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_secure_code_input_fragment is invalid. Received: " + tag);
      }
      case   293: {
        if ("layout/o2theme_selection_dialog_0".equals(tag)) {
          return new SelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_selection_dialog is invalid. Received: " + tag);
      }
      case   294: {
        if ("layout/o2theme_selection_dialog_item_0".equals(tag)) {
          return new StackableTextLinkBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_selection_dialog_item is invalid. Received: " + tag);
      }
      case   295: {
        if ("layout/o2theme_sim_cancellation_detail_fragment_0".equals(tag)) {
          return new SimCardCancellationFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_sim_cancellation_detail_fragment is invalid. Received: " + tag);
      }
      case   296: {
        if ("layout/o2theme_simple_address_section_framed_0".equals(tag)) {
          return new DetailTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_simple_address_section_framed is invalid. Received: " + tag);
      }
      case   297: {
        if ("layout/o2theme_simple_content_box_with_title_and_text_0".equals(tag)) {
          return new DetailTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_simple_content_box_with_title_and_text is invalid. Received: " + tag);
      }
      case   298: {
        if ("layout/o2theme_spanned_string_entry_0".equals(tag)) {
          return new SpannedTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_spanned_string_entry is invalid. Received: " + tag);
      }
      case   299: {
        if ("layout/o2theme_status_indicator_0".equals(tag)) {
          return new PackCardStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_status_indicator is invalid. Received: " + tag);
      }
      case   300: {
        if ("layout/o2theme_subscription_list_entry_0".equals(tag)) {
          return new SubscriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_list_entry is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 251 to 300, because every handled id returns or throws
    // above. Callers get null for an unknown id, but an IllegalArgumentException for a known id
    // with a bad tag.
    return null;
  }
}

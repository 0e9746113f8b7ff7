package quadalia.myo2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.BannerFragmentBindingImpl;
import databinding.BannerItemBindingImpl;
import databinding.BenefitsWebbridgeBindingImpl;
import databinding.BillBindingImpl;
import databinding.BillingBindingImpl;
import databinding.BillingplanSummaryBindingImpl;
import databinding.BindableBulletpointsCheckedBindingImpl;
import databinding.BookingActivityBindingImpl;
import databinding.BottomBannerBindingImpl;
import databinding.CardActivationActivatingBindingImpl;
import databinding.CardActivationBindingImpl;
import databinding.CardActivationSuccessBindingImpl;
import databinding.ChangeEmailConfirmationBindingImpl;
import databinding.ChangeEmailFragmentBindingImpl;
import databinding.ChangeEmailSuccessBindingImpl;
import databinding.ChangeEmailValidateBindingImpl;
import databinding.ClipNoScreeningActivityBindingImpl;
import databinding.ClipNoScreeningTimeSelectionBindingImpl;
import databinding.CommonFootnoteBindableBindingImpl;
import databinding.CommonFootnoteBindableSmallBindingImpl;
import databinding.CommonFootnoteBindableWithHeaderBindingImpl;
import databinding.CommonFootnoteCenteredBindableBindingImpl;
import databinding.ComsWebbridgeBrowserBindingImpl;
import databinding.ConfirmationDetailTemplateBindingImpl;
import databinding.ConfirmationDetailTemplateWithTitleBindingImpl;
import databinding.ConsentSettingsBindingImpl;
import databinding.ConsentSettingsEditorBindingImpl;
import databinding.ConsentSettingsEditorFeatureBindingImpl;
import databinding.ConsentSettingsEditorItemBindingImpl;
import databinding.ConsentSettingsFeatureBindingImpl;
import databinding.ConsentSettingsGroupBindingImpl;
import databinding.ConsentSettingsItemBindingImpl;
import databinding.ContactCallHotlineForeignFragmentBindingImpl;
import databinding.ContactFormFileUploadBindingImpl;
import databinding.ContactFormFragmentBindingImpl;
import databinding.ContactFormSimSelectionBindingImpl;
import databinding.ContactSelectLanguageEntryBindingImpl;
import databinding.ContactSelectLanguageFragmentBindingImpl;
import databinding.ContactStrategyActivityBindingImpl;
import databinding.ContactStrategyManageSubscriptionBindingImpl;
import databinding.ContactStrategyManageSubscriptionEntryBindingImpl;
import databinding.ContactStrategyModuleCallbackBindingImpl;
import databinding.ContactStrategyModuleHolderBindingImpl;
import databinding.ContactStrategyModuleHotlineBindingImpl;
import databinding.ContactStrategyModuleShopBindingImpl;
import databinding.ContactStrategyOptionsFragmentBindingImpl;
import databinding.ContactStrategyReasonFragmentBindingImpl;
import databinding.ContactStrategyReasonFragmentCategoryEntryBindingImpl;
import databinding.ContractBindingImpl;
import databinding.ContractContainerBindingImpl;

/**
 * Maps the layout ids 51 through 100 to their binding classes. Each case ties one id to exactly
 * one tag string, one error text and one binding class, so renaming or moving a layout means
 * changing all four together, or the id will throw or bind the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view's layout tag and creates the binding for the given layout id.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids are matched exactly, and the handled range runs without gaps from 51 to 100. Any other
    // id, including 0 or a negative value, falls through to the default branch and yields null
    // instead of an exception. The order of the cases has no effect on the result.
    switch (layoutId) {
      case 51:
        // The literal is the receiver of equals, so a null tag or a tag that is not a String never
        // raises a NullPointerException here. It simply fails the comparison and reaches the
        // IllegalArgumentException below. The check runs before the constructor, so a mismatched
        // view is never handed to a binding class.
        if (!"layout/o2theme_banner_mo2_fragment_0".equals(tag)) {
          // The message repeats the layout name, which is the tag without the "layout/" prefix and
          // the "_0" suffix, and then appends whatever tag arrived. A view with no tag therefore
          // reports "Received: null", which distinguishes a missing tag from a wrong one.
          throw new IllegalArgumentException("The tag for o2theme_banner_mo2_fragment is invalid. Received: "
              + tag);
        }
        // A new binding object is built on every call, and the component and view are passed
        // through unchanged. By this point the tag is known to be exactly the string expected for
        // this id.
        return new BannerFragmentBindingImpl(component, view);
      case 52:
        // Only the "_0" form of the tag is accepted. A view whose tag has the right layout name
        // but any other suffix is rejected like a completely foreign tag.
        if (!"layout/o2theme_banner_mo2_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_banner_mo2_item is invalid. Received: " + tag);
        }
        return new BannerItemBindingImpl(component, view);
      case 53:
        if (!"layout/o2theme_benefits_webbridge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_benefits_webbridge is invalid. Received: "
              + tag);
        }
        return new BenefitsWebbridgeBindingImpl(component, view);
      case 54:
        if (!"layout/o2theme_bill_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bill is invalid. Received: " + tag);
        }
        return new BillBindingImpl(component, view);
      case 55:
        if (!"layout/o2theme_billing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_billing is invalid. Received: " + tag);
        }
        return new BillingBindingImpl(component, view);
      case 56:
        if (!"layout/o2theme_billingplan_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_billingplan_summary is invalid. Received: "
              + tag);
        }
        return new BillingplanSummaryBindingImpl(component, view);
      case 57:
        if (!"layout/o2theme_bindable_bulletpoints_checked_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bindable_bulletpoints_checked is invalid. Received: "
              + tag);
        }
        return new BindableBulletpointsCheckedBindingImpl(component, view);
      case 58:
        if (!"layout/o2theme_booking_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_booking_activity is invalid. Received: " + tag);
        }
        return new BookingActivityBindingImpl(component, view);
      case 59:
        if (!"layout/o2theme_bottom_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bottom_banner is invalid. Received: " + tag);
        }
        return new BottomBannerBindingImpl(component, view);
      case 60:
        if (!"layout/o2theme_card_activation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation is invalid. Received: " + tag);
        }
        return new CardActivationBindingImpl(component, view);
      case 61:
        if (!"layout/o2theme_card_activation_activating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation_activating is invalid. Received: "
              + tag);
        }
        return new CardActivationActivatingBindingImpl(component, view);
      case 62:
        if (!"layout/o2theme_card_activation_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation_success is invalid. Received: "
              + tag);
        }
        return new CardActivationSuccessBindingImpl(component, view);
      case 63:
        if (!"layout/o2theme_change_email_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_confirmation is invalid. Received: "
              + tag);
        }
        return new ChangeEmailConfirmationBindingImpl(component, view);
      case 64:
        if (!"layout/o2theme_change_email_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_fragment is invalid. Received: "
              + tag);
        }
        return new ChangeEmailFragmentBindingImpl(component, view);
      case 65:
        if (!"layout/o2theme_change_email_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_success is invalid. Received: "
              + tag);
        }
        return new ChangeEmailSuccessBindingImpl(component, view);
      case 66:
        if (!"layout/o2theme_change_email_validate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_validate is invalid. Received: "
              + tag);
        }
        return new ChangeEmailValidateBindingImpl(component, view);
      case 67:
        if (!"layout/o2theme_clip_no_screening_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_clip_no_screening_activity is invalid. Received: "
              + tag);
        }
        return new ClipNoScreeningActivityBindingImpl(component, view);
      case 68:
        if (!"layout/o2theme_clip_no_screening_time_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_clip_no_screening_time_selection is invalid. Received: "
              + tag);
        }
        return new ClipNoScreeningTimeSelectionBindingImpl(component, view);
      case 69:
        // The four footnote layouts (69 to 72) share a long common prefix. The comparison is
        // whole-string equality, not prefix matching, so the plain, small, with-header and
        // centered variants never accept each other's tag.
        if (!"layout/o2theme_common_footnote_bindable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable is invalid. Received: "
              + tag);
        }
        return new CommonFootnoteBindableBindingImpl(component, view);
      case 70:
        if (!"layout/o2theme_common_footnote_bindable_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable_small is invalid. Received: "
              + tag);
        }
        return new CommonFootnoteBindableSmallBindingImpl(component, view);
      case 71:
        if (!"layout/o2theme_common_footnote_bindable_with_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable_with_header is invalid. Received: "
              + tag);
        }
        return new CommonFootnoteBindableWithHeaderBindingImpl(component, view);
      case 72:
        if (!"layout/o2theme_common_footnote_centered_bindable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_centered_bindable is invalid. Received: "
              + tag);
        }
        return new CommonFootnoteCenteredBindableBindingImpl(component, view);
      case 73:
        if (!"layout/o2theme_coms_webbridge_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_coms_webbridge_browser is invalid. Received: "
              + tag);
        }
        return new ComsWebbridgeBrowserBindingImpl(component, view);
      case 74:
        if (!"layout/o2theme_confirmation_detail_template_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_confirmation_detail_template is invalid. Received: "
              + tag);
        }
        return new ConfirmationDetailTemplateBindingImpl(component, view);
      case 75:
        if (!"layout/o2theme_confirmation_detail_template_with_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_confirmation_detail_template_with_title is invalid. Received: "
              + tag);
        }
        return new ConfirmationDetailTemplateWithTitleBindingImpl(component, view);
      case 76:
        if (!"layout/o2theme_consent_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings is invalid. Received: " + tag);
        }
        return new ConsentSettingsBindingImpl(component, view);
      case 77:
        if (!"layout/o2theme_consent_settings_editor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsEditorBindingImpl(component, view);
      case 78:
        // The editor and non-editor layouts for feature (78 and 80) and item (79 and 82) differ
        // only by the editor segment. If two of these ids had their binding classes swapped, the
        // tag check would still pass, and the view would be bound by the wrong class.
        if (!"layout/o2theme_consent_settings_editor_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor_feature is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsEditorFeatureBindingImpl(component, view);
      case 79:
        if (!"layout/o2theme_consent_settings_editor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor_item is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsEditorItemBindingImpl(component, view);
      case 80:
        if (!"layout/o2theme_consent_settings_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_feature is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsFeatureBindingImpl(component, view);
      case 81:
        if (!"layout/o2theme_consent_settings_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_group is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsGroupBindingImpl(component, view);
      case 82:
        if (!"layout/o2theme_consent_settings_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_item is invalid. Received: "
              + tag);
        }
        return new ConsentSettingsItemBindingImpl(component, view);
      case 83:
        if (!"layout/o2theme_contact_call_hotline_foreign_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_call_hotline_foreign_fragment is invalid. Received: "
              + tag);
        }
        return new ContactCallHotlineForeignFragmentBindingImpl(component, view);
      case 84:
        if (!"layout/o2theme_contact_form_file_upload_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_file_upload is invalid. Received: "
              + tag);
        }
        return new ContactFormFileUploadBindingImpl(component, view);
      case 85:
        if (!"layout/o2theme_contact_form_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_fragment is invalid. Received: "
              + tag);
        }
        return new ContactFormFragmentBindingImpl(component, view);
      case 86:
        if (!"layout/o2theme_contact_form_sim_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_sim_selection is invalid. Received: "
              + tag);
        }
        return new ContactFormSimSelectionBindingImpl(component, view);
      case 87:
        if (!"layout/o2theme_contact_select_language_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_select_language_entry is invalid. Received: "
              + tag);
        }
        return new ContactSelectLanguageEntryBindingImpl(component, view);
      case 88:
        if (!"layout/o2theme_contact_select_language_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_select_language_fragment is invalid. Received: "
              + tag);
        }
        return new ContactSelectLanguageFragmentBindingImpl(component, view);
      case 89:
        if (!"layout/o2theme_contact_strategy_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_activity is invalid. Received: "
              + tag);
        }
        return new ContactStrategyActivityBindingImpl(component, view);
      case 90:
        // Cases 90 and 91 differ only by the trailing "entry" segment. Each id must keep its own
        // tag literal and binding class, because equality gives no partial credit for a shared
        // stem.
        if (!"layout/o2theme_contact_strategy_manage_subscription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_manage_subscription is invalid. Received: "
              + tag);
        }
        return new ContactStrategyManageSubscriptionBindingImpl(component, view);
      case 91:
        if (!"layout/o2theme_contact_strategy_manage_subscription_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_manage_subscription_entry is invalid. Received: "
              + tag);
        }
        return new ContactStrategyManageSubscriptionEntryBindingImpl(component, view);
      case 92:
        if (!"layout/o2theme_contact_strategy_module_callback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_callback is invalid. Received: "
              + tag);
        }
        return new ContactStrategyModuleCallbackBindingImpl(component, view);
      case 93:
        if (!"layout/o2theme_contact_strategy_module_holder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_holder is invalid. Received: "
              + tag);
        }
        return new ContactStrategyModuleHolderBindingImpl(component, view);
      case 94:
        if (!"layout/o2theme_contact_strategy_module_hotline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_hotline is invalid. Received: "
              + tag);
        }
        return new ContactStrategyModuleHotlineBindingImpl(component, view);
      case 95:
        if (!"layout/o2theme_contact_strategy_module_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_shop is invalid. Received: "
              + tag);
        }
        return new ContactStrategyModuleShopBindingImpl(component, view);
      case 96:
        if (!"layout/o2theme_contact_strategy_options_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_options_fragment is invalid. Received: "
              + tag);
        }
        return new ContactStrategyOptionsFragmentBindingImpl(component, view);
      case 97:
        if (!"layout/o2theme_contact_strategy_reason_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_reason_fragment is invalid. Received: "
              + tag);
        }
        return new ContactStrategyReasonFragmentBindingImpl(component, view);
      case 98:
        // This is the longest tag in the switch, and it must match the view's tag character for
        // character, including case. Equals does no trimming or case folding, so a stray space or
        // a changed letter ends in the exception.
        if (!"layout/o2theme_contact_strategy_reason_fragment_category_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_reason_fragment_category_entry is invalid. Received: "
              + tag);
        }
        return new ContactStrategyReasonFragmentCategoryEntryBindingImpl(component, view);
      case 99:
        // This tag is a prefix of the one checked for id 100. Exact equality is what keeps a
        // container view from being accepted here as a plain contract view, and the reverse.
        if (!"layout/o2theme_contract_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contract is invalid. Received: " + tag);
        }
        return new ContractBindingImpl(component, view);
      case 100:
        // Id 100 is the highest value this switch handles. A layout given a higher id needs its
        // own case here, or it silently reaches the default branch and gets no binding.
        if (!"layout/o2theme_contract_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contract_container is invalid. Received: "
              + tag);
        }
        return new ContractContainerBindingImpl(component, view);
      // Returning null, rather than throwing, is the only signal for an unrecognised id. Every
      // caller must check the result before using it. By contrast, a recognised id with a bad tag
      // always throws and never returns null.
      default:
        // Null is returned without looking at the tag, so an unknown id paired with a well-formed
        // tag gives the same result as one paired with no tag at all.
        return null;
    }
  }
}

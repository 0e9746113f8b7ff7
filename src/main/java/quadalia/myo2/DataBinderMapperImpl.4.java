package quadalia.myo2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.RegistrationFormBinding;
import app.databinding.ListRowBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.LoginActionsBinding;
import app.databinding.StatusItemBinding;
import app.databinding.InputFormBinding;
import app.databinding.ShopStatusBinding;
import app.databinding.InputFormBinding2;
import app.databinding.FaqDeadEndsBinding;
import app.databinding.MsisdnChooserBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.FaqSearchBinding;
import app.databinding.PasswordRegistrationBinding;
import app.databinding.StackableLinkBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.FragmentContainerBinding4;
import app.databinding.SimCardFooterBinding;
import app.databinding.StackableTextLinkBinding3;
import app.databinding.ZalnoRixBinding;
import app.databinding.ContractDslBinding;
import app.databinding.InfoCardBinding;
import app.databinding.LinkOnlyBinding;
import app.databinding.FloatLabelInputBinding2;
import app.databinding.PacksOverviewBinding;
import app.databinding.ZalviLiaSmsBinding;
import app.databinding.PackDetailsBinding;
import app.databinding.SimCardActivationBinding;
import app.databinding.PacksBinding;
import app.databinding.LottieDetailsBinding;
import app.databinding.SubscriptionButtonsBinding;
import app.databinding.SepaCheckBoxBinding;
import app.databinding.InstallProfileBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ContactReasonBinding;
import app.databinding.ActivationInfoBinding;
import app.databinding.ExtFrameBindingImpl;
import app.databinding.ActivationInfoBindingImpl;
import app.databinding.ContractTerminationBinding;
import app.databinding.EmailPromptBinding;
import app.databinding.ContractStatusBinding;
import app.databinding.TariffPackListBinding;
import app.databinding.FragmentContainerLayoutBinding;
import app.databinding.ScrollContainerBinding5;
import app.databinding.CheckableTabBinding;
import app.databinding.DeviceInputBinding;
import app.databinding.DeadEndBinding;
import app.databinding.LoginEmailBinding2;
import app.databinding.FaqDeadEndsBindingImpl;
import app.databinding.EmailFormBindingImpl;

/**
 * Maps a layout id and the tag on the root view to the binding class for that layout. Every case
 * wraps a view that has already been inflated and never inflates one itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper  {
    // Creates the binding for layout ids 101 to 150 after checking the view's tag
    public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 101 to 150 follow the alphabetical order of the layout names, and each id is paired
        // with exactly one tag and one binding class. If the id, the tag string or the class in
        // one case changes without the other two, that layout either throws or gets a binding
        // built for different views.
        switch(layoutId) {
            // Each case checks the tag before constructing anything. A view inflated from a
            // different layout therefore never reaches a binding constructor that expects other
            // child views.
            case 101:
                {
                    // The literal is on the left of equals, so a null tag gives false instead of a
                    // NullPointerException. A null tag, a tag that is not a String, and any other
                    // text all reach the throw below. The match is exact:
                    // "layout/o2theme_contract_dsl_address_link_0" passes, but the same name with
                    // another folder prefix or another suffix does not.
                    if ("layout/o2theme_contract_dsl_address_link_0".equals(tag)) {
                        // A new binding object is created on every call and nothing here keeps it.
                        // Calling twice for the same view builds two separate bindings over the
                        // same view tree.
                        return new StackableTextLinkBinding3(component, view);
                    }
                    // The message names the layout without the "layout/" prefix and "_0" suffix,
                    // then appends the tag as received. For example, id 101 with a null tag gives
                    // "The tag for o2theme_contract_dsl_address_link is invalid. Received: null".
                    throw new IllegalArgumentException("The tag for o2theme_contract_dsl_address_link is invalid. Received: " + tag);
                }
            case 102:
                {
                    if ("layout/o2theme_contract_dsl_services_0".equals(tag)) {
                        return new ContractDslBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_dsl_services is invalid. Received: " + tag);
                }
            case 103:
                {
                    if ("layout/o2theme_contract_dsl_services_entry_0".equals(tag)) {
                        return new LinkOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_dsl_services_entry is invalid. Received: " + tag);
                }
            case 104:
                {
                    if ("layout/o2theme_contract_mobile_dynamic_0".equals(tag)) {
                        return new PacksOverviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_mobile_dynamic is invalid. Received: " + tag);
                }
            case 105:
                {
                    if ("layout/o2theme_contract_mobile_pack_item_0".equals(tag)) {
                        return new PackDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_mobile_pack_item is invalid. Received: " + tag);
                }
            case 106:
                {
                    if ("layout/o2theme_contract_mobile_pack_offer_tracking_0".equals(tag)) {
                        return new PacksBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_mobile_pack_offer_tracking is invalid. Received: " + tag);
                }
            case 107:
                {
                    if ("layout/o2theme_contract_mobile_selection_item_0".equals(tag)) {
                        return new SubscriptionButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_mobile_selection_item is invalid. Received: " + tag);
                }
            // Ids 113 to 124 cover the o2theme_dynamic_faq layouts. The dead-ends module layouts
            // 117 to 120 each have their own binding class, even though their tags differ only in
            // the last word.
            case 108:
                {
                    if ("layout/o2theme_contract_prolongation_activity_0".equals(tag)) {
                        return new InstallProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_prolongation_activity is invalid. Received: " + tag);
                }
            case 109:
                {
                    if ("layout/o2theme_contract_strategy_options_just_for_hotline_bestell_0".equals(tag)) {
                        return new ContactReasonBinding(component, view);
                    }
                    // Ids 125 to 136 cover the o2theme_early_selfcare layouts, and 137 and 138 the
                    // eecc ones. The order is purely alphabetical by tag name, not grouped by
                    // screen flow.
                    throw new IllegalArgumentException("The tag for o2theme_contract_strategy_options_just_for_hotline_bestell is invalid. Received: " + tag);
                }
            case 110:
                {
                    if ("layout/o2theme_contract_termination_activity_0".equals(tag)) {
                        // This id constructs a class ending in Impl directly, as do 116, 136 and
                        // 142. The other cases construct the class named without that suffix.
                        return new ExtFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_termination_activity is invalid. Received: " + tag);
                }
            case 111:
                {
                    if ("layout/o2theme_contract_termination_fragment_0".equals(tag)) {
                        return new ContractTerminationBinding(component, view);
                    }
                    // Ids 139 to 150 cover the o2theme_email_registration layouts. 146 to 148
                    // share the "otp" prefix but are separate layouts with separate tags, so each
                    // must keep its own case.
                    throw new IllegalArgumentException("The tag for o2theme_contract_termination_fragment is invalid. Received: " + tag);
                }
            case 112:
                {
                    if ("layout/o2theme_current_tariff_contract_status_fragment_0".equals(tag)) {
                        return new ContractStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_current_tariff_contract_status_fragment is invalid. Received: " + tag);
                }
            case 113:
                {
                    if ("layout/o2theme_dynamic_faq_0".equals(tag)) {
                        return new FragmentContainerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq is invalid. Received: " + tag);
                }
            case 114:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_buttons_0".equals(tag)) {
                        return new CheckableTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_buttons is invalid. Received: " + tag);
                }
            case 115:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_contact_module_holder_0".equals(tag)) {
                        return new DeadEndBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_contact_module_holder is invalid. Received: " + tag);
                }
            case 116:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_contact_modules_0".equals(tag)) {
                        // Id 116 uses FaqDeadEndsBindingImpl while id 121 uses FaqDeadEndsBinding.
                        // These are distinct classes, and swapping them between the two ids pairs
                        // a binding with the wrong layout.
                        return new FaqDeadEndsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_contact_modules is invalid. Received: " + tag);
                }
            case 117:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_module_callback_0".equals(tag)) {
                        return new ListRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_module_callback is invalid. Received: " + tag);
                }
            case 118:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_module_contact_form_0".equals(tag)) {
                        return new RootLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_module_contact_form is invalid. Received: " + tag);
                }
            case 119:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_module_hotline_0".equals(tag)) {
                        return new StatusItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_module_hotline is invalid. Received: " + tag);
                }
            case 120:
                {
                    if ("layout/o2theme_dynamic_faq_dead_ends_module_shop_0".equals(tag)) {
                        return new ShopStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_dead_ends_module_shop is invalid. Received: " + tag);
                }
            case 121:
                {
                    if ("layout/o2theme_dynamic_faq_detail_0".equals(tag)) {
                        return new FaqDeadEndsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_detail is invalid. Received: " + tag);
                }
            case 122:
                {
                    if ("layout/o2theme_dynamic_faq_error_list_item_0".equals(tag)) {
                        return new ButtonRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_error_list_item is invalid. Received: " + tag);
                }
            case 123:
                {
                    if ("layout/o2theme_dynamic_faq_list_0".equals(tag)) {
                        return new FaqSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_list is invalid. Received: " + tag);
                }
            case 124:
                {
                    if ("layout/o2theme_dynamic_faq_list_item_0".equals(tag)) {
                        return new StackableLinkBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_dynamic_faq_list_item is invalid. Received: " + tag);
                }
            case 125:
                {
                    if ("layout/o2theme_early_selfcare_activation_0".equals(tag)) {
                        return new FragmentContainerBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation is invalid. Received: " + tag);
                }
            case 126:
                {
                    if ("layout/o2theme_early_selfcare_activation_confirmation_0".equals(tag)) {
                        return new SimCardFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_confirmation is invalid. Received: " + tag);
                }
            case 127:
                {
                    if ("layout/o2theme_early_selfcare_activation_entry_0".equals(tag)) {
                        return new ZalnoRixBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_entry is invalid. Received: " + tag);
                }
            case 128:
                {
                    if ("layout/o2theme_early_selfcare_activation_error_0".equals(tag)) {
                        return new InfoCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_error is invalid. Received: " + tag);
                }
            case 129:
                {
                    if ("layout/o2theme_early_selfcare_activation_label_0".equals(tag)) {
                        return new FloatLabelInputBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_label is invalid. Received: " + tag);
                }
            case 130:
                {
                    if ("layout/o2theme_early_selfcare_activation_sms_0".equals(tag)) {
                        return new ZalviLiaSmsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_sms is invalid. Received: " + tag);
                }
            case 131:
                {
                    if ("layout/o2theme_early_selfcare_activation_two_cards_0".equals(tag)) {
                        return new SimCardActivationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_two_cards is invalid. Received: " + tag);
                }
            case 132:
                {
                    if ("layout/o2theme_early_selfcare_activation_waiting_0".equals(tag)) {
                        return new LottieDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_activation_waiting is invalid. Received: " + tag);
                }
            case 133:
                {
                    if ("layout/o2theme_early_selfcare_sepa_confirm_0".equals(tag)) {
                        return new SepaCheckBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_sepa_confirm is invalid. Received: " + tag);
                }
            case 134:
                {
                    if ("layout/o2theme_early_selfcare_sepa_details_0".equals(tag)) {
                        return new ListItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_sepa_details is invalid. Received: " + tag);
                }
            case 135:
                {
                    if ("layout/o2theme_early_selfcare_simple_horizontal_two_string_layout_0".equals(tag)) {
                        return new ActivationInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_simple_horizontal_two_string_layout is invalid. Received: " + tag);
                }
            case 136:
                {
                    if ("layout/o2theme_early_selfcare_simple_two_string_layout_0".equals(tag)) {
                        // Ids 135 and 136 use two different classes, ActivationInfoBinding and
                        // ActivationInfoBindingImpl. Each must stay on its own id, because each
                        // binding is built against the views of its own layout.
                        return new ActivationInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_simple_two_string_layout is invalid. Received: " + tag);
                }
            case 137:
                {
                    if ("layout/o2theme_eecc_contact_email_0".equals(tag)) {
                        return new EmailPromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_eecc_contact_email is invalid. Received: " + tag);
                }
            case 138:
                {
                    if ("layout/o2theme_eecc_prepaid_postbox_layout_0".equals(tag)) {
                        return new TariffPackListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_eecc_prepaid_postbox_layout is invalid. Received: " + tag);
                }
            case 139:
                {
                    if ("layout/o2theme_email_registration_activity_0".equals(tag)) {
                        return new ScrollContainerBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_activity is invalid. Received: " + tag);
                }
            case 140:
                {
                    if ("layout/o2theme_email_registration_benefits_email_login_0".equals(tag)) {
                        return new DeviceInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_benefits_email_login is invalid. Received: " + tag);
                }
            case 141:
                {
                    if ("layout/o2theme_email_registration_confirm_0".equals(tag)) {
                        return new LoginEmailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_confirm is invalid. Received: " + tag);
                }
            case 142:
                {
                    if ("layout/o2theme_email_registration_dsl_entry_0".equals(tag)) {
                        return new EmailFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_dsl_entry is invalid. Received: " + tag);
                }
            case 143:
                {
                    if ("layout/o2theme_email_registration_dsl_login_screen_0".equals(tag)) {
                        return new RegistrationFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_dsl_login_screen is invalid. Received: " + tag);
                }
            case 144:
                {
                    if ("layout/o2theme_email_registration_dsl_token_expired_0".equals(tag)) {
                        return new LoginActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_dsl_token_expired is invalid. Received: " + tag);
                }
            case 145:
                {
                    if ("layout/o2theme_email_registration_entry_0".equals(tag)) {
                        return new InputFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_entry is invalid. Received: " + tag);
                }
            case 146:
                {
                    if ("layout/o2theme_email_registration_otp_input_0".equals(tag)) {
                        return new InputFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_otp_input is invalid. Received: " + tag);
                }
            case 147:
                {
                    // The tags for 147 and 148 differ only by "_item". Because the check is full
                    // equality rather than a prefix test, the chooser and its item cannot be
                    // confused with each other.
                    if ("layout/o2theme_email_registration_otp_msisdn_chooser_0".equals(tag)) {
                        return new MsisdnChooserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_otp_msisdn_chooser is invalid. Received: " + tag);
                }
            case 148:
                {
                    if ("layout/o2theme_email_registration_otp_msisdn_chooser_item_0".equals(tag)) {
                        return new CheckableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_otp_msisdn_chooser_item is invalid. Received: " + tag);
                }
            case 149:
                {
                    if ("layout/o2theme_email_registration_password_0".equals(tag)) {
                        return new PasswordRegistrationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_password is invalid. Received: " + tag);
                }
            case 150:
                {
                    if ("layout/o2theme_email_registration_verified_0".equals(tag)) {
                        return new LoginFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_verified is invalid. Received: " + tag);
                }
        }
        // Any id outside 101 to 150 ends up here and yields null rather than an exception, so
        // callers must check for null before using the result. A wrong tag for an id inside the
        // range throws instead of returning null.
        return null;
    }

}

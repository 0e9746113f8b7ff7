package quadalia.myo2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.HotlineLoadDayBinding;
import databinding.HotlineSelectNumberEntryBinding;
import databinding.HotlineSelectNumberFragmentBinding;
import databinding.InlineHintContainerBinding;
import databinding.InvoiceAnomalyReasonEntryBinding;
import databinding.InvoiceAnomalyReasonSelectionBinding;
import databinding.LegalCloudModuleBinding;
import databinding.LegalCloudModuleItemBinding;
import databinding.LegalaffairsBinding;
import databinding.LegalaffairsEntryBinding;
import databinding.LegalaffairsEntryItemBinding;
import databinding.LetterReceivedFragmentBinding;
import databinding.LoginPrivacyBinding;
import databinding.LoginPrivacyDetailsBinding;
import databinding.MinSmsDetailsBinding;
import databinding.MinSmsDetailsUsageItemBinding;
import databinding.MinutesSmsUsageFragmentBinding;
import databinding.MobileDataOverviewBinding;
import databinding.MobileDataOverviewCardBinding;
import databinding.MobileDataOverviewEntryBinding;
import databinding.MobileNumberPortingProviderDataBinding;
import databinding.MobileNumberPortingProviderDataCustomerItemBinding;
import databinding.MobileNumberPortingProviderSelectionBinding;
import databinding.MobileNumberPortingProviderSelectionItemBinding;
import app.databinding.MultiPackBinding;
import databinding.MultiPackDisplayGroupEntryBinding;
import databinding.MultiPackPackEntryBinding;
import databinding.MultiPackSubDisplayGroupEntryBinding;
import databinding.MulticardRingingSettingsItemBinding;
import databinding.MulticardSmsCallSettingsBinding;
import databinding.MulticardSmsMmsSettingsItemBinding;
import databinding.NetBinding;
import databinding.NetspeedCheckBinding;
import databinding.NeuBrowserActivityBinding;
import databinding.NumberPortabilityBinding;
import databinding.NumberPortabilityEntryBinding;
import databinding.NumberPortingInOutSelectionBinding;
import databinding.NumberPortingOutEntryBinding;
import databinding.NumberPortingOutEntryTermsSectionBinding;
import databinding.NumberPortingOutInfoBinding;
import databinding.NumberPortingOutInfoSectionBinding;
import databinding.NumberPortingOutSuccessBinding;
import databinding.OrderBinding;
import databinding.OrderDetailsBinding;
import databinding.OrderListEntryBinding;
import databinding.OrderListFragmentBinding;
import databinding.OrderMetaLayoutBinding;
import databinding.OrderQrCodeFragmentBinding;
import databinding.OrderQrCodeItemBinding;
import databinding.ShopContactCardBinding;
import databinding.ShopContactCardBinding;

/**
 * Maps a layout id and the tag on its inflated root view to the matching binding class. This
 * method covers the id block 201 to 250. Each case pairs exactly one id with one layout tag and
 * one binding class, so renumbering a case or swapping a constructor binds a view to the wrong
 * class without any compile error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The switch looks only at the numeric id, and the tag is checked after an id has matched.
        // An in-range id with a wrong tag throws, while an out-of-range id never reads the tag.
        switch (layoutId) {
            // Every case has the same shape: accept only the exact tag string "layout/" + layout
            // name + "_0", otherwise throw. For id 201 the only accepted tag is
            // "layout/o2theme_hotline_load_day_0". The bare name "o2theme_hotline_load_day", a
            // different folder prefix, or an ending of "_1" all fail the check.
            case 201:
                // The literal is the receiver of equals, so a null tag does not cause a
                // NullPointerException here. It fails the match and reaches the throw below, whose
                // message then ends in "Received: null".
                if ("layout/o2theme_hotline_load_day_0".equals(tag)) {
                    // Every matching call constructs a new binding and nothing is cached, so
                    // asking twice for the same view yields two separate binding objects.
                    return new HotlineLoadDayBinding(bindingComponent, view);
                }
                // A view whose tag disagrees with its id fails here instead of being bound by the
                // wrong class. The message names the layout without the "layout/" prefix and "_0"
                // suffix, so it is not the exact string the check compares against.
                throw new IllegalArgumentException("The tag for o2theme_hotline_load_day is invalid. Received: " + tag);
            case 202:
                if ("layout/o2theme_hotline_select_number_entry_0".equals(tag)) {
                    return new HotlineSelectNumberEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_hotline_select_number_entry is invalid. Received: " + tag);
            case 203:
                if ("layout/o2theme_hotline_select_number_fragment_0".equals(tag)) {
                    return new HotlineSelectNumberFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_hotline_select_number_fragment is invalid. Received: " + tag);
            case 204:
                if ("layout/o2theme_inline_hint_container_0".equals(tag)) {
                    return new InlineHintContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_inline_hint_container is invalid. Received: " + tag);
            case 205:
                if ("layout/o2theme_invoice_anomaly_reason_entry_0".equals(tag)) {
                    return new InvoiceAnomalyReasonEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_invoice_anomaly_reason_entry is invalid. Received: " + tag);
            case 206:
                if ("layout/o2theme_invoice_anomaly_reason_selection_0".equals(tag)) {
                    return new InvoiceAnomalyReasonSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_invoice_anomaly_reason_selection is invalid. Received: " + tag);
            case 207:
                if ("layout/o2theme_legal_cloud_module_0".equals(tag)) {
                    return new LegalCloudModuleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legal_cloud_module is invalid. Received: " + tag);
            case 208:
                if ("layout/o2theme_legal_cloud_module_item_0".equals(tag)) {
                    return new LegalCloudModuleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legal_cloud_module_item is invalid. Received: " + tag);
            case 209:
                if ("layout/o2theme_legalaffairs_0".equals(tag)) {
                    return new LegalaffairsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs is invalid. Received: " + tag);
            case 210:
                if ("layout/o2theme_legalaffairs_entry_0".equals(tag)) {
                    return new LegalaffairsEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs_entry is invalid. Received: " + tag);
            case 211:
                if ("layout/o2theme_legalaffairs_entry_item_0".equals(tag)) {
                    return new LegalaffairsEntryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs_entry_item is invalid. Received: " + tag);
            case 212:
                if ("layout/o2theme_letter_received_fragment_0".equals(tag)) {
                    return new LetterReceivedFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_letter_received_fragment is invalid. Received: " + tag);
            case 213:
                if ("layout/o2theme_login_privacy_0".equals(tag)) {
                    return new LoginPrivacyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_login_privacy is invalid. Received: " + tag);
            case 214:
                if ("layout/o2theme_login_privacy_details_0".equals(tag)) {
                    return new LoginPrivacyDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_login_privacy_details is invalid. Received: " + tag);
            case 215:
                if ("layout/o2theme_min_sms_details_0".equals(tag)) {
                    return new MinSmsDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_min_sms_details is invalid. Received: " + tag);
            case 216:
                if ("layout/o2theme_min_sms_details_usage_item_0".equals(tag)) {
                    return new MinSmsDetailsUsageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_min_sms_details_usage_item is invalid. Received: " + tag);
            case 217:
                if ("layout/o2theme_minutes_sms_usage_fragment_0".equals(tag)) {
                    return new MinutesSmsUsageFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_minutes_sms_usage_fragment is invalid. Received: " + tag);
            case 218:
                if ("layout/o2theme_mobile_data_overview_0".equals(tag)) {
                    return new MobileDataOverviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview is invalid. Received: " + tag);
            case 219:
                if ("layout/o2theme_mobile_data_overview_card_0".equals(tag)) {
                    return new MobileDataOverviewCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview_card is invalid. Received: " + tag);
            case 220:
                if ("layout/o2theme_mobile_data_overview_entry_0".equals(tag)) {
                    return new MobileDataOverviewEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview_entry is invalid. Received: " + tag);
            case 221:
                if ("layout/o2theme_mobile_number_porting_provider_data_0".equals(tag)) {
                    return new MobileNumberPortingProviderDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_data is invalid. Received: " + tag);
            case 222:
                if ("layout/o2theme_mobile_number_porting_provider_data_customer_item_0".equals(tag)) {
                    return new MobileNumberPortingProviderDataCustomerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_data_customer_item is invalid. Received: " + tag);
            case 223:
                if ("layout/o2theme_mobile_number_porting_provider_selection_0".equals(tag)) {
                    return new MobileNumberPortingProviderSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_selection is invalid. Received: " + tag);
            case 224:
                if ("layout/o2theme_mobile_number_porting_provider_selection_item_0".equals(tag)) {
                    return new MobileNumberPortingProviderSelectionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_selection_item is invalid. Received: " + tag);
            case 225:
                // MultiPackBinding is imported from app.databinding, while the other binding
                // classes here come from databinding. Changing that import changes which class
                // this case builds.
                if ("layout/o2theme_multi_pack_0".equals(tag)) {
                    return new MultiPackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack is invalid. Received: " + tag);
            case 226:
                if ("layout/o2theme_multi_pack_display_group_entry_0".equals(tag)) {
                    return new MultiPackDisplayGroupEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_display_group_entry is invalid. Received: " + tag);
            case 227:
                if ("layout/o2theme_multi_pack_pack_entry_0".equals(tag)) {
                    return new MultiPackPackEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_pack_entry is invalid. Received: " + tag);
            case 228:
                if ("layout/o2theme_multi_pack_sub_display_group_entry_0".equals(tag)) {
                    return new MultiPackSubDisplayGroupEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_sub_display_group_entry is invalid. Received: " + tag);
            case 229:
                if ("layout/o2theme_multicard_ringing_settings_item_0".equals(tag)) {
                    return new MulticardRingingSettingsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_ringing_settings_item is invalid. Received: " + tag);
            case 230:
                if ("layout/o2theme_multicard_sms_call_settings_0".equals(tag)) {
                    return new MulticardSmsCallSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_sms_call_settings is invalid. Received: " + tag);
            case 231:
                if ("layout/o2theme_multicard_sms_mms_settings_item_0".equals(tag)) {
                    return new MulticardSmsMmsSettingsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_sms_mms_settings_item is invalid. Received: " + tag);
            case 232:
                if ("layout/o2theme_net_0".equals(tag)) {
                    return new NetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_net is invalid. Received: " + tag);
            case 233:
                if ("layout/o2theme_netspeed_check_0".equals(tag)) {
                    return new NetspeedCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_netspeed_check is invalid. Received: " + tag);
            case 234:
                if ("layout/o2theme_neu_browser_activity_0".equals(tag)) {
                    return new NeuBrowserActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_neu_browser_activity is invalid. Received: " + tag);
            case 235:
                if ("layout/o2theme_number_portability_0".equals(tag)) {
                    return new NumberPortabilityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_portability is invalid. Received: " + tag);
            case 236:
                if ("layout/o2theme_number_portability_entry_0".equals(tag)) {
                    return new NumberPortabilityEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_portability_entry is invalid. Received: " + tag);
            case 237:
                if ("layout/o2theme_number_porting_in_out_selection_0".equals(tag)) {
                    return new NumberPortingInOutSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_in_out_selection is invalid. Received: " + tag);
            case 238:
                if ("layout/o2theme_number_porting_out_entry_0".equals(tag)) {
                    return new NumberPortingOutEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_entry is invalid. Received: " + tag);
            case 239:
                if ("layout/o2theme_number_porting_out_entry_terms_section_0".equals(tag)) {
                    return new NumberPortingOutEntryTermsSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_entry_terms_section is invalid. Received: " + tag);
            case 240:
                if ("layout/o2theme_number_porting_out_info_0".equals(tag)) {
                    return new NumberPortingOutInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_info is invalid. Received: " + tag);
            case 241:
                if ("layout/o2theme_number_porting_out_info_section_0".equals(tag)) {
                    return new NumberPortingOutInfoSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_info_section is invalid. Received: " + tag);
            case 242:
                if ("layout/o2theme_number_porting_out_success_0".equals(tag)) {
                    return new NumberPortingOutSuccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_success is invalid. Received: " + tag);
            case 243:
                // The tag holds the layout name o2theme_o2_shop_contact_card, but the class is
                // ShopContactCardBinding. The match is decided by the tag string, not the class
                // name, so renaming one leaves the other unchanged.
                if ("layout/o2theme_o2_shop_contact_card_0".equals(tag)) {
                    return new ShopContactCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_o2_shop_contact_card is invalid. Received: " + tag);
            case 244:
                if ("layout/o2theme_order_0".equals(tag)) {
                    return new OrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order is invalid. Received: " + tag);
            case 245:
                if ("layout/o2theme_order_details_0".equals(tag)) {
                    return new OrderDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_details is invalid. Received: " + tag);
            case 246:
                if ("layout/o2theme_order_list_entry_0".equals(tag)) {
                    return new OrderListEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_list_entry is invalid. Received: " + tag);
            case 247:
                if ("layout/o2theme_order_list_fragment_0".equals(tag)) {
                    return new OrderListFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_list_fragment is invalid. Received: " + tag);
            case 248:
                if ("layout/o2theme_order_meta_layout_0".equals(tag)) {
                    return new OrderMetaLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_meta_layout is invalid. Received: " + tag);
            case 249:
                if ("layout/o2theme_order_qr_code_fragment_0".equals(tag)) {
                    return new OrderQrCodeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_qr_code_fragment is invalid. Received: " + tag);
            // 250 is the upper end of this block; any larger id goes to the default branch.
            case 250:
                if ("layout/o2theme_order_qr_code_item_0".equals(tag)) {
                    return new OrderQrCodeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_qr_code_item is invalid. Received: " + tag);
            // Ids below 201 or above 250 return null instead of throwing. A null result therefore
            // means the id is not handled by this method, while a tag mismatch on a handled id
            // always throws. Callers must check the result for null before using it.
            default:
                return null;
        }
    }

}

package quadalia.myo2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActivationOrderBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CheckedTextViewBinding;
import app.databinding.ConfirmationDetailBindingImpl;
import app.databinding.DatePickerFormBinding;
import app.databinding.DetailItemBinding;
import app.databinding.DividerBinding;
import app.databinding.EmailEntryBinding;
import app.databinding.EZalviLiaBinding;
import app.databinding.ESimForAppleBinding2;
import app.databinding.EsimActivationBinding;
import app.databinding.EsimFragmentBinding;
import app.databinding.EsimInstallationBinding;
import app.databinding.EsimOrderBasketBinding;
import app.databinding.EsimQrBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackMessageBinding2;
import app.databinding.FloatLabelInputBinding3;
import app.databinding.ForgottenPasswordBinding;
import app.databinding.ForgottenPasswordResetTypeBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding5;
import app.databinding.FrameContainerBinding2;
import app.databinding.FrontEndNameBinding;
import app.databinding.HeaderBinding3;
import app.databinding.HomeScrollBinding;
import app.databinding.HotlineBinding2;
import app.databinding.HotlineFaqBinding;
import app.databinding.HotlineLoadBinding;
import app.databinding.InputFormBinding3;
import app.databinding.LegalLinksBinding;
import app.databinding.LegalLinksBinding2;
import app.databinding.OrderActivationBinding3;
import app.databinding.OrderActivationBinding4;
import app.databinding.OrderActivationBinding8;
import app.databinding.OrderActivationHeaderBinding;
import app.databinding.VeldeRiaBinding4;
import app.databinding.PriceItemBinding;
import app.databinding.PukActivationBinding;
import app.databinding.ScrollContainerBinding;
import app.databinding.ScrollContainerBinding4;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollViewBinding;
import app.databinding.ShopPriceInfoBinding;
import app.databinding.SimChooserBinding;
import app.databinding.SimItemBinding;
import app.databinding.StackableTextLinkBinding2;
import app.databinding.TabContainerBinding;
import app.databinding.TextButtonBinding2;

/**
 * Maps a layout index and the tag found on the view to the binding class for that layout. The
 * pairing of index, tag string and class exists only in this switch. Class names do not follow
 * layout names: index 197 pairs the hotline call layout with DividerBinding. Renaming or moving a
 * layout therefore means editing the matching case by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper{


    // Handles the internal layout indices 151 to 200; the tag must match the expected layout tag.
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, java.lang.Object tag) {
        // Each matching call constructs a new binding around the given view and keeps no reference
        // to it. Two calls for the same view give two separate binding objects.
        switch(layoutId) {
            // Every case ends in either a return or a throw, so no case falls through into the
            // next one. A new case must keep that shape. Without its throw, a mismatched tag would
            // run the next case's check and fail with the wrong layout name in the message.
            case 151 :
                // The literal sits on the left of equals, so a null tag simply fails the check and
                // reaches the throw with "Received: null" instead of a NullPointerException. Only
                // the exact string, including the "layout/" prefix and the "_0" ending, is
                // accepted. A tag that differs in any character, such as a different digit after
                // the last underscore, is rejected.
                if ("layout/o2theme_email_verification_0".equals(tag)) {
                    return new EmailEntryBinding(component, view);
                }
                // A listed index with the wrong tag is an error and throws. An unlisted index is
                // not an error and returns null at the end. The message names the layout without
                // the "layout/" prefix and the "_0" ending.
                throw new java.lang.IllegalArgumentException("The tag for o2theme_email_verification is invalid. Received: " + tag);
            case 152 :
                if ("layout/o2theme_esim_activation_0".equals(tag)) {
                    return new EsimFragmentBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation is invalid. Received: " + tag);
            case 153 :
                if ("layout/o2theme_esim_activation_camera_function_0".equals(tag)) {
                    return new ButtonPairBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_camera_function is invalid. Received: " + tag);
            case 154 :
                if ("layout/o2theme_esim_activation_companion_app_0".equals(tag)) {
                    return new ActivationOrderBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_companion_app is invalid. Received: " + tag);
            case 155 :
                if ("layout/o2theme_esim_activation_confirmation_0".equals(tag)) {
                    return new OrderActivationBinding3(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_confirmation is invalid. Received: " + tag);
            case 156 :
                if ("layout/o2theme_esim_activation_device_selection_0".equals(tag)) {
                    return new OrderActivationBinding4(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_device_selection is invalid. Received: " + tag);
            case 157 :
                if ("layout/o2theme_esim_activation_final_activation_0".equals(tag)) {
                    // EZalviLiaBinding here and EsimActivationBinding at index 160 differ
                    // only in the case of one letter and are separate classes. The capitalisation
                    // has to stay exactly as written.
                    return new EZalviLiaBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_final_activation is invalid. Received: " + tag);
            case 158 :
                if ("layout/o2theme_esim_activation_find_app_0".equals(tag)) {
                    return new OrderActivationHeaderBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_find_app is invalid. Received: " + tag);
            case 159 :
                if ("layout/o2theme_esim_activation_for_apple_0".equals(tag)) {
                    return new ESimForAppleBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_for_apple is invalid. Received: " + tag);
            case 160 :
                if ("layout/o2theme_esim_activation_profile_install_0".equals(tag)) {
                    // This is not the EZalviLiaBinding of index 157, even though the two
                    // names read almost the same.
                    return new EsimActivationBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_profile_install is invalid. Received: " + tag);
            case 161 :
                if ("layout/o2theme_esim_activation_qr_hint_item_0".equals(tag)) {
                    return new OrderActivationBinding8(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_qr_hint_item is invalid. Received: " + tag);
            case 162 :
                if ("layout/o2theme_esim_activation_qr_profile_0".equals(tag)) {
                    return new EsimQrBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_activation_qr_profile is invalid. Received: " + tag);
            case 163 :
                if ("layout/o2theme_esim_installation_choose_number_0".equals(tag)) {
                    return new EsimInstallationBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_installation_choose_number is invalid. Received: " + tag);
            case 164 :
                if ("layout/o2theme_esim_installation_choose_number_item_0".equals(tag)) {
                    return new VeldeRiaBinding4(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_installation_choose_number_item is invalid. Received: " + tag);
            case 165 :
                if ("layout/o2theme_esim_legal_cloud_0".equals(tag)) {
                    // LegalLinksBinding here and LegalLinksBinding2 at index 192 are distinct
                    // classes for two different legal cloud layouts. The numeric suffix is part of
                    // the class name and cannot be dropped.
                    return new LegalLinksBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_legal_cloud is invalid. Received: " + tag);
            case 166 :
                if ("layout/o2theme_esim_order_basket_0".equals(tag)) {
                    return new EsimOrderBasketBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_basket is invalid. Received: " + tag);
            case 167 :
                if ("layout/o2theme_esim_order_basket_section_0".equals(tag)) {
                    return new DetailItemBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_basket_section is invalid. Received: " + tag);
            case 168 :
                if ("layout/o2theme_esim_order_confirmation_0".equals(tag)) {
                    return new ConfirmationDetailBindingImpl(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_confirmation is invalid. Received: " + tag);
            case 169 :
                if ("layout/o2theme_esim_order_lower_tab_0".equals(tag)) {
                    return new PriceItemBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_lower_tab is invalid. Received: " + tag);
            case 170 :
                if ("layout/o2theme_esim_order_sim_0".equals(tag)) {
                    return new TabContainerBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_sim is invalid. Received: " + tag);
            case 171 :
                if ("layout/o2theme_esim_order_sim_chooser_0".equals(tag)) {
                    return new SimChooserBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_sim_chooser is invalid. Received: " + tag);
            case 172 :
                if ("layout/o2theme_esim_order_sim_iccid_chooser_item_0".equals(tag)) {
                    return new StackableTextLinkBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_sim_iccid_chooser_item is invalid. Received: " + tag);
            case 173 :
                if ("layout/o2theme_esim_order_sim_udp_chooser_item_0".equals(tag)) {
                    return new SimItemBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_order_sim_udp_chooser_item is invalid. Received: " + tag);
            case 174 :
                if ("layout/o2theme_esim_pin_puk_0".equals(tag)) {
                    return new PukActivationBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_pin_puk is invalid. Received: " + tag);
            case 175 :
                if ("layout/o2theme_esim_profile_0".equals(tag)) {
                    return new ScrollContainerBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_profile is invalid. Received: " + tag);
            case 176 :
                if ("layout/o2theme_esim_profile_error_0".equals(tag)) {
                    return new HeaderBinding3(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_profile_error is invalid. Received: " + tag);
            case 177 :
                if ("layout/o2theme_esim_separated_activation_actvity_0".equals(tag)) {
                    // The equals check compares character by character, so the spelling "actvity"
                    // in this tag has to match the received tag exactly. Changing the spelling
                    // only here would make this case throw for every view it is called with.
                    return new FragmentContainerBinding5(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_separated_activation_actvity is invalid. Received: " + tag);
            case 178 :
                if ("layout/o2theme_esim_separated_activation_confirmation_fragment_0".equals(tag)) {
                    return new ActionButtonBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_separated_activation_confirmation_fragment is invalid. Received: " + tag);
            case 179 :
                if ("layout/o2theme_esim_separated_activation_sim_activation_fragment_0".equals(tag)) {
                    return new TextButtonBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_esim_separated_activation_sim_activation_fragment is invalid. Received: " + tag);
            case 180 :
                if ("layout/o2theme_feedback_0".equals(tag)) {
                    return new FrameContainerBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_feedback is invalid. Received: " + tag);
            case 181 :
                if ("layout/o2theme_feedback_details_0".equals(tag)) {
                    return new DatePickerFormBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_feedback_details is invalid. Received: " + tag);
            case 182 :
                if ("layout/o2theme_feedback_entry_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_feedback_entry is invalid. Received: " + tag);
            case 183 :
                if ("layout/o2theme_feedback_message_0".equals(tag)) {
                    return new FeedbackMessageBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_feedback_message is invalid. Received: " + tag);
            case 184 :
                if ("layout/o2theme_feedback_message_feedback_type_0".equals(tag)) {
                    return new FrontEndNameBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_feedback_message_feedback_type is invalid. Received: " + tag);
            case 185 :
                if ("layout/o2theme_forgotten_password_0".equals(tag)) {
                    // ScrollContainerBinding4 belongs to this layout, while ScrollContainerBinding
                    // without a suffix belongs to index 175. The two are not interchangeable.
                    return new ScrollContainerBinding4(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password is invalid. Received: " + tag);
            case 186 :
                if ("layout/o2theme_forgotten_password_authentication_field_0".equals(tag)) {
                    return new FloatLabelInputBinding3(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password_authentication_field is invalid. Received: " + tag);
            case 187 :
                if ("layout/o2theme_forgotten_password_check_login_name_0".equals(tag)) {
                    return new InputFormBinding3(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password_check_login_name is invalid. Received: " + tag);
            case 188 :
                if ("layout/o2theme_forgotten_password_password_reset_type_0".equals(tag)) {
                    return new ForgottenPasswordResetTypeBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password_password_reset_type is invalid. Received: " + tag);
            case 189 :
                if ("layout/o2theme_forgotten_password_password_reset_type_item_0".equals(tag)) {
                    return new CheckedTextViewBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password_password_reset_type_item is invalid. Received: " + tag);
            case 190 :
                if ("layout/o2theme_forgotten_password_reset_password_layout_0".equals(tag)) {
                    return new ForgottenPasswordBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_forgotten_password_reset_password_layout is invalid. Received: " + tag);
            case 191 :
                if ("layout/o2theme_generic_bottom_sheet_basket_0".equals(tag)) {
                    return new ShopPriceInfoBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_generic_bottom_sheet_basket is invalid. Received: " + tag);
            case 192 :
                if ("layout/o2theme_generic_legal_cloud_0".equals(tag)) {
                    return new LegalLinksBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_generic_legal_cloud is invalid. Received: " + tag);
            case 193 :
                if ("layout/o2theme_help_archive_activity_layout_0".equals(tag)) {
                    return new ScrollViewBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_help_archive_activity_layout is invalid. Received: " + tag);
            case 194 :
                if ("layout/o2theme_home_0".equals(tag)) {
                    return new HomeScrollBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_home is invalid. Received: " + tag);
            case 195 :
                if ("layout/o2theme_home_prepaid_0".equals(tag)) {
                    return new ScrollContentBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_home_prepaid is invalid. Received: " + tag);
            case 196 :
                if ("layout/o2theme_hotline_bestell_0".equals(tag)) {
                    return new HotlineBinding2(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_bestell is invalid. Received: " + tag);
            case 197 :
                if ("layout/o2theme_hotline_call_0".equals(tag)) {
                    return new DividerBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_call is invalid. Received: " + tag);
            case 198 :
                if ("layout/o2theme_hotline_call_activity_0".equals(tag)) {
                    // This is the plain FragmentContainerBinding, not the
                    // FragmentContainerBinding5 used at index 177.
                    return new FragmentContainerBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_call_activity is invalid. Received: " + tag);
            case 199 :
                if ("layout/o2theme_hotline_info_0".equals(tag)) {
                    return new HotlineFaqBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_info is invalid. Received: " + tag);
            case 200 :
                if ("layout/o2theme_hotline_load_0".equals(tag)) {
                    return new HotlineLoadBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_load is invalid. Received: " + tag);
        }
        // Any index without a case, including zero, negative values and anything past 200, ends
        // here and returns null without looking at the tag. Null therefore means only that this
        // switch has no entry for the index. It never signals a bad tag, which always throws
        // above.
        return null;
}

}

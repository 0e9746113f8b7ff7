/*
 * Resolves the root view of an inflated layout to its data-binding object, and turns a root-view
 * tag back into a layout resource id. A static SparseIntArray gives each known layout resource id
 * a code from 1 to 394. getDataBinder reads that code, requires the view to carry a tag, and picks
 * one of eight group methods by (code - 1) / 50. Each group method compares the tag with the exact
 * string "layout/<name>_0" for its code and then either builds the binding class or throws
 * IllegalArgumentException. The nested LayoutIdMap holds the tag-to-resource-id map that
 * getLayoutId reads, so every layout must agree in three places: the code table, its group case
 * and that map.
 */
package quadalia.myo2;

import app.resources.LayoutIds;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;
import java.util.List;
import app.databinding.AddDeviceUdoPackSectionBinding;
import app.databinding.TabButtonBinding;
import app.databinding.ItemDividersBinding;
import app.databinding.MulticardSettingsBinding;
import app.databinding.MulticardSettingsCallItemsBinding;
import app.databinding.MultiCardSmsSettingsBinding;
import app.databinding.EditUrlBinding;
import app.databinding.LinearFragmentContainerBinding;
import app.databinding.ActivationDocumentsBinding;
import app.databinding.ConfirmationDetailBinding;
import quadalia.myo2.databinding.O2themeActivationOrderDeliveryDocumentsEntryBindingImpl;
import quadalia.myo2.databinding.O2themeAdditionalObdaVikLegalCloudBindingImpl;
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
import quadalia.myo2.databinding.O2themeAaaDebugBottomSheetDialogBindingImpl;
import quadalia.myo2.databinding.O2themeAddDeviceSimCardBindingImpl;
import app.databinding.UsageItemBinding3;
import app.databinding.AddDeviceSimTypeBinding;
import app.databinding.FeatureStateBinding;
import quadalia.myo2.databinding.O2themeBannerMo2FragmentBindingImpl;
import quadalia.myo2.databinding.O2themeBannerMo2ItemBindingImpl;
import quadalia.myo2.databinding.O2themeBenefitsWebbridgeBindingImpl;
import quadalia.myo2.databinding.O2themeBillBindingImpl;
import quadalia.myo2.databinding.O2themeBillingBindingImpl;
import app.databinding.BillingPlanSummaryBinding;
import databinding.BindableBulletpointsCheckedBindingImpl;
import app.databinding.FragmentContainerBinding9;
import app.databinding.CardHeaderBinding;
import quadalia.myo2.databinding.O2themeCardActivationActivatingBindingImpl;
import quadalia.myo2.databinding.O2themeCardActivationBindingImpl;
import quadalia.myo2.databinding.O2themeCardActivationSuccessBindingImpl;
import quadalia.myo2.databinding.O2themeChangeEmailConfirmationBindingImpl;
import quadalia.myo2.databinding.O2themeChangeEmailFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeChangeEmailSuccessBindingImpl;
import app.databinding.InputFieldBinding;
import app.databinding.ScreeningFragmentBinding;
import app.databinding.DatePickerRowBinding;
import databinding.CommonFootnoteBindableBindingImpl;
import app.databinding.ErrorMessageBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.FaqItemBinding;
import quadalia.myo2.databinding.O2themeWebbridgeBrowserBindingImpl;
import app.databinding.ItemInfoBinding;
import app.databinding.ConfirmationRowBinding;
import quadalia.myo2.databinding.O2themeConsentSettingsBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsEditorBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsEditorFeatureBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsEditorItemBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsFeatureBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsGroupBindingImpl;
import quadalia.myo2.databinding.O2themeConsentSettingsItemBindingImpl;
import app.databinding.HotlineInfoBinding2;
import app.databinding.AttachmentItemBindingImpl;
import app.databinding.ContactFormFragmentBinding;
import app.databinding.ContactFormBinding3;
import app.databinding.StackableTextLinkBinding7;
import app.databinding.ContactListBinding;
import quadalia.myo2.databinding.O2themeZalvaRaActivityBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaManageSubscriptionBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaManageSubscriptionEntryBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaModuleCallbackBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaModuleHolderBindingImpl;
import app.databinding.HotlineInfoBinding;
import quadalia.myo2.databinding.O2themeZalvaRaModuleShopBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaOptionsFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaReasonFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeZalvaRaReasonFragmentCategoryEntryBindingImpl;
import quadalia.myo2.databinding.O2themeContractBindingImpl;
import quadalia.myo2.databinding.O2themeContractContainerBindingImpl;
import app.databinding.RegistrationFormBinding;
import app.databinding.ListRowBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.LoginActionsBinding;
import app.databinding.StatusItemBinding;
import app.databinding.InputFormBinding;
import app.databinding.ShopStatusBinding;
import app.databinding.InputFormBinding2;
import app.databinding.FaqDetailBinding;
import app.databinding.MsisdnChooserBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.FaqSearchBinding;
import app.databinding.PasswordRegistrationBinding;
import app.databinding.SwitchLinksBinding;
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
import quadalia.myo2.databinding.O2themeHotlineLoadDayBindingImpl;
import quadalia.myo2.databinding.O2themeHotlineSelectNumberEntryBindingImpl;
import quadalia.myo2.databinding.O2themeHotlineSelectNumberFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeInlineHintContainerBindingImpl;
import quadalia.myo2.databinding.O2themeInvoiceAnomalyReasonEntryBindingImpl;
import quadalia.myo2.databinding.O2themeInvoiceAnomalyReasonSelectionBindingImpl;
import app.databinding.HeaderListBinding;
import quadalia.myo2.databinding.O2themeLegalCloudModuleItemBindingImpl;
import quadalia.myo2.databinding.O2themeLegalaffairsBindingImpl;
import quadalia.myo2.databinding.O2themeLegalaffairsEntryBindingImpl;
import quadalia.myo2.databinding.O2themeLegalaffairsEntryItemBindingImpl;
import app.databinding.ConfirmationDetailBinding3;
import quadalia.myo2.databinding.O2themeLoginPrivacyBindingImpl;
import quadalia.myo2.databinding.O2themeLoginPrivacyDetailsBindingImpl;
import quadalia.myo2.databinding.O2themeMinSmsDetailsBindingImpl;
import quadalia.myo2.databinding.O2themeMinSmsDetailsUsageItemBindingImpl;
import quadalia.myo2.databinding.O2themeMinutesSmsUsageFragmentBindingImpl;
import app.databinding.DataOverviewBinding3;
import app.databinding.OverviewBinding;
import app.databinding.TextPairBinding2;
import quadalia.myo2.databinding.O2themeMobilePrideLinProviderDataBindingImpl;
import quadalia.myo2.databinding.O2themeMobilePrideLinProviderDataCustomerItemBindingImpl;
import quadalia.myo2.databinding.O2themeMobilePrideLinProviderSelectionBindingImpl;
import quadalia.myo2.databinding.O2themeMobilePrideLinProviderSelectionItemBindingImpl;
import app.databinding.MultiPackBinding;
import quadalia.myo2.databinding.O2themeMultiPackDisplayGroupEntryBindingImpl;
import quadalia.myo2.databinding.O2themeMultiPackPackEntryBindingImpl;
import quadalia.myo2.databinding.O2themeMultiPackSubDisplayGroupEntryBindingImpl;
import quadalia.myo2.databinding.O2themeMulticardRingingSettingsItemBindingImpl;
import quadalia.myo2.databinding.O2themeMulticardSmsCallSettingsBindingImpl;
import quadalia.myo2.databinding.O2themeMulticardSmsMmsSettingsItemBindingImpl;
import app.databinding.NetworkHelpBinding;
import app.databinding.NetspeedResultBinding;
import quadalia.myo2.databinding.O2themeNeuBrowserActivityBindingImpl;
import quadalia.myo2.databinding.O2themeAlleRaBindingImpl;
import quadalia.myo2.databinding.O2themeAlleRaEntryBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinInOutSelectionBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinOutEntryBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinOutEntryTermsSectionBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinOutInfoBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinOutInfoSectionBindingImpl;
import quadalia.myo2.databinding.O2themePrideLinOutSuccessBindingImpl;
import app.databinding.OrdersBinding;
import app.databinding.ScrollListBinding2;
import app.databinding.StackableTextLinkBinding5;
import app.databinding.ActivationItemBinding;
import app.databinding.OrderDetailBinding;
import quadalia.myo2.databinding.O2themeOrderDetailsBindingImpl;
import quadalia.myo2.databinding.O2themeOrderListEntryBindingImpl;
import quadalia.myo2.databinding.O2themeOrderListFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeOrderMetaLayoutBindingImpl;
import app.databinding.OrderQrCodePageBinding;
import app.databinding.OrderQrCodeBinding;
import app.databinding.ShopCardBinding;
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
import app.databinding.FragmentContainerBinding8;
import app.databinding.ScrollListBinding;
import app.databinding.HeaderSummaryBinding;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionDateInputBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionEmailBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionEntryPageBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSolreMexFileSourceBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSolreMexPreviewBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionReasonInputBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSuspensionReasonItemBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSwitcherBindingImpl;
import quadalia.myo2.databinding.O2themeSubscriptionSwitcherFragmentBindingImpl;
import app.databinding.UsageElementBinding2;
import app.databinding.TariffRecommendationBinding;
import quadalia.myo2.databinding.O2themeTariffOfferFragmentBindingImpl;
import app.databinding.DetailsToggleBinding;
import app.databinding.DetailsToggleBinding2;
import app.databinding.TariffCardBinding;
import app.databinding.TariffRecommBinding;
import quadalia.myo2.databinding.O2themeTariffSectionBindingImpl;
import quadalia.myo2.databinding.O2themeTariffSectionDetailBindingImpl;
import quadalia.myo2.databinding.O2themeTariffTileFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeTariffTileFragmentPostpaidBindingImpl;
import quadalia.myo2.databinding.O2themeTariffTileFragmentPrepaidBindingImpl;
import app.databinding.UsageElementBinding;
import quadalia.myo2.databinding.O2themeTariffpacksMytariffBindingImpl;
import quadalia.myo2.databinding.O2themeThirdPartyHistoryDetailBindingImpl;
import app.databinding.TopUpPackBindingImpl;
import app.databinding.TopUpVolumeBinding;
import quadalia.myo2.databinding.O2themeUdpActivityBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListEntryBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListEntryE2eBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeUdpDeviceListFragmentE2eBindingImpl;
import quadalia.myo2.databinding.O2themeUdpMinSmsDetailBindingImpl;
import quadalia.myo2.databinding.O2themeUdpMinSmsDetailEntryBindingImpl;
import quadalia.myo2.databinding.O2themeUdpMulticardThirdpartyFragmentBindingImpl;
import quadalia.myo2.databinding.O2themeUdpOverviewBindingImpl;
import app.databinding.O2themeUdpSimCancellationBindingImpl;
import app.databinding.CancellationBinding2;
import app.databinding.DataOverviewBinding2;
import app.databinding.UsageListBinding;
import quadalia.myo2.databinding.O2themeUdpSimChooserBindingImpl;
import quadalia.myo2.databinding.O2themeUdpSimChooserFragmentBindingImpl;
import app.databinding.HeaderStackBinding;
import app.databinding.SubscriptionHeaderBinding;
import quadalia.myo2.databinding.O2themeUdpBriveDexBindingImpl;
import app.databinding.SimDetailsBinding;
import app.databinding.HeaderBinding8;
import java.util.HashMap;
import app.databinding.BillDetailsBinding;
import app.databinding.ButtonBinding2;
import app.databinding.ButtonRowBinding2;
import app.databinding.CmsTextBinding;
import app.databinding.CountryZonesBinding;
import app.databinding.DetailTextBinding;
import app.databinding.DeviceListBinding;
import app.databinding.ExtLinearLayoutBinding;
import app.databinding.FloatLabelInputBinding;
import app.databinding.FrameFragmentContainerBinding;
import app.databinding.HeaderBinding5;
import app.databinding.ListItemBinding;
import app.databinding.MobileDataBinding;
import app.databinding.VeldeRiaBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ScrollContainerBinding3;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionTabsBindingImpl;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.SpannedTextBinding;
import quadalia.myo2.databinding.O2themeUdpUsageDeviceListDeviceBindingImpl;
import app.databinding.StatusIndicatorBinding2;
import app.databinding.StatusIndicatorBinding3;
import app.databinding.LanlaNexBinding;
import app.databinding.TariffButtonsBinding;
import app.databinding.TariffDetailBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.UnitUsageBinding;
import app.databinding.UsageDetailBinding;
import app.databinding.UsageLinkBinding;
import app.databinding.MibeVoDetailsBinding;
import app.databinding.UsageMonitorBinding2;
import app.databinding.UsageMonitorBinding3;
import app.databinding.UsageMonitorDetailBinding;
import app.databinding.UsageMonitorDetailsBinding;
import app.databinding.UsageMonitorSettingsBinding;
import app.databinding.UsageStatusBinding;
import app.databinding.UsageStatusBinding2;

// Static table that maps each layout id to a unique integer code, filled once when the class loads.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, valued by this class's own dense code. SparseIntArray.get
     * returns 0 for a key that was never put, so 0 is kept free to mean "not a layout of this
     * module", and that is why numbering starts at 1. The constructor argument only sets the
     * starting size of the backing arrays; it is not a limit. The static block below runs once,
     * when the class is initialized, so the table is complete before getDataBinder can read it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(388);

    static {
        // Code 1 routes to group 0 because (1 - 1) / 50 = 0, so bindingFirstGroup must hold its
        // case, under the constant LAYOUT_ACTIVITYHIGHBILLWEBVIEWSTATUS. Every put here needs a
        // matching case in the group method that formula selects, and a matching tag key in
        // LayoutIdMap. A put without a case makes getDataBinder return null for that layout; a
        // case without a put is never reached from getDataBinder.
        layoutIds.put(LayoutIds.activity_high_bill_web_view_status, 1);
        // Code 2's case builds HeaderListBinding2. The unsuffixed HeaderListBinding belongs to
        // code 207, the legal cloud module layout, so the numeric suffix says nothing about which
        // code a class serves.
        layoutIds.put(LayoutIds.contract_list_fragment, 2);
        // Codes 3 and 4 are the edit_contract fragment and activity. Their cases build
        // app.databinding.RenameSubscriptionBinding and FragmentContainerBinding7, two class names
        // unrelated to each other or to the layout names, so the pairing is recorded only in the
        // cases.
        layoutIds.put(LayoutIds.edit_contract_fragment, 3);
        layoutIds.put(LayoutIds.edit_contracts_activity, 4);
        layoutIds.put(LayoutIds.eecc_item_list, 5);
        // Lookups do not depend on the order of these puts, because SparseIntArray keeps its keys
        // sorted and finds them by binary search. Only the value matters, and each value must be
        // used once: two keys sharing a code would both reach the same case, and only the layout
        // whose tag that case expects could pass the check; the other would throw.
        layoutIds.put(LayoutIds.fragment_clip_no_screening, 6);
        layoutIds.put(LayoutIds.help_price_tariff_archive_layout, 7);
        // Code 8 builds SubscriptionItemBinding3, while code 300, the subscription list entry,
        // builds SubscriptionItemBinding; these are separate classes despite the shared stem.
        layoutIds.put(LayoutIds.list_item_contract, 8);
        layoutIds.put(LayoutIds.mobile_usage_billcap_fragment, 9);
        // This resource name starts with "o2_theme_" rather than the "o2theme_" of the entries
        // that follow. The tag literal in case 10 and the key in LayoutIdMap repeat the same
        // spelling, and all three must keep matching character for character, or the case throws
        // and getLayoutId returns 0 for this tag.
        layoutIds.put(LayoutIds.o2_theme_shopfinder_webbridge, 10);
        // Code 11 is the first entry whose case builds a class from the quadalia.myo2.databinding
        // package; the first ten build classes from app.databinding. The package a class comes
        // from has no effect on routing, which depends only on the code.
        layoutIds.put(LayoutIds.o2theme_aaa_debug_bottom_sheet_dialog, 11);
        layoutIds.put(LayoutIds.o2theme_aaa_debug_feature_manager, 12);
        layoutIds.put(LayoutIds.o2theme_aaa_debug_feature_manager_feature, 13);
        layoutIds.put(LayoutIds.o2theme_aaa_debug_feature_manager_feature_state, 14);
        layoutIds.put(LayoutIds.o2theme_aaa_debug_webview, 15);
        // Code 16, like codes 14 and 15, is built in its case through a fully qualified
        // app.databinding name even though the class is imported as well. Both spellings name the
        // same class, so either form can be used when a case is edited.
        layoutIds.put(LayoutIds.o2theme_activation_order_delivery_documents, 16);
        layoutIds.put(LayoutIds.o2theme_activation_order_delivery_documents_entry, 17);
        layoutIds.put(LayoutIds.o2theme_activation_order_delivery_documents_logistics_center, 18);
        layoutIds.put(LayoutIds.o2theme_activation_order_details, 19);
        layoutIds.put(LayoutIds.o2theme_activation_order_details_with_invoice_and_shipping_address, 20);
        // Code 21 builds ScrollContainerBinding2. Five ScrollContainerBinding variants exist and
        // none follows code order: code 175 builds the unsuffixed class, 21 builds 2, 363 builds
        // 3, 185 builds 4 and 139 builds 5.
        layoutIds.put(LayoutIds.o2theme_activity_base_layout_with_alert_container, 21);
        // Code 22 builds FragmentContainerBinding6. The suffixes of the FragmentContainerBinding
        // classes do not track the codes: code 4 builds FragmentContainerBinding7, code 58 builds
        // FragmentContainerBinding9 and code 198 builds the unsuffixed FragmentContainerBinding,
        // so the class for a code has to be read from its case, never inferred.
        layoutIds.put(LayoutIds.o2theme_add_device, 22);
        layoutIds.put(LayoutIds.o2theme_add_device_confirmation, 23);
        layoutIds.put(LayoutIds.o2theme_add_device_device_type, 24);
        layoutIds.put(LayoutIds.o2theme_add_device_device_type_item, 25);
        layoutIds.put(LayoutIds.o2theme_add_device_divider, 26);
        layoutIds.put(LayoutIds.o2theme_add_device_legal_text, 27);
        layoutIds.put(LayoutIds.o2theme_add_device_legal_text_element, 28);
        layoutIds.put(LayoutIds.o2theme_add_device_lower_tab, 29);
        layoutIds.put(LayoutIds.o2theme_add_device_my_data, 30);
        layoutIds.put(LayoutIds.o2theme_add_device_my_data_legal, 31);
        layoutIds.put(LayoutIds.o2theme_add_device_my_data_schufa_text, 32);
        layoutIds.put(LayoutIds.o2theme_add_device_my_data_withdrawal, 33);
        layoutIds.put(LayoutIds.o2theme_add_device_shopping_card_section, 34);
        layoutIds.put(LayoutIds.o2theme_add_device_shopping_cart, 35);
        layoutIds.put(LayoutIds.o2theme_add_device_shopping_cart_item, 36);
        layoutIds.put(LayoutIds.o2theme_add_device_sim_card, 37);
        layoutIds.put(LayoutIds.o2theme_add_device_sim_type, 38);
        // Codes 39 and 40 show why names cannot be used for pairing: case 39
        // (o2theme_add_device_udo_pack) builds AddDeviceUdoPackSectionBinding, while case 40 (the
        // _section layout) builds ItemDividersBinding. Swapping these two puts would send each
        // resource to the other's case, whose tag check fails, so both would throw
        // IllegalArgumentException.
        layoutIds.put(LayoutIds.o2theme_add_device_udo_pack, 39);
        layoutIds.put(LayoutIds.o2theme_add_device_udo_pack_section, 40);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order, 41);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_confirmation, 42);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_legal_cloud, 43);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_shopping_cart, 44);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_shopping_cart_item, 45);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_shopping_cart_tariff_item, 46);
        layoutIds.put(LayoutIds.o2theme_additional_sim_order_technology, 47);
        layoutIds.put(LayoutIds.o2theme_address_section, 48);
        // Code 49 gives (49 - 1) / 50 = 0 and code 50 gives 49 / 50 = 0, so both stay in
        // bindingFirstGroup. Integer division truncates, which makes 51 the first code of the next
        // group.
        layoutIds.put(LayoutIds.o2theme_banner_fragment, 49);
        // Code 50 is the last code with a named LAYOUT_ constant. From 51 on the group methods use
        // bare numbers as case labels, so a renumbering here must be copied into those literal
        // cases by hand.
        layoutIds.put(LayoutIds.o2theme_banner_item, 50);
        // Code 51 opens group 1: (51 - 1) / 50 = 1, so getDataBinder calls bindingSecondGroup,
        // whose first case is 51.
        layoutIds.put(LayoutIds.o2theme_banner_mo2_fragment, 51);
        layoutIds.put(LayoutIds.o2theme_banner_mo2_item, 52);
        layoutIds.put(LayoutIds.o2theme_benefits_webbridge, 53);
        // Codes 54 and 55 have resource names that differ only by the "ing" ending. Their tags are
        // compared with equals, so there is no prefix matching and neither "layout/o2theme_bill_0"
        // nor "layout/o2theme_billing_0" can satisfy the other's case.
        layoutIds.put(LayoutIds.o2theme_bill, 54);
        layoutIds.put(LayoutIds.o2theme_billing, 55);
        layoutIds.put(LayoutIds.o2theme_billingplan_summary, 56);
        layoutIds.put(LayoutIds.o2theme_bindable_bulletpoints_checked, 57);
        layoutIds.put(LayoutIds.o2theme_booking_activity, 58);
        layoutIds.put(LayoutIds.o2theme_bottom_banner, 59);
        layoutIds.put(LayoutIds.o2theme_card_activation, 60);
        layoutIds.put(LayoutIds.o2theme_card_activation_activating, 61);
        layoutIds.put(LayoutIds.o2theme_card_activation_success, 62);
        layoutIds.put(LayoutIds.o2theme_change_email_confirmation, 63);
        layoutIds.put(LayoutIds.o2theme_change_email_fragment, 64);
        layoutIds.put(LayoutIds.o2theme_change_email_success, 65);
        layoutIds.put(LayoutIds.o2theme_change_email_validate, 66);
        // Code 67 builds ScreeningFragmentBinding, while code 6, fragment_clip_no_screening,
        // builds ContractOptionsBindingImpl. Related layouts can sit in different groups, here
        // group 1 and group 0, because only the code decides the group.
        layoutIds.put(LayoutIds.o2theme_clip_no_screening_activity, 67);
        layoutIds.put(LayoutIds.o2theme_clip_no_screening_time_selection, 68);
        layoutIds.put(LayoutIds.o2theme_common_footnote_bindable, 69);
        layoutIds.put(LayoutIds.o2theme_common_footnote_bindable_small, 70);
        layoutIds.put(LayoutIds.o2theme_common_footnote_bindable_with_header, 71);
        layoutIds.put(LayoutIds.o2theme_common_footnote_centered_bindable, 72);
        layoutIds.put(LayoutIds.o2theme_coms_webbridge_browser, 73);
        layoutIds.put(LayoutIds.o2theme_confirmation_detail_template, 74);
        layoutIds.put(LayoutIds.o2theme_confirmation_detail_template_with_title, 75);
        // Codes 76 to 82 are the seven consent_settings layouts, and each builds a
        // quadalia.myo2.databinding class whose name repeats the layout name; this family is one
        // of the few where name and class line up.
        layoutIds.put(LayoutIds.o2theme_consent_settings, 76);
        layoutIds.put(LayoutIds.o2theme_consent_settings_editor, 77);
        layoutIds.put(LayoutIds.o2theme_consent_settings_editor_feature, 78);
        layoutIds.put(LayoutIds.o2theme_consent_settings_editor_item, 79);
        layoutIds.put(LayoutIds.o2theme_consent_settings_feature, 80);
        layoutIds.put(LayoutIds.o2theme_consent_settings_group, 81);
        layoutIds.put(LayoutIds.o2theme_consent_settings_item, 82);
        layoutIds.put(LayoutIds.o2theme_contact_call_hotline_foreign_fragment, 83);
        layoutIds.put(LayoutIds.o2theme_contact_form_file_upload, 84);
        layoutIds.put(LayoutIds.o2theme_contact_form_fragment, 85);
        layoutIds.put(LayoutIds.o2theme_contact_form_sim_selection, 86);
        layoutIds.put(LayoutIds.o2theme_contact_select_language_entry, 87);
        layoutIds.put(LayoutIds.o2theme_contact_select_language_fragment, 88);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_activity, 89);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_manage_subscription, 90);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_manage_subscription_entry, 91);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_module_callback, 92);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_module_holder, 93);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_module_hotline, 94);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_module_shop, 95);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_options_fragment, 96);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_reason_fragment, 97);
        layoutIds.put(LayoutIds.o2theme_contact_strategy_reason_fragment_category_entry, 98);
        // Code 99 builds app.databinding.ContractServicesBinding, while code 100 builds
        // O2themeContractContainerBindingImpl. The class for each code is recorded only in its
        // case, not derivable from the resource name.
        layoutIds.put(LayoutIds.o2theme_contract, 99);
        // Code 100 is the last code in group 1, since (100 - 1) / 50 = 1. Code 101 gives 100 / 50
        // = 2 and moves to bindingThirdGroup.
        layoutIds.put(LayoutIds.o2theme_contract_container, 100);
        layoutIds.put(LayoutIds.o2theme_contract_dsl_address_link, 101);
        layoutIds.put(LayoutIds.o2theme_contract_dsl_services, 102);
        layoutIds.put(LayoutIds.o2theme_contract_dsl_services_entry, 103);
        layoutIds.put(LayoutIds.o2theme_contract_mobile_dynamic, 104);
        layoutIds.put(LayoutIds.o2theme_contract_mobile_pack_item, 105);
        layoutIds.put(LayoutIds.o2theme_contract_mobile_pack_offer_tracking, 106);
        layoutIds.put(LayoutIds.o2theme_contract_mobile_selection_item, 107);
        layoutIds.put(LayoutIds.o2theme_contract_prolongation_activity, 108);
        layoutIds.put(LayoutIds.o2theme_contract_strategy_options_just_for_hotline_bestell, 109);
        layoutIds.put(LayoutIds.o2theme_contract_termination_activity, 110);
        layoutIds.put(LayoutIds.o2theme_contract_termination_fragment, 111);
        layoutIds.put(LayoutIds.o2theme_current_tariff_contract_status_fragment, 112);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq, 113);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_buttons, 114);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_contact_module_holder, 115);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_contact_modules, 116);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_module_callback, 117);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_module_contact_form, 118);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_module_hotline, 119);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_dead_ends_module_shop, 120);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_detail, 121);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_error_list_item, 122);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_list, 123);
        layoutIds.put(LayoutIds.o2theme_dynamic_faq_list_item, 124);
        // Code 125 gives (125 - 1) / 50 = 2 and is built in bindingThirdGroup as
        // FragmentContainerBinding4; the early_selfcare codes 125 to 136 all sit in that one
        // method.
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation, 125);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_confirmation, 126);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_entry, 127);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_error, 128);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_label, 129);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_sms, 130);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_two_cards, 131);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_activation_waiting, 132);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_sepa_confirm, 133);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_sepa_details, 134);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout, 135);
        layoutIds.put(LayoutIds.o2theme_early_selfcare_simple_two_string_layout, 136);
        layoutIds.put(LayoutIds.o2theme_eecc_contact_email, 137);
        layoutIds.put(LayoutIds.o2theme_eecc_prepaid_postbox_layout, 138);
        layoutIds.put(LayoutIds.o2theme_email_registration_activity, 139);
        layoutIds.put(LayoutIds.o2theme_email_registration_benefits_email_login, 140);
        layoutIds.put(LayoutIds.o2theme_email_registration_confirm, 141);
        layoutIds.put(LayoutIds.o2theme_email_registration_dsl_entry, 142);
        layoutIds.put(LayoutIds.o2theme_email_registration_dsl_login_screen, 143);
        layoutIds.put(LayoutIds.o2theme_email_registration_dsl_token_expired, 144);
        layoutIds.put(LayoutIds.o2theme_email_registration_entry, 145);
        layoutIds.put(LayoutIds.o2theme_email_registration_otp_input, 146);
        layoutIds.put(LayoutIds.o2theme_email_registration_otp_msisdn_chooser, 147);
        layoutIds.put(LayoutIds.o2theme_email_registration_otp_msisdn_chooser_item, 148);
        layoutIds.put(LayoutIds.o2theme_email_registration_password, 149);
        layoutIds.put(LayoutIds.o2theme_email_registration_verified, 150);
        // Code 151 is the first code of group 3: (151 - 1) / 50 = 3, so bindingFourthGroup handles
        // it.
        layoutIds.put(LayoutIds.o2theme_email_verification, 151);
        // Code 152's resource name o2theme_esim_activation is a prefix of the names at codes 153
        // to 162. That is harmless, because every case compares the complete tag string with
        // equals, never a prefix.
        layoutIds.put(LayoutIds.o2theme_esim_activation, 152);
        layoutIds.put(LayoutIds.o2theme_esim_activation_camera_function, 153);
        layoutIds.put(LayoutIds.o2theme_esim_activation_companion_app, 154);
        layoutIds.put(LayoutIds.o2theme_esim_activation_confirmation, 155);
        layoutIds.put(LayoutIds.o2theme_esim_activation_device_selection, 156);
        layoutIds.put(LayoutIds.o2theme_esim_activation_final_activation, 157);
        layoutIds.put(LayoutIds.o2theme_esim_activation_find_app, 158);
        layoutIds.put(LayoutIds.o2theme_esim_activation_for_apple, 159);
        layoutIds.put(LayoutIds.o2theme_esim_activation_profile_install, 160);
        layoutIds.put(LayoutIds.o2theme_esim_activation_qr_hint_item, 161);
        layoutIds.put(LayoutIds.o2theme_esim_activation_qr_profile, 162);
        layoutIds.put(LayoutIds.o2theme_esim_installation_choose_number, 163);
        layoutIds.put(LayoutIds.o2theme_esim_installation_choose_number_item, 164);
        layoutIds.put(LayoutIds.o2theme_esim_legal_cloud, 165);
        layoutIds.put(LayoutIds.o2theme_esim_order_basket, 166);
        layoutIds.put(LayoutIds.o2theme_esim_order_basket_section, 167);
        layoutIds.put(LayoutIds.o2theme_esim_order_confirmation, 168);
        layoutIds.put(LayoutIds.o2theme_esim_order_lower_tab, 169);
        layoutIds.put(LayoutIds.o2theme_esim_order_sim, 170);
        layoutIds.put(LayoutIds.o2theme_esim_order_sim_chooser, 171);
        layoutIds.put(LayoutIds.o2theme_esim_order_sim_iccid_chooser_item, 172);
        layoutIds.put(LayoutIds.o2theme_esim_order_sim_udp_chooser_item, 173);
        layoutIds.put(LayoutIds.o2theme_esim_pin_puk, 174);
        layoutIds.put(LayoutIds.o2theme_esim_profile, 175);
        layoutIds.put(LayoutIds.o2theme_esim_profile_error, 176);
        // The resource name at code 177 is spelled with "actvity". The tag literal in case 177 and
        // the LayoutIdMap key repeat that exact spelling, so changing it in one place only makes
        // case 177 throw for views inflated from this layout.
        layoutIds.put(LayoutIds.o2theme_esim_separated_activation_actvity, 177);
        layoutIds.put(LayoutIds.o2theme_esim_separated_activation_confirmation_fragment, 178);
        layoutIds.put(LayoutIds.o2theme_esim_separated_activation_sim_activation_fragment, 179);
        layoutIds.put(LayoutIds.o2theme_feedback, 180);
        layoutIds.put(LayoutIds.o2theme_feedback_details, 181);
        layoutIds.put(LayoutIds.o2theme_feedback_entry, 182);
        layoutIds.put(LayoutIds.o2theme_feedback_message, 183);
        layoutIds.put(LayoutIds.o2theme_feedback_message_feedback_type, 184);
        layoutIds.put(LayoutIds.o2theme_forgotten_password, 185);
        layoutIds.put(LayoutIds.o2theme_forgotten_password_authentication_field, 186);
        layoutIds.put(LayoutIds.o2theme_forgotten_password_check_login_name, 187);
        layoutIds.put(LayoutIds.o2theme_forgotten_password_password_reset_type, 188);
        // Code 189 builds CheckedTextViewBinding, and code 224 builds
        // app.databinding.CheckedTextBinding; the two class names differ by one word and are
        // separate classes.
        layoutIds.put(LayoutIds.o2theme_forgotten_password_password_reset_type_item, 189);
        layoutIds.put(LayoutIds.o2theme_forgotten_password_reset_password_layout, 190);
        layoutIds.put(LayoutIds.o2theme_generic_bottom_sheet_basket, 191);
        layoutIds.put(LayoutIds.o2theme_generic_legal_cloud, 192);
        layoutIds.put(LayoutIds.o2theme_help_archive_activity_layout, 193);
        // Codes 194 and 195 are the two home layouts; their cases build HomeScrollBinding and
        // ScrollContentBinding respectively.
        layoutIds.put(LayoutIds.o2theme_home, 194);
        layoutIds.put(LayoutIds.o2theme_home_prepaid, 195);
        layoutIds.put(LayoutIds.o2theme_hotline_bestell, 196);
        layoutIds.put(LayoutIds.o2theme_hotline_call, 197);
        layoutIds.put(LayoutIds.o2theme_hotline_call_activity, 198);
        layoutIds.put(LayoutIds.o2theme_hotline_info, 199);
        // Code 200 closes group 3: (200 - 1) / 50 = 3. Its neighbour o2theme_hotline_load_day
        // takes code 201, and 200 / 50 = 4, so these two related layouts are built by different
        // group methods.
        layoutIds.put(LayoutIds.o2theme_hotline_load, 200);
        layoutIds.put(LayoutIds.o2theme_hotline_load_day, 201);
        layoutIds.put(LayoutIds.o2theme_hotline_select_number_entry, 202);
        layoutIds.put(LayoutIds.o2theme_hotline_select_number_fragment, 203);
        layoutIds.put(LayoutIds.o2theme_inline_hint_container, 204);
        // Codes 205 and 206 are the invoice anomaly entry and selection layouts; both cases build
        // quadalia.myo2.databinding classes named after their layouts, in bindingFifthGroup.
        layoutIds.put(LayoutIds.o2theme_invoice_anomaly_reason_entry, 205);
        layoutIds.put(LayoutIds.o2theme_invoice_anomaly_reason_selection, 206);
        layoutIds.put(LayoutIds.o2theme_legal_cloud_module, 207);
        layoutIds.put(LayoutIds.o2theme_legal_cloud_module_item, 208);
        layoutIds.put(LayoutIds.o2theme_legalaffairs, 209);
        layoutIds.put(LayoutIds.o2theme_legalaffairs_entry, 210);
        layoutIds.put(LayoutIds.o2theme_legalaffairs_entry_item, 211);
        layoutIds.put(LayoutIds.o2theme_letter_received_fragment, 212);
        layoutIds.put(LayoutIds.o2theme_login_privacy, 213);
        layoutIds.put(LayoutIds.o2theme_login_privacy_details, 214);
        layoutIds.put(LayoutIds.o2theme_min_sms_details, 215);
        layoutIds.put(LayoutIds.o2theme_min_sms_details_usage_item, 216);
        layoutIds.put(LayoutIds.o2theme_minutes_sms_usage_fragment, 217);
        layoutIds.put(LayoutIds.o2theme_mobile_data_overview, 218);
        layoutIds.put(LayoutIds.o2theme_mobile_data_overview_card, 219);
        layoutIds.put(LayoutIds.o2theme_mobile_data_overview_entry, 220);
        layoutIds.put(LayoutIds.o2theme_mobile_number_porting_provider_data, 221);
        layoutIds.put(LayoutIds.o2theme_mobile_number_porting_provider_data_customer_item, 222);
        layoutIds.put(LayoutIds.o2theme_mobile_number_porting_provider_selection, 223);
        layoutIds.put(LayoutIds.o2theme_mobile_number_porting_provider_selection_item, 224);
        // Code 225's case builds quadalia.myo2.databinding.O2themeMultiPackBindingImpl, written
        // out in full in the case rather than reached through an import.
        layoutIds.put(LayoutIds.o2theme_multi_pack, 225);
        layoutIds.put(LayoutIds.o2theme_multi_pack_display_group_entry, 226);
        layoutIds.put(LayoutIds.o2theme_multi_pack_pack_entry, 227);
        layoutIds.put(LayoutIds.o2theme_multi_pack_sub_display_group_entry, 228);
        // Codes 229 to 231 are the multicard settings layouts and build
        // MulticardSettingsCallItemsBinding, MulticardSettingsBinding and
        // MultiCardSmsSettingsBinding; the third name has a capital C in "Card", and must be
        // copied as written.
        layoutIds.put(LayoutIds.o2theme_multicard_ringing_settings_item, 229);
        layoutIds.put(LayoutIds.o2theme_multicard_sms_call_settings, 230);
        layoutIds.put(LayoutIds.o2theme_multicard_sms_mms_settings_item, 231);
        layoutIds.put(LayoutIds.o2theme_net, 232);
        layoutIds.put(LayoutIds.o2theme_netspeed_check, 233);
        layoutIds.put(LayoutIds.o2theme_neu_browser_activity, 234);
        layoutIds.put(LayoutIds.o2theme_number_portability, 235);
        layoutIds.put(LayoutIds.o2theme_number_portability_entry, 236);
        layoutIds.put(LayoutIds.o2theme_number_porting_in_out_selection, 237);
        layoutIds.put(LayoutIds.o2theme_number_porting_out_entry, 238);
        layoutIds.put(LayoutIds.o2theme_number_porting_out_entry_terms_section, 239);
        layoutIds.put(LayoutIds.o2theme_number_porting_out_info, 240);
        layoutIds.put(LayoutIds.o2theme_number_porting_out_info_section, 241);
        layoutIds.put(LayoutIds.o2theme_number_porting_out_success, 242);
        layoutIds.put(LayoutIds.o2theme_o2_shop_contact_card, 243);
        layoutIds.put(LayoutIds.o2theme_order, 244);
        layoutIds.put(LayoutIds.o2theme_order_details, 245);
        layoutIds.put(LayoutIds.o2theme_order_list_entry, 246);
        layoutIds.put(LayoutIds.o2theme_order_list_fragment, 247);
        layoutIds.put(LayoutIds.o2theme_order_meta_layout, 248);
        layoutIds.put(LayoutIds.o2theme_order_qr_code_fragment, 249);
        // Code 250 is the last code of group 4, since (250 - 1) / 50 = 4; code 251 gives 250 / 50
        // = 5 and is built in bindingSixthGroup.
        layoutIds.put(LayoutIds.o2theme_order_qr_code_item, 250);
        layoutIds.put(LayoutIds.o2theme_order_sim_type_selector_activity, 251);
        layoutIds.put(LayoutIds.o2theme_order_sim_type_selector_fragment, 252);
        layoutIds.put(LayoutIds.o2theme_pack_booked, 253);
        layoutIds.put(LayoutIds.o2theme_pack_content, 254);
        layoutIds.put(LayoutIds.o2theme_pack_content_header, 255);
        layoutIds.put(LayoutIds.o2theme_pack_recomm_alternative, 256);
        layoutIds.put(LayoutIds.o2theme_pack_recomm_home, 257);
        layoutIds.put(LayoutIds.o2theme_pack_recomm_recommendation, 258);
        layoutIds.put(LayoutIds.o2theme_pack_recomm_shortterm, 259);
        layoutIds.put(LayoutIds.o2theme_pack_recomm_standard, 260);
        layoutIds.put(LayoutIds.o2theme_pack_state, 261);
        layoutIds.put(LayoutIds.o2theme_payment_card, 262);
        layoutIds.put(LayoutIds.o2theme_payments_summary, 263);
        layoutIds.put(LayoutIds.o2theme_permission_overlay_layout, 264);
        layoutIds.put(LayoutIds.o2theme_personal_msisdn, 265);
        layoutIds.put(LayoutIds.o2theme_personal_msisdn_change, 266);
        layoutIds.put(LayoutIds.o2theme_personal_msisdn_divider, 267);
        layoutIds.put(LayoutIds.o2theme_personal_msisdn_overview, 268);
        layoutIds.put(LayoutIds.o2theme_personal_msisdn_overview_item, 269);
        layoutIds.put(LayoutIds.o2theme_personal_subscription_confirmation, 270);
        layoutIds.put(LayoutIds.o2theme_personal_subscription_dsl, 271);
        layoutIds.put(LayoutIds.o2theme_pin_puk_activity, 272);
        layoutIds.put(LayoutIds.o2theme_pin_puk_item, 273);
        layoutIds.put(LayoutIds.o2theme_pin_puk_overview, 274);
        layoutIds.put(LayoutIds.o2theme_pkk, 275);
        layoutIds.put(LayoutIds.o2theme_preferences_haptic_feedback_settings, 276);
        layoutIds.put(LayoutIds.o2theme_preferences_haptic_feedback_settings_entry, 277);
        // Code 278 builds PreferencesBinding; codes 276 and 277, the haptic feedback settings
        // layout and its entry, build ListBinding and SwitchBinding.
        layoutIds.put(LayoutIds.o2theme_prefs, 278);
        layoutIds.put(LayoutIds.o2theme_prepaid_confirmation_shopping_cart, 279);
        layoutIds.put(LayoutIds.o2theme_prepaid_order_replacement, 280);
        layoutIds.put(LayoutIds.o2theme_prepaid_order_replacement_reason, 281);
        layoutIds.put(LayoutIds.o2theme_prepaid_order_replacement_reason_type, 282);
        layoutIds.put(LayoutIds.o2theme_prepaid_order_replacement_shopping_cart, 283);
        layoutIds.put(LayoutIds.o2theme_prepaid_sim_activation, 284);
        layoutIds.put(LayoutIds.o2theme_prepaid_sim_management, 285);
        layoutIds.put(LayoutIds.o2theme_price_info_default, 286);
        layoutIds.put(LayoutIds.o2theme_price_info_highlight, 287);
        // Code 288's case builds ActivationStatusBinding, a class name unrelated to its resource
        // name. When adding or moving a layout, copy the class from the existing case rather than
        // deriving it from the name.
        layoutIds.put(LayoutIds.o2theme_radio_button_as_check_boxes_item, 288);
        layoutIds.put(LayoutIds.o2theme_request_letter_fragment, 289);
        layoutIds.put(LayoutIds.o2theme_reserve_cancellation_teaser_finish_fragment, 290);
        layoutIds.put(LayoutIds.o2theme_second_factor, 291);
        layoutIds.put(LayoutIds.o2theme_secure_code_input_fragment, 292);
        layoutIds.put(LayoutIds.o2theme_selection_dialog, 293);
        layoutIds.put(LayoutIds.o2theme_selection_dialog_item, 294);
        layoutIds.put(LayoutIds.o2theme_sim_cancellation_detail_fragment, 295);
        layoutIds.put(LayoutIds.o2theme_simple_address_section_framed, 296);
        layoutIds.put(LayoutIds.o2theme_simple_content_box_with_title_and_text, 297);
        layoutIds.put(LayoutIds.o2theme_spanned_string_entry, 298);
        layoutIds.put(LayoutIds.o2theme_status_indicator, 299);
        // Code 300 ends group 5 and code 301 starts group 6: 299 / 50 = 5 and 300 / 50 = 6.
        layoutIds.put(LayoutIds.o2theme_subscription_list_entry, 300);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension, 301);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_confirmation, 302);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_confirmation_hint, 303);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_date_input, 304);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_email, 305);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_entry_page, 306);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_entry_page_procedure_item, 307);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_proof_file_source, 308);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_proof_preview, 309);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_reason_input, 310);
        layoutIds.put(LayoutIds.o2theme_subscription_suspension_reason_item, 311);
        // Codes 312 and 313 are the subscription switcher layout and its fragment, both built with
        // quadalia.myo2.databinding classes named after the layouts.
        layoutIds.put(LayoutIds.o2theme_subscription_switcher, 312);
        layoutIds.put(LayoutIds.o2theme_subscription_switcher_fragment, 313);
        layoutIds.put(LayoutIds.o2theme_tariff_countdown_title_fragment, 314);
        layoutIds.put(LayoutIds.o2theme_tariff_current, 315);
        layoutIds.put(LayoutIds.o2theme_tariff_offer_fragment, 316);
        layoutIds.put(LayoutIds.o2theme_tariff_recomm_details, 317);
        layoutIds.put(LayoutIds.o2theme_tariff_recomm_details_default, 318);
        layoutIds.put(LayoutIds.o2theme_tariff_recomm_highlight, 319);
        layoutIds.put(LayoutIds.o2theme_tariff_recomm_normal, 320);
        layoutIds.put(LayoutIds.o2theme_tariff_section, 321);
        layoutIds.put(LayoutIds.o2theme_tariff_section_detail, 322);
        layoutIds.put(LayoutIds.o2theme_tariff_tile_fragment, 323);
        layoutIds.put(LayoutIds.o2theme_tariff_tile_fragment_postpaid, 324);
        layoutIds.put(LayoutIds.o2theme_tariff_tile_fragment_prepaid, 325);
        // Codes 323 to 326 have overlapping names (tile_fragment, tile_fragment_postpaid,
        // tile_fragment_prepaid, tile_prepaid). Exact tag comparison keeps them apart, and code
        // 326 builds UsageElementBinding while its three neighbours build
        // O2themeTariffTile...BindingImpl classes.
        layoutIds.put(LayoutIds.o2theme_tariff_tile_prepaid, 326);
        layoutIds.put(LayoutIds.o2theme_tariffpacks_mytariff, 327);
        layoutIds.put(LayoutIds.o2theme_third_party_history_detail, 328);
        layoutIds.put(LayoutIds.o2theme_top_up_data_volume, 329);
        layoutIds.put(LayoutIds.o2theme_top_up_volume_data_items, 330);
        // Codes 331 to 358 are the udp layouts. They span two groups, 331 to 350 in
        // bindingSeventhGroup and 351 to 358 in bindingEighthGroup, because the boundary at 350
        // falls inside the family.
        layoutIds.put(LayoutIds.o2theme_udp_activity, 331);
        layoutIds.put(LayoutIds.o2theme_udp_device_list_entry, 332);
        layoutIds.put(LayoutIds.o2theme_udp_device_list_entry_e2e, 333);
        layoutIds.put(LayoutIds.o2theme_udp_device_list_fragment, 334);
        layoutIds.put(LayoutIds.o2theme_udp_device_list_fragment_e2e, 335);
        layoutIds.put(LayoutIds.o2theme_udp_min_sms_detail, 336);
        layoutIds.put(LayoutIds.o2theme_udp_min_sms_detail_entry, 337);
        layoutIds.put(LayoutIds.o2theme_udp_multicard_thirdparty_fragment, 338);
        layoutIds.put(LayoutIds.o2theme_udp_overview, 339);
        layoutIds.put(LayoutIds.o2theme_udp_sim_cancellation, 340);
        layoutIds.put(LayoutIds.o2theme_udp_sim_cancellation_confirmation_fragment, 341);
        // Code 342 builds DataOverviewBinding2 and code 218 builds DataOverviewBinding3; no case
        // builds an unsuffixed DataOverviewBinding.
        layoutIds.put(LayoutIds.o2theme_udp_sim_card_usage_entry, 342);
        layoutIds.put(LayoutIds.o2theme_udp_sim_card_usage_fragment, 343);
        layoutIds.put(LayoutIds.o2theme_udp_sim_chooser, 344);
        layoutIds.put(LayoutIds.o2theme_udp_sim_chooser_fragment, 345);
        layoutIds.put(LayoutIds.o2theme_udp_sim_detail, 346);
        layoutIds.put(LayoutIds.o2theme_udp_sim_detail_all_multicards_fragment, 347);
        layoutIds.put(LayoutIds.o2theme_udp_sim_detail_all_sim_cards_fragment, 348);
        // Codes 349 and 350 are the last two of group 6; 350 still gives (350 - 1) / 50 = 6.
        layoutIds.put(LayoutIds.o2theme_udp_sim_detail_header_fragment, 349);
        // '_' sorts before lowercase letters. So "mibevo_data_details_ngocs" takes 363, ahead of
        // "mibevo_dataautomatic_item" at 364.
        layoutIds.put(LayoutIds.o2theme_udp_sim_detail_selected_card_fragment, 350);
        // Code 351 starts group 7, the last one routed: (351 - 1) / 50 = 7, so bindingEighthGroup
        // receives every code from 351 up to the highest in this table, 394.
        layoutIds.put(LayoutIds.o2theme_udp_sim_label, 351);
        layoutIds.put(LayoutIds.o2theme_udp_sim_label_page, 352);
        layoutIds.put(LayoutIds.o2theme_udp_sim_label_sim_picker, 353);
        layoutIds.put(LayoutIds.o2theme_udp_sim_label_sim_picker_item, 354);
        layoutIds.put(LayoutIds.o2theme_udp_sim_usage_detail, 355);
        layoutIds.put(LayoutIds.o2theme_udp_usage_device_list, 356);
        layoutIds.put(LayoutIds.o2theme_udp_usage_device_list_device, 357);
        layoutIds.put(LayoutIds.o2theme_udp_usage_device_list_status, 358);
        // Codes 359 to 361 come before the mibevo entries although those sort earlier by name. The
        // codes follow the order of this list, and since lookup is by resource id, the position in
        // the list has no effect beyond the number it assigns.
        layoutIds.put(LayoutIds.o2theme_usage_data_minutes, 359);
        layoutIds.put(LayoutIds.o2theme_usage_mobile_national, 360);
        layoutIds.put(LayoutIds.o2theme_usage_mobile_roaming, 361);
        // From code 362 to 376 the mibevo layouts are numbered in the order they appear here.
        // Inserting a new one in the middle would shift every later code and require the same
        // shift in the literal cases of bindingEighthGroup.
        layoutIds.put(LayoutIds.o2theme_mibevo_changedinfo_item, 362);
        layoutIds.put(LayoutIds.o2theme_mibevo_data_details_ngocs, 363);
        layoutIds.put(LayoutIds.o2theme_mibevo_dataautomatic_item, 364);
        layoutIds.put(LayoutIds.o2theme_mibevo_datasnack_item, 365);
        layoutIds.put(LayoutIds.o2theme_mibevo_detail_international, 366);
        layoutIds.put(LayoutIds.o2theme_mibevo_detail_international_tab_content, 367);
        layoutIds.put(LayoutIds.o2theme_mibevo_details_ngocs_data_option, 368);
        layoutIds.put(LayoutIds.o2theme_mibevo_details_ngocs_data_option_info_entry, 369);
        layoutIds.put(LayoutIds.o2theme_mibevo_details_ngocs_data_option_status_entry, 370);
        layoutIds.put(LayoutIds.o2theme_mibevo_details_ngocs_national_usage, 371);
        layoutIds.put(LayoutIds.o2theme_mibevo_info_item, 372);
        layoutIds.put(LayoutIds.o2theme_mibevo_minsms_item, 373);
        layoutIds.put(LayoutIds.o2theme_mibevo_new_line_info_item, 374);
        layoutIds.put(LayoutIds.o2theme_mibevo_roaming_item, 375);
        // Code 376 is the last mibevo entry. Codes 377 to 380 follow with the vas layouts, all
        // still in group 7 because (380 - 1) / 50 = 7.
        layoutIds.put(LayoutIds.o2theme_mibevo_unlimited_item, 376);
        layoutIds.put(LayoutIds.o2theme_vas_bookable_prepaid_fragment, 377);
        layoutIds.put(LayoutIds.o2theme_vas_booked_prepaid_fragment, 378);
        layoutIds.put(LayoutIds.o2theme_vas_packs_booking, 379);
        layoutIds.put(LayoutIds.o2theme_vas_prepaid_bookable, 380);
        layoutIds.put(LayoutIds.o2theme_webbridge_browser, 381);
        layoutIds.put(LayoutIds.o2theme_webbridge_fragment, 382);
        // Code 383 builds CountryZonesBinding and is the last entry with an o2theme prefix taken
        // from LayoutIds; codes 384 to 388 have unprefixed names, like codes 1 to 9.
        layoutIds.put(LayoutIds.o2theme_zones_and_fees, 383);
        layoutIds.put(LayoutIds.product_details_fragment, 384);
        layoutIds.put(LayoutIds.recommendation_header, 385);
        layoutIds.put(LayoutIds.swap_sim_details, 386);
        layoutIds.put(LayoutIds.tariff_header, 387);
        // Code 388 is the last entry keyed from LayoutIds. The next six keys come from
        // quadalia.myo2.R.layout instead, yet they share the same code space and the same routing
        // rule.
        layoutIds.put(LayoutIds.value_added_tax_fragment, 388);
        // The chat screen's layouts (LisaActivity).
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa, 389);
        // Codes 390 to 394 still route to bindingEighthGroup: (394 - 1) / 50 = 7. A code of 401 or
        // above would give 8, which has no case in getDataBinder, so such a layout would get null
        // without any exception.
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa_bottom_sheet, 390);
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa_message, 391);
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa_message_option, 392);
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa_message_option_last, 393);
        // Code 394 is the highest code. Adding a layout means taking 395, adding case 395 to
        // bindingEighthGroup and the tag to LayoutIdMap; past 400 it would also need a ninth group
        // method and a case 8 in getDataBinder.
        layoutIds.put(quadalia.myo2.R.layout.o2theme_lisa_message_reply, 394);
    }

  /**
   * Case labels must be compile-time constants; these private static final ints qualify, so
   * bindingFirstGroup can switch on them. Each must equal the value the static table gives the
   * same layout, here 1 for activity_high_bill_web_view_status.
   */
  private static final int LAYOUT_ACTIVITYHIGHBILLWEBVIEWSTATUS = 1;

  /**
   * Each constant name is LAYOUT_ followed by the resource name with underscores removed and
   * letters upper-cased; code 2 is contract_list_fragment.
   */
  private static final int LAYOUT_CONTRACTLISTFRAGMENT = 2;

  private static final int LAYOUT_EDITCONTRACTFRAGMENT = 3;

  private static final int LAYOUT_EDITCONTRACTSACTIVITY = 4;

  private static final int LAYOUT_EECCITEMLIST = 5;

  private static final int LAYOUT_FRAGMENTCLIPNOSCREENING = 6;

  private static final int LAYOUT_HELPPRICETARIFFARCHIVELAYOUT = 7;

  private static final int LAYOUT_LISTITEMCONTRACT = 8;

  private static final int LAYOUT_MOBILEUSAGEBILLCAPFRAGMENT = 9;

  /**
   * This constant comes from o2_theme_shopfinder_webbridge. Dropping the underscores merges
   * "o2_theme" into the same O2THEME prefix the following constants use, so the constant name
   * alone no longer shows the different resource spelling.
   */
  private static final int LAYOUT_O2THEMESHOPFINDERWEBBRIDGE = 10;

  /**
   * From code 11 on the constants carry the O2THEME prefix; each value is one more than the
   * previous constant, matching the static table entry for the same layout.
   */
  private static final int LAYOUT_O2THEMEAAADEBUGBOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGER = 12;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURE = 13;

  private static final int LAYOUT_O2THEMEAAADEBUGFEATUREMANAGERFEATURESTATE = 14;

  private static final int LAYOUT_O2THEMEAAADEBUGWEBVIEW = 15;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTS = 16;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSENTRY = 17;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDELIVERYDOCUMENTSLOGISTICSCENTER = 18;

  private static final int LAYOUT_O2THEMEACTIVATIONORDERDETAILS = 19;

  /**
   * The longest name in the block stands for code 20. Only the value matters to the switch, and
   * case 20 compares the tag with
   * "layout/o2theme_activation_order_details_with_invoice_and_shipping_address_0".
   */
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

  /**
   * Codes 22 to 40, nineteen constants in a row, are the o2theme_add_device family; this one, code
   * 40, is its last member.
   */
  private static final int LAYOUT_O2THEMEADDDEVICEUDOPACKSECTION = 40;

  /**
   * Codes 41 to 47 are the additional_sim_order family; all seven cases sit in bindingFirstGroup.
   */
  private static final int LAYOUT_O2THEMEADDITIONALSIMORDER = 41;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERCONFIRMATION = 42;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERLEGALCLOUD = 43;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCART = 44;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTITEM = 45;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERSHOPPINGCARTTARIFFITEM = 46;

  private static final int LAYOUT_O2THEMEADDITIONALSIMORDERTECHNOLOGY = 47;

  /**
   * Code 48 is the address section. A separate framed variant,
   * o2theme_simple_address_section_framed, is code 296 and is built by bindingSixthGroup as
   * DetailTextBinding2.
   */
  private static final int LAYOUT_O2THEMEADDRESSSECTION = 48;

  private static final int LAYOUT_O2THEMEBANNERFRAGMENT = 49;

  /**
   * No constants exist above 50. If later group methods were given named labels, each constant
   * would need exactly the value already used as the literal case, or routing and case would
   * disagree.
   */
  private static final int LAYOUT_O2THEMEBANNERITEM = 50;


  /**
   * Returns the mappers that sit alongside this one; this class itself resolves only the codes in
   * its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next. A new list is built on every call, so a
    // caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the base-adapters mapper from the androidx data-binding library, created
    // fresh on each call; none of this class's tables is handed to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * layoutId here is a layout resource id, not an internal code; the conversion to a code happens
   * on the first line of the body.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View view, int layoutId) {
    // An id missing from the table yields 0 from SparseIntArray.get, which the next test rejects.
    // Example: for LayoutIds.o2theme_bindable_bulletpoints_checked the result is 57, and for an id
    // this class never put it is 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Codes start at 1, so the test admits every entry. No negative code can come from the table,
    // because every value put is between 1 and 394.
    if(localizedLayoutId > 0) {
      // view is dereferenced only after the id is known to be mapped, so an unmapped id with a
      // null view returns null here instead of throwing; for a mapped id the view must be
      // non-null.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any group method runs; a tag that is
      // present but wrong fails later, inside the group, with IllegalArgumentException. The two
      // exception types tell the two cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50: (code - 1) / 50 is 0, for example (50 - 1) / 50 = 0.
        case 0: {
          return bindingFirstGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100, for example (100 - 1) / 50 = 1.
        case 1: {
          return bindingSecondGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150, for example (101 - 1) / 50 = 2.
        case 2: {
          return bindingThirdGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 151 to 200, for example (151 - 1) / 50 = 3.
        case 3: {
          return bindingFourthGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 201 to 250, for example (250 - 1) / 50 = 4.
        case 4: {
          return bindingFifthGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 251 to 300, for example (251 - 1) / 50 = 5.
        case 5: {
          return bindingSixthGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 301 to 350, for example (350 - 1) / 50 = 6.
        case 6: {
          return bindingSeventhGroup(appComponent, view, localizedLayoutId, tag);
        }
        // Codes 351 to 400 give 7; only 351 to 394 are in the table, and any code from 395 to 400
        // would reach the method's final return null.
        case 7: {
          return bindingEighthGroup(appComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped ids and for a quotient with no case; null tells the caller that this
    // mapper does not know the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first element of the array is ever
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the table is read, so even a mapped id produces
    // neither a binding nor an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the id is unmapped and the tag is not
    // checked.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a mapped id whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, so it returns null for every
    // id, mapped or not; a binding is produced only through the single-view getDataBinder.
    return null;
  }

  /**
   * Looks up LayoutIdMap, which the Java language initializes separately from this class, the
   * first time this method reads it with a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so the map is never asked about a null key.
    if (tag == null) {
      return 0;
    }
    // Map values are cast to Integer. A tag absent from LayoutIdMap.layoutIds yields 0, which
    // callers read as no matching layout.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // Unboxes the stored Integer. The result is the layout resource id itself, not the 1-to-394
    // code, so it can be passed straight back to getDataBinder. Example: "layout/o2theme_bill_0"
    // gives LayoutIds.o2theme_bill, which the code table maps to 54, routed to bindingSecondGroup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles codes 1 to 50, reached from getDataBinder when (code - 1) / 50 is 0. layoutId is the
   * internal code, not a resource id, and tag is the root view's tag that getDataBinder has
   * already checked for null. A direct call with a null tag reaches the throw of the matching
   * case, with "Received: null" in the message.
   */
  public final ViewDataBinding bindingFirstGroup(DataBindingComponent appComponent, View view, int layoutId,
      Object tag) {
    // Cases use the LAYOUT_ constants declared above; every case either returns or throws, so none
    // falls through into the next.
    switch(layoutId) {
      // Each case follows one pattern: the tag must equal "layout/" + resource name + "_0"
      // exactly, and only then is the binding constructed around the view that is already
      // inflated.
      case  LAYOUT_ACTIVITYHIGHBILLWEBVIEWSTATUS: {
        // The literal is the receiver of equals, so a null or non-String tag compares false and
        // leads to the throw, not to a NullPointerException or ClassCastException.
        if ("layout/activity_high_bill_web_view_status_0".equals(tag)) {
          // The binding receives the DataBindingComponent exactly as it was passed to
          // getDataBinder, together with the root view.
          return new SimpleLinearBinding(appComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and then
        // appends the tag found; a view from code 2's layout passed here would read "Received:
        // layout/contract_list_fragment_0".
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
          // RenameSubscriptionBinding and, in case 7, ContactActionsBinding are written with their
          // full app.databinding names and have no import; adding an import would not change
          // behaviour.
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
        // This literal must equal, character for character, the key used for the same layout in
        // LayoutIdMap, including the "o2_theme_" spelling of its resource name.
        if ("layout/o2_theme_shopfinder_webbridge_0".equals(tag)) {
          return new LinearContainerBinding2(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2_theme_shopfinder_webbridge is invalid. Received: " + tag);
      }
      case  LAYOUT_O2THEMEAAADEBUGBOTTOMSHEETDIALOG: {
        if ("layout/o2theme_aaa_debug_bottom_sheet_dialog_0".equals(tag)) {
          return new O2themeAaaDebugBottomSheetDialogBindingImpl(appComponent, view);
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
          // Code 14's layout name ends in feature_state, yet it builds TabButtonBinding, while
          // FeatureStateBinding belongs to code 13; classes must be matched by case, not by name.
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
          // Code 17 builds app.databinding.PriceLinkBinding under its full name; it is one of
          // three classes in this method with no import.
          return new app.databinding.PriceLinkBinding(appComponent, view);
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
      // Case labels are resolved at compile time from the constants, so changing
      // LAYOUT_O2THEMEADDDEVICE alone would move this case to a new code without touching the
      // static table, and the two would then disagree.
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
          // Codes 32 and 33 build CheckBoxBindingImpl and CheckBoxBinding2, distinct classes, so
          // moving a layout between these two codes also means moving its constructor.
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
      // Code 37 is the only add_device case that builds a class from quadalia.myo2.databinding;
      // the other add_device codes, 22 to 40, build app.databinding classes.
      case  LAYOUT_O2THEMEADDDEVICESIMCARD: {
        if ("layout/o2theme_add_device_sim_card_0".equals(tag)) {
          return new O2themeAddDeviceSimCardBindingImpl(appComponent, view);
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
          return new O2themeAdditionalObdaVikLegalCloudBindingImpl(appComponent, view);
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
      // Code 50 is the last case here. A code of 51 or above, which only a direct call could pass,
      // matches no case and reaches the return below.
      case  LAYOUT_O2THEMEBANNERITEM: {
        if ("layout/o2theme_banner_item_0".equals(tag)) {
          return new BannerCardBinding(appComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_banner_item is invalid. Received: " + tag);
      }
    }
    // null means the code is outside 1 to 50; getDataBinder passes this null on to its caller
    // unchanged.
    return null;
  }

  /**
   * Maps the layout ids 51 through 100 to their binding classes. Each case ties one id to exactly
   * one tag string, one error text and one binding class, so renaming or moving a layout means
   * changing all four together, or the id will throw or bind the wrong class.
   */
  // Checks the view's layout tag and creates the binding for the given layout id.
  public final ViewDataBinding bindingSecondGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Case labels here are bare numbers 51 to 100 that must equal the values in the static table;
    // no named constants exist for them.
    switch (layoutId) {
      // This method inverts the test: a mismatching tag throws first, and a matching one drops out
      // of the if to construct the binding. The effect equals the equals-then-throw form used by
      // the other groups.
      case 51:
        // The literal is the receiver of equals, so a null tag from a direct call throws
        // IllegalArgumentException with "Received: null" rather than failing with
        // NullPointerException.
        if (!"layout/o2theme_banner_mo2_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_banner_mo2_fragment is invalid. Received: "
              + tag);
        }
        // Only reached once the tag matched; every case ends in a return, so no case can fall into
        // the next.
        return new O2themeBannerMo2FragmentBindingImpl(component, view);
      case 52:
        if (!"layout/o2theme_banner_mo2_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_banner_mo2_item is invalid. Received: " + tag);
        }
        return new O2themeBannerMo2ItemBindingImpl(component, view);
      case 53:
        if (!"layout/o2theme_benefits_webbridge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_benefits_webbridge is invalid. Received: "
              + tag);
        }
        return new O2themeBenefitsWebbridgeBindingImpl(component, view);
      case 54:
        if (!"layout/o2theme_bill_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bill is invalid. Received: " + tag);
        }
        return new O2themeBillBindingImpl(component, view);
      case 55:
        if (!"layout/o2theme_billing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_billing is invalid. Received: " + tag);
        }
        return new O2themeBillingBindingImpl(component, view);
      case 56:
        if (!"layout/o2theme_billingplan_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_billingplan_summary is invalid. Received: "
              + tag);
        }
        // Code 56 builds BillingPlanSummaryBinding from app.databinding, between codes 54 and 55
        // which build quadalia.myo2.databinding classes; the package makes no difference to the
        // lookup.
        return new BillingPlanSummaryBinding(component, view);
      case 57:
        if (!"layout/o2theme_bindable_bulletpoints_checked_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bindable_bulletpoints_checked is invalid. Received: "
              + tag);
        }
        // Code 57's class comes from a top-level databinding package, as does code 69's
        // CommonFootnoteBindableBindingImpl; only these two cases use that package.
        return new BindableBulletpointsCheckedBindingImpl(component, view);
      case 58:
        if (!"layout/o2theme_booking_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_booking_activity is invalid. Received: " + tag);
        }
        // Code 58's binding takes the same two constructor arguments as every other case; no case
        // passes layout-specific data when it constructs a binding.
        return new FragmentContainerBinding9(component, view);
      case 59:
        if (!"layout/o2theme_bottom_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_bottom_banner is invalid. Received: " + tag);
        }
        return new CardHeaderBinding(component, view);
      case 60:
        if (!"layout/o2theme_card_activation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation is invalid. Received: " + tag);
        }
        return new O2themeCardActivationBindingImpl(component, view);
      case 61:
        if (!"layout/o2theme_card_activation_activating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation_activating is invalid. Received: "
              + tag);
        }
        return new O2themeCardActivationActivatingBindingImpl(component, view);
      case 62:
        if (!"layout/o2theme_card_activation_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_card_activation_success is invalid. Received: "
              + tag);
        }
        // Code 62 builds app.databinding.ContentDetailBinding, named in full with no import, while
        // codes 60 and 61 of the same card_activation family build quadalia.myo2.databinding
        // classes.
        return new app.databinding.ContentDetailBinding(component, view);
      case 63:
        if (!"layout/o2theme_change_email_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_confirmation is invalid. Received: "
              + tag);
        }
        return new O2themeChangeEmailConfirmationBindingImpl(component, view);
      case 64:
        if (!"layout/o2theme_change_email_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_fragment is invalid. Received: "
              + tag);
        }
        // Codes 64 and 65 build LoginEmailBindingImpl and LoginEmailBinding, two classes whose
        // names differ only by Impl; giving both codes the same class would wrap one layout with
        // the other layout's class.
        return new app.databinding.LoginEmailBindingImpl(component, view);
      case 65:
        if (!"layout/o2theme_change_email_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_success is invalid. Received: "
              + tag);
        }
        return new app.databinding.LoginEmailBinding(component, view);
      case 66:
        if (!"layout/o2theme_change_email_validate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_change_email_validate is invalid. Received: "
              + tag);
        }
        return new InputFieldBinding(component, view);
      case 67:
        if (!"layout/o2theme_clip_no_screening_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_clip_no_screening_activity is invalid. Received: "
              + tag);
        }
        return new ScreeningFragmentBinding(component, view);
      case 68:
        if (!"layout/o2theme_clip_no_screening_time_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_clip_no_screening_time_selection is invalid. Received: "
              + tag);
        }
        return new DatePickerRowBinding(component, view);
      case 69:
        if (!"layout/o2theme_common_footnote_bindable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable is invalid. Received: "
              + tag);
        }
        // Codes 69 to 72 are four footnote layouts with closely related names, and each has its
        // own class: CommonFootnoteBindableBindingImpl, ErrorMessageBinding,
        // TitleDescriptionBinding and FaqItemBinding.
        return new CommonFootnoteBindableBindingImpl(component, view);
      case 70:
        if (!"layout/o2theme_common_footnote_bindable_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable_small is invalid. Received: "
              + tag);
        }
        return new ErrorMessageBinding(component, view);
      case 71:
        if (!"layout/o2theme_common_footnote_bindable_with_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_bindable_with_header is invalid. Received: "
              + tag);
        }
        return new TitleDescriptionBinding(component, view);
      case 72:
        if (!"layout/o2theme_common_footnote_centered_bindable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_common_footnote_centered_bindable is invalid. Received: "
              + tag);
        }
        return new FaqItemBinding(component, view);
      case 73:
        if (!"layout/o2theme_coms_webbridge_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_coms_webbridge_browser is invalid. Received: "
              + tag);
        }
        // Code 73's layout is coms_webbridge_browser and builds
        // O2themeWebbridgeBrowserBindingImpl, while code 381, o2theme_webbridge_browser, builds
        // SingleLayoutBindingImpl. The class name resembles the other layout's name, so both cases
        // should be checked before either is changed.
        return new O2themeWebbridgeBrowserBindingImpl(component, view);
      case 74:
        if (!"layout/o2theme_confirmation_detail_template_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_confirmation_detail_template is invalid. Received: "
              + tag);
        }
        return new ItemInfoBinding(component, view);
      case 75:
        if (!"layout/o2theme_confirmation_detail_template_with_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_confirmation_detail_template_with_title is invalid. Received: "
              + tag);
        }
        return new ConfirmationRowBinding(component, view);
      case 76:
        if (!"layout/o2theme_consent_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings is invalid. Received: " + tag);
        }
        return new O2themeConsentSettingsBindingImpl(component, view);
      case 77:
        if (!"layout/o2theme_consent_settings_editor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsEditorBindingImpl(component, view);
      case 78:
        if (!"layout/o2theme_consent_settings_editor_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor_feature is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsEditorFeatureBindingImpl(component, view);
      case 79:
        if (!"layout/o2theme_consent_settings_editor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_editor_item is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsEditorItemBindingImpl(component, view);
      case 80:
        if (!"layout/o2theme_consent_settings_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_feature is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsFeatureBindingImpl(component, view);
      case 81:
        if (!"layout/o2theme_consent_settings_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_group is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsGroupBindingImpl(component, view);
      case 82:
        if (!"layout/o2theme_consent_settings_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_consent_settings_item is invalid. Received: "
              + tag);
        }
        return new O2themeConsentSettingsItemBindingImpl(component, view);
      case 83:
        if (!"layout/o2theme_contact_call_hotline_foreign_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_call_hotline_foreign_fragment is invalid. Received: "
              + tag);
        }
        return new HotlineInfoBinding2(component, view);
      case 84:
        if (!"layout/o2theme_contact_form_file_upload_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_file_upload is invalid. Received: "
              + tag);
        }
        return new AttachmentItemBindingImpl(component, view);
      case 85:
        if (!"layout/o2theme_contact_form_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_fragment is invalid. Received: "
              + tag);
        }
        return new ContactFormFragmentBinding(component, view);
      case 86:
        if (!"layout/o2theme_contact_form_sim_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_form_sim_selection is invalid. Received: "
              + tag);
        }
        return new ContactFormBinding3(component, view);
      case 87:
        if (!"layout/o2theme_contact_select_language_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_select_language_entry is invalid. Received: "
              + tag);
        }
        return new StackableTextLinkBinding7(component, view);
      case 88:
        if (!"layout/o2theme_contact_select_language_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_select_language_fragment is invalid. Received: "
              + tag);
        }
        return new ContactListBinding(component, view);
      case 89:
        if (!"layout/o2theme_contact_strategy_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_activity is invalid. Received: "
              + tag);
        }
        // Codes 89 to 98 are the contact_strategy layouts; all build O2themeZalvaRa...BindingImpl
        // classes except code 94, which builds HotlineInfoBinding.
        return new O2themeZalvaRaActivityBindingImpl(component, view);
      case 90:
        if (!"layout/o2theme_contact_strategy_manage_subscription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_manage_subscription is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaManageSubscriptionBindingImpl(component, view);
      case 91:
        if (!"layout/o2theme_contact_strategy_manage_subscription_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_manage_subscription_entry is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaManageSubscriptionEntryBindingImpl(component, view);
      case 92:
        if (!"layout/o2theme_contact_strategy_module_callback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_callback is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaModuleCallbackBindingImpl(component, view);
      case 93:
        if (!"layout/o2theme_contact_strategy_module_holder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_holder is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaModuleHolderBindingImpl(component, view);
      case 94:
        if (!"layout/o2theme_contact_strategy_module_hotline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_hotline is invalid. Received: "
              + tag);
        }
        // Code 94 builds HotlineInfoBinding and code 83 builds HotlineInfoBinding2; both cases sit
        // in this method but construct separate classes.
        return new HotlineInfoBinding(component, view);
      case 95:
        if (!"layout/o2theme_contact_strategy_module_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_module_shop is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaModuleShopBindingImpl(component, view);
      case 96:
        if (!"layout/o2theme_contact_strategy_options_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_options_fragment is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaOptionsFragmentBindingImpl(component, view);
      case 97:
        if (!"layout/o2theme_contact_strategy_reason_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_reason_fragment is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaReasonFragmentBindingImpl(component, view);
      case 98:
        if (!"layout/o2theme_contact_strategy_reason_fragment_category_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contact_strategy_reason_fragment_category_entry is invalid. Received: "
              + tag);
        }
        return new O2themeZalvaRaReasonFragmentCategoryEntryBindingImpl(component, view);
      case 99:
        if (!"layout/o2theme_contract_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contract is invalid. Received: " + tag);
        }
        // Code 99's class, ContractServicesBinding, is written with its full app.databinding name
        // and has no import.
        return new app.databinding.ContractServicesBinding(component, view);
      // Code 100 is the last case this method can match and the largest code for which
      // getDataBinder calls it.
      case 100:
        if (!"layout/o2theme_contract_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for o2theme_contract_container is invalid. Received: "
              + tag);
        }
        return new O2themeContractContainerBindingImpl(component, view);
      // Reached for any code outside 51 to 100, which only a direct call can supply, since
      // getDataBinder routes no other code here.
      default:
        return null;
    }
  }

    /**
     * Maps a layout id and the tag on the root view to the binding class for that layout. Every case
     * wraps a view that has already been inflated and never inflates one itself.
     */
    // Creates the binding for layout ids 101 to 150 after checking the view's tag
    public final ViewDataBinding bindingThirdGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Receives codes 101 to 150 from getDataBinder; every code in that range has a case, so
        // from that caller the final return null is never reached.
        switch(layoutId) {
            // Each case wraps its if and throw in a block that declares no variables, so the
            // braces only group the statements.
            case 101:
                {
                    // The comparison is exact and case-sensitive; String.equals rejects a tag that
                    // differs from the literal in any character, including letter case.
                    if ("layout/o2theme_contract_dsl_address_link_0".equals(tag)) {
                        return new StackableTextLinkBinding3(component, view);
                    }
                    // The throw ends the case. Without it control would run into case 102 and test
                    // a tag that can never match code 101's view, producing a message about the
                    // wrong layout.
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
                    throw new IllegalArgumentException("The tag for o2theme_contract_strategy_options_just_for_hotline_bestell is invalid. Received: " + tag);
                }
            case 110:
                {
                    if ("layout/o2theme_contract_termination_activity_0".equals(tag)) {
                        // Code 110 builds ExtFrameBindingImpl for the termination activity, while
                        // code 111 builds ContractTerminationBinding for the termination fragment.
                        return new ExtFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_contract_termination_activity is invalid. Received: " + tag);
                }
            case 111:
                {
                    if ("layout/o2theme_contract_termination_fragment_0".equals(tag)) {
                        return new ContractTerminationBinding(component, view);
                    }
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
                        // Codes 114 to 120 are the dead_ends layouts, and each builds a different
                        // class; code 116 builds FaqDeadEndsBindingImpl.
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
                        return new FaqDetailBinding(component, view);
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
                        // Code 126 builds SimCardFooterBinding and code 131 builds
                        // SimCardActivationBinding; both belong to the early_selfcare codes 125 to
                        // 136, all handled here.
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
                        // Codes 135 and 136 build ActivationInfoBinding and
                        // ActivationInfoBindingImpl. The layouts differ by "horizontal_" and the
                        // classes by "Impl", so mixing the two up compiles without complaint.
                        return new ActivationInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_early_selfcare_simple_horizontal_two_string_layout is invalid. Received: " + tag);
                }
            case 136:
                {
                    if ("layout/o2theme_early_selfcare_simple_two_string_layout_0".equals(tag)) {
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
                        // Codes 142 to 144 are the dsl registration layouts, built as
                        // EmailFormBindingImpl, RegistrationFormBinding and LoginActionsBinding.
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
            // Code 150 closes this method: (150 - 1) / 50 = 2, while code 151 gives 3 and goes to
            // bindingFourthGroup.
            case 150:
                {
                    if ("layout/o2theme_email_registration_verified_0".equals(tag)) {
                        return new LoginFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for o2theme_email_registration_verified is invalid. Received: " + tag);
                }
        }
        // Reached only through a direct call with a code outside 101 to 150; the switch has no
        // default, so control leaves it and arrives here.
        return null;
    }

    /**
     * Maps a layout index and the tag found on the view to the binding class for that layout. The
     * pairing of index, tag string and class exists only in this switch. Class names do not follow
     * layout names: index 197 pairs the hotline call layout with DividerBinding. Renaming or moving a
     * layout therefore means editing the matching case by hand.
     */
    // Handles the internal layout indices 151 to 200; the tag must match the expected layout tag.
    public final ViewDataBinding bindingFourthGroup(DataBindingComponent component, View view, int layoutId, java.lang.Object tag) {
        // The tag parameter is declared as java.lang.Object, the same type as Object in the other
        // group methods; the full name has no other effect.
        switch(layoutId) {
            // Cases here have no braces; the return or throw that ends each case keeps it from
            // falling into the next.
            case 151 :
                // Code 151's layout is o2theme_email_verification, a different layout from code
                // 145's o2theme_email_registration_entry; the two are built as EmailEntryBinding
                // and InputFormBinding.
                if ("layout/o2theme_email_verification_0".equals(tag)) {
                    return new EmailEntryBinding(component, view);
                }
                // Thrown for a tag that is present but wrong, unlike the RuntimeException
                // getDataBinder throws for a missing one; the message carries the received tag.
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
                    // Code 162 builds EsimQrBindingImpl, while code 161, the qr hint item, builds
                    // OrderActivationBinding8, so the two qr layouts share no class.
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
                    // Four codes use ConfirmationDetailBinding variants: 42 builds
                    // ConfirmationDetailBinding, 23 builds ConfirmationDetailBinding2, 212 builds
                    // ConfirmationDetailBinding3 and 168 this Impl class; each is tied to its own
                    // layout.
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
                    // Code 189 builds CheckedTextViewBinding for the reset type item, and code
                    // 188, the reset type layout, builds ForgottenPasswordResetTypeBinding.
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
                    // Code 193 builds ScrollViewBinding for the help archive activity; code 7, the
                    // help price tariff archive layout, builds ContactActionsBinding in
                    // bindingFirstGroup.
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
                    return new FragmentContainerBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_call_activity is invalid. Received: " + tag);
            case 199 :
                if ("layout/o2theme_hotline_info_0".equals(tag)) {
                    return new HotlineFaqBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_info is invalid. Received: " + tag);
            // Code 200 is the final case; (200 - 1) / 50 = 3 keeps it in this method, and code 201
            // is handled by bindingFifthGroup.
            case 200 :
                if ("layout/o2theme_hotline_load_0".equals(tag)) {
                    return new HotlineLoadBinding(component, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for o2theme_hotline_load is invalid. Received: " + tag);
        }
        // Reached by any code the switch has no case for, including 201 and above from a direct
        // call.
        return null;
}

    /**
     * Maps a layout id and the tag on its inflated root view to the matching binding class. This
     * method covers the id block 201 to 250. Each case pairs exactly one id with one layout tag and
     * one binding class, so renumbering a case or swapping a constructor binds a view to the wrong
     * class without any compile error.
     */
    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    public final ViewDataBinding bindingFifthGroup(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Handles codes 201 to 250. The parameter is named bindingComponent here, but it is the
        // same DataBindingComponent getDataBinder received and is passed to each constructor
        // unchanged.
        switch (layoutId) {
            // Code 201 is the first case; it arrives here because (201 - 1) / 50 = 4.
            case 201:
                // As in every group, equals is called on the literal, so a non-String tag always
                // fails the comparison and reaches the throw.
                if ("layout/o2theme_hotline_load_day_0".equals(tag)) {
                    return new O2themeHotlineLoadDayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_hotline_load_day is invalid. Received: " + tag);
            case 202:
                if ("layout/o2theme_hotline_select_number_entry_0".equals(tag)) {
                    // Codes 202 and 203 build app.databinding classes written in full,
                    // CheckBinding and HotlineSelectNumberBinding; neither has an import.
                    return new app.databinding.CheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_hotline_select_number_entry is invalid. Received: " + tag);
            case 203:
                if ("layout/o2theme_hotline_select_number_fragment_0".equals(tag)) {
                    return new app.databinding.HotlineSelectNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_hotline_select_number_fragment is invalid. Received: " + tag);
            case 204:
                if ("layout/o2theme_inline_hint_container_0".equals(tag)) {
                    return new O2themeInlineHintContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_inline_hint_container is invalid. Received: " + tag);
            case 205:
                if ("layout/o2theme_invoice_anomaly_reason_entry_0".equals(tag)) {
                    return new O2themeInvoiceAnomalyReasonEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_invoice_anomaly_reason_entry is invalid. Received: " + tag);
            case 206:
                if ("layout/o2theme_invoice_anomaly_reason_selection_0".equals(tag)) {
                    return new O2themeInvoiceAnomalyReasonSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_invoice_anomaly_reason_selection is invalid. Received: " + tag);
            case 207:
                if ("layout/o2theme_legal_cloud_module_0".equals(tag)) {
                    return new HeaderListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legal_cloud_module is invalid. Received: " + tag);
            case 208:
                if ("layout/o2theme_legal_cloud_module_item_0".equals(tag)) {
                    return new O2themeLegalCloudModuleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legal_cloud_module_item is invalid. Received: " + tag);
            case 209:
                if ("layout/o2theme_legalaffairs_0".equals(tag)) {
                    return new O2themeLegalaffairsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs is invalid. Received: " + tag);
            case 210:
                if ("layout/o2theme_legalaffairs_entry_0".equals(tag)) {
                    return new ScrollListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs_entry is invalid. Received: " + tag);
            case 211:
                if ("layout/o2theme_legalaffairs_entry_item_0".equals(tag)) {
                    return new StackableTextLinkBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_legalaffairs_entry_item is invalid. Received: " + tag);
            case 212:
                if ("layout/o2theme_letter_received_fragment_0".equals(tag)) {
                    return new ConfirmationDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_letter_received_fragment is invalid. Received: " + tag);
            case 213:
                if ("layout/o2theme_login_privacy_0".equals(tag)) {
                    return new O2themeLoginPrivacyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_login_privacy is invalid. Received: " + tag);
            case 214:
                if ("layout/o2theme_login_privacy_details_0".equals(tag)) {
                    // Code 214 builds SwitchLinksBinding, while code 213, the privacy layout
                    // beside it, builds O2themeLoginPrivacyBindingImpl.
                    return new SwitchLinksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_login_privacy_details is invalid. Received: " + tag);
            case 215:
                if ("layout/o2theme_min_sms_details_0".equals(tag)) {
                    return new O2themeMinSmsDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_min_sms_details is invalid. Received: " + tag);
            case 216:
                if ("layout/o2theme_min_sms_details_usage_item_0".equals(tag)) {
                    return new O2themeMinSmsDetailsUsageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_min_sms_details_usage_item is invalid. Received: " + tag);
            case 217:
                if ("layout/o2theme_minutes_sms_usage_fragment_0".equals(tag)) {
                    return new O2themeMinutesSmsUsageFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_minutes_sms_usage_fragment is invalid. Received: " + tag);
            case 218:
                if ("layout/o2theme_mobile_data_overview_0".equals(tag)) {
                    return new DataOverviewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview is invalid. Received: " + tag);
            case 219:
                if ("layout/o2theme_mobile_data_overview_card_0".equals(tag)) {
                    return new OverviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview_card is invalid. Received: " + tag);
            case 220:
                if ("layout/o2theme_mobile_data_overview_entry_0".equals(tag)) {
                    return new TextPairBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_data_overview_entry is invalid. Received: " + tag);
            case 221:
                if ("layout/o2theme_mobile_number_porting_provider_data_0".equals(tag)) {
                    return new O2themeMobilePrideLinProviderDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_data is invalid. Received: " + tag);
            case 222:
                if ("layout/o2theme_mobile_number_porting_provider_data_customer_item_0".equals(tag)) {
                    return new O2themeMobilePrideLinProviderDataCustomerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_data_customer_item is invalid. Received: " + tag);
            case 223:
                if ("layout/o2theme_mobile_number_porting_provider_selection_0".equals(tag)) {
                    // Codes 223 and 224 are written in full (PortingProviderBinding,
                    // CheckedTextBinding), while codes 221 and 222 of the same porting flow build
                    // imported quadalia.myo2.databinding classes.
                    return new app.databinding.PortingProviderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_selection is invalid. Received: " + tag);
            case 224:
                if ("layout/o2theme_mobile_number_porting_provider_selection_item_0".equals(tag)) {
                    return new app.databinding.CheckedTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_mobile_number_porting_provider_selection_item is invalid. Received: " + tag);
            case 225:
                // The multi-pack screen binds app.packs2.MultiPackViewModel: O2themeMultiPackBindingImpl.
                if ("layout/o2theme_multi_pack_0".equals(tag)) {
                    // This constructor is written with its full quadalia.myo2.databinding package;
                    // it is the only case in this method that names a class from that package in
                    // full.
                    return new quadalia.myo2.databinding.O2themeMultiPackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack is invalid. Received: " + tag);
            case 226:
                if ("layout/o2theme_multi_pack_display_group_entry_0".equals(tag)) {
                    return new O2themeMultiPackDisplayGroupEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_display_group_entry is invalid. Received: " + tag);
            case 227:
                if ("layout/o2theme_multi_pack_pack_entry_0".equals(tag)) {
                    return new O2themeMultiPackPackEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_pack_entry is invalid. Received: " + tag);
            case 228:
                if ("layout/o2theme_multi_pack_sub_display_group_entry_0".equals(tag)) {
                    return new O2themeMultiPackSubDisplayGroupEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multi_pack_sub_display_group_entry is invalid. Received: " + tag);
            case 229:
                if ("layout/o2theme_multicard_ringing_settings_item_0".equals(tag)) {
                    return new MulticardSettingsCallItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_ringing_settings_item is invalid. Received: " + tag);
            case 230:
                if ("layout/o2theme_multicard_sms_call_settings_0".equals(tag)) {
                    return new MulticardSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_sms_call_settings is invalid. Received: " + tag);
            case 231:
                if ("layout/o2theme_multicard_sms_mms_settings_item_0".equals(tag)) {
                    return new MultiCardSmsSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_multicard_sms_mms_settings_item is invalid. Received: " + tag);
            case 232:
                if ("layout/o2theme_net_0".equals(tag)) {
                    return new NetworkHelpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_net is invalid. Received: " + tag);
            case 233:
                if ("layout/o2theme_netspeed_check_0".equals(tag)) {
                    return new NetspeedResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_netspeed_check is invalid. Received: " + tag);
            case 234:
                if ("layout/o2theme_neu_browser_activity_0".equals(tag)) {
                    return new O2themeNeuBrowserActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_neu_browser_activity is invalid. Received: " + tag);
            case 235:
                if ("layout/o2theme_number_portability_0".equals(tag)) {
                    // Codes 235 and 236 build O2themeAlleRaBindingImpl and
                    // O2themeAlleRaEntryBindingImpl, class names that do not repeat their layout
                    // names, so they must be copied exactly as written.
                    return new O2themeAlleRaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_portability is invalid. Received: " + tag);
            case 236:
                if ("layout/o2theme_number_portability_entry_0".equals(tag)) {
                    return new O2themeAlleRaEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_portability_entry is invalid. Received: " + tag);
            case 237:
                if ("layout/o2theme_number_porting_in_out_selection_0".equals(tag)) {
                    return new O2themePrideLinInOutSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_in_out_selection is invalid. Received: " + tag);
            case 238:
                if ("layout/o2theme_number_porting_out_entry_0".equals(tag)) {
                    return new O2themePrideLinOutEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_entry is invalid. Received: " + tag);
            case 239:
                if ("layout/o2theme_number_porting_out_entry_terms_section_0".equals(tag)) {
                    return new O2themePrideLinOutEntryTermsSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_entry_terms_section is invalid. Received: " + tag);
            case 240:
                if ("layout/o2theme_number_porting_out_info_0".equals(tag)) {
                    return new O2themePrideLinOutInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_info is invalid. Received: " + tag);
            case 241:
                if ("layout/o2theme_number_porting_out_info_section_0".equals(tag)) {
                    return new O2themePrideLinOutInfoSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_info_section is invalid. Received: " + tag);
            case 242:
                if ("layout/o2theme_number_porting_out_success_0".equals(tag)) {
                    return new O2themePrideLinOutSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_number_porting_out_success is invalid. Received: " + tag);
            case 243:
                if ("layout/o2theme_o2_shop_contact_card_0".equals(tag)) {
                    return new ShopCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_o2_shop_contact_card is invalid. Received: " + tag);
            case 244:
                if ("layout/o2theme_order_0".equals(tag)) {
                    // Codes 244 to 250 are the order layouts. Code 244 builds OrdersBinding and
                    // code 246, the list entry, builds OrderDetailBinding, while the order_details
                    // layout at 245 builds O2themeOrderDetailsBindingImpl.
                    return new OrdersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order is invalid. Received: " + tag);
            case 245:
                if ("layout/o2theme_order_details_0".equals(tag)) {
                    return new O2themeOrderDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_details is invalid. Received: " + tag);
            case 246:
                if ("layout/o2theme_order_list_entry_0".equals(tag)) {
                    return new OrderDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_list_entry is invalid. Received: " + tag);
            case 247:
                if ("layout/o2theme_order_list_fragment_0".equals(tag)) {
                    return new O2themeOrderListFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_list_fragment is invalid. Received: " + tag);
            case 248:
                if ("layout/o2theme_order_meta_layout_0".equals(tag)) {
                    return new ActivationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_meta_layout is invalid. Received: " + tag);
            case 249:
                if ("layout/o2theme_order_qr_code_fragment_0".equals(tag)) {
                    return new OrderQrCodePageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_qr_code_fragment is invalid. Received: " + tag);
            // Code 250 is the last case; code 251 is routed to bindingSixthGroup by 250 / 50 = 5.
            case 250:
                if ("layout/o2theme_order_qr_code_item_0".equals(tag)) {
                    return new OrderQrCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for o2theme_order_qr_code_item is invalid. Received: " + tag);
            // Codes outside 201 to 250 return null through this default label, with the same
            // effect as the return after the switch used in other groups.
            default:
                return null;
        }
    }

  /**
   * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
   * Each id maps to exactly one class, and the class names do not follow the layout names. So when a
   * layout is renamed or re-pointed, the id, the tag literal, the message and the class all have to
   * change together.
   */
  // Creates the binding for layout ids 251 to 300 once the view's tag matches the expected layout.
  public final ViewDataBinding bindingSixthGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Receives codes 251 to 300; all fifty have cases, so getDataBinder never gets null back from
    // this method.
    switch (layoutId) {
      // Case 251 builds FragmentContainerBinding2 for the sim type selector activity, and case 252
      // builds ChooseSimTypeBinding for its fragment layout.
      case   251: {
        if ("layout/o2theme_order_sim_type_selector_activity_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        // Throwing rather than returning null makes a wrong tag visible at once; a null would be
        // passed on by getDataBinder, and the caller could not tell a wrong tag from an unknown
        // layout.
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
          // Codes 253 to 261 are the pack layouts; the pack_recomm codes 256 to 260 alone use five
          // distinct classes: PackLayoutBinding, PackBookBinding, PackContentBinding2,
          // PackBookBinding2 and PackContentBinding3.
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
          // Code 265 builds ScrollFragmentBinding, used by no other case, while code 291 builds
          // the separate ScrollFragmentAltBinding.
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
          // Code 275's layout name is the short o2theme_pkk and its class is ReauthBinding, so
          // searching by the layout name will not find the class.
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
          return new PrepaidReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement_reason_type is invalid. Received: " + tag);
      }
      case   283: {
        if ("layout/o2theme_prepaid_order_replacement_shopping_cart_0".equals(tag)) {
          // Code 283, the replacement shopping cart, builds AddressSectionBinding, while code 48,
          // the address section layout, builds HeaderButtonBinding2; names cross over, so each
          // class must be taken from its case.
          return new AddressSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_prepaid_order_replacement_shopping_cart is invalid. Received: " + tag);
      }
      case   284: {
        if ("layout/o2theme_prepaid_sim_activation_0".equals(tag)) {
          return new PrepaidSimBinding(component, view);
        }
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
          // Code 295 builds SimCardCancellationFaqBinding; code 341, the udp sim cancellation
          // confirmation, builds CancellationBinding2.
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
      // Code 300 is the last case; code 301 goes to bindingSeventhGroup because 300 / 50 = 6.
      case   300: {
        if ("layout/o2theme_subscription_list_entry_0".equals(tag)) {
          return new SubscriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_list_entry is invalid. Received: " + tag);
      }
    }
    // Reached only for codes the switch does not list; here the null return follows the switch
    // instead of a default label.
    return null;
  }

  /*
   * Creates the binding for the layout ids 301 to 350 after checking the view's tag;
   * other ids give null.
   */
  public final ViewDataBinding bindingSeventhGroup(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
    // The parameter is called dataBindingComponent here; each case hands it unchanged to the
    // binding constructor together with the view.
    switch(layoutId) {
      // Code 301 builds FragmentContainerBinding8 and is the first of the subscription_suspension
      // codes, which run to 311.
      case 301: {
        if ("layout/o2theme_subscription_suspension_0".equals(tag)) {
          return new FragmentContainerBinding8(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/o2theme_subscription_suspension_confirmation_0".equals(tag)) {
          return new ScrollListBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_confirmation is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/o2theme_subscription_suspension_confirmation_hint_0".equals(tag)) {
          return new HeaderSummaryBinding(dataBindingComponent, view);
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
        if ("layout/o2theme_subscription_suspension_entry_page_procedure_item_0".equals(tag)) {
          return new O2themeSubscriptionSuspensionEntryPageProcedureItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_suspension_entry_page_procedure_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/o2theme_subscription_suspension_proof_file_source_0".equals(tag)) {
          // Codes 308 and 309 build O2themeSubscriptionSolreMexFileSourceBindingImpl and
          // O2themeSubscriptionSolreMexPreviewBindingImpl, whose names do not repeat their layout
          // names, so they must be copied exactly.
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
        if ("layout/o2theme_subscription_switcher_fragment_0".equals(tag)) {
          return new O2themeSubscriptionSwitcherFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_subscription_switcher_fragment is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/o2theme_tariff_countdown_title_fragment_0".equals(tag)) {
          return new UsageElementBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_countdown_title_fragment is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/o2theme_tariff_current_0".equals(tag)) {
          return new TariffRecommendationBinding(dataBindingComponent, view);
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
          return new DetailsToggleBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_details is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/o2theme_tariff_recomm_details_default_0".equals(tag)) {
          return new DetailsToggleBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_details_default is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/o2theme_tariff_recomm_highlight_0".equals(tag)) {
          return new TariffCardBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_recomm_highlight is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/o2theme_tariff_recomm_normal_0".equals(tag)) {
          return new TariffRecommBinding(dataBindingComponent, view);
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
          // Code 326 builds UsageElementBinding and code 314 builds UsageElementBinding2; both
          // cases are in this method but construct separate classes.
          return new UsageElementBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariff_tile_prepaid is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/o2theme_tariffpacks_mytariff_0".equals(tag)) {
          return new O2themeTariffpacksMytariffBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_tariffpacks_mytariff is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/o2theme_third_party_history_detail_0".equals(tag)) {
          // Code 328 builds app.databinding.ThirdPartyDetailBinding, the only constructor in this
          // method written with its full package name.
          return new app.databinding.ThirdPartyDetailBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_third_party_history_detail is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/o2theme_top_up_data_volume_0".equals(tag)) {
          return new TopUpPackBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_top_up_data_volume is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/o2theme_top_up_volume_data_items_0".equals(tag)) {
          return new TopUpVolumeBinding(dataBindingComponent, view);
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
          // Code 340 builds O2themeUdpSimCancellationBindingImpl, imported from app.databinding,
          // while the other O2themeUdp classes at 331 to 339 and 344 to 346 come from
          // quadalia.myo2.databinding; the import decides which class is used.
          return new O2themeUdpSimCancellationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_cancellation is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/o2theme_udp_sim_cancellation_confirmation_fragment_0".equals(tag)) {
          return new CancellationBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_cancellation_confirmation_fragment is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/o2theme_udp_sim_card_usage_entry_0".equals(tag)) {
          return new DataOverviewBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_card_usage_entry is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/o2theme_udp_sim_card_usage_fragment_0".equals(tag)) {
          return new UsageListBinding(dataBindingComponent, view);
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
        if ("layout/o2theme_udp_sim_chooser_fragment_0".equals(tag)) {
          return new O2themeUdpSimChooserFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_chooser_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/o2theme_udp_sim_detail_0".equals(tag)) {
          // Code 346 builds O2themeUdpBriveDexBindingImpl for o2theme_udp_sim_detail; codes 347 to
          // 350, the sim_detail fragments, build HeaderStackBinding, SubscriptionHeaderBinding,
          // SimDetailsBinding and HeaderBinding8.
          return new O2themeUdpBriveDexBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/o2theme_udp_sim_detail_all_multicards_fragment_0".equals(tag)) {
          return new HeaderStackBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_all_multicards_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/o2theme_udp_sim_detail_all_sim_cards_fragment_0".equals(tag)) {
          return new SubscriptionHeaderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_all_sim_cards_fragment is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/o2theme_udp_sim_detail_header_fragment_0".equals(tag)) {
          return new SimDetailsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_header_fragment is invalid. Received: " + tag);
      }
      // Code 350 ends this method's range: (350 - 1) / 50 = 6, and 351 moves on to
      // bindingEighthGroup.
      case 350: {
        if ("layout/o2theme_udp_sim_detail_selected_card_fragment_0".equals(tag)) {
          return new HeaderBinding8(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for o2theme_udp_sim_detail_selected_card_fragment is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a code outside 301 to 350 reaches this line.
    return null;
  }

	/**
	 * Turns a layout index plus the view's root tag into the binding object that wraps that view. This
	 * part covers indices 351 to 388 only.
	 */
	// layoutId is the mapper's internal layout index, not an R.layout value
	public final ViewDataBinding bindingEighthGroup(DataBindingComponent appComponent,
			View view, int layoutId, Object tag) {
		// Cases 351 to 394 are listed; codes 395 to 400 would also be routed here by getDataBinder
		// but have no case, so they would reach the final return null.
		switch (layoutId) {
		
		case 351:
			if ("layout/o2theme_udp_sim_label_0".equals(tag)) {
				// Code 351 builds FloatLabelInputBinding; the variants FloatLabelInputBinding2 and
				// FloatLabelInputBinding3 belong to codes 129 and 186.
				return new FloatLabelInputBinding(appComponent, view);
			}
			// The message is split over lines and joined with +; the resulting text is the same
			// single line the other group methods produce.
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_sim_label is invalid. Received: "
							+ tag);

		case 352:
			if ("layout/o2theme_udp_sim_label_page_0".equals(tag)) {
				return new FrameFragmentContainerBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_sim_label_page is invalid. Received: "
							+ tag);

		case 353:
			if ("layout/o2theme_udp_sim_label_sim_picker_0".equals(tag)) {
				return new ListItemBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_sim_label_sim_picker is invalid. Received: "
							+ tag);

		case 354:
			if ("layout/o2theme_udp_sim_label_sim_picker_item_0".equals(tag)) {
				return new VeldeRiaBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_sim_label_sim_picker_item is invalid. Received: "
							+ tag);

		case 355:
			if ("layout/o2theme_udp_sim_usage_detail_0".equals(tag)) {
				// Code 355 builds SectionTabsBindingImpl; with code 381's SingleLayoutBindingImpl
				// it is one of only two app.databinding Impl classes built in this method.
				return new SectionTabsBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_sim_usage_detail is invalid. Received: "
							+ tag);

		case 356:
			if ("layout/o2theme_udp_usage_device_list_0".equals(tag)) {
				return new DeviceListBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_usage_device_list is invalid. Received: "
							+ tag);

		case 357:
			if ("layout/o2theme_udp_usage_device_list_device_0".equals(tag)) {
				return new O2themeUdpUsageDeviceListDeviceBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_usage_device_list_device is invalid. Received: "
							+ tag);

		case 358:
			if ("layout/o2theme_udp_usage_device_list_status_0".equals(tag)) {
				return new StatusIndicatorBinding2(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_udp_usage_device_list_status is invalid. Received: "
							+ tag);

		case 359:
			if ("layout/o2theme_usage_data_minutes_0".equals(tag)) {
				return new UnitUsageBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_usage_data_minutes is invalid. Received: "
							+ tag);

		case 360:
			if ("layout/o2theme_usage_mobile_national_0".equals(tag)) {
				return new UsageDetailBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_usage_mobile_national is invalid. Received: "
							+ tag);

		case 361:
			if ("layout/o2theme_usage_mobile_roaming_0".equals(tag)) {
				return new UsageMonitorBinding2(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_usage_mobile_roaming is invalid. Received: "
							+ tag);

		case 362:
			if ("layout/o2theme_mibevo_changedinfo_item_0".equals(tag)) {
				return new UsageLinkBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_changedinfo_item is invalid. Received: "
							+ tag);

		case 363:
			if ("layout/o2theme_mibevo_data_details_ngocs_0".equals(tag)) {
				return new ScrollContainerBinding3(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_data_details_ngocs is invalid. Received: "
							+ tag);

		case 364:
			if ("layout/o2theme_mibevo_dataautomatic_item_0".equals(tag)) {
				return new ButtonBinding2(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_dataautomatic_item is invalid. Received: "
							+ tag);

		case 365:
			if ("layout/o2theme_mibevo_datasnack_item_0".equals(tag)) {
				return new UsageStatusBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_datasnack_item is invalid. Received: "
							+ tag);

		case 366:
			if ("layout/o2theme_mibevo_detail_international_0".equals(tag)) {
				return new UsageMonitorDetailBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_detail_international is invalid. Received: "
							+ tag);

		case 367:
			// The long tag literal is wrapped so that .equals starts the next line; the string
			// itself is unchanged and must still match the whole tag.
			if ("layout/o2theme_mibevo_detail_international_tab_content_0"
					.equals(tag)) {
				return new UsageMonitorDetailsBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_detail_international_tab_content is invalid. Received: "
							+ tag);

		case 368:
			if ("layout/o2theme_mibevo_details_ngocs_data_option_0"
					.equals(tag)) {
				return new MibeVoDetailsBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_details_ngocs_data_option is invalid. Received: "
							+ tag);

		case 369:
			if ("layout/o2theme_mibevo_details_ngocs_data_option_info_entry_0"
					.equals(tag)) {
				return new SpannedTextBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_details_ngocs_data_option_info_entry is invalid. Received: "
							+ tag);

		case 370:
			if ("layout/o2theme_mibevo_details_ngocs_data_option_status_entry_0"
					.equals(tag)) {
				return new StatusIndicatorBinding3(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_details_ngocs_data_option_status_entry is invalid. Received: "
							+ tag);

		case 371:
			if ("layout/o2theme_mibevo_details_ngocs_national_usage_0"
					.equals(tag)) {
				return new MobileDataBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_details_ngocs_national_usage is invalid. Received: "
							+ tag);

		// Codes 372 to 376 build DetailTextBinding, UsageMonitorSettingsBinding,
		// UsageStatusBinding2, UsageMonitorBinding3 and ButtonRowBinding2; the related variants
		// DetailTextBinding2 and 3, ButtonRowBinding, UsageStatusBinding and UsageMonitorBinding2
		// belong to other codes.
		case 372:
			if ("layout/o2theme_mibevo_info_item_0".equals(tag)) {
				return new DetailTextBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_info_item is invalid. Received: "
							+ tag);

		case 373:
			if ("layout/o2theme_mibevo_minsms_item_0".equals(tag)) {
				return new UsageMonitorSettingsBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_minsms_item is invalid. Received: "
							+ tag);

		case 374:
			if ("layout/o2theme_mibevo_new_line_info_item_0".equals(tag)) {
				return new UsageStatusBinding2(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_new_line_info_item is invalid. Received: "
							+ tag);

		case 375:
			if ("layout/o2theme_mibevo_roaming_item_0".equals(tag)) {
				return new UsageMonitorBinding3(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_roaming_item is invalid. Received: "
							+ tag);

		case 376:
			if ("layout/o2theme_mibevo_unlimited_item_0".equals(tag)) {
				return new ButtonRowBinding2(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_mibevo_unlimited_item is invalid. Received: "
							+ tag);

		case 377:
			if ("layout/o2theme_vas_bookable_prepaid_fragment_0".equals(tag)) {
				return new TariffDetailBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_vas_bookable_prepaid_fragment is invalid. Received: "
							+ tag);

		case 378:
			if ("layout/o2theme_vas_booked_prepaid_fragment_0".equals(tag)) {
				return new SectionHeaderBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_vas_booked_prepaid_fragment is invalid. Received: "
							+ tag);

		case 379:
			if ("layout/o2theme_vas_packs_booking_0".equals(tag)) {
				return new TariffButtonsBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_vas_packs_booking is invalid. Received: "
							+ tag);

		case 380:
			if ("layout/o2theme_vas_prepaid_bookable_0".equals(tag)) {
				return new ExtLinearLayoutBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_vas_prepaid_bookable is invalid. Received: "
							+ tag);

		case 381:
			if ("layout/o2theme_webbridge_browser_0".equals(tag)) {
				return new SingleLayoutBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_webbridge_browser is invalid. Received: "
							+ tag);

		case 382:
			if ("layout/o2theme_webbridge_fragment_0".equals(tag)) {
				return new BillDetailsBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_webbridge_fragment is invalid. Received: "
							+ tag);

		case 383:
			if ("layout/o2theme_zones_and_fees_0".equals(tag)) {
				return new CountryZonesBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_zones_and_fees is invalid. Received: "
							+ tag);

		// Codes 384 to 388 have no theme prefix, like codes 1 to 9, so their tags carry the bare
		// resource name between "layout/" and "_0".
		case 384:
			if ("layout/product_details_fragment_0".equals(tag)) {
				return new ProductDetailBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for product_details_fragment is invalid. Received: "
							+ tag);

		case 385:
			if ("layout/recommendation_header_0".equals(tag)) {
				return new HeaderBinding5(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for recommendation_header is invalid. Received: "
							+ tag);

		case 386:
			if ("layout/swap_sim_details_0".equals(tag)) {
				return new LanlaNexBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for swap_sim_details is invalid. Received: " + tag);

		case 387:
			if ("layout/tariff_header_0".equals(tag)) {
				return new SimpleTextBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for tariff_header is invalid. Received: " + tag);

		// Code 388 is the last code whose resource id comes from LayoutIds; the cases after it
		// serve keys taken from quadalia.myo2.R.layout.
		case 388:
			if ("layout/value_added_tax_fragment_0".equals(tag)) {
				return new CmsTextBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for value_added_tax_fragment is invalid. Received: "
							+ tag);

		// Code 389 still reaches this method because (389 - 1) / 50 = 7; cases 389 to 394 are
		// matched like any other code.
		case 389:
			if ("layout/o2theme_lisa_0".equals(tag)) {
				// Cases 389 to 394 write their quadalia.myo2.databinding classes in full; none of
				// these six classes is imported.
				return new quadalia.myo2.databinding.O2themeLisaBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa is invalid. Received: " + tag);

		case 390:
			if ("layout/o2theme_lisa_bottom_sheet_0".equals(tag)) {
				return new quadalia.myo2.databinding.O2themeLisaBottomSheetBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa_bottom_sheet is invalid. Received: " + tag);

		case 391:
			if ("layout/o2theme_lisa_message_0".equals(tag)) {
				return new quadalia.myo2.databinding.O2themeLisaMessageBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa_message is invalid. Received: " + tag);

		case 392:
			if ("layout/o2theme_lisa_message_option_0".equals(tag)) {
				return new quadalia.myo2.databinding.O2themeLisaMessageOptionBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa_message_option is invalid. Received: " + tag);

		case 393:
			if ("layout/o2theme_lisa_message_option_last_0".equals(tag)) {
				return new quadalia.myo2.databinding.O2themeLisaMessageOptionLastBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa_message_option_last is invalid. Received: " + tag);

		// Code 394 is the highest case. A new code from 395 to 400 would be added after it; beyond
		// 400 it would need a new method, since getDataBinder's switch stops at group 7.
		case 394:
			if ("layout/o2theme_lisa_message_reply_0".equals(tag)) {
				return new quadalia.myo2.databinding.O2themeLisaMessageReplyBindingImpl(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for o2theme_lisa_message_reply is invalid. Received: " + tag);
		}
		// Reached for codes outside 351 to 394, including 395 to 400 if the code table ever maps a
		// layout to one of them.
		return null;
	}

  // Maps the generated binding layout tags to their layout resource ids.
  public abstract static class LayoutIdMap {
    /**
     * Keyed by the full tag string and valued by layout resource id, the same ids the outer code
     * table uses as keys. The initial capacity of 388 gives a 512-slot table with a resize
     * threshold of 0.75 × 512 = 384, so the 394 puts below cross that threshold and the table
     * doubles once while the block runs.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(388);

    static {
      // This block runs when LayoutIdMap itself is initialized, which Java ties to the first
      // access of LayoutIdMap.layoutIds, not to the loading of the outer class; in the shown code
      // that access is getLayoutId with a non-null tag.
      layoutIds.put("layout/activity_high_bill_web_view_status_0", LayoutIds.activity_high_bill_web_view_status);
      // A worked lookup: getLayoutId("layout/contract_list_fragment_0") returns
      // LayoutIds.contract_list_fragment, and the outer table maps that id to code 2, which
      // bindingFirstGroup builds as HeaderListBinding2.
      layoutIds.put("layout/contract_list_fragment_0", LayoutIds.contract_list_fragment);
      layoutIds.put("layout/edit_contract_fragment_0", LayoutIds.edit_contract_fragment);
      layoutIds.put("layout/edit_contracts_activity_0", LayoutIds.edit_contracts_activity);
      layoutIds.put("layout/eecc_item_list_0", LayoutIds.eecc_item_list);
      layoutIds.put("layout/fragment_clip_no_screening_0", LayoutIds.fragment_clip_no_screening);
      layoutIds.put("layout/help_price_tariff_archive_layout_0", LayoutIds.help_price_tariff_archive_layout);
      layoutIds.put("layout/list_item_contract_0", LayoutIds.list_item_contract);
      layoutIds.put("layout/mobile_usage_billcap_fragment_0", LayoutIds.mobile_usage_billcap_fragment);
      // Both this map and the code table use LayoutIds.o2_theme_shopfinder_webbridge for this
      // layout, so getLayoutId's result for this tag maps to code 10.
      layoutIds.put("layout/o2_theme_shopfinder_webbridge_0", LayoutIds.o2_theme_shopfinder_webbridge);
      // HashMap.put replaces the value of an existing key, so two entries with one tag string
      // would leave only the later resource id; every key here must be distinct.
      layoutIds.put("layout/o2theme_aaa_debug_bottom_sheet_dialog_0", LayoutIds.o2theme_aaa_debug_bottom_sheet_dialog);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_0", LayoutIds.o2theme_aaa_debug_feature_manager);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_feature_0", LayoutIds.o2theme_aaa_debug_feature_manager_feature);
      layoutIds.put("layout/o2theme_aaa_debug_feature_manager_feature_state_0", LayoutIds.o2theme_aaa_debug_feature_manager_feature_state);
      layoutIds.put("layout/o2theme_aaa_debug_webview_0", LayoutIds.o2theme_aaa_debug_webview);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_0", LayoutIds.o2theme_activation_order_delivery_documents);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_entry_0", LayoutIds.o2theme_activation_order_delivery_documents_entry);
      layoutIds.put("layout/o2theme_activation_order_delivery_documents_logistics_center_0", LayoutIds.o2theme_activation_order_delivery_documents_logistics_center);
      layoutIds.put("layout/o2theme_activation_order_details_0", LayoutIds.o2theme_activation_order_details);
      layoutIds.put("layout/o2theme_activation_order_details_with_invoice_and_shipping_address_0", LayoutIds.o2theme_activation_order_details_with_invoice_and_shipping_address);
      layoutIds.put("layout/o2theme_activity_base_layout_with_alert_container_0", LayoutIds.o2theme_activity_base_layout_with_alert_container);
      layoutIds.put("layout/o2theme_add_device_0", LayoutIds.o2theme_add_device);
      layoutIds.put("layout/o2theme_add_device_confirmation_0", LayoutIds.o2theme_add_device_confirmation);
      layoutIds.put("layout/o2theme_add_device_device_type_0", LayoutIds.o2theme_add_device_device_type);
      layoutIds.put("layout/o2theme_add_device_device_type_item_0", LayoutIds.o2theme_add_device_device_type_item);
      layoutIds.put("layout/o2theme_add_device_divider_0", LayoutIds.o2theme_add_device_divider);
      layoutIds.put("layout/o2theme_add_device_legal_text_0", LayoutIds.o2theme_add_device_legal_text);
      layoutIds.put("layout/o2theme_add_device_legal_text_element_0", LayoutIds.o2theme_add_device_legal_text_element);
      layoutIds.put("layout/o2theme_add_device_lower_tab_0", LayoutIds.o2theme_add_device_lower_tab);
      layoutIds.put("layout/o2theme_add_device_my_data_0", LayoutIds.o2theme_add_device_my_data);
      layoutIds.put("layout/o2theme_add_device_my_data_legal_0", LayoutIds.o2theme_add_device_my_data_legal);
      layoutIds.put("layout/o2theme_add_device_my_data_schufa_text_0", LayoutIds.o2theme_add_device_my_data_schufa_text);
      layoutIds.put("layout/o2theme_add_device_my_data_withdrawal_0", LayoutIds.o2theme_add_device_my_data_withdrawal);
      layoutIds.put("layout/o2theme_add_device_shopping_card_section_0", LayoutIds.o2theme_add_device_shopping_card_section);
      layoutIds.put("layout/o2theme_add_device_shopping_cart_0", LayoutIds.o2theme_add_device_shopping_cart);
      layoutIds.put("layout/o2theme_add_device_shopping_cart_item_0", LayoutIds.o2theme_add_device_shopping_cart_item);
      layoutIds.put("layout/o2theme_add_device_sim_card_0", LayoutIds.o2theme_add_device_sim_card);
      layoutIds.put("layout/o2theme_add_device_sim_type_0", LayoutIds.o2theme_add_device_sim_type);
      layoutIds.put("layout/o2theme_add_device_udo_pack_0", LayoutIds.o2theme_add_device_udo_pack);
      layoutIds.put("layout/o2theme_add_device_udo_pack_section_0", LayoutIds.o2theme_add_device_udo_pack_section);
      layoutIds.put("layout/o2theme_additional_sim_order_0", LayoutIds.o2theme_additional_sim_order);
      layoutIds.put("layout/o2theme_additional_sim_order_confirmation_0", LayoutIds.o2theme_additional_sim_order_confirmation);
      layoutIds.put("layout/o2theme_additional_sim_order_legal_cloud_0", LayoutIds.o2theme_additional_sim_order_legal_cloud);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_0", LayoutIds.o2theme_additional_sim_order_shopping_cart);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_item_0", LayoutIds.o2theme_additional_sim_order_shopping_cart_item);
      layoutIds.put("layout/o2theme_additional_sim_order_shopping_cart_tariff_item_0", LayoutIds.o2theme_additional_sim_order_shopping_cart_tariff_item);
      layoutIds.put("layout/o2theme_additional_sim_order_technology_0", LayoutIds.o2theme_additional_sim_order_technology);
      layoutIds.put("layout/o2theme_address_section_0", LayoutIds.o2theme_address_section);
      layoutIds.put("layout/o2theme_banner_fragment_0", LayoutIds.o2theme_banner_fragment);
      layoutIds.put("layout/o2theme_banner_item_0", LayoutIds.o2theme_banner_item);
      // From here the keys line up with codes 51 onward. The list order equals the code order, but
      // the map does not depend on it; only key and value matter.
      layoutIds.put("layout/o2theme_banner_mo2_fragment_0", LayoutIds.o2theme_banner_mo2_fragment);
      layoutIds.put("layout/o2theme_banner_mo2_item_0", LayoutIds.o2theme_banner_mo2_item);
      layoutIds.put("layout/o2theme_benefits_webbridge_0", LayoutIds.o2theme_benefits_webbridge);
      layoutIds.put("layout/o2theme_bill_0", LayoutIds.o2theme_bill);
      layoutIds.put("layout/o2theme_billing_0", LayoutIds.o2theme_billing);
      layoutIds.put("layout/o2theme_billingplan_summary_0", LayoutIds.o2theme_billingplan_summary);
      layoutIds.put("layout/o2theme_bindable_bulletpoints_checked_0", LayoutIds.o2theme_bindable_bulletpoints_checked);
      layoutIds.put("layout/o2theme_booking_activity_0", LayoutIds.o2theme_booking_activity);
      layoutIds.put("layout/o2theme_bottom_banner_0", LayoutIds.o2theme_bottom_banner);
      layoutIds.put("layout/o2theme_card_activation_0", LayoutIds.o2theme_card_activation);
      layoutIds.put("layout/o2theme_card_activation_activating_0", LayoutIds.o2theme_card_activation_activating);
      layoutIds.put("layout/o2theme_card_activation_success_0", LayoutIds.o2theme_card_activation_success);
      layoutIds.put("layout/o2theme_change_email_confirmation_0", LayoutIds.o2theme_change_email_confirmation);
      layoutIds.put("layout/o2theme_change_email_fragment_0", LayoutIds.o2theme_change_email_fragment);
      layoutIds.put("layout/o2theme_change_email_success_0", LayoutIds.o2theme_change_email_success);
      layoutIds.put("layout/o2theme_change_email_validate_0", LayoutIds.o2theme_change_email_validate);
      layoutIds.put("layout/o2theme_clip_no_screening_activity_0", LayoutIds.o2theme_clip_no_screening_activity);
      layoutIds.put("layout/o2theme_clip_no_screening_time_selection_0", LayoutIds.o2theme_clip_no_screening_time_selection);
      layoutIds.put("layout/o2theme_common_footnote_bindable_0", LayoutIds.o2theme_common_footnote_bindable);
      layoutIds.put("layout/o2theme_common_footnote_bindable_small_0", LayoutIds.o2theme_common_footnote_bindable_small);
      layoutIds.put("layout/o2theme_common_footnote_bindable_with_header_0", LayoutIds.o2theme_common_footnote_bindable_with_header);
      layoutIds.put("layout/o2theme_common_footnote_centered_bindable_0", LayoutIds.o2theme_common_footnote_centered_bindable);
      layoutIds.put("layout/o2theme_coms_webbridge_browser_0", LayoutIds.o2theme_coms_webbridge_browser);
      layoutIds.put("layout/o2theme_confirmation_detail_template_0", LayoutIds.o2theme_confirmation_detail_template);
      layoutIds.put("layout/o2theme_confirmation_detail_template_with_title_0", LayoutIds.o2theme_confirmation_detail_template_with_title);
      layoutIds.put("layout/o2theme_consent_settings_0", LayoutIds.o2theme_consent_settings);
      layoutIds.put("layout/o2theme_consent_settings_editor_0", LayoutIds.o2theme_consent_settings_editor);
      layoutIds.put("layout/o2theme_consent_settings_editor_feature_0", LayoutIds.o2theme_consent_settings_editor_feature);
      layoutIds.put("layout/o2theme_consent_settings_editor_item_0", LayoutIds.o2theme_consent_settings_editor_item);
      layoutIds.put("layout/o2theme_consent_settings_feature_0", LayoutIds.o2theme_consent_settings_feature);
      layoutIds.put("layout/o2theme_consent_settings_group_0", LayoutIds.o2theme_consent_settings_group);
      layoutIds.put("layout/o2theme_consent_settings_item_0", LayoutIds.o2theme_consent_settings_item);
      layoutIds.put("layout/o2theme_contact_call_hotline_foreign_fragment_0", LayoutIds.o2theme_contact_call_hotline_foreign_fragment);
      layoutIds.put("layout/o2theme_contact_form_file_upload_0", LayoutIds.o2theme_contact_form_file_upload);
      layoutIds.put("layout/o2theme_contact_form_fragment_0", LayoutIds.o2theme_contact_form_fragment);
      layoutIds.put("layout/o2theme_contact_form_sim_selection_0", LayoutIds.o2theme_contact_form_sim_selection);
      layoutIds.put("layout/o2theme_contact_select_language_entry_0", LayoutIds.o2theme_contact_select_language_entry);
      layoutIds.put("layout/o2theme_contact_select_language_fragment_0", LayoutIds.o2theme_contact_select_language_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_activity_0", LayoutIds.o2theme_contact_strategy_activity);
      layoutIds.put("layout/o2theme_contact_strategy_manage_subscription_0", LayoutIds.o2theme_contact_strategy_manage_subscription);
      layoutIds.put("layout/o2theme_contact_strategy_manage_subscription_entry_0", LayoutIds.o2theme_contact_strategy_manage_subscription_entry);
      layoutIds.put("layout/o2theme_contact_strategy_module_callback_0", LayoutIds.o2theme_contact_strategy_module_callback);
      layoutIds.put("layout/o2theme_contact_strategy_module_holder_0", LayoutIds.o2theme_contact_strategy_module_holder);
      layoutIds.put("layout/o2theme_contact_strategy_module_hotline_0", LayoutIds.o2theme_contact_strategy_module_hotline);
      layoutIds.put("layout/o2theme_contact_strategy_module_shop_0", LayoutIds.o2theme_contact_strategy_module_shop);
      layoutIds.put("layout/o2theme_contact_strategy_options_fragment_0", LayoutIds.o2theme_contact_strategy_options_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_reason_fragment_0", LayoutIds.o2theme_contact_strategy_reason_fragment);
      layoutIds.put("layout/o2theme_contact_strategy_reason_fragment_category_entry_0", LayoutIds.o2theme_contact_strategy_reason_fragment_category_entry);
      layoutIds.put("layout/o2theme_contract_0", LayoutIds.o2theme_contract);
      // A round trip: getLayoutId("layout/o2theme_contract_container_0") returns
      // LayoutIds.o2theme_contract_container, the code table maps that to 100, getDataBinder
      // routes 100 to bindingSecondGroup, and case 100 accepts the same tag.
      layoutIds.put("layout/o2theme_contract_container_0", LayoutIds.o2theme_contract_container);
      layoutIds.put("layout/o2theme_contract_dsl_address_link_0", LayoutIds.o2theme_contract_dsl_address_link);
      layoutIds.put("layout/o2theme_contract_dsl_services_0", LayoutIds.o2theme_contract_dsl_services);
      layoutIds.put("layout/o2theme_contract_dsl_services_entry_0", LayoutIds.o2theme_contract_dsl_services_entry);
      layoutIds.put("layout/o2theme_contract_mobile_dynamic_0", LayoutIds.o2theme_contract_mobile_dynamic);
      layoutIds.put("layout/o2theme_contract_mobile_pack_item_0", LayoutIds.o2theme_contract_mobile_pack_item);
      layoutIds.put("layout/o2theme_contract_mobile_pack_offer_tracking_0", LayoutIds.o2theme_contract_mobile_pack_offer_tracking);
      layoutIds.put("layout/o2theme_contract_mobile_selection_item_0", LayoutIds.o2theme_contract_mobile_selection_item);
      layoutIds.put("layout/o2theme_contract_prolongation_activity_0", LayoutIds.o2theme_contract_prolongation_activity);
      layoutIds.put("layout/o2theme_contract_strategy_options_just_for_hotline_bestell_0", LayoutIds.o2theme_contract_strategy_options_just_for_hotline_bestell);
      layoutIds.put("layout/o2theme_contract_termination_activity_0", LayoutIds.o2theme_contract_termination_activity);
      layoutIds.put("layout/o2theme_contract_termination_fragment_0", LayoutIds.o2theme_contract_termination_fragment);
      layoutIds.put("layout/o2theme_current_tariff_contract_status_fragment_0", LayoutIds.o2theme_current_tariff_contract_status_fragment);
      layoutIds.put("layout/o2theme_dynamic_faq_0", LayoutIds.o2theme_dynamic_faq);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_buttons_0", LayoutIds.o2theme_dynamic_faq_dead_ends_buttons);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_contact_module_holder_0", LayoutIds.o2theme_dynamic_faq_dead_ends_contact_module_holder);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_contact_modules_0", LayoutIds.o2theme_dynamic_faq_dead_ends_contact_modules);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_callback_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_callback);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_contact_form_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_contact_form);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_hotline_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_hotline);
      layoutIds.put("layout/o2theme_dynamic_faq_dead_ends_module_shop_0", LayoutIds.o2theme_dynamic_faq_dead_ends_module_shop);
      layoutIds.put("layout/o2theme_dynamic_faq_detail_0", LayoutIds.o2theme_dynamic_faq_detail);
      layoutIds.put("layout/o2theme_dynamic_faq_error_list_item_0", LayoutIds.o2theme_dynamic_faq_error_list_item);
      layoutIds.put("layout/o2theme_dynamic_faq_list_0", LayoutIds.o2theme_dynamic_faq_list);
      layoutIds.put("layout/o2theme_dynamic_faq_list_item_0", LayoutIds.o2theme_dynamic_faq_list_item);
      // Keys for the early_selfcare layouts, codes 125 to 136; the bindings for these codes are
      // built in bindingThirdGroup.
      layoutIds.put("layout/o2theme_early_selfcare_activation_0", LayoutIds.o2theme_early_selfcare_activation);
      layoutIds.put("layout/o2theme_early_selfcare_activation_confirmation_0", LayoutIds.o2theme_early_selfcare_activation_confirmation);
      layoutIds.put("layout/o2theme_early_selfcare_activation_entry_0", LayoutIds.o2theme_early_selfcare_activation_entry);
      layoutIds.put("layout/o2theme_early_selfcare_activation_error_0", LayoutIds.o2theme_early_selfcare_activation_error);
      layoutIds.put("layout/o2theme_early_selfcare_activation_label_0", LayoutIds.o2theme_early_selfcare_activation_label);
      layoutIds.put("layout/o2theme_early_selfcare_activation_sms_0", LayoutIds.o2theme_early_selfcare_activation_sms);
      layoutIds.put("layout/o2theme_early_selfcare_activation_two_cards_0", LayoutIds.o2theme_early_selfcare_activation_two_cards);
      layoutIds.put("layout/o2theme_early_selfcare_activation_waiting_0", LayoutIds.o2theme_early_selfcare_activation_waiting);
      layoutIds.put("layout/o2theme_early_selfcare_sepa_confirm_0", LayoutIds.o2theme_early_selfcare_sepa_confirm);
      layoutIds.put("layout/o2theme_early_selfcare_sepa_details_0", LayoutIds.o2theme_early_selfcare_sepa_details);
      layoutIds.put("layout/o2theme_early_selfcare_simple_horizontal_two_string_layout_0", LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout);
      layoutIds.put("layout/o2theme_early_selfcare_simple_two_string_layout_0", LayoutIds.o2theme_early_selfcare_simple_two_string_layout);
      layoutIds.put("layout/o2theme_eecc_contact_email_0", LayoutIds.o2theme_eecc_contact_email);
      layoutIds.put("layout/o2theme_eecc_prepaid_postbox_layout_0", LayoutIds.o2theme_eecc_prepaid_postbox_layout);
      layoutIds.put("layout/o2theme_email_registration_activity_0", LayoutIds.o2theme_email_registration_activity);
      layoutIds.put("layout/o2theme_email_registration_benefits_email_login_0", LayoutIds.o2theme_email_registration_benefits_email_login);
      layoutIds.put("layout/o2theme_email_registration_confirm_0", LayoutIds.o2theme_email_registration_confirm);
      layoutIds.put("layout/o2theme_email_registration_dsl_entry_0", LayoutIds.o2theme_email_registration_dsl_entry);
      layoutIds.put("layout/o2theme_email_registration_dsl_login_screen_0", LayoutIds.o2theme_email_registration_dsl_login_screen);
      layoutIds.put("layout/o2theme_email_registration_dsl_token_expired_0", LayoutIds.o2theme_email_registration_dsl_token_expired);
      layoutIds.put("layout/o2theme_email_registration_entry_0", LayoutIds.o2theme_email_registration_entry);
      layoutIds.put("layout/o2theme_email_registration_otp_input_0", LayoutIds.o2theme_email_registration_otp_input);
      layoutIds.put("layout/o2theme_email_registration_otp_msisdn_chooser_0", LayoutIds.o2theme_email_registration_otp_msisdn_chooser);
      layoutIds.put("layout/o2theme_email_registration_otp_msisdn_chooser_item_0", LayoutIds.o2theme_email_registration_otp_msisdn_chooser_item);
      layoutIds.put("layout/o2theme_email_registration_password_0", LayoutIds.o2theme_email_registration_password);
      layoutIds.put("layout/o2theme_email_registration_verified_0", LayoutIds.o2theme_email_registration_verified);
      // Every key starts with "layout/" and ends with "_0"; getLayoutId does no trimming or case
      // folding, so a tag differing in any character returns 0.
      layoutIds.put("layout/o2theme_email_verification_0", LayoutIds.o2theme_email_verification);
      layoutIds.put("layout/o2theme_esim_activation_0", LayoutIds.o2theme_esim_activation);
      layoutIds.put("layout/o2theme_esim_activation_camera_function_0", LayoutIds.o2theme_esim_activation_camera_function);
      layoutIds.put("layout/o2theme_esim_activation_companion_app_0", LayoutIds.o2theme_esim_activation_companion_app);
      layoutIds.put("layout/o2theme_esim_activation_confirmation_0", LayoutIds.o2theme_esim_activation_confirmation);
      layoutIds.put("layout/o2theme_esim_activation_device_selection_0", LayoutIds.o2theme_esim_activation_device_selection);
      layoutIds.put("layout/o2theme_esim_activation_final_activation_0", LayoutIds.o2theme_esim_activation_final_activation);
      layoutIds.put("layout/o2theme_esim_activation_find_app_0", LayoutIds.o2theme_esim_activation_find_app);
      layoutIds.put("layout/o2theme_esim_activation_for_apple_0", LayoutIds.o2theme_esim_activation_for_apple);
      layoutIds.put("layout/o2theme_esim_activation_profile_install_0", LayoutIds.o2theme_esim_activation_profile_install);
      layoutIds.put("layout/o2theme_esim_activation_qr_hint_item_0", LayoutIds.o2theme_esim_activation_qr_hint_item);
      layoutIds.put("layout/o2theme_esim_activation_qr_profile_0", LayoutIds.o2theme_esim_activation_qr_profile);
      layoutIds.put("layout/o2theme_esim_installation_choose_number_0", LayoutIds.o2theme_esim_installation_choose_number);
      layoutIds.put("layout/o2theme_esim_installation_choose_number_item_0", LayoutIds.o2theme_esim_installation_choose_number_item);
      layoutIds.put("layout/o2theme_esim_legal_cloud_0", LayoutIds.o2theme_esim_legal_cloud);
      layoutIds.put("layout/o2theme_esim_order_basket_0", LayoutIds.o2theme_esim_order_basket);
      layoutIds.put("layout/o2theme_esim_order_basket_section_0", LayoutIds.o2theme_esim_order_basket_section);
      layoutIds.put("layout/o2theme_esim_order_confirmation_0", LayoutIds.o2theme_esim_order_confirmation);
      layoutIds.put("layout/o2theme_esim_order_lower_tab_0", LayoutIds.o2theme_esim_order_lower_tab);
      layoutIds.put("layout/o2theme_esim_order_sim_0", LayoutIds.o2theme_esim_order_sim);
      layoutIds.put("layout/o2theme_esim_order_sim_chooser_0", LayoutIds.o2theme_esim_order_sim_chooser);
      layoutIds.put("layout/o2theme_esim_order_sim_iccid_chooser_item_0", LayoutIds.o2theme_esim_order_sim_iccid_chooser_item);
      layoutIds.put("layout/o2theme_esim_order_sim_udp_chooser_item_0", LayoutIds.o2theme_esim_order_sim_udp_chooser_item);
      layoutIds.put("layout/o2theme_esim_pin_puk_0", LayoutIds.o2theme_esim_pin_puk);
      layoutIds.put("layout/o2theme_esim_profile_0", LayoutIds.o2theme_esim_profile);
      layoutIds.put("layout/o2theme_esim_profile_error_0", LayoutIds.o2theme_esim_profile_error);
      // The key keeps the "actvity" spelling of the resource name; a key spelled "activity" would
      // make getLayoutId return 0 for views tagged from this layout.
      layoutIds.put("layout/o2theme_esim_separated_activation_actvity_0", LayoutIds.o2theme_esim_separated_activation_actvity);
      layoutIds.put("layout/o2theme_esim_separated_activation_confirmation_fragment_0", LayoutIds.o2theme_esim_separated_activation_confirmation_fragment);
      layoutIds.put("layout/o2theme_esim_separated_activation_sim_activation_fragment_0", LayoutIds.o2theme_esim_separated_activation_sim_activation_fragment);
      layoutIds.put("layout/o2theme_feedback_0", LayoutIds.o2theme_feedback);
      layoutIds.put("layout/o2theme_feedback_details_0", LayoutIds.o2theme_feedback_details);
      layoutIds.put("layout/o2theme_feedback_entry_0", LayoutIds.o2theme_feedback_entry);
      layoutIds.put("layout/o2theme_feedback_message_0", LayoutIds.o2theme_feedback_message);
      layoutIds.put("layout/o2theme_feedback_message_feedback_type_0", LayoutIds.o2theme_feedback_message_feedback_type);
      layoutIds.put("layout/o2theme_forgotten_password_0", LayoutIds.o2theme_forgotten_password);
      layoutIds.put("layout/o2theme_forgotten_password_authentication_field_0", LayoutIds.o2theme_forgotten_password_authentication_field);
      layoutIds.put("layout/o2theme_forgotten_password_check_login_name_0", LayoutIds.o2theme_forgotten_password_check_login_name);
      layoutIds.put("layout/o2theme_forgotten_password_password_reset_type_0", LayoutIds.o2theme_forgotten_password_password_reset_type);
      layoutIds.put("layout/o2theme_forgotten_password_password_reset_type_item_0", LayoutIds.o2theme_forgotten_password_password_reset_type_item);
      layoutIds.put("layout/o2theme_forgotten_password_reset_password_layout_0", LayoutIds.o2theme_forgotten_password_reset_password_layout);
      layoutIds.put("layout/o2theme_generic_bottom_sheet_basket_0", LayoutIds.o2theme_generic_bottom_sheet_basket);
      layoutIds.put("layout/o2theme_generic_legal_cloud_0", LayoutIds.o2theme_generic_legal_cloud);
      layoutIds.put("layout/o2theme_help_archive_activity_layout_0", LayoutIds.o2theme_help_archive_activity_layout);
      layoutIds.put("layout/o2theme_home_0", LayoutIds.o2theme_home);
      layoutIds.put("layout/o2theme_home_prepaid_0", LayoutIds.o2theme_home_prepaid);
      layoutIds.put("layout/o2theme_hotline_bestell_0", LayoutIds.o2theme_hotline_bestell);
      layoutIds.put("layout/o2theme_hotline_call_0", LayoutIds.o2theme_hotline_call);
      layoutIds.put("layout/o2theme_hotline_call_activity_0", LayoutIds.o2theme_hotline_call_activity);
      layoutIds.put("layout/o2theme_hotline_info_0", LayoutIds.o2theme_hotline_info);
      layoutIds.put("layout/o2theme_hotline_load_0", LayoutIds.o2theme_hotline_load);
      // Keys for codes 201 to 250 start here. As everywhere in this map, the value is a resource
      // id, and the code is looked up separately in the outer table.
      layoutIds.put("layout/o2theme_hotline_load_day_0", LayoutIds.o2theme_hotline_load_day);
      layoutIds.put("layout/o2theme_hotline_select_number_entry_0", LayoutIds.o2theme_hotline_select_number_entry);
      layoutIds.put("layout/o2theme_hotline_select_number_fragment_0", LayoutIds.o2theme_hotline_select_number_fragment);
      layoutIds.put("layout/o2theme_inline_hint_container_0", LayoutIds.o2theme_inline_hint_container);
      layoutIds.put("layout/o2theme_invoice_anomaly_reason_entry_0", LayoutIds.o2theme_invoice_anomaly_reason_entry);
      layoutIds.put("layout/o2theme_invoice_anomaly_reason_selection_0", LayoutIds.o2theme_invoice_anomaly_reason_selection);
      layoutIds.put("layout/o2theme_legal_cloud_module_0", LayoutIds.o2theme_legal_cloud_module);
      layoutIds.put("layout/o2theme_legal_cloud_module_item_0", LayoutIds.o2theme_legal_cloud_module_item);
      layoutIds.put("layout/o2theme_legalaffairs_0", LayoutIds.o2theme_legalaffairs);
      layoutIds.put("layout/o2theme_legalaffairs_entry_0", LayoutIds.o2theme_legalaffairs_entry);
      layoutIds.put("layout/o2theme_legalaffairs_entry_item_0", LayoutIds.o2theme_legalaffairs_entry_item);
      layoutIds.put("layout/o2theme_letter_received_fragment_0", LayoutIds.o2theme_letter_received_fragment);
      layoutIds.put("layout/o2theme_login_privacy_0", LayoutIds.o2theme_login_privacy);
      layoutIds.put("layout/o2theme_login_privacy_details_0", LayoutIds.o2theme_login_privacy_details);
      layoutIds.put("layout/o2theme_min_sms_details_0", LayoutIds.o2theme_min_sms_details);
      layoutIds.put("layout/o2theme_min_sms_details_usage_item_0", LayoutIds.o2theme_min_sms_details_usage_item);
      layoutIds.put("layout/o2theme_minutes_sms_usage_fragment_0", LayoutIds.o2theme_minutes_sms_usage_fragment);
      layoutIds.put("layout/o2theme_mobile_data_overview_0", LayoutIds.o2theme_mobile_data_overview);
      layoutIds.put("layout/o2theme_mobile_data_overview_card_0", LayoutIds.o2theme_mobile_data_overview_card);
      layoutIds.put("layout/o2theme_mobile_data_overview_entry_0", LayoutIds.o2theme_mobile_data_overview_entry);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_data_0", LayoutIds.o2theme_mobile_number_porting_provider_data);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_data_customer_item_0", LayoutIds.o2theme_mobile_number_porting_provider_data_customer_item);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_selection_0", LayoutIds.o2theme_mobile_number_porting_provider_selection);
      layoutIds.put("layout/o2theme_mobile_number_porting_provider_selection_item_0", LayoutIds.o2theme_mobile_number_porting_provider_selection_item);
      // For "layout/o2theme_multi_pack_0", getLayoutId returns LayoutIds.o2theme_multi_pack, which
      // the code table maps to 225, and bindingFifthGroup builds that code.
      layoutIds.put("layout/o2theme_multi_pack_0", LayoutIds.o2theme_multi_pack);
      layoutIds.put("layout/o2theme_multi_pack_display_group_entry_0", LayoutIds.o2theme_multi_pack_display_group_entry);
      layoutIds.put("layout/o2theme_multi_pack_pack_entry_0", LayoutIds.o2theme_multi_pack_pack_entry);
      layoutIds.put("layout/o2theme_multi_pack_sub_display_group_entry_0", LayoutIds.o2theme_multi_pack_sub_display_group_entry);
      layoutIds.put("layout/o2theme_multicard_ringing_settings_item_0", LayoutIds.o2theme_multicard_ringing_settings_item);
      layoutIds.put("layout/o2theme_multicard_sms_call_settings_0", LayoutIds.o2theme_multicard_sms_call_settings);
      layoutIds.put("layout/o2theme_multicard_sms_mms_settings_item_0", LayoutIds.o2theme_multicard_sms_mms_settings_item);
      layoutIds.put("layout/o2theme_net_0", LayoutIds.o2theme_net);
      layoutIds.put("layout/o2theme_netspeed_check_0", LayoutIds.o2theme_netspeed_check);
      layoutIds.put("layout/o2theme_neu_browser_activity_0", LayoutIds.o2theme_neu_browser_activity);
      layoutIds.put("layout/o2theme_number_portability_0", LayoutIds.o2theme_number_portability);
      layoutIds.put("layout/o2theme_number_portability_entry_0", LayoutIds.o2theme_number_portability_entry);
      layoutIds.put("layout/o2theme_number_porting_in_out_selection_0", LayoutIds.o2theme_number_porting_in_out_selection);
      layoutIds.put("layout/o2theme_number_porting_out_entry_0", LayoutIds.o2theme_number_porting_out_entry);
      layoutIds.put("layout/o2theme_number_porting_out_entry_terms_section_0", LayoutIds.o2theme_number_porting_out_entry_terms_section);
      layoutIds.put("layout/o2theme_number_porting_out_info_0", LayoutIds.o2theme_number_porting_out_info);
      layoutIds.put("layout/o2theme_number_porting_out_info_section_0", LayoutIds.o2theme_number_porting_out_info_section);
      layoutIds.put("layout/o2theme_number_porting_out_success_0", LayoutIds.o2theme_number_porting_out_success);
      layoutIds.put("layout/o2theme_o2_shop_contact_card_0", LayoutIds.o2theme_o2_shop_contact_card);
      layoutIds.put("layout/o2theme_order_0", LayoutIds.o2theme_order);
      layoutIds.put("layout/o2theme_order_details_0", LayoutIds.o2theme_order_details);
      layoutIds.put("layout/o2theme_order_list_entry_0", LayoutIds.o2theme_order_list_entry);
      layoutIds.put("layout/o2theme_order_list_fragment_0", LayoutIds.o2theme_order_list_fragment);
      layoutIds.put("layout/o2theme_order_meta_layout_0", LayoutIds.o2theme_order_meta_layout);
      layoutIds.put("layout/o2theme_order_qr_code_fragment_0", LayoutIds.o2theme_order_qr_code_fragment);
      layoutIds.put("layout/o2theme_order_qr_code_item_0", LayoutIds.o2theme_order_qr_code_item);
      layoutIds.put("layout/o2theme_order_sim_type_selector_activity_0", LayoutIds.o2theme_order_sim_type_selector_activity);
      layoutIds.put("layout/o2theme_order_sim_type_selector_fragment_0", LayoutIds.o2theme_order_sim_type_selector_fragment);
      layoutIds.put("layout/o2theme_pack_booked_0", LayoutIds.o2theme_pack_booked);
      layoutIds.put("layout/o2theme_pack_content_0", LayoutIds.o2theme_pack_content);
      layoutIds.put("layout/o2theme_pack_content_header_0", LayoutIds.o2theme_pack_content_header);
      layoutIds.put("layout/o2theme_pack_recomm_alternative_0", LayoutIds.o2theme_pack_recomm_alternative);
      layoutIds.put("layout/o2theme_pack_recomm_home_0", LayoutIds.o2theme_pack_recomm_home);
      layoutIds.put("layout/o2theme_pack_recomm_recommendation_0", LayoutIds.o2theme_pack_recomm_recommendation);
      layoutIds.put("layout/o2theme_pack_recomm_shortterm_0", LayoutIds.o2theme_pack_recomm_shortterm);
      layoutIds.put("layout/o2theme_pack_recomm_standard_0", LayoutIds.o2theme_pack_recomm_standard);
      layoutIds.put("layout/o2theme_pack_state_0", LayoutIds.o2theme_pack_state);
      layoutIds.put("layout/o2theme_payment_card_0", LayoutIds.o2theme_payment_card);
      layoutIds.put("layout/o2theme_payments_summary_0", LayoutIds.o2theme_payments_summary);
      layoutIds.put("layout/o2theme_permission_overlay_layout_0", LayoutIds.o2theme_permission_overlay_layout);
      layoutIds.put("layout/o2theme_personal_msisdn_0", LayoutIds.o2theme_personal_msisdn);
      layoutIds.put("layout/o2theme_personal_msisdn_change_0", LayoutIds.o2theme_personal_msisdn_change);
      layoutIds.put("layout/o2theme_personal_msisdn_divider_0", LayoutIds.o2theme_personal_msisdn_divider);
      layoutIds.put("layout/o2theme_personal_msisdn_overview_0", LayoutIds.o2theme_personal_msisdn_overview);
      layoutIds.put("layout/o2theme_personal_msisdn_overview_item_0", LayoutIds.o2theme_personal_msisdn_overview_item);
      layoutIds.put("layout/o2theme_personal_subscription_confirmation_0", LayoutIds.o2theme_personal_subscription_confirmation);
      layoutIds.put("layout/o2theme_personal_subscription_dsl_0", LayoutIds.o2theme_personal_subscription_dsl);
      layoutIds.put("layout/o2theme_pin_puk_activity_0", LayoutIds.o2theme_pin_puk_activity);
      layoutIds.put("layout/o2theme_pin_puk_item_0", LayoutIds.o2theme_pin_puk_item);
      layoutIds.put("layout/o2theme_pin_puk_overview_0", LayoutIds.o2theme_pin_puk_overview);
      layoutIds.put("layout/o2theme_pkk_0", LayoutIds.o2theme_pkk);
      layoutIds.put("layout/o2theme_preferences_haptic_feedback_settings_0", LayoutIds.o2theme_preferences_haptic_feedback_settings);
      layoutIds.put("layout/o2theme_preferences_haptic_feedback_settings_entry_0", LayoutIds.o2theme_preferences_haptic_feedback_settings_entry);
      layoutIds.put("layout/o2theme_prefs_0", LayoutIds.o2theme_prefs);
      layoutIds.put("layout/o2theme_prepaid_confirmation_shopping_cart_0", LayoutIds.o2theme_prepaid_confirmation_shopping_cart);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_0", LayoutIds.o2theme_prepaid_order_replacement);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_reason_0", LayoutIds.o2theme_prepaid_order_replacement_reason);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_reason_type_0", LayoutIds.o2theme_prepaid_order_replacement_reason_type);
      layoutIds.put("layout/o2theme_prepaid_order_replacement_shopping_cart_0", LayoutIds.o2theme_prepaid_order_replacement_shopping_cart);
      layoutIds.put("layout/o2theme_prepaid_sim_activation_0", LayoutIds.o2theme_prepaid_sim_activation);
      layoutIds.put("layout/o2theme_prepaid_sim_management_0", LayoutIds.o2theme_prepaid_sim_management);
      layoutIds.put("layout/o2theme_price_info_default_0", LayoutIds.o2theme_price_info_default);
      layoutIds.put("layout/o2theme_price_info_highlight_0", LayoutIds.o2theme_price_info_highlight);
      layoutIds.put("layout/o2theme_radio_button_as_check_boxes_item_0", LayoutIds.o2theme_radio_button_as_check_boxes_item);
      layoutIds.put("layout/o2theme_request_letter_fragment_0", LayoutIds.o2theme_request_letter_fragment);
      layoutIds.put("layout/o2theme_reserve_cancellation_teaser_finish_fragment_0", LayoutIds.o2theme_reserve_cancellation_teaser_finish_fragment);
      layoutIds.put("layout/o2theme_second_factor_0", LayoutIds.o2theme_second_factor);
      layoutIds.put("layout/o2theme_secure_code_input_fragment_0", LayoutIds.o2theme_secure_code_input_fragment);
      layoutIds.put("layout/o2theme_selection_dialog_0", LayoutIds.o2theme_selection_dialog);
      layoutIds.put("layout/o2theme_selection_dialog_item_0", LayoutIds.o2theme_selection_dialog_item);
      layoutIds.put("layout/o2theme_sim_cancellation_detail_fragment_0", LayoutIds.o2theme_sim_cancellation_detail_fragment);
      layoutIds.put("layout/o2theme_simple_address_section_framed_0", LayoutIds.o2theme_simple_address_section_framed);
      layoutIds.put("layout/o2theme_simple_content_box_with_title_and_text_0", LayoutIds.o2theme_simple_content_box_with_title_and_text);
      layoutIds.put("layout/o2theme_spanned_string_entry_0", LayoutIds.o2theme_spanned_string_entry);
      layoutIds.put("layout/o2theme_status_indicator_0", LayoutIds.o2theme_status_indicator);
      layoutIds.put("layout/o2theme_subscription_list_entry_0", LayoutIds.o2theme_subscription_list_entry);
      // Keys for codes 301 to 350 follow. If a resource is renamed, key and value must change
      // together, because the key is compared as text and the value as an id.
      layoutIds.put("layout/o2theme_subscription_suspension_0", LayoutIds.o2theme_subscription_suspension);
      layoutIds.put("layout/o2theme_subscription_suspension_confirmation_0", LayoutIds.o2theme_subscription_suspension_confirmation);
      layoutIds.put("layout/o2theme_subscription_suspension_confirmation_hint_0", LayoutIds.o2theme_subscription_suspension_confirmation_hint);
      layoutIds.put("layout/o2theme_subscription_suspension_date_input_0", LayoutIds.o2theme_subscription_suspension_date_input);
      layoutIds.put("layout/o2theme_subscription_suspension_email_0", LayoutIds.o2theme_subscription_suspension_email);
      layoutIds.put("layout/o2theme_subscription_suspension_entry_page_0", LayoutIds.o2theme_subscription_suspension_entry_page);
      layoutIds.put("layout/o2theme_subscription_suspension_entry_page_procedure_item_0", LayoutIds.o2theme_subscription_suspension_entry_page_procedure_item);
      layoutIds.put("layout/o2theme_subscription_suspension_proof_file_source_0", LayoutIds.o2theme_subscription_suspension_proof_file_source);
      layoutIds.put("layout/o2theme_subscription_suspension_proof_preview_0", LayoutIds.o2theme_subscription_suspension_proof_preview);
      layoutIds.put("layout/o2theme_subscription_suspension_reason_input_0", LayoutIds.o2theme_subscription_suspension_reason_input);
      layoutIds.put("layout/o2theme_subscription_suspension_reason_item_0", LayoutIds.o2theme_subscription_suspension_reason_item);
      layoutIds.put("layout/o2theme_subscription_switcher_0", LayoutIds.o2theme_subscription_switcher);
      layoutIds.put("layout/o2theme_subscription_switcher_fragment_0", LayoutIds.o2theme_subscription_switcher_fragment);
      layoutIds.put("layout/o2theme_tariff_countdown_title_fragment_0", LayoutIds.o2theme_tariff_countdown_title_fragment);
      layoutIds.put("layout/o2theme_tariff_current_0", LayoutIds.o2theme_tariff_current);
      layoutIds.put("layout/o2theme_tariff_offer_fragment_0", LayoutIds.o2theme_tariff_offer_fragment);
      layoutIds.put("layout/o2theme_tariff_recomm_details_0", LayoutIds.o2theme_tariff_recomm_details);
      layoutIds.put("layout/o2theme_tariff_recomm_details_default_0", LayoutIds.o2theme_tariff_recomm_details_default);
      layoutIds.put("layout/o2theme_tariff_recomm_highlight_0", LayoutIds.o2theme_tariff_recomm_highlight);
      layoutIds.put("layout/o2theme_tariff_recomm_normal_0", LayoutIds.o2theme_tariff_recomm_normal);
      layoutIds.put("layout/o2theme_tariff_section_0", LayoutIds.o2theme_tariff_section);
      layoutIds.put("layout/o2theme_tariff_section_detail_0", LayoutIds.o2theme_tariff_section_detail);
      layoutIds.put("layout/o2theme_tariff_tile_fragment_0", LayoutIds.o2theme_tariff_tile_fragment);
      layoutIds.put("layout/o2theme_tariff_tile_fragment_postpaid_0", LayoutIds.o2theme_tariff_tile_fragment_postpaid);
      layoutIds.put("layout/o2theme_tariff_tile_fragment_prepaid_0", LayoutIds.o2theme_tariff_tile_fragment_prepaid);
      layoutIds.put("layout/o2theme_tariff_tile_prepaid_0", LayoutIds.o2theme_tariff_tile_prepaid);
      layoutIds.put("layout/o2theme_tariffpacks_mytariff_0", LayoutIds.o2theme_tariffpacks_mytariff);
      layoutIds.put("layout/o2theme_third_party_history_detail_0", LayoutIds.o2theme_third_party_history_detail);
      layoutIds.put("layout/o2theme_top_up_data_volume_0", LayoutIds.o2theme_top_up_data_volume);
      layoutIds.put("layout/o2theme_top_up_volume_data_items_0", LayoutIds.o2theme_top_up_volume_data_items);
      // The udp keys, codes 331 to 358, follow. Unlike the group methods, this map is not split at
      // 350, so a single lookup finds any of them.
      layoutIds.put("layout/o2theme_udp_activity_0", LayoutIds.o2theme_udp_activity);
      layoutIds.put("layout/o2theme_udp_device_list_entry_0", LayoutIds.o2theme_udp_device_list_entry);
      layoutIds.put("layout/o2theme_udp_device_list_entry_e2e_0", LayoutIds.o2theme_udp_device_list_entry_e2e);
      layoutIds.put("layout/o2theme_udp_device_list_fragment_0", LayoutIds.o2theme_udp_device_list_fragment);
      layoutIds.put("layout/o2theme_udp_device_list_fragment_e2e_0", LayoutIds.o2theme_udp_device_list_fragment_e2e);
      layoutIds.put("layout/o2theme_udp_min_sms_detail_0", LayoutIds.o2theme_udp_min_sms_detail);
      layoutIds.put("layout/o2theme_udp_min_sms_detail_entry_0", LayoutIds.o2theme_udp_min_sms_detail_entry);
      layoutIds.put("layout/o2theme_udp_multicard_thirdparty_fragment_0", LayoutIds.o2theme_udp_multicard_thirdparty_fragment);
      layoutIds.put("layout/o2theme_udp_overview_0", LayoutIds.o2theme_udp_overview);
      layoutIds.put("layout/o2theme_udp_sim_cancellation_0", LayoutIds.o2theme_udp_sim_cancellation);
      layoutIds.put("layout/o2theme_udp_sim_cancellation_confirmation_fragment_0", LayoutIds.o2theme_udp_sim_cancellation_confirmation_fragment);
      layoutIds.put("layout/o2theme_udp_sim_card_usage_entry_0", LayoutIds.o2theme_udp_sim_card_usage_entry);
      layoutIds.put("layout/o2theme_udp_sim_card_usage_fragment_0", LayoutIds.o2theme_udp_sim_card_usage_fragment);
      layoutIds.put("layout/o2theme_udp_sim_chooser_0", LayoutIds.o2theme_udp_sim_chooser);
      layoutIds.put("layout/o2theme_udp_sim_chooser_fragment_0", LayoutIds.o2theme_udp_sim_chooser_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_0", LayoutIds.o2theme_udp_sim_detail);
      layoutIds.put("layout/o2theme_udp_sim_detail_all_multicards_fragment_0", LayoutIds.o2theme_udp_sim_detail_all_multicards_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_all_sim_cards_fragment_0", LayoutIds.o2theme_udp_sim_detail_all_sim_cards_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_header_fragment_0", LayoutIds.o2theme_udp_sim_detail_header_fragment);
      layoutIds.put("layout/o2theme_udp_sim_detail_selected_card_fragment_0", LayoutIds.o2theme_udp_sim_detail_selected_card_fragment);
      layoutIds.put("layout/o2theme_udp_sim_label_0", LayoutIds.o2theme_udp_sim_label);
      layoutIds.put("layout/o2theme_udp_sim_label_page_0", LayoutIds.o2theme_udp_sim_label_page);
      layoutIds.put("layout/o2theme_udp_sim_label_sim_picker_0", LayoutIds.o2theme_udp_sim_label_sim_picker);
      layoutIds.put("layout/o2theme_udp_sim_label_sim_picker_item_0", LayoutIds.o2theme_udp_sim_label_sim_picker_item);
      layoutIds.put("layout/o2theme_udp_sim_usage_detail_0", LayoutIds.o2theme_udp_sim_usage_detail);
      layoutIds.put("layout/o2theme_udp_usage_device_list_0", LayoutIds.o2theme_udp_usage_device_list);
      layoutIds.put("layout/o2theme_udp_usage_device_list_device_0", LayoutIds.o2theme_udp_usage_device_list_device);
      layoutIds.put("layout/o2theme_udp_usage_device_list_status_0", LayoutIds.o2theme_udp_usage_device_list_status);
      layoutIds.put("layout/o2theme_usage_data_minutes_0", LayoutIds.o2theme_usage_data_minutes);
      layoutIds.put("layout/o2theme_usage_mobile_national_0", LayoutIds.o2theme_usage_mobile_national);
      layoutIds.put("layout/o2theme_usage_mobile_roaming_0", LayoutIds.o2theme_usage_mobile_roaming);
      // The mibevo keys follow the usage_mobile_roaming key in the same order as in the code
      // table, so "layout/o2theme_mibevo_changedinfo_item_0" gives the resource id that the code
      // table maps to 362.
      layoutIds.put("layout/o2theme_mibevo_changedinfo_item_0", LayoutIds.o2theme_mibevo_changedinfo_item);
      layoutIds.put("layout/o2theme_mibevo_data_details_ngocs_0", LayoutIds.o2theme_mibevo_data_details_ngocs);
      layoutIds.put("layout/o2theme_mibevo_dataautomatic_item_0", LayoutIds.o2theme_mibevo_dataautomatic_item);
      layoutIds.put("layout/o2theme_mibevo_datasnack_item_0", LayoutIds.o2theme_mibevo_datasnack_item);
      layoutIds.put("layout/o2theme_mibevo_detail_international_0", LayoutIds.o2theme_mibevo_detail_international);
      layoutIds.put("layout/o2theme_mibevo_detail_international_tab_content_0", LayoutIds.o2theme_mibevo_detail_international_tab_content);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_info_entry_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option_info_entry);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_data_option_status_entry_0", LayoutIds.o2theme_mibevo_details_ngocs_data_option_status_entry);
      layoutIds.put("layout/o2theme_mibevo_details_ngocs_national_usage_0", LayoutIds.o2theme_mibevo_details_ngocs_national_usage);
      layoutIds.put("layout/o2theme_mibevo_info_item_0", LayoutIds.o2theme_mibevo_info_item);
      layoutIds.put("layout/o2theme_mibevo_minsms_item_0", LayoutIds.o2theme_mibevo_minsms_item);
      layoutIds.put("layout/o2theme_mibevo_new_line_info_item_0", LayoutIds.o2theme_mibevo_new_line_info_item);
      layoutIds.put("layout/o2theme_mibevo_roaming_item_0", LayoutIds.o2theme_mibevo_roaming_item);
      layoutIds.put("layout/o2theme_mibevo_unlimited_item_0", LayoutIds.o2theme_mibevo_unlimited_item);
      layoutIds.put("layout/o2theme_vas_bookable_prepaid_fragment_0", LayoutIds.o2theme_vas_bookable_prepaid_fragment);
      layoutIds.put("layout/o2theme_vas_booked_prepaid_fragment_0", LayoutIds.o2theme_vas_booked_prepaid_fragment);
      layoutIds.put("layout/o2theme_vas_packs_booking_0", LayoutIds.o2theme_vas_packs_booking);
      layoutIds.put("layout/o2theme_vas_prepaid_bookable_0", LayoutIds.o2theme_vas_prepaid_bookable);
      layoutIds.put("layout/o2theme_webbridge_browser_0", LayoutIds.o2theme_webbridge_browser);
      layoutIds.put("layout/o2theme_webbridge_fragment_0", LayoutIds.o2theme_webbridge_fragment);
      layoutIds.put("layout/o2theme_zones_and_fees_0", LayoutIds.o2theme_zones_and_fees);
      layoutIds.put("layout/product_details_fragment_0", LayoutIds.product_details_fragment);
      layoutIds.put("layout/recommendation_header_0", LayoutIds.recommendation_header);
      layoutIds.put("layout/swap_sim_details_0", LayoutIds.swap_sim_details);
      layoutIds.put("layout/tariff_header_0", LayoutIds.tariff_header);
      // This is the last of the 388 entries counted by both constructors above; the chat-screen
      // entries follow it.
      // Adding an entry without raising those numbers still works, because both containers grow on
      // demand, but the extra entry is no longer covered by the presizing.
      layoutIds.put("layout/value_added_tax_fragment_0", LayoutIds.value_added_tax_fragment);
      // The chat screen's layouts (LisaActivity).
      layoutIds.put("layout/o2theme_lisa_0", quadalia.myo2.R.layout.o2theme_lisa);
      // These values, like the one just before, come from quadalia.myo2.R.layout, the same
      // constants used for codes 389 to 394 in the outer table, so getLayoutId's result for these
      // tags still maps to a code.
      layoutIds.put("layout/o2theme_lisa_bottom_sheet_0", quadalia.myo2.R.layout.o2theme_lisa_bottom_sheet);
      layoutIds.put("layout/o2theme_lisa_message_0", quadalia.myo2.R.layout.o2theme_lisa_message);
      layoutIds.put("layout/o2theme_lisa_message_option_0", quadalia.myo2.R.layout.o2theme_lisa_message_option);
      layoutIds.put("layout/o2theme_lisa_message_option_last_0", quadalia.myo2.R.layout.o2theme_lisa_message_option_last);
      // The last key. After this put the map holds 394 entries, and the shown code writes to it
      // nowhere else.
      layoutIds.put("layout/o2theme_lisa_message_reply_0", quadalia.myo2.R.layout.o2theme_lisa_message_reply);
    }
  }
}

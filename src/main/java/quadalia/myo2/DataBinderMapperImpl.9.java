package quadalia.myo2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.StatusIndicatorBinding;
import app.databinding.StatusIndicatorBinding2;
import app.databinding.StatusIndicatorBinding3;
import app.databinding.LanlaNexBinding;
import app.databinding.TariffButtonsBinding;
import app.databinding.TariffDetailBinding;
import app.databinding.TitleBinding3;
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

/**
 * Turns a layout index plus the view's root tag into the binding object that wraps that view. This
 * part covers indices 351 to 388 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	
	/**
	 * Holder for the layout-id table. Because it is a nested static class, its map is created only
	 * when this class is first used, not when the outer mapper loads.
	 */
	public abstract static class LayoutIdMap {
		/**
		 * An initial capacity of 388 gives a 512-bucket table, so up to 384 entries fit before the
		 * map has to rehash.
		 */
		public static final HashMap layoutIds = new HashMap<>(388);
	}
	
	// layoutId is the mapper's internal layout index, not an R.layout value
	public final ViewDataBinding getDataBinder3(DataBindingComponent appComponent,
			View view, int layoutId, Object tag) {
		// Each index accepts exactly one tag string. A matching tag returns a new binding. A
		// non-matching tag, including null, throws. An index outside 351–388 skips every case and
		// yields null, so callers must read null as "index not handled here", not as a bad tag.
		switch (layoutId) {
		
		// The contract is the index, the tag and the binding class taken together. Binding class
		// names do not follow the layout names: index 351 yields FloatLabelInputBinding for
		// o2theme_udp_sim_label. Change all three together, or a view gets bound with the wrong
		// class.
		case 351:
			// Calling equals on the literal means a null tag cannot cause a NullPointerException
			// here; it reaches the IllegalArgumentException below instead. The match is exact and
			// case-sensitive, so any suffix other than "_0", or a missing "layout/" prefix, is
			// rejected.
			if ("layout/o2theme_udp_sim_label_0".equals(tag)) {
				return new FloatLabelInputBinding(appComponent, view);
			}
			// The message names the layout without the "layout/" prefix or "_0" suffix and appends
			// whatever tag arrived. For example, it reads "Received: null" when the root view
			// carried no tag.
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
				return new StatusIndicatorBinding(appComponent, view);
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

		// The rule here is the same as in every other case; the literal is split across lines only
		// because it is long.
		case 367:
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
				return new TitleBinding3(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for tariff_header is invalid. Received: " + tag);

		case 388:
			if ("layout/value_added_tax_fragment_0".equals(tag)) {
				return new CmsTextBinding(appComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for value_added_tax_fragment is invalid. Received: "
							+ tag);
		}
		// There is no default branch. Any new layout index needs its own case here, or lookups for
		// it quietly return null instead of failing.
		return null;
	}
}

/*
 * Builds the bandwidth line for a product by filling the Generic_BandwidthInfo template with the
 * maximum download value. When a positive remaining volume is given, it appends a space and a
 * second template naming that volume and the throttled download speed. A null bandwidth yields an
 * empty string.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.ProductBandwidth;

public class BandwidthUtils extends DisplayUtilsBase
{
	// ----------------------------------------------------------------------------------------------------------------
	// make formatted display value
	// ----------------------------------------------------------------------------------------------------------------
	public static String makeBandwidthInfo(Context context, ProductBandwidth bandwidth, double remaining)
	{
		String text = STR_EMPTY;
		
		if (bandwidth != null)
		{
			text = context.getResources().getString(R.string.Generic_BandwidthInfo);
			text = text.replace("$BANDWIDTH$", bandwidth.getDownMaxDisplay());
			
			// Zero or negative remaining volume leaves out the throttled sentence entirely.
			if (remaining > 0)
			{
				String throttledText = context.getResources().getString(R.string.Generic_BandwidthThrottledInfo);
				throttledText = throttledText.replace("$VOLUME$", UsageValueUtils.makeDisplayValue(remaining)+STR_SPACE+UsageValueUtils.makeDisplayUnit(remaining));
				throttledText = throttledText.replace("$BANDWIDTH_THROTTLED$", bandwidth.getThrottledDownMaxDisplay());
				text += STR_SPACE+throttledText;
			}
		}
			
		return text;
	}
}

package quadalia.myo2.mibevo.widget.providers;

import android.content.Context;

/**
 * Provider of the 4x1RM usage widget (slot W4X1_RM); tracks its placing and removal as size "large".
 */
public class UMWidgetProvider4x1RM extends UsageWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trackEnabled(context, WidgetSize.large);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        trackDisabled(context, WidgetSize.large);
    }
}

package quadalia.myo2.mibevo.widget.providers;

import android.content.Context;

/**
 * Provider of the 4x1 usage widget (slot W4X1); tracks its placing and removal as size "large".
 */
public class UMWidgetProvider4x1 extends UsageWidgetProvider {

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

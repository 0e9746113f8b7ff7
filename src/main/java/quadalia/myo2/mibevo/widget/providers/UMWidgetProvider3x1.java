package quadalia.myo2.mibevo.widget.providers;

import android.content.Context;

/**
 * Provider of the 3x1 usage widget (slot W3X1); tracks its placing and removal as size "medium".
 */
public class UMWidgetProvider3x1 extends UsageWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trackEnabled(context, WidgetSize.medium);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        trackDisabled(context, WidgetSize.medium);
    }
}

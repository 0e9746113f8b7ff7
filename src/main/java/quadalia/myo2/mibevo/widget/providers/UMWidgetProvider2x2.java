package quadalia.myo2.mibevo.widget.providers;

import android.content.Context;

/**
 * Provider of the 2x2 usage widget (slot W2X2); tracks its placing and removal as size "small".
 */
public class UMWidgetProvider2x2 extends UsageWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trackEnabled(context, WidgetSize.small);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        trackDisabled(context, WidgetSize.small);
    }
}

package quadalia.myo2.mibevo.widget.providers;

import android.content.Context;

/**
 * A usage widget provider that tracks its placing and removal under its size.
 */
public abstract class TrackedUsageWidgetProvider extends UsageWidgetProvider {

    private final WidgetSize size;

    protected TrackedUsageWidgetProvider(WidgetSize size) {
        this.size = size;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        trackEnabled(context, size);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        trackDisabled(context, size);
    }
}

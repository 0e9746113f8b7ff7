package quadalia.myo2.mibevo.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the widget update alarm: each alarm broadcast queues a widget refresh.
 */
public class WidgetUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetUpdateService.enqueueWork(context, intent);
    }
}

package quadalia.myo2.mibevo.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import analytics3.AppLogger;
import app.prefs.AppSettings;
import app.prefs.SecureField;
import app.prefs.StorageLevel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider2x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider2x2;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider3x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1RM;
import quadalia.myo2.mibevo.widget.providers.UsageWidgetProvider.WidgetSize;

/**
 * Entry point for the usage widgets: finds the placed instances of each size, queues their
 * refresh through WidgetUpdateService and keeps the widget visible flag in the app settings.
 */
public class UsageWidgetHelper {

    private static final SecureField WIDGET_VISIBLE = new SecureField("WIDGET_VISIBLE", StorageLevel.DEVICE);

    /**
     * True when at least one instance of any widget size is placed.
     */
    public static boolean hasActiveWidgets(Context context) {
        for (WidgetPromoSlot slot : WidgetPromoSlot.values()) {
            if (slot.hasIds(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queues a widget refresh. refreshDashboard travels as the boolean extra EXTRA_REFRESH_WIDGET,
     * which WidgetUpdateService.onHandleWork passes on as the refresh flag.
     */
    public static void updateWidgets(Context context, boolean refreshDashboard) {
        AppLogger.logDebug("Widget programmatically updated by " + context.getClass().getSimpleName());
        Intent intent = new Intent();
        intent.putExtra("EXTRA_REFRESH_WIDGET", refreshDashboard);
        WidgetUpdateService.enqueueWork(context, intent);
    }

    public static void update(Context context, boolean refreshDashboard) {
        updateWidgets(context, refreshDashboard);
    }

    public static boolean isWidgetVisible(Context context) {
        return AppSettings.getInstance(context).getBoolean(WIDGET_VISIBLE);
    }

    public static void setWidgetVisible(Context context, boolean visible) {
        AppSettings.getInstance(context).putBoolean(WIDGET_VISIBLE, visible);
    }

    /**
     * A slot counts as taken once at least one widget of its size is placed. Without an activity
     * nothing can be looked up, so the slot counts as free.
     */
    public static boolean isSlotTaken(@Nullable BaseNavDrawerActivity activity, WidgetPromoSlot slot) {
        return activity != null && slot.hasIds(activity);
    }

    /**
     * Maps each widget size to its provider class, its layouts (standard and fair-use), the view
     * ids of its standard and daily data layouts and the size reported to tracking. W2X2 has no
     * fair-use layout and no daily layout; W4X1_RM uses the roaming view for both ids.
     */
    public enum WidgetPromoSlot {
        W2X1(UMWidgetProvider2x1.class, LayoutIds.o2theme_widget_base_2x1_national, LayoutIds.o2theme_widget_base_2x1_national_fup,
                ResourceIds.o2theme_widget_standard, ResourceIds.o2theme_widget_dailydata, WidgetSize.small),
        W2X2(UMWidgetProvider2x2.class, LayoutIds.o2theme_widget_2x2_base, LayoutIds.o2theme_widget_2x2_base,
                ResourceIds.widget_usage, ResourceIds.widget_usage, WidgetSize.small),
        W3X1(UMWidgetProvider3x1.class, LayoutIds.o2theme_widget_base_3x1_national, LayoutIds.o2theme_widget_base_3x1_national_fup,
                ResourceIds.o2theme_widget_standard, ResourceIds.o2theme_widget_dailydata, WidgetSize.medium),
        W4X1(UMWidgetProvider4x1.class, LayoutIds.o2theme_widget_base_4x1_national, LayoutIds.o2theme_widget_base_4x1_national_fup,
                ResourceIds.o2theme_widget_standard, ResourceIds.o2theme_widget_dailydata, WidgetSize.large),
        W4X1_RM(UMWidgetProvider4x1RM.class, LayoutIds.o2theme_widget_base_4x1_international, LayoutIds.o2theme_widget_base_4x1_international_fup,
                ResourceIds.o2theme_widget_roaming, ResourceIds.o2theme_widget_roaming, WidgetSize.large);

        private final Class<? extends AppWidgetProvider> provider;
        private final int layoutResourceId;
        private final int layoutResourceIdFup;
        private final int dataLayoutIdStd;
        private final int dataLayoutIdDaily;
        private final WidgetSize sizeForTracking;
        /**
         * Built once per constant and layout, then shared by every later caller, so the changes
         * made by the update service collect in the views that refreshAllWidgets pushes.
         */
        private RemoteViews remoteViews = null;
        private RemoteViews remoteViewsFup = null;

        WidgetPromoSlot(Class<? extends AppWidgetProvider> provider, int layoutResourceId, int layoutResourceIdFup, int dataLayoutIdStd, int dataLayoutIdDaily, WidgetSize sizeForTracking) {
            this.provider = provider;
            this.layoutResourceId = layoutResourceId;
            this.layoutResourceIdFup = layoutResourceIdFup;
            this.dataLayoutIdStd = dataLayoutIdStd;
            this.dataLayoutIdDaily = dataLayoutIdDaily;
            this.sizeForTracking = sizeForTracking;
        }

        /**
         * Returns an empty array when no instance of this provider is placed.
         */
        public int[] getAllIds(Context context) {
            return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        }

        public boolean hasIds(Context context) {
            return getAllIds(context).length > 0;
        }

        public RemoteViews getRemoteViews(Context context, boolean fairUse) {
            // W2X2 has one layout for both, so it keeps a single set of views.
            if (fairUse && layoutResourceIdFup != layoutResourceId) {
                if (remoteViewsFup == null)
                    remoteViewsFup = new RemoteViews(context.getPackageName(), layoutResourceIdFup);
                return remoteViewsFup;
            }
            if (remoteViews == null)
                remoteViews = new RemoteViews(context.getPackageName(), layoutResourceId);
            return remoteViews;
        }

        public int getDataLayoutIdStd() {
            return dataLayoutIdStd;
        }

        public int getDataLayoutIdDaily() {
            return dataLayoutIdDaily;
        }

        public WidgetSize getSizeForTracking() {
            return sizeForTracking;
        }
    }
}

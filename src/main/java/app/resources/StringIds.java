/*
 * Holds int IDs as non-final static fields, one for each resource named by a field. The 14 values
 * fill 2131755008 to 2131755021 without gaps, ordered by the names sorted as text with capitals
 * first. So UM_WidgetInfo_Widget_Duration is lowest and minutes highest, whatever grouping is used
 * here.
 */
package app.resources;

/**
 * Res ID's for the plurals resources.
 */
public abstract class StringIds {
    public static int minutes = 2131755021;
    public static int days = 2131755010;
    public static int UM_WidgetInfo_Widget_Duration = 2131755008;

    public static int device_status_barred = 2131755012;
    public static int device_status_deactivated = 2131755013;
    public static int device_status_ordered = 2131755017;
    public static int device_status_esim_ordered = 2131755016;
    public static int device_status_esim_active_error = 2131755015;
    public static int device_status_esim_active_available_or_downloaded = 2131755014;
    public static int device_status_throttled = 2131755019;
    public static int device_status_throttled_soon = 2131755020;
    public static int device_status_ready = 2131755018;

    public static int device_count_plural = 2131755011;
    public static int data_volume_sharing_plural = 2131755009;
}

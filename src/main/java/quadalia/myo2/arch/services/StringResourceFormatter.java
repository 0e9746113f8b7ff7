/*
 * Reads string and plural resources through the stored context and fills their placeholders with
 * String.format. It also converts HTML text to Spanned.
 */
package quadalia.myo2.arch.services;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

import date.DateUtils;

import java.util.Date;

public class StringResourceFormatter {
    public final Context context;

    public StringResourceFormatter(Context context) {
        this.context = context;
    }

    public String formatPlural(int resId, int quantity, Object... values) {
        Resources resources = this.context.getResources();
        // Android picks the plural form from quantity, but quantity is not a format argument: it
        // must be repeated in values if the text shows it.
        String format = resources.getQuantityString(resId, quantity);
        return String.format(format, values);
    }

    public String getString(int resId) {
        return this.context.getString(resId);
    }

    public String formatString(int resId, Object... values) {
        String format = this.context.getString(resId);
        return String.format(format, values);
    }

    public String formatDate(Date date) {
        // DateUtils.weekDayOf gives a string resource ID for the date's weekday, which is read
        // with no format arguments.
        int resId = DateUtils.weekDayOf(date);
        return this.formatString(resId);
    }

    public Spanned toSpanned(String text) {
        return HtmlUtils.toSpanned(text);
    }
}

/*
 * Turns Android string and plural resources into formatted text, HTML-styled spans or a weekday
 * name, reading everything through the injected Context. Each method that takes a resource id
 * passes it through String.format, via getText or getPlural, so resource strings must be valid
 * format strings even when no arguments are given.
 */
package quadalia.myo2.arch.services;

import android.content.Context;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TextAccessor {

    private final Context context;

    @Inject
    public TextAccessor(Context context) {
        this.context = context;
    }

    public Spanned getBoldText(@StringRes int resourceId){
        return HtmlUtils.makeStringBold(getText(resourceId));
    }

    /**
     * getQuantityString only picks the plural form for quantity; the number shows up in the text
     * only if it is also passed among parameters, e.g. getPlural(id, 3, 3) for a "%d items" form.
     */
    public String getPlural(@PluralsRes int resourceId, int quantity, Object... parameters) {
        return String.format(context.getResources().getQuantityString(resourceId, quantity), parameters);
    }

    public String getText(@StringRes int resourceId, Object... parameters) {
        return String.format(context.getString(resourceId), parameters);
    }

    @NonNull
    public String getWeekDay(@NonNull Date date) {
        return getText(DateFormatter.getWeekDayRes(date));
    }

    public Spanned parseHtml(String html) {
        return HtmlUtils.toSpanned(html);
    }

    public Spanned parseHtml(@StringRes int resourceId) {
        return HtmlUtils.toSpanned(getText(resourceId));
    }
}

package app.popup;

import android.content.Context;

/**
 * Settings of a marker shown over a view (see PopupHelper): the context to build it with and its
 * top and bottom margins in pixels.
 */
public class PopupBuilder {

    public final Context context;
    public int marginTop;
    public int marginBottom;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public static PopupBuilder create(Context context) {
        return new PopupBuilder(context);
    }

    public PopupBuilder setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public PopupBuilder setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }
}

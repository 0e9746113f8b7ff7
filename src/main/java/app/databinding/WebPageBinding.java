/*
 * Holds final references to a web page screen's views (five text views, a progress bar, an icon,
 * three rows and a WebView) plus a WebBridgeViewModel variable that starts null. The class is
 * abstract and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.webviews.webbridge.WebBridgeViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView footerView;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final LinearLayout actionRow;
    public final TextView actionLabel;
    public final TextView secondaryLabel;
    public final LinearLayout buttonRow;
    public final LinearLayout footerRow;
    public final TextView errorView;
    public final WebView webView;
    /**
     * This is a plain field, so assigning it directly schedules no rebind.
     */
    public WebBridgeViewModel webBridge;

    /**
     * Five parameters are TextViews and three are LinearLayouts, so arguments are matched only by
     * position. A swapped pair compiles but binds the wrong view.
     */
    public WebPageBinding(Object _boundComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView, TextView footerView, ProgressBar progressBar, ImageView iconView, LinearLayout actionRow, TextView actionLabel, TextView secondaryLabel, LinearLayout buttonRow, LinearLayout footerRow, TextView errorView, WebView webView) {
        super(_boundComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.actionRow = actionRow;
        this.actionLabel = actionLabel;
        this.secondaryLabel = secondaryLabel;
        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.errorView = errorView;
        this.webView = webView;
    }

}

/*
 * Posts b_2 messages to a WebView and returns c_2 port arrays for it. Both operations test two
 * flags of k_2 in order, take the first path that passes and throw the result of k_2.a() when none
 * does.
 */
package y0;

import android.net.Uri;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import z0.g_2;
import z0.j_2;
import z0.k_2;
import z0.l_2;
import z0.m_2;
import z0.n_2;

public abstract class d_2 {

    public static final Uri a = Uri.parse("*");
    public static final Uri b = Uri.parse("");

    public static n_2 c() {
        return l_2.d();
    }

    public static WebViewProviderBoundaryInterface a(WebView webview) {
        return c().createWebView(webview);
    }

    /**
     * Wraps a freshly created provider object on every call; nothing is cached.
     */
    public static m_2 d(WebView webview) {
        return new m_2(a(webview));
    }

    public interface a_2 {
        // marker
    }

    public static void e(WebView webview, b_2 message, Uri targetOrigin) {
        // the wildcard origin is passed on as an empty URI
        if (a.equals(targetOrigin)) {
            targetOrigin = b;
        }

        // The first path takes only text messages, type 0. Other messages need the second flag,
        // and g_2.a must return true for their type.
        if (k_2.F.c() && message.d() == 0) {
            z0.b_2.j(webview, j_2.d(message), targetOrigin);
        } else if (k_2.F.d() && g_2.a(message.d())) {
            d(webview).b(message, targetOrigin);
        } else {
            throw k_2.a();
        }
    }

    public static c_2[] b(WebView webview) {
        if (k_2.E.c()) {
            return j_2.i(z0.b_2.c(webview));
        } else if (k_2.E.d()) {
            return d(webview).a();
        } else {
            throw k_2.a();
        }
    }

}

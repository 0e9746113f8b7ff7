/*
 * Checks whether the page loaded in a WebView offers a JavaScript bridge and, if so, opens a
 * WebMessage channel to it; otherwise it runs a caller-supplied fallback. checkBridge resets the
 * state, schedules a 2000 ms timeout and evaluates hasAndroidBridge() in the page. onBridgeResult
 * opens the port only for the result "yes" on a WebView supporting all three needed features. The
 * page must answer over the transferred port with the acknowledge string, which sets
 * portEstablished. After that, further messages go to dispatchMessage and the fallback is
 * suppressed. The timeout and the page callbacks share the handler and that flag.
 */
package quadalia.myo2.webviews.webbridge;

import android.net.Uri;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebView;

import analytics3.AppLogger;

import quadalia.myo2.utils.UrlUtils;

import java.util.Objects;

import com.google.gson.Gson;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

public class WebBridge {

	public final Gson gson = new Gson();
	/**
	 * Bound to the Looper of the constructing thread, so the bridge must be created on a Looper
	 * thread; the timeout runs there.
	 */
	public final Handler handler = new Handler();

	public final String baseUrl;
	public final WebBridgeMarker listener;
	public final WebView webView;

	/**
	 * Set only by the acknowledge message. It gates both message dispatch and the fallback.
	 */
	public boolean portEstablished;

	public WebBridge(WebBridgeMarker listener, String baseUrl, WebView webView) {
		this.listener = listener;
		this.webView = webView;
		this.baseUrl = baseUrl;
		// Sets the androidAppBridge=true cookie for the host of baseUrl, so WebView requests to
		// that host carry it.
		CookieManager.getInstance().setCookie(UrlUtils.extractHost(baseUrl), "androidAppBridge=true");
	}

	public final void dispatchMessage(String messageJson) {
		if (messageJson != null) try {
			// no message type is handled, so every message ends up in the catch below
			Objects.requireNonNull(gson.fromJson(messageJson, BridgeMessage.class));
			throw null;
		} catch (Exception ex) {
			AppLogger.logDebugError("Failed to parse BridgeMessage: ", ex);
		}
	}

	public final void initMessagePort(Runnable fallbackRunnable) {
		try {
			// ports[1] is handed to the page by postWebMessage below, while ports[0] stays here
			// and receives the page's messages.
			WebMessagePortCompat[] ports = WebViewCompat.createWebMessageChannel(webView);
			ports[0].setWebMessageCallback(new WebMessagePortCompat.WebMessageCallbackCompat() {

				@Override
				public void onMessage(WebMessagePortCompat port, WebMessageCompat message) {
					super.onMessage(port, message);
					if (message != null) {
						AppLogger.logVerbose(message.getData());
						// The acknowledge string only sets the flag; any other message that
						// arrives before it is dropped.
						if ("androidAppBridge:Acknowledge".equals(message.getData())) {
							portEstablished = true;
							AppLogger.logVerbose("WMPortInterface established.");
						} else if (portEstablished) {
							dispatchMessage(message.getData());
						}
					}
				}
			});
			// baseUrl is the target origin, so the message is only delivered while the WebView
			// shows a page from that origin.
			WebViewCompat.postWebMessage(webView, new WebMessageCompat("androidAppBridge", new WebMessagePortCompat[] {ports[1]}), Uri.parse(baseUrl));
		} catch (Exception ex) {
			// A failure while creating or posting the channel leads to the fallback, unless a port
			// was already acknowledged.
			runFallback(fallbackRunnable);
		}
	}

	// checks for WebView feature support at runtime
	public static boolean isBridgeSupported() {
		return WebViewFeature.isFeatureSupported("CREATE_WEB_MESSAGE_CHANNEL")
				&& WebViewFeature.isFeatureSupported("WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK")
				&& WebViewFeature.isFeatureSupported("POST_WEB_MESSAGE");
	}

	/**
	 * Does nothing once a port is established, so the timeout after a successful acknowledge is
	 * harmless. Running the fallback cancels the pending timeout, so it does not run twice.
	 */
	public final void runFallback(Runnable fallbackRunnable) {
		if (!portEstablished && fallbackRunnable != null) {
			// Clears every queued callback of this handler, which includes the pending timeout
			// posted by checkBridge.
			handler.removeCallbacksAndMessages(null);
			fallbackRunnable.run();
		}
	}

	public final void onBridgeTimeout(Runnable fallbackRunnable) {
		runFallback(fallbackRunnable);
	}

	public final void onBridgeResult(Runnable fallbackRunnable, String result) {
		// evaluateJavascript hands back the JSON encoding of the result, so a JavaScript string
		// yes arrives as "yes" with quotes. true, null or any other value runs the fallback.
		if (result != null && result.equals("\"yes\"") && isBridgeSupported()) initMessagePort(fallbackRunnable);
		else runFallback(fallbackRunnable);
	}

	/**
	 * Base type of messages received over the bridge
	 */
	public abstract static class BridgeMessage {
	}

	public void checkBridge(Runnable fallbackRunnable) {

		// Reset so that a repeated check must be acknowledged again before the fallback is
		// suppressed.
		portEstablished = false;

		// ensure fallback after timeout
		handler.postDelayed(() -> onBridgeTimeout(fallbackRunnable), 2000L);

		// check JS-Bridge and execute fallback
		webView.evaluateJavascript(
				"(function() { " +
						"return (hasAndroidBridge()); " +
						"})();",
				result -> onBridgeResult(fallbackRunnable, result));
	}

}

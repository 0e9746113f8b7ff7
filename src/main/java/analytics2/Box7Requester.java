package analytics2;

import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.prefs.ResponseCache;
import app.support.AppInfo;

import analytics3.AppLogger;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_requests._base.BaseCancelListener;
import quadalia.myo2.app_requests._base.BaseRequestProvider;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._base.RequestType;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.utils.StringUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * Sends different Ajax-Requests to backend and returns a http result
 *
 */
public class Box7Requester
{

	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls still get one
	 * instance.
	 */
	public static Box7Requester instance = null;
	public final Context context;

	public BaseRequestProvider requestProvider;

	public ResponseCache responseCache;

	public ConnectionService connectionService;

	public Box7Requester(Context context)
	{
		// Keeps the application context, not an activity. The injection below fills
		// requestProvider, connectionService and responseCache, and it needs the application to
		// be the app's own application class.
		this.context = context.getApplicationContext();
		((O2Application) context.getApplicationContext()).getComponent().inject(this);
	}

	/**
	 * Creates a Box7Requester - only one instance, singleton
	 * 
	 * @param context - android context
	 * @return Box7Requester instance
	 */
	public synchronized static Box7Requester getInstance(Context context)
	{
		if (instance == null)
			instance = new Box7Requester(context);

		return instance;
	}

	/**
	 * Simple container holding http result data (content string, http response code, location)
	 */
	public class HttpResult
	{
		/**
		 * statusCode stays 0 when no response was converted. performWrite reads 0 as a timeout.
		 */
		public String content = null;
		public String location = null;
		public int statusCode = 0;
	}

	/**
	 * Dismiss progress
	 *
	 * @param context
	 */
	public final void hideProgress2(Context context)
	{
		try
		{
			if (context instanceof BaseNavDrawerActivity)
				((BaseNavDrawerActivity) context).hideProgress();
		}
		catch (Exception e)
		{
			AppLogger.logDebugError(e.getMessage(), e);
		}
	}

	/**
	 * Creates and send an Ajax-Request, this request a POST-Request
	 * 
	 * @param url - complete url for this request
	 * @param content - content for post request - xml
	 * @param listener - callback for canceling
	 * @return HttpResult
	 */
	public final HttpResult sendWriteRequest(String url, String content, BaseCancelListener listener)
	{
		// create ajax requests
		Request request = requestProvider.createRequest(HttpMethod.POST, url, content, RequestType.BOX7WRITE, null, null);

		// result of the sent request
		RequestResult result = requestProvider.performRequestWithManualRedirection(request, context, false, listener, null);
		return toHttpResult(result);
	}

	/**
	 * A result of null or a status of 0 or below fails. 204 passes with or without content. Any
	 * other status from 200 to 205 needs content, and 206 or above fails.
	 */
	public final boolean isSuccessful(HttpResult result)
	{
		// result null or status code <= 0 - failed
		if (result == null || result.statusCode <= 0)
			return false;

		// 204 succeeds without content
		if (result.statusCode == 204 && result.content == null)
			return true;

		// successful - status code between 200 and 205 and a content must be set
		return result.statusCode >= 200 && result.statusCode <= 205
				&& result.content != null;
	}

	/** Write data to url in background thread.
	 * 
	 * @param writeUrl - url where to write
	 * @param writeContent - content to write
	 * @param listener - callback handler for canceling
	 * @param activityContext - Activity (Context) for progress dialog or null
	 */
	public final void performWrite(String writeUrl, String writeContent,
			BaseCancelListener listener, Handler caller, Context activityContext)
	{
		// Starts empty so that if sendWriteRequest throws, the catch sees statusCode 0 and reports
		// -110.
		HttpResult httpResult = new HttpResult();

		try
		{
			httpResult = sendWriteRequest(writeUrl, writeContent, listener);
			// Cancellation is checked only after the request returns. A canceled write reports
			// -105 whatever the response was.
			if (!listener.isCanceled())
			{
				if (!isSuccessful(httpResult))
				{
					// Thrown so that every failure is mapped to a status in a single place, the
					// catch.
					throw new IOException();
				}
				else
				{
					// OK: request successful
					sendStatus(caller, 1, httpResult.content, httpResult.statusCode);
				}
			}
			else
			{
				// DatProvider already canceled
				sendStatus(caller, -105, null, 0);
			}
		}
		catch (Exception e)
		{
			AppLogger.logDebugError(e.getMessage(), e);

			int exceptionType = -1; // error without code
			// The offline check comes first, so no network wins over any status code.
			if (!AppInfo.isOnline(context)) {
				sendStatus(caller, -111, null, 0); // no network
				return;
			} else if (httpResult.statusCode == 0) {
				sendStatus(caller, -110, null, 0); // timeout
				return;
			} else if (httpResult.statusCode == 301 || httpResult.statusCode == 302){
				// redirect: send location as extra data
				sendMessage(caller, exceptionType,
						httpResult.content, httpResult.statusCode, httpResult.location);
				return;
			}

			// http error
			sendMessage(caller, exceptionType,
					httpResult.content, httpResult.statusCode, httpResult.content);
		}
		finally
		{
			// Runs after every path, early returns included. The caller always gets its result
			// message first and then 1000.
			hideProgress2(activityContext);
			sendStatus(caller, 1000, null, 0);
		}
	}

	/**
	 * Returns a HttpResult from a RequestResult
	 * 
	 * @param requestResult
	 * @return HttpResult with content, location and statuscode
	 */
	public final HttpResult toHttpResult(RequestResult requestResult)
	{
		HttpResult result = new HttpResult();
		result.content = requestResult.getContent();
		// Only the first Location header is kept. It is forwarded as extra data for 301 and 302.
		result.location = requestResult.getFirstHeader("Location");
		result.statusCode = requestResult.getStatusCode();

		return result;
	}

	/**
	 * Send data to the selected Box7 url
	 * 
	 * @param context - context
	 * @param selectedUrl - login to put into the url, empty for the default url
	 * @param writeContent - data for the url
	 * @param caller - Handler for callback after completion
	 */
	public void writeBox7Account(Context context, String selectedUrl, String writeContent, Handler caller)
	{
		String writeUrl;
		if(StringUtils.isEmpty(selectedUrl)) // use default url
		{
			writeUrl = Box7.getAccountServiceBox7Url();
		}
		else // use url with the login in its path
		{
			// The login is URL-encoded before it replaces the <login> placeholder.
			writeUrl = Box7.getAccountServiceMsisdnBox7Url().replace("<login>", UrlEncoding.encodeParam(selectedUrl));
		}

		writeInBackground(context, writeUrl, writeContent, caller);
	}

	public final void writeInBackground(Context context, String writeUrl, String writeContent, Handler caller)
	{
		// Checked before the dialog and thread so that offline gives -111 with no progress shown.
		if (!AppInfo.isOnline(this.context)) {
			sendStatus(caller, -111, null, 0); // no network, do not start thread
			return;
		}
		BaseCancelListener listener = new BaseCancelListener(context);

		showProgressDialog(context,
				StringResourceIds.DataProvider_Progress_Title,
				StringResourceIds.DataProvider_Progress_TextWrite,
				null);

		// Network work runs off the calling thread. performWrite's finally hides the progress and
		// sends 1000.
		Thread writeThread = new Thread(() -> performWrite(writeUrl, writeContent, listener, caller, context));
		writeThread.start();
	}

	/** Sends a status message to caller
	 *
	 * @param caller - caller Handler to send to
	 * @param status - status to send
	 * @param content - content from service or error text
	 * @param statusCode - statuscode, only used for Http
	 */
	public final void sendStatus(Handler caller, int status, String content, int statusCode)
	{
		sendMessage(caller, status, content, statusCode, null);
	}

	public final void sendMessage(Handler caller, int status, String content, int statusCode, String extraData)
	{
		// With a null handler every status is dropped silently.
		if (caller != null)
		{
			try
			{
				Message message = Message.obtain();
				Bundle messageData = new Bundle();
				// Receivers read the keys "data", "statusCode" and "extradata". what carries the
				// status code.
				messageData.putString("data", content);
				messageData.putInt("statusCode", statusCode);
				messageData.putString("extradata", extraData);

				message.setData(messageData);

				// set target and status, send to caller
				message.setTarget(caller);
				message.what = status;
				message.sendToTarget();
			}
			catch (Exception e)
			{
				AppLogger.logDebugError(e.getMessage(), e);
			}
		}
	}

	/**
	 * Show progressdialog. Dialog comes from context
	 * 
   * @param context - Context
	 * @param titleResId - Dialog title from stringresource
	 * @param messageResId - Dialog message from stringresource
	 * @param listener - CancelListener or null
	 */
	public final void showProgressDialog(Context context, int titleResId, int messageResId, BaseCancelListener listener)
	{
		try
		{
			// Only BaseNavDrawerActivity can show progress. Any other context makes this a no-op.
			if (context instanceof BaseNavDrawerActivity)
				((BaseNavDrawerActivity) context).showProgress(
						context.getString(titleResId),
						context.getString(messageResId),
						listener);
		}
		catch (Exception e)
		{
			AppLogger.logDebugError(e.getMessage(), e);
		}
	}
}

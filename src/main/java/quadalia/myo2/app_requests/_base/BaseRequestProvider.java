/*
 * Builds OkHttp requests, runs them synchronously on the injected client and turns each outcome
 * into a RequestResult. The public http*Request helpers create a request (URL scheme added, body
 * chosen by RequestType, headers from HeaderService plus caller headers). They hand it to
 * performRequest, performRequestWithManualRedirection or the download path, and map any exception
 * thrown along the way through defaultExceptionHandling. Every executed call is registered with
 * CurrentCallProvider in createAndLogCall and removed in a finally block, and may be handed to a
 * BaseCancelListener so it can be cancelled from outside. Callers judge the result with
 * checkRequestResult or checkDownloadResult.
 */
package quadalia.myo2.app_requests._base;

import data.BodyPart;

import streams.StreamFlattener;

import android.annotation.SuppressLint;
import android.content.Context;

import analytics3.AppLogger;

import app.support.LongParser;

import quadalia.myo2.app_requests._base.http.Header;
import quadalia.myo2.app_requests._base.http.HttpMethod;
import quadalia.myo2.app_requests._base.okhttp.ProgressListener;
import quadalia.myo2.app_requests._base.okhttp.ProgressRequestBody;
import quadalia.myo2.utils.StreamUtils;
import quadalia.myo2.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import network.AppInterceptor;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *
 * This class is basically a "Http-Client"
 * - setups, prints and parses requests
 */
public final class BaseRequestProvider {

    /**
     * Application context, used by createAndLogCall whenever a caller passes a null context.
     */
    private final Context context;
    /**
     * Shared client; the no-redirect and no-cookie variants are derived from it on each call
     * rather than stored.
     */
    private final OkHttpClient baseClient ;
    private final CurrentCallProvider currentCallProvider;
    private final HeaderService headerService;

    @Inject public BaseRequestProvider(Context context, HeaderService headerService, OkHttpClient baseClient,
                                       CurrentCallProvider currentCallProvider
    ){
        // Keeping the application context instead of the passed one avoids holding on to a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.headerService =headerService;
        this.baseClient = baseClient;
        this.currentCallProvider = currentCallProvider;
    }

    /**
     * Multipart variant of createRequest: each BodyPart goes into a MultipartBody, and unlike
     * createRequest the built request is not passed through LoginName2HeaderMapper.
     */
    public Request createMultiPartRequest(HttpMethod method, String url, List<BodyPart> parts, RequestType requestType, String uid, Map<String,String> headers){
        Request.Builder builder = new Request.Builder()
                .method(method.name(), createRequestBody(parts))
                .url(ensureFullUrl(url));
        // A null header map is treated as empty so addHeaders can always iterate it.
        addHeaders(builder, requestType, uid, Optional.ofNullable(headers).orElseGet(Collections::emptyMap));
        return builder
                .build();
    }

    public Request createRequest(HttpMethod method, String url, String body, RequestType requestType, String uid, Map<String,String> headers) {
        Request.Builder builder =  new Request.Builder()
                .method(method.name(), createRequestBody(body, requestType))
                .url(this.ensureFullUrl(url));
        addHeaders(builder, requestType, uid, Optional.ofNullable(headers).orElseGet(Collections::emptyMap));
        // The request returned by LoginName2HeaderMapper.apply, not the one just built, is what
        // callers go on to execute.
        return LoginName2HeaderMapper.apply(builder.build());
    }

    /**
     * Overload chain: each shorter form fills in defaults (not important, no cancel listener, no
     * progress listener, cookies on) and ends in the six-argument method.
     */
    public RequestResult performRequest(Request request, Context context) {
        return this.performRequest(request, context, false, null);
    }

    /**
     * Same as performRequest, but on a client whose cookie jar is CookieJar.NO_COOKIES, so no
     * cookies are sent or stored for this call.
     */
    public RequestResult performCookielessRequest(Request request, Context context){
        return this.performRequest(request, context, false, null, null, true);
    }

    public RequestResult performRequest(Request request, Context context, boolean important) {
        return this.performRequest(request, context, important, null);
    }

    public RequestResult performRequest(Request request, Context context, boolean important, BaseCancelListener cancelListener) {
        return performRequest(request, context, important, cancelListener, null);
    }

    public RequestResult performRequest(Request request, Context context, boolean important, BaseCancelListener cancelListener, ProgressListener progressListener) {
        return performRequest(request, context, important, cancelListener, progressListener, false);
    }
    /**
     * Blocks the calling thread until OkHttp's execute returns a response or throws. important
     * decides whether cache-time headers are parsed, and blank selects the cookieless client.
     */
    public RequestResult performRequest(Request request, Context context, boolean important, BaseCancelListener cancelListener, ProgressListener progressListener, boolean blank) {
        RequestResult result;
        // Progress wrapping happens before the call is created, so the listener sees the body that
        // is actually sent.
        request = this.wrapRequestForProgress(request, progressListener);

        Call call = this.createAndLogCall(context, blank ? getCookielessClient() : getClient(), request);
        // Handing the call to the listener lets other code cancel it; a cancelled call then
        // surfaces as an IOException that defaultExceptionHandling maps to what -105.
        if(cancelListener != null) {
            cancelListener.setCall(call);
        }

        // generate error message if necessary
        try (Response response = call.execute()) {
            // The body is read and closed here (skipContent false), so the response closed by
            // try-with-resources has nothing left to stream.
            result = this.wrapRequestResult(important, request, response,false);
            // Tracking runs on success and failure with the same fields, taken from the
            // RequestResult rather than the raw response.
            AppLogger.trackEvent(context,request.method(),result.getContent(),result.getHeaders(),result.getUrl(),result.getStatusCode(), true, false, false);

        } catch (IOException e) {
            result = defaultExceptionHandling(request.url().toString(), call, e);
            AppLogger.trackEvent(context,request.method(),result.getContent(),result.getHeaders(),result.getUrl(),result.getStatusCode(), true, false, false);

        } finally {
            // Pairs with addRequest in createAndLogCall and runs on success and failure alike.
            this.currentCallProvider.removeRequest(call);
        }

        return result;
    }

    /**
     * With a contentVersion, a redirect whose version matches it is not followed; the other public
     * form follows every 302.
     */
    public RequestResult performRequestWithManualRedirection(Request request, Context context, boolean important, int contentVersion, BaseCancelListener cancelListener,
                                                             ProgressListener progressListener) {
        return performRequestWithManualRedirection(request, context, important, true, contentVersion, cancelListener, progressListener);
    }

    public RequestResult performRequestWithManualRedirection(Request request, Context context, boolean important, BaseCancelListener cancelListener,
                                                             ProgressListener progressListener) {
        return performRequestWithManualRedirection(request, context, important, false, 0, cancelListener, progressListener);
    }

    /**
     * Runs on a client with redirects disabled, so a 302 comes back to this code. Its Location's
     * version decides: with contentVersion 42 and a Location containing /v=42/, the result gets
     * what 3 and contentVersion 42 with no second request. With v=43 the redirect is followed and
     * 43 is stored on the result. Any status other than 302 is returned as wrapped.
     */
    private RequestResult performRequestWithManualRedirection(Request request, Context context, boolean important, boolean useContentVersion,
                                                              int contentVersion, BaseCancelListener cancelListener, ProgressListener progressListener) {
        int version;
        String redirect;
        request = this.wrapRequestForProgress(request, progressListener);
        OkHttpClient client = this.getClientWithoutForwarding();

        Call call = this.createAndLogCall(context, client, request);

        if (cancelListener != null) {
            cancelListener.setCall(call);
        }

        // generate error message if necessary
        try (Response response = call.execute()) {
            RequestResult result = this.wrapRequestResult(important, request, response,false);

            if (result.getStatusCode() == 302) {
                redirect = response.header("Location");
                if (StringUtils.isEmpty(redirect)) {
                    // Thrown inside the try, so the catch below turns it into a what -1 result, or
                    // -105 if the call was cancelled.
                    throw new IOException("Statuscode 302 implied redirect, but Location header is missing");
                }

                version = this.getContentVersion(redirect);

                // A version of 0 never counts as a match, and a hashCode fallback counts only if
                // it happens to equal contentVersion.
                if(!useContentVersion || version == 0 || version != contentVersion) {
                    result = performRedirectedCall(this.getClientWithoutForwarding(), context, important, progressListener, request, call, redirect, version);
                } else {
                    // what 3 marks the unchanged case; the content in the result is what the 302
                    // response itself returned.
                    result.setWhat(3);
                    result.setContentVersion(contentVersion);
                    AppLogger.logInfo("Cached data is up-to-date");
                }
            }
            return result;
        } catch (IOException e) {
            return defaultExceptionHandling(request.url().toString(), call, e);

        } finally {
            this.currentCallProvider.removeRequest(call);
        }
    }

    private int getContentVersion(String location) {
        int version;

        try {
            String versionString = null;
            if(location.contains("v=")) {
                String[] split1 = location.split("v=");
                String[] split2 = split1[1].split("/");
                versionString = split2[0];
            }
            // Tried only when the plain form found nothing; the encoded form needs a leading
            // slash.
            if(versionString == null && location.contains("/v%3D")) {
                String[] split1 = location.split("/v%3D");
                String[] split2 = split1[1].split("/");
                versionString = split2[0];
            }
            version = versionString != null ? Integer.valueOf(versionString) : location.hashCode();
        } catch(Exception e) {
            AppLogger.logDebugError("No Content Version found!", e);
            version = location.hashCode();
        }
        return version;
    }

    /**
     * Streams the body into downloadDir. Only status 200 writes a file; a null body or any other
     * status returns a defaultExceptionHandling result without the response's status code, with
     * what -1, or -105 if cancelled.
     */
    private RequestResult copyFile(Call call, String defaultFileName, Request request, Response response, String downloadDir) {
        File file = null;
        if (response.body() == null) {
            return defaultExceptionHandling(request.url().toString(), call, null);
        }
        try (
                InputStream in = response.body().byteStream()
        ){
            if (response.code() == 200) {
                String fileName = extractSuggestedFileName(response)
                        .orElse(null);
                // A suggested name is cut to its last path element, e.g. ../x/report.pdf becomes
                // report.pdf, so the file is written directly in downloadDir; with no header,
                // defaultFileName is used.
                fileName = fileName == null ? defaultFileName : toBaseFileName(fileName, defaultFileName);
                file = new File(downloadDir, fileName);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    StreamUtils.copy(in, fileOutputStream);
                }
            } else {
                return defaultExceptionHandling(request.url().toString(), call, null);
            }
        } catch (IOException ex) {
            // A cancel while copying also raises IOException; it is reported as what -105 but
            // keeps the response's status code and headers.
            if(call.isCanceled()) {
                RequestResult result = this.wrapRequestResult(false, request, response, true);
                result.setWhat(-105);
                return result;
            } else {
                return defaultExceptionHandling(request.url().toString(), call, ex);
            }
        }

        // Content is skipped because the copy already consumed the body; the file path set here is
        // what checkDownloadResult requires.
        RequestResult result = this.wrapRequestResult(false, request, response, true);
        result.setFilePath(file.getAbsolutePath());
        return result;
    }

    /**
     * Falls back to defaultFileName when the last path element is empty, . or .., e.g. for a
     * header value of filename="" or "/".
     */
    private static String toBaseFileName(String name, String defaultFileName) {
        String baseName = new File(name).getName();
        if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
            return defaultFileName;
        }
        return baseName;
    }

    /**
     * Registers the call before it runs; every caller must remove it again with removeRequest in a
     * finally block.
     */
    private Call createAndLogCall(Context context, OkHttpClient client, Request request) {
        Call call = client.newCall(request);

        this.currentCallProvider.addRequest((context == null ? this.context : context), call);

        return call;
    }

    /**
     * Makes exactly one follow-up call. The client passed in has redirects disabled, so a further
     * 302 is returned as is, and the result carries the redirect's content version.
     */
    private RequestResult performRedirectedCall(OkHttpClient client, Context context, boolean important, ProgressListener progressListener,
                                                Request request, Call call, String redirect, int version) {
        // the SSO authorization redirect is sent by a client without AppInterceptor instances
        Request redirectedRequest;
        if (redirect.contains("/sso/oauth2/authorize")) {
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            List<Interceptor> interceptors = clientBuilder.networkInterceptors();
            // Iterates a copy because the loop removes from the builder's live interceptor list,
            // which would otherwise throw ConcurrentModificationException.
            for (Interceptor interceptor : new ArrayList<>(interceptors)) {
                if (interceptor instanceof AppInterceptor) {
                    clientBuilder.networkInterceptors().remove(interceptor);
                }
            }
            client = clientBuilder.build();
            // Sent as a bodyless GET to the raw Location, without the original request's headers
            // and without ensureFullLocation.
            redirectedRequest = new Request.Builder()
                    .url(redirect)
                    .method(HttpMethod.GET.toString(), null).build();
        } else {
            // Any other redirect is built from the original request. Its Location is resolved
            // against the original URL and the body, already wrapped for progress, is reused.
            redirectedRequest = request.newBuilder()
                    .url(this.ensureFullLocation(request.url().toString(), redirect)).build();
        }

        Call redirectedCall = this.createAndLogCall(context, client, redirectedRequest);

        // generate error message if necessary
        try (Response redirectedResponse = redirectedCall.execute()) {
            RequestResult result = this.wrapRequestResult(important, redirectedRequest, redirectedResponse,false);
            // Stores the version derived from the Location by getContentVersion, so the caller
            // learns which version was fetched.
            result.setContentVersion(version);

            return result;
        } catch (IOException e) {
            // Errors are reported with the first request's URL and call, so cancellation is
            // checked on the original call, not on redirectedCall.
            return defaultExceptionHandling(request.url().toString(), call, e);
        } finally {
            this.currentCallProvider.removeRequest(redirectedCall);
        }
    }

    /**
     * Marked important, so cache-time headers are read. Exceptions from building the request, such
     * as an unparseable URL, are caught and become what -1 results with no call to check.
     */
    public RequestResult httpGetRequest(Context context, String url, String uid) {
        try {
            return this.performRequest(this.createRequest(HttpMethod.GET, url, null, RequestType.BOX7READ, uid, Collections.emptyMap()), context, true);
        } catch (Exception e) {
            return defaultExceptionHandling(url, null, e);
        }
    }

    /**
     * Both listeners reach performRequest, so upload progress is reported from the wrapped
     * multipart body and the upload can be cancelled.
     */
    public RequestResult postMultipartRequest(Context context, String url, List<BodyPart> parts, String uid, BaseCancelListener cancelListener, ProgressListener progressListener) {
        try {
            return this.performRequest(this.createMultiPartRequest(HttpMethod.POST, url, parts, RequestType.BOX7MULTIPART, uid, Collections.emptyMap()), context, false, cancelListener, progressListener);
        } catch (Exception e) {
            return this.defaultExceptionHandling(url, null, e);
        }
    }
    /**
     * Caller headers are added next to HeaderService's headers, not in place of them.
     */
    public RequestResult httpPostRequest(Context context, String url, String body, String uid, Map<String,String> headers) {
        try {
            return this.performRequest(this.createRequest(HttpMethod.POST, url, body, RequestType.BOX7WRITE, uid,headers), context, false);
        } catch (Exception e) {
            return this.defaultExceptionHandling(url, null, e);
        }
    }

    public RequestResult httpPostRequest(Context context, String url, String body, String uid) {
        return this.httpPostRequest(context, url, body, uid, Collections.emptyMap());
    }

    public RequestResult httpPutRequest(Context context, String url, String body, String uid) {
        try {
            return this.performRequest(this.createRequest(HttpMethod.PUT, url, body, RequestType.BOX7WRITE, uid, Collections.emptyMap()), context, false);
        } catch (Exception e) {
            return this.defaultExceptionHandling(url, null, e);
        }
    }

    /**
     * A null body still becomes an empty body, because BOX7DELETE is not one of the read types in
     * createRequestBody.
     */
    public RequestResult httpDeleteRequest(Context context, String url, String uid) {
        try {
            return this.performRequest(this.createRequest(HttpMethod.DELETE, url, null, RequestType.BOX7DELETE, uid, Collections.emptyMap()), context, false);
        } catch (Exception e) {
            return defaultExceptionHandling(url, null, e);
        }
    }

    /**
     * Uses the redirect-following base client and no progress wrapping; the cancel listener can
     * abort both the request and the file copy.
     */
    public RequestResult httpDownloadRequest(Context context, String url, String downloadDir, String defaultFilename, RequestType requestType, String uid,
                                             BaseCancelListener cancelListener) {
        Request request = this.createRequest(HttpMethod.GET, url, null, requestType, uid, Collections.emptyMap());
        Call call = this.createAndLogCall(context, this.getClient(), request);

        if(cancelListener != null) {
            cancelListener.setCall(call);
        }

        // generate error message if necessary
        try (Response response = call.execute()) {
            // check content type of the response
            if(
                    response.body() != null
                            && response.body().contentType() != null
                            && "html".equals(response.body().contentType().subtype())
            ) {
                // An HTML reply is returned with no content and no file path, so
                // checkDownloadResult rejects it.
                return this.wrapRequestResult(false, request, response, true);
            }

            // copyFile checks the status code and may still return an error result even though
            // execute succeeded.
            return copyFile(call, defaultFilename, request, response, downloadDir);

        } catch (IOException e) {
            return defaultExceptionHandling(request.url().toString(), call, e);

        } finally {
            this.currentCallProvider.removeRequest(call);
        }
    }

    /**
     * Only requests that have both a body and a listener are rebuilt; bodyless GETs pass through
     * unchanged.
     */
    private Request wrapRequestForProgress(Request request, ProgressListener progressListener) {
        if (request.body() != null && progressListener != null) {
            return request.newBuilder().method(request.method(), new ProgressRequestBody(request.body(), progressListener)).build();
        }

        return request;
    }

    /**
     * Versioned GET: a 302 whose Location carries this version is answered with what 3 instead of
     * being followed.
     */
    public RequestResult httpVersionedGetRequest(Context context, String url, String uid, int version) {
        try {
            return performRequestWithManualRedirection(createRequest(HttpMethod.GET, url, null, RequestType.BOX7READ, uid, Collections.emptyMap()), context, true, version, null, null);
        } catch (Exception e) {
            return defaultExceptionHandling(url, null, e);
        }
    }

    /**
     * Same flow with CMSREAD and not important, so cache-time headers are not read.
     */
    public RequestResult getCMSRequest(Context context, String url, String uid, int version) {
        try {
            return performRequestWithManualRedirection(createRequest(HttpMethod.GET, url, null, RequestType.CMSREAD, uid, Collections.emptyMap()), context, false, version, null, null);
        } catch (Exception e) {
            return defaultExceptionHandling(url, null, e);
        }
    }

    /**
     * Parts add themselves to the builder in list order; a null list yields no body at all.
     */
    private RequestBody createRequestBody(List<BodyPart> parts) {
        if(parts == null) return null;
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        for(BodyPart part : parts) {
            part.addToBuilder(bodyBuilder);
        }
        return bodyBuilder.build();
    }

    /**
     * With content or content type missing, read and PDF-download types get no body, since OkHttp
     * rejects a body on GET. All other types get an empty body, since OkHttp requires one for POST
     * and PUT. E.g. DELETE with BOX7DELETE and no content gets an empty body, while PUT with
     * BOX7WRITE and JSON content gets an application/json body.
     */
    private RequestBody createRequestBody(String httpContent, RequestType requestType) {
        String contentType = this.getContentType(requestType);

        return (
                httpContent == null || contentType == null
                        ? (
                        requestType == RequestType.READ ||
                                requestType == RequestType.BOX7READ ||
                                requestType == RequestType.CMSREAD ||
                                requestType == RequestType.BOX7DOWNLOAD_PDF ||
                                requestType == RequestType.DOWNLOAD_PDF
                        ? null
                        : RequestBody.create(null, new byte[0]))
                        : RequestBody.create(MediaType.parse(contentType), httpContent)
        );
    }

    @SuppressLint("DefaultLocale")
    private String ensureFullUrl(String url) {
        String prefixLowerCase = url.toUpperCase();

        if (!prefixLowerCase.startsWith("HTTP://") && !prefixLowerCase.startsWith("HTTPS://")) {
            return "http://" + url;
        }

        return url;
    }

    private String ensureFullLocation(String sourceUrl, String locationUrl) {
        if (!locationUrl.startsWith("http://") && !locationUrl.startsWith("https://")) {
            if (locationUrl.startsWith("http:/")) {
                return locationUrl.replace("http:/", "http://");
            } else if (locationUrl.startsWith("https:/")) {
                return locationUrl.replace("https:/", "https://");
            } else {
                try {
                    String[] modifiedUrl = sourceUrl.split("://");

                    return modifiedUrl[0] + "://" + modifiedUrl[1].split("/")[0] + locationUrl;
                } catch (Exception e) {
                    AppLogger.logDebugError(e.getMessage(), e);
                    return locationUrl;
                }
            }
        } else {
            return locationUrl;
        }
    }

    private OkHttpClient getClient() {
        return this.baseClient;
    }

    /**
     * Built per call from the shared client; clients from newBuilder share its connection pool.
     * Turning off redirects is what lets the manual-redirect code see a 302.
     */
    private OkHttpClient getClientWithoutForwarding() {
        return this.baseClient.newBuilder()
                .followRedirects(false)
                .build();
    }

    private OkHttpClient getCookielessClient() {
        return baseClient.newBuilder()
                .cookieJar(CookieJar.NO_COOKIES).build();
    }

    /**
     * Only these types carry a content type; null for every other type makes createRequestBody
     * send no content.
     */
    private String getContentType(RequestType requestType) {
        switch (requestType) {
            case BOX7MULTIPART:
                return "multipart/form-data; charset=ISO-8859-1";
            case BOX7WRITE:
            case BOX7DELETE:
                return "application/json";
            default:
                return null;
        }
    }

    /**
     * Copies status, optional content, cache times, content type and headers into a RequestResult
     * keyed by the request URL. skipContent must be true when the body is still needed, as in
     * downloads, because reading content consumes and closes it.
     */
    private RequestResult wrapRequestResult(boolean important, Request request, Response response,  boolean skipContent) {
        RequestResult requestResult = new RequestResult(request.url().toString());
        requestResult.setStatusCode(response.code());
        if(!skipContent) {
            requestResult.setContent(this.getHttpContent(response));
        }
        if(important) {
            // Both cache values are set only for important requests.
            requestResult.setCacheTimes(
                    LongParser.parseLongFromResult(() -> response.header("X-Box7-TimeToLive")),
                    LongParser.parseLongFromResult(() -> response.header("X-Box7-TimeToRefresh"))
            );
        }
        if(response.body() != null) {
            requestResult.setContentType(response.body().contentType());
        }
        requestResult.setHeaders(response.headers().toMultimap());
        return requestResult;
    }

    /**
     * Reads the whole body as a string and closes it. A body without a Content-Type is not read
     * and yields null, so a 200 reply of that kind fails checkRequestResult.
     */
    private String getHttpContent(Response response) {
        try (ResponseBody responseBody = response.body()) {
            String content = null;
            if(responseBody != null && responseBody.contentType() != null) {
                content = responseBody.string();
            }
            return content;
        } catch (IOException e) {
            AppLogger.logDebugError(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Maps failures to what codes: a cancelled call gives -105 whatever the exception. Otherwise
     * UnknownHostException gives -110, SocketTimeoutException -111, SSLHandshakeException or
     * SSLPeerUnverifiedException -109, and anything else, including a null exception, -1. Also
     * used for failures with no exception, such as a non-200 download.
     */
    public RequestResult defaultExceptionHandling(String url, Call call, Exception e) {
        RequestResult result = new RequestResult(url);
        try {
            if(call != null && call.isCanceled()) {
                result.setWhat(-105);
                AppLogger.logInfo("Request aborted!");
            } else {
                if (e instanceof UnknownHostException) {
                    result.setWhat(-110);
                } else if (e instanceof SocketTimeoutException) {
                    result.setWhat(-111);
                } else if(e instanceof SSLException) {
                    if (e instanceof SSLHandshakeException) {
                        result.setWhat(-109);
                    } else if (e instanceof SSLPeerUnverifiedException) {
                        result.setWhat(-109);
                    } else {
                        result.setWhat(-1);
                    }
                } else {
                    result.setWhat(-1);
                }
                if(e != null) {
                    AppLogger.logDebug("Request requestFailed! " + e.getClass().getName() + " - " + e.getMessage());
                } else {
                    AppLogger.logDebug("Request requestFailed!");
                }
            }
        } catch(Exception e2) {
            // Any error while classifying still yields a result, with what -1.
            AppLogger.logDebugError("Exception Handling requestFailed!", e2);
            result.setWhat(-1);
        }
        return result;
    }

    /**
     * A download succeeds only with status 200 to 205 and a file path, which copyFile sets only
     * after writing a 200 response.
     */
    public boolean checkDownloadResult(RequestResult result) {
        return result != null && result.getStatusCode() > 0 && result.getStatusCode() >= 200 && result.getStatusCode() <= 205 && result.getFilePath() != null;
    }

    /**
     * Accepts 204 without content, or 200 to 205 with content; e.g. 200 with null content fails,
     * while 204 with content passes through the second branch.
     */
    public boolean checkRequestResult(RequestResult result) {
        return result != null && result.getStatusCode() > 0
                && (
                result.getStatusCode() == 204 && result.getContent() == null
                || result.getStatusCode() >= 200 && result.getStatusCode() <= 205 && result.getContent() != null
        );
    }

    /**
     * Merges HeaderService's request-dependent headers with the caller's entries into one stream.
     * Each is added with addHeader, which appends, so a name present in both is sent twice rather
     * than replaced.
     */
    private void addHeaders(Request.Builder requestBuilder, RequestType requestType, String uid, Map<String,String> headers) {
        StreamFlattener.flatten(headerService.getRequestDependentHeaders(requestType, uid), StreamSupport.stream(headers.entrySet())
                .map(data -> new Header(data.getKey(), data.getValue()))
        ).forEach(value -> requestBuilder.addHeader(((Header) value).getName(), ((Header) value).getValue()));
    }

    /**
     * Matches values such as attachment; filename="report.pdf" regardless of case and captures the
     * quoted name; an unquoted filename or an inline disposition does not match.
     */
    private static final Pattern CONTENT_DISPOSITION_PATTERN =
            Pattern.compile("attachment\\s*;.*\\s*filename\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /**
     * The first matching header value wins; with no match the Optional is empty and copyFile uses
     * the default name.
     */
    private Optional<String> extractSuggestedFileName(Response response) {
        return Optional.ofNullable(response.headers("Content-Disposition"))
                .stream().flatMap(values -> StreamSupport.stream(values))
                .map(CONTENT_DISPOSITION_PATTERN::matcher)
                .filter(Matcher::find)
                .map(matcher -> matcher.group(1)).findFirst();
    }


}

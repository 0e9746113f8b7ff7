/*
 * Mutable outcome of one request: URL, app result code (what), HTTP status, raw content with its
 * JSON or data model, error model, headers, a downloaded file path and cache timing. Most setters
 * return this, so calls can be chained. The predicates classify by what, except isRefresh, which
 * looks at the HTTP status.
 */
package quadalia.myo2.app_requests._base;

import app.errors.ErrorResponse;

import model.Model;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class RequestResult {
    private long cachedTime;
    private String content, filePath, json, url;
    private Model dataModel;
    private ErrorResponse errorModel;
    private Map<String, List<String>> headers;
    /**
     * what stays 0 until set, which PDFRequestProvider's failure mapping reads as no code yet.
     */
    private int what, contentVersion = 0, statusCode;
    private MediaType contentType;
    private boolean isFailed;
    private long timeToLive, timeToRefresh;

    public RequestResult(String url) {
        this.url = url;
    }

    /**
     * Copies field values, so the copy shares the same headers map, data model and error model
     * objects.
     */
    public RequestResult(RequestResult another) {
        url = another.url;
        what = another.what;
        content = another.content;
        contentType = another.contentType;
        statusCode = another.statusCode;
        filePath = another.filePath;
        contentVersion = another.contentVersion;
        isFailed = another.isFailed;
        cachedTime = another.cachedTime;
        json = another.json;
        dataModel = another.dataModel;
        errorModel = another.errorModel;
        timeToLive = another.timeToLive;
        timeToRefresh = another.timeToRefresh;
        headers = another.headers;
    }


    public long getCachedTime() {
        return cachedTime;
    }
    public String getContent() {
        return content;
    }
    public MediaType getContentType() {
        return contentType;
    }
    public int getContentVersion() {
        return contentVersion;
    }
    @SuppressWarnings("unchecked")
    public <T extends Model> T getDataModel() {
        return (T) dataModel;
    }
    public ErrorResponse getErrorModel() {
        // Never returns null; an unset error model becomes ErrorResponse.EMPTY.
        return errorModel == null ? ErrorResponse.EMPTY : errorModel;
    }
    public String getFilePath() {
        return filePath;
    }
    /**
     * headers must have been set; a missing key or an empty list yields null.
     */
    public String getFirstHeader(String key) {
        List<String> headerList = headers.get(key);
        return headerList != null && !headerList.isEmpty() ? headerList.get(0) : null;
    }
    public Map<String, List<String>> getHeaders() {
        return headers;
    }
    public List<String> getHeaders(String key) {
        return headers.get(key);
    }
    public String getJson() {
        return json;
    }
    public int getStatusCode() {
        return statusCode;
    }
    public long getTimeToLive() {
        return timeToLive;
    }
    public long getTimeToRefresh() {
        return timeToRefresh;
    }
    public String getUrl() {
        return url;
    }
    public int getWhat() {
        return what;
    }

    public boolean hasValidCachedData() {
        // Valid while cachedTime + timeToLive lies in the future. For example, data cached at 1000
        // ms with a 500 ms TTL is valid until 1500 ms; without a data model it is never valid.
        return dataModel != null && cachedTime + timeToLive > System.currentTimeMillis();
    }
    public boolean isAborted() {
        return ResponseCodes.REQUEST_ABORTED == what;
    }
    public boolean isCached() {
        // Broader than ResponseCodes.isCachedData, because it also accepts the predelivered and
        // minimum-delay codes.
        return ResponseCodes.REQUEST_PREDELIVERED_CACHED_DATA == what ||
               ResponseCodes.REQUEST_FRESH_CACHED_DATA == what ||
               ResponseCodes.REQUEST_CACHED_DATA == what ||
               ResponseCodes.REQUEST_CACHED_DATA_MAINTENANCE == what ||
               ResponseCodes.REQUEST_ENSURE_MIN_DELAY_CACHED_DATA == what;
    }
    public boolean isFailed() {
        return isFailed;
    }
    public boolean isPredelivered() {
        return what == ResponseCodes.REQUEST_PREDELIVERED_CACHED_DATA;
    }
    public boolean isRefresh() {
        // Only statuses 200 through 205 inclusive count.
        return getStatusCode() >= ResponseCodes.STATUSCODE_OK && getStatusCode() <= ResponseCodes.STATUSCODE_OK_END;
    }
    public RequestResult setAsFailed() {
        isFailed = true;
        return this;
    }
    public void setCacheTimes(long timeToLive, long timeToRefresh) {
        this.timeToLive = timeToLive;
        this.timeToRefresh = timeToRefresh;
    }
    public RequestResult setCachedTime(long milis) {
        cachedTime = milis;

        return this;
    }
    public RequestResult setContent(String content) {
        this.content = content;

        // Set the status code first, because only a status of 400 or above at this moment parses
        // the content into the error model.
        if (statusCode >= 400) {
            setErrorModel(ErrorResponse.fromJson(content));
        }

        return this;
    }
    public RequestResult setContentType(MediaType contentType) {
        this.contentType = contentType;

        return this;
    }
    public RequestResult setContentVersion(int version) {
        contentVersion = version;

        return this;
    }
    public RequestResult setDataModel(Model dataModel) {
        this.dataModel = dataModel;

        return this;
    }
    public void setErrorModel(ErrorResponse errorModel) {
        this.errorModel = errorModel;
    }
    public RequestResult setFilePath(String filePath) {
        this.filePath = filePath;

        return this;
    }
    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
    public RequestResult setJson(String json) {
        this.json = json;

        return this;
    }
    /**
     * Copies whatever content is present now, so call it after setContent.
     */
    public RequestResult setJsonFromContent() {
        json = content;

        return this;
    }
    public RequestResult setStatusCode(int statusCode) {
        this.statusCode = statusCode;

        return this;
    }
    public void setTimeToLive(long milis) {
        timeToLive = milis;
    }
    public void setTimeToRefresh(long milis) {
        timeToRefresh = milis;
    }
    public RequestResult setWhat(int what) {
        this.what = what;

        return this;
    }
}

/*
 * Sends an HTTPS GET request and returns the status code and body as an HttpResponse. execute
 * merges the query parameters into the URL through buildUrl and encodeParams, logs that URL, and
 * opens a connection with fixed timeouts. It then copies the headers gathered by addHeader onto
 * the connection and reads the body with readStream. The headers map is shared mutable state, so
 * addHeader must be called before execute to have any effect.
 */
package http;

import logging.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String url;
    /**
     * Starts empty, is filled by addHeader, and is copied onto the connection in execute.
     */
    public final Map headers;
    public final Map params;

    public HttpGetRequest(String url, Map params) {
        this.url = url;
        this.params = params;
        headers = new HashMap();
    }

    /**
     * Joins entries as key=value pairs separated by ampersands, in the map's iteration order. Each
     * value is URL-encoded as UTF-8 and a null value becomes empty, so {q: null} gives "q=". An
     * empty map returns an empty string.
     */
    public final String encodeParams(Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator iter = map.entrySet().iterator();

        if (!iter.hasNext()) {
            return "";
        }

        Map.Entry<String, String> entry = (Map.Entry<String, String>) iter.next();
        sb.append(entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (iter.hasNext()) {
            Map.Entry<String, String> next = (Map.Entry<String, String>) iter.next();
            sb.append("&");
            sb.append(next.getKey());
            sb.append("=");
            sb.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        }
        return sb.toString();
    }

    public final String buildUrl(String url, Map params) throws UnsupportedEncodingException {
        String encodedParams = encodeParams(params);

        if (encodedParams.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            String str = "&";
            if (url.endsWith(str)) {
                str = "";
            }
            url = url + str + encodedParams;
        } else {
            url = url + "?" + encodedParams;
        }
        return url;
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        String responseStr = null;
        int responseCode;

        try {
            String requestURL = buildUrl(url, params);
            Logger2.getLogger().log("GET Request URL: " + requestURL);

            URL url = new URL(requestURL);
            // The cast only succeeds for https URLs, since openConnection returns a different
            // connection type for other schemes.
            connection = (HttpsURLConnection) url.openConnection();
            // Both timeouts are 10000 ms, which is ten seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> requestEntry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                connection.addRequestProperty(requestEntry.getKey(), requestEntry.getValue());
            }

            connection.connect();
            // When the status is an error, getInputStream throws an IOException, which leaves
            // execute after the finally block has run.
            responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();

            if (inputStream != null) {
                responseStr = readStream(inputStream);
            }
        } finally {
            // This runs on success and on failure. Either resource may still be null if an earlier
            // step threw, hence the null checks.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // responseStr is still null if no stream was returned.
        return new HttpResponse(responseCode, responseStr);
    }

    /**
     * Returns this so calls can be chained. Repeating a key overwrites the earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Decodes the stream as UTF-8 in chunks of 8192 chars until read returns -1. It leaves the
     * stream open, and execute closes it.
     */
    public final String readStream(InputStream stream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] chunk = new char[8192];
        StringBuilder sb = new StringBuilder();
        while (true) {
            int i2 = reader.read(chunk);
            if (i2 != -1) {
                sb.append(chunk, 0, i2);
            } else {
                return sb.toString();
            }
        }
    }
}

/*
 * Records one network request or response as a debug entry and keeps the most recent entries in a
 * shared, capped in-memory log. The constructor does all the work: it normalises the inputs,
 * appends the entry to the static list unless it came from cache, resolves a request name through
 * a static URL-to-name map, and builds a one-line log message. The static query and removal
 * methods lock the same list that the constructor appends to, so entries can be added and read
 * from different threads.
 */
package quadalia.myo2.logging;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.utils.date.DateFormatter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class NetDebugMsg {

    /**
     * getDirection returns these same two Boolean instances, and the constructor compares against
     * them with equals.
     */
    public static final Boolean OUT_TO_SERVER = false; // MUST be false! Using a Boolean here!
    public static final Boolean IN_FROM_SERVER = true; // MUST be true! Using a Boolean here!
    /**
     * Remembers the latest request-type header value seen for each URL, so an entry without that
     * header, such as a response, still gets the name of the request sent to the same URL; entries
     * are only ever added here.
     */
    private static final Map<String, String> urlToName = Collections.synchronizedMap(new HashMap<>());
    private String url;
    private Map<String, List<String>> headers;
    private String rawJson;
    private String flattenedJson;
    private Date created;
    private int id;

    private static final AtomicInteger count = new AtomicInteger(0);
    private String type;
    private int resultCode; // -1 when no result code was given (outgoing request)
    private boolean isCache;
    private boolean isLegacy;
    private String requestName;
    private boolean wasIntercepted;
    private String logMessage;
    private Class<? extends Context> contextClass;

    private static final int MAX = 50;
    /**
     * Holds entries oldest first and also serves as the lock for every read and write of the list.
     */
    private static final LinkedList<NetDebugMsg> netDebugMessages = new LinkedList<>();

    private static String fill(String initial, int num) {

        if (initial.length() > num) return initial;
        for (int i = 0; i < num - initial.length(); i++) {
            initial += " ";
        }
        return initial;
    }

    /**
     *
     * @param comparator to sort netDebugMessages
     * @param callbackTypeFilter predicate to filter NetDebugMsg.
     * @return a list of Strings, each representing an NetDebugMsg.
     */
    @NonNull
    public static List<String> getNetDebugMessages(Comparator<NetDebugMsg> comparator, Predicate<NetDebugMsg> callbackTypeFilter) {
        // The stream reads the shared list under its lock; it sorts before filtering and returns an
        // unmodifiable list of log lines.
        synchronized (netDebugMessages) {
            return StreamSupport.stream(netDebugMessages)
                    .sorted(comparator)
                    .filter(callbackTypeFilter)
                    .map(NetDebugMsg::getLogMessage)
                    .collect(Collectors.toUnmodifiableList());
        }
    }

    /**
     * Matches are collected into a separate list before removeAll, so the shared list is not
     * changed while it is being streamed; since equals is not overridden, entries are removed by
     * identity.
     */
    public static void removeNetDebugMessages(Predicate<NetDebugMsg> callbackTypeFilter) {
        synchronized (netDebugMessages) {
            netDebugMessages.removeAll(StreamSupport.stream(netDebugMessages)
                    .filter(callbackTypeFilter)
                    .collect(Collectors.toUnmodifiableList()));
        }
    }

    public NetDebugMsg(@NonNull Context context, @NonNull String type, @NonNull String url, @Nullable Integer resultCode, @NonNull boolean isCache, boolean isLegacy, @NonNull boolean wasIntercepted, @Nullable String rawJson, Map<String, List<String>> headers) {
        this.url = url;
        this.contextClass = (Class<? extends Context>) context.getClass();
        this.type = type;
        this.isCache = isCache;
        this.isLegacy = isLegacy;
        this.wasIntercepted = wasIntercepted;
        // A null code marks an outgoing request, which getDirection turns from -1 into
        // OUT_TO_SERVER.
        this.resultCode = resultCode == null ? -1 : resultCode;
        this.rawJson = rawJson == null ? "" : rawJson;
        // Newlines are dropped, then every whitespace run becomes one space, so "{", newline, two
        // spaces, "\"a\": 1", newline, "}" flattens to "{ \"a\": 1}".
        this.flattenedJson = this.rawJson.replaceAll("\n", "").replaceAll("\\s+", " ");
        this.headers = headers;
        if (headers != null) {
            for (Map.Entry<String, List<String>> headerEntry : headers.entrySet()) {
                // The header key is matched ignoring case and only its first value is taken; if
                // several keys match, the last one iterated wins.
                if (headerEntry.getKey().equalsIgnoreCase("x-box7-requesttype")) {
                    this.requestName = headerEntry.getValue().get(0);
                }
            }
        }
        this.created = new Date();
        // Ids come from one process-wide counter starting at 0, so they rise in creation order
        // across all entries, whether stored or not.
        this.id = count.getAndIncrement();
        // Cache entries still get a log message but are not stored; for the rest, adding the 51st
        // entry drops the oldest, so at most MAX remain.
        if (!isCache) {
            synchronized (netDebugMessages) {
                netDebugMessages.add(this);
                if (netDebugMessages.size() > MAX) { // keep only 50 messages!!!
                    netDebugMessages.removeFirst();
                }
            }
        }
        // A name carried by this entry is recorded for its URL first, so the lookup below returns
        // it; without one, the lookup yields the last name stored for that URL, or null.
        if (this.requestName != null) {
            urlToName.put(url, this.requestName);
        }
        this.requestName = urlToName.get(url);
        String prefix = DateFormatter.formatToHoursMinutesSeconds(new Date());
        String requestNameAppendix = this.requestName != null ? this.requestName + " " + url : url;
        // An incoming 200 from URL u named N reads "<time> <-200- N u " followed by the flattened
        // JSON; an unnamed outgoing request reads "<time> -----> u " followed by the JSON.
        if (IN_FROM_SERVER.equals(getDirection())) prefix += " <-" + resultCode + "- ";
        else prefix += " -----> ";
        prefix += requestNameAppendix + " ";
        logMessage = prefix + this.flattenedJson;
    }

    @NonNull
    public Class<? extends Context> getContextClass() {
        return contextClass;
    }

    public Date getCreated() {
        return created;
    }

    @NonNull
    public Boolean getDirection() {
        return resultCode == -1 ? OUT_TO_SERVER : IN_FROM_SERVER;
    }

    public String getFlattenedJson() {
        return flattenedJson;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    @NonNull
    public int getId() {
        return id;
    }

    @NonNull
    public String getLogMessage() {
        return logMessage;
    }

    public String getMethod() {
        return type;
    }

    public String getRawJson() {
        return rawJson;
    }

    public String getRequestName() {
        return requestName;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasRequestName() {
        return requestName != null;
    }

    public boolean isCache() {
        return isCache;
    }

    public boolean isLegacy() {
        return isLegacy;
    }

    public boolean isWasIntercepted() {
        return wasIntercepted;
    }
}

package quadalia.myo2.app_navigation;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Limits refreshes per caller class to one within the recall threshold.
 */
@Singleton
public class RefreshThresholdService {

    /**
     * Keyed by runtime class, so all instances of one class share a single timestamp.
     */
    private ConcurrentHashMap<Class<?>, Long> callMap = new ConcurrentHashMap<>();
    /**
     * 1000 * 60 * 5 = 300000 ms.
     */
    private final static long RECALL_TRESHOLD = 1000 * 60 * 5; // 5 mins

    @Inject
    public RefreshThresholdService() {
    }

    public synchronized void clear() {
        callMap.clear();
    }

    public synchronized boolean shouldRefresh(@NonNull Object service) {
        Long timestamp = callMap.get(service.getClass());
        // Refreshes when there is no entry, when more than 5 minutes have passed, or when the
        // stored time lies in the future. Any refresh stores the current time.
        if (timestamp == null ||
                timestamp + RECALL_TRESHOLD < System.currentTimeMillis() ||
                !(timestamp <= System.currentTimeMillis())) {

            callMap.put(service.getClass(), System.currentTimeMillis());
            return true;
        }
        return false;
    }

    /**
     * This method simply updates the timestamp for the given service
     * @param service
     * @return - always true
     */
    public synchronized boolean update(@NonNull Object service) {
        callMap.put(service.getClass(), System.currentTimeMillis());
        return true;
    }
}

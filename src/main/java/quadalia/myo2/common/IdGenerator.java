package quadalia.myo2.common;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper to generate IDs.
 */
public class IdGenerator {
    /**
     * Generate the next view ID.
     */
    public static int generateViewId() {
        // Retries when another thread changed the counter between get() and compareAndSet(). No ID
        // is ever handed out twice within one cycle.
        for (;;) {
            final int result = sNextGeneratedId.get();
            // clamp to the range up to 0x00FFFFFF.
            int newValue = result + 1;
            // Keeping the top byte zero keeps these IDs apart from resource IDs, which carry a
            // nonzero package byte.
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                // Returns the value from before the increment, so the first ID is 1.
                return result;
            }
        }
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
}

/*
 * Lets trigger through once, then blocks it until reset or resetDisplayed clears hasDisplayed.
 * Both of those also reset the base timestamp state.
 */
package quadalia.myo2.app_navigation;

public abstract class SafeTimestampController<T> extends TimestampController<T> {
    private boolean hasDisplayed = false;

    @Override
    public synchronized void reset() {
        super.reset();

        hasDisplayed = false;
    }

    /**
     * Resets through the base implementation, bypassing any subclass override of reset().
     */
    public synchronized void resetDisplayed() {
        super.reset();

        hasDisplayed = false;
    }

    @Override
    protected synchronized void trigger() {
        // Later triggers are dropped silently while the flag is set.
        if (!hasDisplayed) {
            super.trigger();

            hasDisplayed = true;
        }
    }
}

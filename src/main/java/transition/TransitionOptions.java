package transition;

/**
 * How Transitions animates a change: views slide in and out at the given gravity (e.g.
 * Gravity.TOP) while fading.
 */
public class TransitionOptions {
    public final int slideGravity;

    public TransitionOptions(int slideGravity) {
        this.slideGravity = slideGravity;
    }
}

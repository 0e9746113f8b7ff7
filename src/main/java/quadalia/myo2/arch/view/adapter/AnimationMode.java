/*
 * Whether a bound animated drawable stays idle, starts once, or loops.
 */
package quadalia.myo2.arch.view.adapter;

public enum AnimationMode {
    ON_DEMAND,
    AUTO_START,
    AUTO_START_LOOP
}

/*
 * Callback that takes no arguments and returns nothing.
 */
package quadalia.myo2.arch.view.viewmodel;

public interface Callback {
    void apply();
}

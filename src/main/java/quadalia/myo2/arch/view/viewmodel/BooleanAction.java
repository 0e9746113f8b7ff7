/*
 * Callback that receives a primitive boolean, so the value is never boxed.
 */
package quadalia.myo2.arch.view.viewmodel;

public interface BooleanAction {
    void apply(boolean data);
}

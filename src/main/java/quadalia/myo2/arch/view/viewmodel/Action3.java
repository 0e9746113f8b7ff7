/*
 * Callback that receives three values, of types A, B and C.
 */
package quadalia.myo2.arch.view.viewmodel;

public interface Action3<A,B,C> {
    void apply(A valueA, B valueB, C valueC);
}

/*
 * Callback that receives two values, of types A and B.
 */
package quadalia.myo2.arch.view.viewmodel;

public interface Action2<A,B> {
    void apply(A valueA, B valueB);
}

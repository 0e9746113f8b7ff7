/*
 * Callback that receives one non-null value of type T.
 */
package quadalia.myo2.arch.view.viewmodel;

import androidx.annotation.NonNull;

public interface Action<T> {
    void apply(@NonNull T data);
}

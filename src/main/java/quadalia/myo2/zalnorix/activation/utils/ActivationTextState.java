/*
 * Read side of an activation text entry: styled text plus a LiveData loading flag.
 */
package quadalia.myo2.zalnorix.activation.utils;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

public interface ActivationTextState {
    Spanned getText();
    MutableLiveData getLoadingState();
}

/*
 * Callback that receives a request code, a success flag and a result Bundle.
 */
package app.screen.binding;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int requestCode, boolean succeeded, Bundle data);
}

/*
 * Holds the settings an input box is built from: the hint, the initial text, the context, the view
 * that receives embedded error messages, and the error text. Only the initial text can change
 * after construction, through setInitText.
 */
package quadalia.myo2.utils.InputBoxes;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class InputBoxModel {
    private @NonNull
    String mHint;

    private @NonNull  String mInitText;

    private Context mContext;

    private View mErrorMessageHolder;

    private String mErrorText;

    public InputBoxModel(@NonNull String mHint, @NonNull String mInitText, Context context, View mErrorMessageHolder,
                         String mErrorText) {
        this.mHint = mHint;
        this.mInitText = mInitText;
        this.mContext = context;
        this.mErrorMessageHolder = mErrorMessageHolder;
        this.mErrorText = mErrorText;
    }

    public Context getContext() {
        return this.mContext;
    }

    public View getErrorMessageHolder() {
        return this.mErrorMessageHolder;
    }

    public String getErrorText() {
        return this.mErrorText;
    }

    @NonNull
    public String getHint() {

        return mHint;
    }

    @NonNull
    public String getInitText() {
        return mInitText;
    }

    /**
     * EmailInputBox calls this to move the baseline that isChanged compares against.
     */
    public void setInitText(@NonNull String text) {
        this.mInitText = text;
    }
}

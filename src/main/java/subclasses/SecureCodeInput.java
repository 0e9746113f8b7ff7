package subclasses;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import quadalia.myo2.R;
import quadalia.myo2.utils.StringUtils;

/**
 * Entry field for a numeric security code with a validation message line beneath it. The
 * validation result is carried as a drawable state by ExtLinearLayout.
 */
public class SecureCodeInput extends ExtLinearLayout {

    public final EditText codeField;
    public final TextView validationMessage;

    public SecureCodeInput(final Context context) {
        this(context, null);
    }

    public SecureCodeInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        codeField = new EditText(context);
        codeField.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(codeField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        validationMessage = new TextView(context);
        validationMessage.setId(R.id.secure_code_validation_message);
        validationMessage.setVisibility(View.GONE);
        addView(validationMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return codeField.getText().toString();
    }

    /**
     * Equal text is not written again, so the two-way binding does not loop through the watcher.
     */
    public void setText(final String text) {
        final String value = StringUtils.nullToEmpty(text);
        if (!value.equals(getText())) {
            codeField.setText(value);
        }
    }

    /**
     * A blank message hides the message line.
     */
    public void setSecureCodeValidationMessage(final String message) {
        validationMessage.setText(message);
        validationMessage.setVisibility(StringUtils.isBlank(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        codeField.setEnabled(enabled);
    }

    /**
     * Tells the binding listener after every change of the code, once the given watcher has seen
     * it. A watcher bound earlier is replaced.
     */
    public static void bindTextListener(final SecureCodeInput input, final TextWatcher watcher,
                                        final InverseBindingListener textChanged) {
        final TextWatcher bound = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                if (watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (watcher != null) {
                    watcher.afterTextChanged(editable);
                }
                if (textChanged != null) {
                    textChanged.onChange();
                }
            }
        };
        final TextWatcher previous = ListenerUtil.trackListener(input, bound, R.id.secure_code_text_listener);
        if (previous != null) {
            input.codeField.removeTextChangedListener(previous);
        }
        input.codeField.addTextChangedListener(bound);
    }
}

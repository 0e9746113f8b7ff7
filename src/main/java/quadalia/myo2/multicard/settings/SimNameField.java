/*
 * Wraps a FloatLabelInput for a SIM name and configures it from CMS values: the allowed pattern,
 * the maximum length and the violation hint. It keeps the starting label so that isValidChange can
 * compare against it. Every text edit calls the listener's onCompleted so the owner can re-check
 * its save button.
 */
package quadalia.myo2.multicard.settings;

import android.content.Context;
import android.text.Editable;

import app.forms.InputActionListener;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.SimpleTextWatcher;
import quadalia.myo2.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import subclasses.FloatLabelInput;

/**
 * Class to represent SIM card name field.
 */
public class SimNameField {
    public String originalLabel;
    public final FloatLabelInput input;

    public SimNameField(final Context context, final FloatLabelInput label, String prompt,
                        String initialContent, InputActionListener listener) {
        this.input = label;

        input.setHint(prompt);
        input.setText(initialContent);
        input.setPattern(buildPattern(context));
        input.setMaxLength(getMaxLength(context));
        input.setPatternViolationMessage(getInvalidCharacterHint(context));
        // Never updated here after construction; isChangedAndNotBlank compares against it.
        originalLabel = initialContent;
        input.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every edit, so the owner's save button state follows each keystroke.
                listener.onCompleted();
            }
        });
    }

    public final boolean isNotBlank(String input) {
        return !StringUtils.isBlank(input);
    }

    public final boolean isChangedAndNotBlank(String input) {
        // Compares untrimmed text: with an original label of "Work", both "Work" and "   " give
        // false, while "Home" gives true.
        return !originalLabel.equals(input) && !StringUtils.isBlank(input);
    }

    public String getText() {
        return input.getText();
    }

    public boolean isValid() {
        return isNotBlank(input.getText());
    }

    public boolean isValidChange() {
        return isChangedAndNotBlank(input.getText());
    }

    public final CharSequence getInvalidCharacterHint(Context context) {
        return CMSResourceHelper.getInstance(context)
                .getString("simNameValidationInvalidCharacterHint");
    }

    public final int getMaxLength(Context context) {
        String maxNameLength = CMSResourceHelper.getInstance(context).getString("SimLabelMaxLength");

        // A missing or non-numeric CMS value gives 20, while "15" gives 15.
        if (maxNameLength != null) {
            try {
                return Integer.parseInt(maxNameLength);
            } catch (NumberFormatException e) {
                return 20;
            }
        }
        return 20;
    }

    /**
     * The CMS regex is URL-encoded: "a+b%2A" decodes to "a b*". A value that cannot be decoded
     * or is not a valid regex falls back to ".*".
     */
    public final Pattern buildPattern(final Context context) {
        try {
            String decodedValue = URLDecoder.decode(StringUtils.nullToEmpty(
                    CMSResourceHelper.getInstance(context).getString("multicardLabellingRegex")), "UTF-8");
            return Pattern.compile(decodedValue);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Reached for PatternSyntaxException, which extends IllegalArgumentException, and for
            // the IllegalArgumentException that URLDecoder throws on a malformed escape such as
            // "%zz".
            return Pattern.compile(".*");
        }
    }
}

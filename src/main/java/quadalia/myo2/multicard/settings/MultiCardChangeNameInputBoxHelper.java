/*
 * Configures a float-label text input for editing a SIM label, taking the allowed pattern, the
 * maximum length and the violation message from CMS resources. It remembers the initial text and
 * notifies the save-button listener after every text change, so the owner can recompute whether
 * saving is allowed. The change and validity checks are then answered from the input's current
 * text.
 */
package quadalia.myo2.multicard.settings;

import android.content.Context;
import android.text.Editable;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.InputBoxes.InputBoxSaveButtonListener;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.SimpleTextWatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import subclasses.FloatLabelInput;

class MultiCardChangeNameInputBoxHelper {

    private final FloatLabelInput floatLabelInput;
    private String mInitText;

    MultiCardChangeNameInputBoxHelper(final Context context, FloatLabelInput inEdit, String initHint, String initText, final InputBoxSaveButtonListener inputBoxSaveButtonListener) {
        floatLabelInput = inEdit;
        floatLabelInput.setHint(initHint);
        floatLabelInput.setText(initText);
        floatLabelInput.setPattern(getRegexFromCms(context));
        floatLabelInput.setMaxLength(getMaxLabelLengthFromCms(context));
        floatLabelInput.setPatternViolationMessage(getPatternViolationMessageFromCms(context));
        mInitText = initText;
        // Every later text change, whether typed or set, fires the listener, which lets the owner
        // re-check all rows.
        floatLabelInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable string1) {
                inputBoxSaveButtonListener.onSaveButtonChange();
            }
        });
    }

    /**
     * A missing or non-numeric CMS value falls back to 20, so "15" yields 15 while "abc" yields
     * 20.
     */
    private int getMaxLabelLengthFromCms(Context context) {
        String mcMaxLabelLengthString = CMSResourceHelper.getInstance(context).getCMSResource("SimLabelMaxLength");
        if (mcMaxLabelLengthString != null) {
            try {
                return Integer.parseInt(mcMaxLabelLengthString);
            } catch (NumberFormatException exception) {
                return 20;
            }
        }
        return 20;
    }

    private CharSequence getPatternViolationMessageFromCms(Context context) {
        return CMSResourceHelper.getInstance(context).getCMSResource("simNameValidationInvalidCharacterHint");
    }

    /**
     * The CMS regex is stored URL-encoded and is decoded as UTF-8 before compiling. A value that
     * cannot be decoded or compiled falls back to ".*", which accepts any text.
     */
    private Pattern getRegexFromCms(Context context) {
        String labelExp = "multicardLabellingRegex";
        try {
            String regexStringUrlEncoded = StringUtils.nullToEmpty(CMSResourceHelper.getInstance(context).getCMSResource(labelExp));
            String regexStringDecoded = URLDecoder.decode(regexStringUrlEncoded, "UTF-8");
            return Pattern.compile(regexStringDecoded);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return Pattern.compile(".*");
        }
    }

    /**
     * The comparison is exact, so with the initial text "Work" the text "Work " counts as changed,
     * while blank text never counts as changed.
     */
    private boolean isChanged(String text) {
        return !mInitText.equals(text) && !StringUtils.isBlank(text);
    }

    private boolean isValid(String text) {
        // Only blankness is checked here; the CMS pattern is not consulted.
        return !StringUtils.isBlank(text);
    }

    public String getText() {
        return floatLabelInput.getText();
    }

    public boolean isChanged() {
        return isChanged(floatLabelInput.getText());
    }

    public boolean isValid() {
        return isValid(floatLabelInput.getText());
    }

    public String getErrorMsg() {
        return null;
    }

}

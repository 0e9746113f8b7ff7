package app.inputmethod;

import androidx.core.util.Preconditions;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers for {@link EditorInfo}.
 */
public abstract class EditorInfoHelper {

    public static final String[] EMPTY_STRING_ARRAY = {};

    /**
     * The mask of the input class and variation, used to detect the password input types.
     */
    private static final int PASSWORD_MASK =
            EditorInfo.TYPE_MASK_CLASS | EditorInfo.TYPE_MASK_VARIATION;
    /**
     * The key for the start offset of the selection within the surrounding text.
     */
    private static final String CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";

    /**
     * The limit of the surrounding text we will use.
     */
    private static final int MEMORY_EFFICIENT_TEXT_LENGTH = 2048;

    /**
     * The key for the surrounding text.
     */
    private static final String CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";

    /**
     * The key for the end offset of the selection within the surrounding text.
     */
    private static final String CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

    /**
     * Sets an array of MIME types that can be accepted by the target editor if known.
     *
     * @param editorInfo {@link EditorInfo} to be filled.
     * @param mimeTypes array of MIME types that can be accepted by the target editor.
     */
    public static void setContentMimeTypes(final EditorInfo editorInfo,
                                           final String[] mimeTypes) {
        // The array is stored without copying, so later changes to it show through in editorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    /**
     * Keeps the API 30 call in its own class; it is only reached after an SDK_INT check for
     * Build.VERSION_CODES.R.
     */
    public abstract static class SurroundingTextApi30 {
        public static void setSurroundingSubTextApi30(
                @NonNull EditorInfo editorInfo,
                @NonNull CharSequence subText,
                int surroundingTextCutIndex) {
            editorInfo.setInitialSurroundingSubText(subText, surroundingTextCutIndex);
        }
    }

    /**
     * Sets the <strong>advisory</strong> initial text around the cursor.
     *
     * @param editorInfo {@link EditorInfo} to be filled.
     * @param text the full text currently displayed in this editor.
     */
    public static void setInitialSurroundingText(
                                                 @NonNull final EditorInfo editorInfo,
                                                 @NonNull final CharSequence text) {
        // From R on, the platform stores the text itself. Below R, the text and selection go into
        // extras under the EditorInfoCompat keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SurroundingTextApi30.setSurroundingSubTextApi30(editorInfo, text,  0);
            return;
        }

        // A cut start of 0 means text is the whole editor content.
        setInitialSurroundingSubText(editorInfo, text, 0);
    }

    /**
     * Sets the <strong>advisory</strong> initial text around the cursor. This may not be the
     * complete text, but it could be just enough to give a rough idea of the text surrounding the
     * cursor.
     *
     * @param editorInfo {@link EditorInfo} to be filled.
     * @param subText substring of the whole editor contents that could be enough to give input
     *                method some idea about the location of the initial selection that may not
     *                be included in this substring.
     * @param initialCutStartPosition offset of {@code subText} within the text.
     */
    public static void setInitialSurroundingSubText(
                                                    @NonNull final EditorInfo editorInfo,
                                                    @NonNull final CharSequence subText,
                                                    final int initialCutStartPosition) {
        Preconditions.checkNotNull(subText);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SurroundingTextApi30.setSurroundingSubTextApi30(
                    editorInfo, subText,  initialCutStartPosition);
            return;
        }

        // Shifts the selection offsets so they become relative to subText. For example, selection
        // 120..130 with a cut start of 100 becomes 20..30.
        int trimStartPosition = initialCutStartPosition;
        int initSelStart = editorInfo.initialSelStart;
        int initSelEnd = editorInfo.initialSelEnd;

        final int newInitialSelStart =
                initSelStart > initSelEnd ? initSelStart - initialCutStartPosition
                        : initSelStart - trimStartPosition;
        final int newInitialSelEnd =
                initSelStart > initSelEnd ? initSelEnd - trimStartPosition
                        : initSelEnd - trimStartPosition;

        final int subTextLength = subText.length();

        // Swap selection start and end if they are typed in reverse order.
        final int newSelStart =
                newInitialSelStart > newInitialSelEnd ? newInitialSelEnd : newInitialSelStart;
        final int newSelEnd =
                newInitialSelStart > newInitialSelEnd ? newInitialSelStart : newInitialSelEnd;
        // A negative cut, or a selection reaching outside subText, stores null text with offsets
        // 0,0 instead of a misaligned selection. For example, a selection end of 30 against a
        // subText length of 25 is cleared.
        if (initialCutStartPosition < 0 || newSelStart < 0 || newSelEnd > subTextLength) {
            setSurroundingTextBundle(editorInfo,
                    null,  0,  0);
            return;
        }

        // Password input types never carry surrounding text; the stored text is null.
        if (EditorInfoHelper.isPasswordInputType(editorInfo.inputType)) {
            setSurroundingTextBundle(editorInfo,
                    null,  0,  0);
            return;
        }

        // Text of up to 2048 chars is stored whole. Longer text is cut down around the selection.
        if (subTextLength <= MEMORY_EFFICIENT_TEXT_LENGTH) {
            setSurroundingTextBundle(editorInfo,
                    subText,  newSelStart, newSelEnd);
            return;
        }

        setTruncatedSurroundingText(
                editorInfo, subText, newSelStart, newSelEnd);
    }

    /**
     * Creates extras if absent. With null text the key holds null, but both offsets are still
     * written.
     */
    public static void setSurroundingTextBundle(
                                                 @NonNull final EditorInfo editorInfo,
                                                 @Nullable final CharSequence text,
                                                 final int selStart,
                                                 final int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        // The copy keeps spans and is decoupled from later edits to the caller's text.
        final CharSequence subText = (text != null) ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence(CONTENT_SURROUNDING_TEXT_KEY, subText);
        editorInfo.extras.putInt(CONTENT_SELECTION_HEAD_KEY, selStart);
        editorInfo.extras.putInt(CONTENT_SELECTION_END_KEY, selEnd);
    }

    /**
     * Returns whether the {@code inputType} is a text password, a web password or a number
     * password input type.
     */
    public static boolean isPasswordInputType(int inputType) {
        // Only class and variation bits are compared, so flags such as
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS do not stop a match.
        final int variation = inputType & PASSWORD_MASK;
        return variation
                == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
                || variation
                == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation
                == (EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Direction 0 tests for a low surrogate, the start of a cut that would split a pair. Direction
     * 1 tests for a high surrogate, the end of such a cut. Any other value returns false. pos must
     * lie inside sb, or charAt throws.
     */
    public static boolean isSurrogateAt(
            @NonNull CharSequence sb, int pos, int direction) {
        switch (direction) {
            case 0:
                return Character.isLowSurrogate(sb.charAt(pos));
            case 1:
                return Character.isHighSurrogate(sb.charAt(pos));
        }
        return false;
    }

    /**
     * Requires 0 <= selStart <= selEnd <= text.length(). The stored text never exceeds
     * MEMORY_EFFICIENT_TEXT_LENGTH chars.
     */
    public static void setTruncatedSurroundingText(
                                                    @NonNull final EditorInfo editorInfo,
                                                    @NonNull final CharSequence text,
                                                    final int selStart,
                                                    final int selEnd) {
        final int memoryEfficientHalfLength = 1024;
        final int sourceSelLength = selEnd - selStart;

        // A selection longer than memoryEfficientHalfLength is left out of the surrounding text.
        final int cursorLength = sourceSelLength > memoryEfficientHalfLength
                ? 0 : sourceSelLength;
        final int textAfterSelection = text.length() - selEnd;
        final int availableLength = MEMORY_EFFICIENT_TEXT_LENGTH - cursorLength;

        // At most 80% of the available length is used for the text before the selection.
        int afterLength = Math.min(textAfterSelection,
                availableLength - Math.min(selStart, (int) (availableLength * 0.8)));
        // Budget unused on one side goes to the other. With length 5000 and selection 3000..3010:
        // available is 2038, before is 1630, after is 408, start is 1370, and the total is 2048.
        int beforeLength = Math.min(selStart, availableLength - afterLength);
        int startPoint = selStart - beforeLength;

        // Avoid partial surrogates in the beginning & ending point.
        if (isSurrogateAt(text, startPoint, 0)) {
            ++startPoint;
            --beforeLength;
        }
        // Dropping a trailing high surrogate keeps the end of the cut from splitting a pair.
        if (isSurrogateAt(text, selEnd + afterLength - 1, 1)) {
            --afterLength;
        }

        final int textLength = beforeLength + cursorLength + afterLength;
        // A dropped selection joins the text before and after it, and the selection collapses to a
        // cursor at beforeLength. Otherwise one contiguous slice is used.
        final CharSequence newText = cursorLength != sourceSelLength
                ? TextUtils.concat(text.subSequence(startPoint, startPoint + beforeLength),
                        text.subSequence(selEnd, selEnd + afterLength))
                : text.subSequence(startPoint, startPoint + textLength);
        // Offsets here are relative to newText, not to text.
        setSurroundingTextBundle(editorInfo,
                newText,  beforeLength,
                beforeLength + cursorLength);
    }
}

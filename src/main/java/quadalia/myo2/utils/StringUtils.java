/*
 * String helpers: character removal and repetition, bounded search-and-replace, tokenizing,
 * grouping with spaces, joining, hex digests and reading assets as UTF-8. Many methods pass null
 * through or treat it as empty instead of throwing. Several build on one another: replace
 * delegates to replaceLimited, split to splitTokens, sha256Hex to toHex, and the join variants end
 * in joinRange. The class holds no state.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.TextView;

import java9.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import analytics3.AppLogger;

public abstract class StringUtils {
  /**
   * Compacts the array in place: kept characters are written back from index 0 and count marks the
   * new length. For example, removing ' ' from "a b c" leaves "abc" with count 3. Null input,
   * empty input and strings without c are returned as the same instance.
   */
  public static String removeChar(String s, char c) {
    if (isEmpty(s)) {
      return s;
    }
    if (s.indexOf(c) == -1) {
      return s;
    }
    char[] chars = s.toCharArray();
    int count = 0;
    for (char theChar : chars) {
      if (theChar != c) {
        chars[count++] = theChar;
      }
    }
    return new String(chars, 0, count);
  }

  public static String removeSpaces(String s) {
    return removeChar(s, ' ');
  }

  /**
   * A negative length throws NegativeArraySizeException from the array allocation, and zero gives
   * an empty string.
   */
  public static String repeatChar(final char c, final int length) {
    char[] chars = new char[length];
    for (int i = length - 1; i >= 0; i -= 1) {
      chars[i] = c;
    }
    return new String(chars);
  }

  /**
   * Null stays null, and a count of 0 or less gives "". Two-character input is filled pair by pair
   * from the end: "ab" repeated 3 times writes indices 4, 2 and 0 to give "ababab". Longer input
   * is appended into a builder sized in advance.
   */
  public static String repeat(final String s, final int count) {
    if (s == null) {
      return null;
    }
    if (count <= 0) {
      return "";
    }
    final int inputLength = s.length();
    if (count == 1 || inputLength == 0) {
      return s;
    }
    // Single characters up to 8192 repetitions are handled here. Larger counts reach case 1 of the
    // switch, which gives the same result.
    if (inputLength == 1 && count <= 8192) {
      return repeatChar(s.charAt(0), count);
    }

    final int outputLength = inputLength * count;
    switch (inputLength) {
      case 1:
        return repeatChar(s.charAt(0), count);
      case 2:
        final char ch0 = s.charAt(0);
        final char ch1 = s.charAt(1);
        final char[] output2 = new char[outputLength];
        // i moves down by two, from count*2-2, the start of the last pair, to 0.
        for (int i = count * 2 - 2; i >= 0; i--, i--) {
          output2[i] = ch0;
          output2[i + 1] = ch1;
        }
        return new String(output2);
      default:
        final StringBuilder buf = new StringBuilder(outputLength);
        for (int i = 0; i < count; i++) {
          buf.append(s);
        }
        return buf.toString();
    }
  }

  public static String replace(String text, String searchString, String replacement) {
    return replaceLimited(text, searchString, replacement, -1);
  }

  /**
   * Replaces up to max non-overlapping occurrences, left to right. A negative max means all of
   * them. max 0, empty text, empty search or null replacement return text unchanged. Capacity is
   * only a sizing hint, allowing for 16 replacements when unlimited and at most 64 otherwise. For
   * example, ("aXaXa", "X", "--", 1) gives "a--aXa".
   */
  public static String replaceLimited(
          final String text, final String searchString, final String replacement, int max) {
    if (isEmpty(text) || isEmpty(searchString) || replacement == null || max == 0) {
      return text;
    }
    int start = 0;
    int end = text.indexOf(searchString, start);
    if (end == -1) {
      return text;
    }
    final int replLength = searchString.length();
    int increase = replacement.length() - replLength;
    increase = increase < 0 ? 0 : increase;
    increase *= max < 0 ? 16 : max > 64 ? 64 : max;
    final StringBuilder buf = new StringBuilder(text.length() + increase);
    while (end != -1) {
      buf.append(text, start, end).append(replacement);
      start = end + replLength;
      // A negative max never reaches 0 when decremented, so unlimited calls run until no match is
      // left.
      if (--max == 0) {
        break;
      }
      end = text.indexOf(searchString, start);
    }
    buf.append(text.substring(start));
    return buf.toString();
  }

  /**
   * Only the last occurrence changes, and text and oldValue must be non-null. An empty oldValue
   * matches at the end of text, so newValue is appended.
   */
  public static String replaceLast(String text, String oldValue, String newValue) {
    int start = text.lastIndexOf(oldValue);
    if (start > -1) {
      return text.substring(0, start) + newValue + text.substring(start + oldValue.length());
    }

    return text;
  }

  public static String nullToEmpty(String s) {
    return defaultIfNull(s, "");
  }

  /**
   * Falls back to "" when both arguments are null, so the result is never null.
   */
  public static String defaultIfNull(String optional, String defaultValue) {
    return optional != null ? optional : (defaultValue != null ? defaultValue : "");
  }

  public static String[] split(String value, String separators) {
    return splitTokens(value, separators, -1, false);
  }

  /**
   * Strings of four characters or fewer are returned unchanged. For example, "123456789" becomes
   * "1234 5678 9". Null input throws.
   */
  public static String groupInFours(String s) {
    if (s.length() <= 4) {
      return s;
    } else {
      return insertSpacesEvery(s, 4);
    }
  }

  /**
   * A space follows every repeat-th character only when more characters come after it, so no
   * trailing space is added.
   */
  public static String insertSpacesEvery(String original, int repeat) {
    if (repeat <= 0) {
      return original;
    }

    StringBuilder buffer = new StringBuilder();
    CharacterIterator it = new StringCharacterIterator(original);
    int count = 0;
    while (it.current() != CharacterIterator.DONE) {
      buffer.append(it.current());
      count++;
      it.next();
      if (it.current() != CharacterIterator.DONE && count % repeat == 0) {
        buffer.append(" ");
      }
    }
    return buffer.toString();
  }

  /**
   * Scans once and ends a token at each separator character. Null separators mean any whitespace,
   * a single character is compared directly, and a longer string acts as a set of characters.
   * Without preserveAllTokens, runs of separators collapse: "a,,b" gives [a, b], while with it the
   * result is [a, , b]. A positive max makes the max-th token hold the rest: "a,b,c" with max 2
   * gives [a, b,c].
   */
  public static String[] splitTokens(
          String text, String separators, final int max, final boolean preserveAllTokens) {
    if (text == null) {
      return null;
    }
    int len = text.length();
    if (len == 0) {
      return new String[0];
    }
    final List list = new ArrayList<>();
    int i = 0;
    int start = 0;
    boolean match = false;
    boolean lastMatch = false;
    int count = 1;
    if (separators == null) {
      while (i < len) {
        if (Character.isWhitespace(text.charAt(i))) {
          if (match || preserveAllTokens) {
            lastMatch = true;
            if (count++ == max) {
              i = len;
              lastMatch = false;
            }
            list.add(text.substring(start, i));
            match = false;
          }
          start = ++i;
          continue;
        }
        lastMatch = false;
        match = true;
        i++;
      }
    } else if (separators.length() == 1) {
      final char sep = separators.charAt(0);
      while (i < len) {
        if (text.charAt(i) == sep) {
          if (match || preserveAllTokens) {
            lastMatch = true;
            if (count++ == max) {
              i = len;
              lastMatch = false;
            }
            list.add(text.substring(start, i));
            match = false;
          }
          start = ++i;
          continue;
        }
        lastMatch = false;
        match = true;
        i++;
      }
    } else {
      while (i < len) {
        if (separators.indexOf(text.charAt(i)) >= 0) {
          if (match || preserveAllTokens) {
            lastMatch = true;
            if (count++ == max) {
              i = len;
              lastMatch = false;
            }
            list.add(text.substring(start, i));
            match = false;
          }
          start = ++i;
          continue;
        }
        lastMatch = false;
        match = true;
        i++;
      }
    }
    // Adds the last token. With preserveAllTokens, a trailing separator also yields an empty
    // token, so "a," gives [a, ].
    if (match || (preserveAllTokens && lastMatch)) {
      list.add(text.substring(start, i));
    }
    return (String[]) list.toArray(new String[list.size()]);
  }

  /**
   * b & 255 maps the signed byte to 0–255, so negative bytes print as two digits; -1 becomes ff.
   */
  public static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      sb.append(String.format("%02x", b & 255));
    }
    return sb.toString();
  }

  /**
   * Both null and empty map to Optional.empty.
   */
  public static Optional<String> toOptional(String string) {
    return isEmpty(string) ? Optional.empty() : Optional.of(string);
  }

  public static boolean equalsNullSafe(String string1, String string2) {
    return string1 == null ? string2 == null : string1.equals(string2);
  }

  public static boolean equalsIgnoreCaseNullSafe(String string1, String string2) {
    return string1 == null ? string2 == null : string1.equalsIgnoreCase(string2);
  }

  /**
   * Only strings that isNumeric accepts are grouped, in blocks of four from the left, with the
   * trailing space trimmed: "1234567890" gives "1234 5678 90". Other strings come back unchanged,
   * null and empty give "", and any exception returns the input.
   */
  public static String formatGrouped(String s) {
    if (isNotEmpty(s)) {
      StringBuilder sb = new StringBuilder();

      try {
        if (!isNumeric(s)) {
          return s;
        }

        int relNumberLength = 4;
        String rest = s;

        while (rest.length() > 0) {
          int availableLength = rest.length();
          String subString;
          if (availableLength >= relNumberLength) {
            subString = rest.substring(0, relNumberLength);
            sb.append(subString);
            sb.append(" ");
          } else {
            sb.append(rest.substring(0, availableLength));
          }

          if (availableLength >= relNumberLength) {
            rest = rest.substring(relNumberLength);
          } else {
            rest = rest.substring(availableLength);
          }
        }
      } catch (Exception e) {
        return s;
      }

      return sb.toString().trim();
    } else {
      return "";
    }
  }

  public static void fixBrandSpacing(TextView editText) {
    if (editText != null) {
      editText.setText(editText.getText().toString().replace(" o2", " o2").replace("o2 ", "o2 "));
    }
  }

  public static Charset utf8() {
    return StandardCharsets.UTF_8;
  }

  /**
   * These three length checks return false for null instead of throwing.
   */
  public static boolean hasLength(final String str, final int length) {
    return str != null && str.length() == length;
  }

  public static boolean hasMinLength(final String str, final int length) {
    return str != null && str.length() >= length;
  }

  public static boolean longerThan(final String str, final int length) {
    return str != null && str.length() > length;
  }


  /**
   * Null, empty and all-whitespace sequences all count as blank, judged per character by
   * Character.isWhitespace.
   */
  public static boolean isBlank(CharSequence cs) {
    if (cs != null) {
      int strLen = cs.length();
      if (strLen != 0) {
        for (int i = 0; i < strLen; ++i) {
          if (!Character.isWhitespace(cs.charAt(i))) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  /**
   * True as soon as one value is null or empty; an empty argument list gives false.
   */
  public static boolean anyEmpty(CharSequence... values) {
    for (CharSequence value : values) {
      if (isEmpty(value)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isNotEmpty(CharSequence cs) {
    return !isEmpty(cs);
  }

  /**
   * Accepts an optional sign, digits and an optional fractional part, such as "-12.5" or ".5". A
   * null argument throws.
   */
  public static boolean isNumeric(String number) {
    return number.matches("[+-]?\\d*(\\.\\d+)?");
  }

  public static String joinIterable(Iterable iterable, String separator) {
    return iterable == null ? null : joinIterator(iterable.iterator(), separator);
  }

  /**
   * Null elements add nothing, but their separators are still written, so [a, null, b] joined with
   * "," gives "a,,b". A null separator joins with nothing. A single element is returned through
   * toString.
   */
  public static String joinIterator(Iterator iterator, String separator) {
    if (iterator == null) {
      return null;
    }
    if (!iterator.hasNext()) {
      return "";
    }
    Object first = iterator.next();
    if (!iterator.hasNext()) {
      return first == null ? "" : first.toString();
    }

    StringBuilder buf = new StringBuilder(256);
    if (first != null) {
      buf.append(first);
    }

    while (iterator.hasNext()) {
      if (separator != null) {
        buf.append(separator);
      }
      Object obj = iterator.next();
      if (obj != null){
        buf.append(obj);
      }
    }
    return buf.toString();
  }

  /**
   * The varargs are concatenated with no separator.
   */
  public static String joinObjects(Object... o) {
    return joinArray(o, null);
  }

  public static String joinArray(Object[] array, String separator) {
    return array == null ? null : joinRange(array, separator, 0, array.length);
  }

  /**
   * Joins array[startIndex..endIndex) and skips null elements. An empty or reversed range gives
   * "". Indices outside the array throw ArrayIndexOutOfBoundsException.
   */
  public static String joinRange(
          Object[] array, String separator, int startIndex, int endIndex) {
    if (array == null) {
      return null;
    } else {
      if (separator == null) {
        separator = "";
      }
      int bufSize = endIndex - startIndex;
      if (bufSize <= 0) {
        return "";
      } else {
        StringBuilder buf = new StringBuilder(bufSize * 16);
        for (int i = startIndex; i < endIndex; ++i) {
          if (i > startIndex) {
            buf.append(separator);
          }
          if (array[i] != null) {
            buf.append(array[i]);
          }
        }
        return buf.toString();
      }
    }
  }

  /**
   * Sizes the buffer from available() and decodes a single read as UTF-8. The stream is closed on
   * both paths, and a failure while closing is attached as suppressed to the original error. An
   * IOException, such as a missing asset, gives null; other errors propagate.
   */
  public static String readAsset(Context context, String fileName) {
    AssetManager assetManager = context.getAssets();

    try {
      InputStream in = assetManager.open(fileName);
      String content;
      try {
        int size = in.available();
        byte[] buffer = new byte[size];
        int bytesRead = in.read(buffer);
        content = new String(buffer, 0, bytesRead, StringUtils.utf8());
      } catch (Throwable e) {
        try {
          in.close();
        } catch (Throwable closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      in.close();
      return content;
    } catch (IOException e) {
      return null;
    }
  }


  /**
   * Wraps the last suffixLength characters in <b> tags: ("12345678", 3) gives "12345<b>678</b>". A
   * negative length, or one that covers the whole text, bolds everything.
   */
  public static String boldSuffix(String text, int suffixLength) {
    if (suffixLength < 0 || text.length() <= suffixLength) {
      return "<b>" + text + "</b>";
    }
    else {
      return text.substring(0, text.length() - suffixLength) + "<b>" + text.substring(text.length() - suffixLength) + "</b>";
    }
  }

  /**
   * Hashes getBytes() in the platform default charset and prints each byte as two uppercase hex
   * digits, then lowercases the result. A missing algorithm is logged and gives "".
   */
  public static String md5Hex(String value) {
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(value.getBytes());

      byte[] byteData = md.digest();
      StringBuilder sb = new StringBuilder();
      for (byte aByteData : byteData) {
        sb.append(String.format("%02X", aByteData));
      }
      return sb.toString().toLowerCase();
    } catch (NoSuchAlgorithmException e) {
      AppLogger.logDebugError("Missing algorithm to generate hash! ", e);
      return "";
    }
  }

  /**
   * Any failure, including a missing algorithm that leaves md null for requireNonNull, or a null
   * value, gives "". The digest is hex-encoded by toHex.
   */
  public static String sha256Hex(String value) {
    try {
      MessageDigest md = null;
      try {
        md = MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException e) {
        AppLogger.logDebugError("Missing algorithm to generate hash! ", e);
      }
      Objects.requireNonNull(md).reset();
      byte[] buffer = value.getBytes();
      md.update(buffer);
      byte[] digest = md.digest();

      return toHex(digest);
    } catch (Exception e) {
      return "";
    }
  }

  public static boolean isNotBlank(final CharSequence cs) {
    return !isBlank(cs);
  }

  /**
   * False as soon as one value is blank; an empty argument list gives true.
   */
  public static boolean allNotBlank(final CharSequence... values) {
    for (CharSequence value : values) {
      if (isBlank(value)) {
        return false;
      }
    }
    return true;
  }
}

/*
 * Converts booleans to and from the single letters Y and N. Encoding always yields uppercase,
 * while decoding accepts either case and returns null for any other character, so callers must
 * handle a null Boolean.
 */
package privacy.ccpa;

public abstract class YesNoCodec {

    public static final char booleanToChar(boolean booleanValue) {
        return YesNoCodec.encodeBoolean(booleanValue);
    }

    public static final Boolean charToBoolean(char charValue) {
        return YesNoCodec.decodeBoolean(charValue);
    }

    public static final char encodeBoolean(boolean booleanValue) {
        return (char) (booleanValue ? 'Y' : 'N');
    }

    public static final Boolean decodeBoolean(char charValue) {
        if (charValue == 'N' || charValue == 'n') {
            return Boolean.FALSE;
        }

        if (charValue == 'Y' || charValue == 'y') {
            return Boolean.TRUE;
        }

        return null;
    }

}

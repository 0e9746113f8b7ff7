/*
 * Names integer resource ids for theme, font and font-provider attributes so code can refer to
 * them symbolically. The fields are public static but not final, so any code may reassign one and
 * every later read sees the new value.
 */
package app.resources2;

public abstract class AttrIds {
    public static int alpha = 0x7f040030;
    public static int fontProviderSystemFontFamily = 0x7f040233;
    public static int font = 0x7f04022b;
    public static int fontStyle = 0x7f040234;
    public static int fontVariationSettings = 0x7f040235;
    public static int fontWeight = 0x7f040236;
    public static int lStar = 0x7f0402ac;
    public static int fontProviderAuthority = 0x7f04022d;
    public static int fontProviderFetchStrategy = 0x7f04022f;
    public static int queryPatterns = 0x7f04040c;
    public static int fontProviderCerts = 0x7f04022e;
    public static int nestedScrollViewStyle = 0x7f0403c3;
    public static int fontProviderFetchTimeout = 0x7f040230;
    public static int fontProviderQuery = 0x7f040232;
    public static int fontProviderPackage = 0x7f040231;
    public static int shortcutMatchRequired = 0x7f040448;
    public static int ttcIndex = 0x7f040587;
}

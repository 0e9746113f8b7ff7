/*
 * Shared base for the display utility classes. It provides string constants, size factors and
 * short wrappers that forward to StringUtils and HtmlUtils, so subclasses can call them
 * unqualified.
 */
package quadalia.myo2.app_utils.display_utils;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

public class DisplayUtilsBase
{
	//----------------------------------------------------------------------------------------------------------------
	// some useful constants [move these elsewhere?]
	//----------------------------------------------------------------------------------------------------------------
	protected static final String STR_EMPTY = "";
	protected static final String STR_SPACE = " ";
	protected static final String STR_LF	= "\n";
	
	protected static final int GB_FACTOR = 1024;
	/**
	 * 1024 * 1024 = 1,048,576, one binary step above GB_FACTOR.
	 */
	protected static final int TB_FACTOR = 1024 * 1024;

	protected static final int DISPLAY_GB_FACTOR = 1000;					// conversion across Volume calculations & display
	/**
	 * Mixes the decimal and binary factors: 1000 * 1024 = 1,024,000, so it is not 1000 *
	 * DISPLAY_GB_FACTOR.
	 */
	protected static final int DISPLAY_TB_FACTOR = 1000 * GB_FACTOR;		// !!! 1000 GB (down) :)
	

	//----------------------------------------------------------------------------------------------------------------
	// other shortcut & utility methods [from String- & Html-Utils]
	//----------------------------------------------------------------------------------------------------------------
	protected static boolean isEmpty(final CharSequence str)
	{
		return StringUtils.isEmpty(str);
	}

	protected static boolean isNotEmpty(final CharSequence str)
	{
		return StringUtils.isNotEmpty(str);
	}

	protected static String safeString(String text)
	{
		return StringUtils.nullToEmpty(text);
	}
	
	/**
	 * Converts HTML markup to styled text for TextViews; condition headlines and bullets are
	 * rendered through this.
	 */
	protected static Spanned fromHtml(String source)
	{
		return HtmlUtils.toSpanned(source);
	}
}

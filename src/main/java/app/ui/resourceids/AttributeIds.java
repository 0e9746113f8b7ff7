/*
 * Maps attribute resource names to integer identifiers held as static fields on an abstract class.
 * The fields are not final, so any code can reassign them, and their values rise in the same order
 * as the names.
 */
package app.ui.resourceids;

public abstract class AttributeIds
{
	public static int alpha=0x7f040030;
	public static int drawerLayoutStyle=0x7f0401ba;
	public static int elevation=0x7f0401c3;
	public static int font=0x7f04022b;
	public static int fontProviderAuthority=0x7f04022d;
	public static int fontProviderCerts=0x7f04022e;
	public static int fontProviderFetchStrategy=0x7f04022f;
	public static int fontProviderFetchTimeout=0x7f040230;
	public static int fontProviderPackage=0x7f040231;
	public static int fontProviderQuery=0x7f040232;
	public static int fontStyle=0x7f040234;
	public static int fontVariationSettings=0x7f040235;
	public static int fontWeight=0x7f040236;
	public static int ttcIndex=0x7f040587;
}

/*
 * Email change steps; parse maps an ordinal back, returning UNKNOWN when none match.
 */
package app.emailchange;

public enum EmailChangeStep {
	UNKNOWN, EDIT_EMAIL, CONFIRM, SUCCESS, VALIDATION;

	public static EmailChangeStep parse(int ordinal)
	{
		for (EmailChangeStep e: values())
			if (e.ordinal() == ordinal)
				return e;

		return UNKNOWN;
	}
}

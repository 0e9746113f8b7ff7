/*
 * Builds the navigation operation for each email change step, encoding the step as its
 * EmailChangeStep ordinal together with a boolean flag and named arguments; EmailChangeStep.parse
 * turns that integer back into a step, so reordering the enum constants changes which step each
 * operation opens.
 */
package app.emailchange;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import account2.ContactEmailRequest;
import account2.EmailSyncRequest;

public abstract class EmailChangeNavigation
{
	public static EnumOperation createVerification(String token, EmailSyncRequest verification)
	{
		return EnumOperation.of(EmailChangeStep.CONFIRM.ordinal(), true,
				ArgFactory.ofString("token_object", token),
				ArgFactory.ofSerializable("verification_object", verification)
		);
	}

	public static EnumOperation createEditEmail(String currentLoginEmail, boolean customerIdOwner,
			ContactEmailRequest email)
	{
		return EnumOperation.of(EmailChangeStep.EDIT_EMAIL.ordinal(),
				false,
				ArgFactory.ofString("current_login_email_object", currentLoginEmail),
				ArgFactory.ofBoolean("customer_id_owner_object", customerIdOwner),
				ArgFactory.ofSerializable("email_object", email)

		);
	}

	public static EnumOperation createSuccess()
	{
		return EnumOperation.of(EmailChangeStep.SUCCESS.ordinal(), true);
	}

	/**
	 * Uses the same token_object key as createVerification, so CONFIRM and VALIDATION carry the
	 * token in the same way.
	 */
	public static EnumOperation createValidation(String token)
	{
		return EnumOperation.of(EmailChangeStep.VALIDATION.ordinal(), true,
				ArgFactory.ofString("token_object", token)
		);
	}
}

/*
 * Contract for checking whether submit is enabled and receiving entered email text.
 */
package app.emailchange;

public interface EmailChangeCallback
{
	boolean isSubmitEnabled();

	void onEmailEntered(String message);
}

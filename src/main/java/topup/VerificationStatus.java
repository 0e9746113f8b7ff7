/*
 * Five verification states, from Valid to Unknown, with no fields or methods.
 */
package topup;

public enum VerificationStatus
{
    Valid, InVerification, Failed, NoAccount, Unknown;
}

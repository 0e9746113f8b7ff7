/*
 * Two-state enum telling whether an email verification reset is needed.
 */
package quadalia.myo2.app_datamodels.customer;

public enum EmailVerificationResetStatus
{
  NONE,
  NEEDED
}

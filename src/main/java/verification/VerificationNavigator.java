/*
 * Navigation calls for verification: switch to a step or go home.
 */
package verification;

public interface VerificationNavigator
{
  void showStep(int step, boolean animate);

  void goHome();
}

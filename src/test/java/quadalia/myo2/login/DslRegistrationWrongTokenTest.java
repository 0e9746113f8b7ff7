/*
 * Opens the DSL registration with a token the backend does not recognise, waits for the
 * token-expired page, then checks the error message across the whole window and the button texts
 * on that page alone.
 */
package quadalia.myo2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.login.DslRegistrationTest.open;
import static quadalia.myo2.login.DslRegistrationTest.page;

import app.login.RegistrationTokenExpiredFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import stubs.backend.BackendTest;

/** The DSL registration's link with a token that the backend doesn't know: the error page with its message and its login buttons. */
@RunWith(RobolectricTestRunner.class)
public class DslRegistrationWrongTokenTest extends BackendTest {

  @Test
  public void unknownTokenShowsItsMessageAndTheLoginButtons() {
    EmailRegistrationActivity screen = open("Zz0unbekannt0Zz");
    // The page type and its heading are awaited together, so the reads below run only once the
    // error page is both attached and drawn.
    LoggedIn.await(() -> page(screen) instanceof RegistrationTokenExpiredFragment
        && LoggedIn.texts(screen.getWindow().getDecorView()).contains("[Link ungültig]"));
    String words = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(words, words.contains("[Der Bestätigungscode ist ungültig. Bitte prüfen Sie Ihre Eingabe.]"));
    // Only the page's own view is read, so this exact string fixes both buttons and their order,
    // with no other text on that page.
    assertEquals("[Zum Login][OK]", LoggedIn.texts(page(screen).getView()));
  }
}

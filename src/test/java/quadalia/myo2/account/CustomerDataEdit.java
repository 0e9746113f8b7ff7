package quadalia.myo2.account;

import android.widget.EditText;
import org.junit.Before;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.edit_modules.CDEditActivity;

/**
 * Setup that the customer data edit tests share: the backend stand-in and the owner of a postpaid
 * business customer logged in. The app's repositories are process-wide singletons, so each test
 * class holds one test (one JVM per test class).
 */
public abstract class CustomerDataEdit extends AccountScreens {

  @Before
  public void logIn() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
  }

  /** The edit screen that the customer data screen started. */
  static CDEditActivity startedEdit() {
    return start(CDEditActivity.class);
  }

  /** The text field of an input box of an edit form. */
  static EditText field(CDEditActivity edit, int box) {
    return LoggedIn.first(edit.findViewById(box), EditText.class);
  }
}

package quadalia.myo2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The postpaid home screen with its tab bar and drawer, and the prepaid home screen with its e-mail
 * hint from the CMS, the login screen and the customer data screen show texts, not the names of string
 * resources or CMS keys; the login screen shows no button without text.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRawKeyTextsTest extends BackendTest {

  /** A resource name (Nav_MenuItem_Home) or a CMS key (provideEmailAddressHintTitle) standing alone. */
  private static final Pattern KEY = Pattern.compile("\\[([A-Za-z0-9]+(_[A-Za-z0-9]+)+|[a-z]+([A-Z][a-z0-9]+){2,})\\]");

  /** Logs in on the login screen, whose buttons and links show texts, not resource names or nothing. */
  private static Intent logIn(String name, String password) throws Exception {
    LoginActivity login = LoginFlow.typeAndLogin(name, password);
    assertEquals(login.getString(StringResourceIds.NewLogin_ButtonText_Login), ((TextView) login.findViewById(ResourceIds.button_login)).getText().toString());
    LoggedIn.assertNoKeys(login.getWindow().getDecorView(), KEY);
    assertNoEmptyButtons(login.getWindow().getDecorView());
    Intent next = LoginFlow.awaitNextActivity();
    LoggedIn.loadCms("appConfig");
    return next;
  }

  private static void assertNoEmptyButtons(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    assertFalse("empty button", view instanceof Button && ((Button) view).getText().length() == 0);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      assertNoEmptyButtons(((ViewGroup) view).getChildAt(i));
    }
  }

  @Test
  public void homeScreensAndDrawerShowNoKeys() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn("anna.becker@nordlicht-logistik.example", "Nordlicht#2024")).setup().get();
    // the usage section has its line's data (an unlimited tariff)
    String unlimited = "[" + home.getString(StringResourceIds.UM_MibevoNoProgressMax) + "]";
    LoggedIn.await(() -> LoggedIn.texts(home.getWindow().getDecorView()).contains(unlimited));
    LoggedIn.assertNoKeys(home.getWindow().getDecorView(), KEY);
    home.toggleNavDrawer();
    ShadowLooper.idleMainLooper();
    LoggedIn.assertNoKeys(home.findViewById(ResourceIds.nav_menu_items), KEY);
    // the customer data screen that the drawer opens
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    LoggedIn.assertNoKeys(customerData.getWindow().getDecorView(), KEY);

    ShadowDialog.reset();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    PrepaidHomeActivity prepaid = Robolectric.buildActivity(PrepaidHomeActivity.class, logIn("01709876501", "Prepaid!2024")).setup().get();
    // the hint that asks for an e-mail address, with its texts from the CMS
    LoggedIn.await(() -> {
      TextView title = prepaid.findViewById(ResourceIds.infoTitle);
      return title != null && title.isShown() && title.getText().length() > 0;
    });
    LoggedIn.assertNoKeys(prepaid.getWindow().getDecorView(), KEY);
  }
}

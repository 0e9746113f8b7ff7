package quadalia.myo2.login;

import static org.junit.Assert.assertFalse;

import app.base.nav.ArchFragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.velderia.state.VeldeRiaState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.account.AccountScreens;
import quadalia.myo2.authentication.veldeRia.OverviewMainNumberFragment;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.home.HomeActivity;
import stubs.backend.BackendTest;

/**
 * The main number from the customer data: the page gets the login's current main number (the stand-in's
 * login_accounts/<login>/status), so the login's own line, chosen there, shows without the hint that it is
 * another login's main number.
 */
@RunWith(RobolectricTestRunner.class)
public class MainNumberOwnLineTest extends BackendTest {

  @Test
  public void ownLineShowsWithoutTheHint() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Nav_MenuItem_CustomerData)).performClick();
    CustomerDataMainActivity customerData = AccountScreens.start(CustomerDataMainActivity.class);
    LoggedIn.await(() -> customerData.accountSettings != null);
    // the entry shows only in hybrid mode: its click handler, as a tap on it
    customerData.onVeldeRiaClick(customerData.findViewById(ResourceIds.personal_msisdn_entry));
    VeldeRiaActivity screen = AccountScreens.start(VeldeRiaActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("01761234503"));

    VeldeRiaViewModel overview = (VeldeRiaViewModel) ((ArchFragment<?>) screen.getSupportFragmentManager()
        .findFragmentByTag(OverviewMainNumberFragment.TAG)).getViewModel();
    for (Object line : overview.getSubscriptions()) {
      if ("S-100001-1".equals(((VeldeRiaState) line).getApi().getSubscriptionId())) overview.selectCommand.execute(line);
    }
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    assertFalse(shown, shown.contains("Hauptrufnummer eines anderen Logins"));
  }
}

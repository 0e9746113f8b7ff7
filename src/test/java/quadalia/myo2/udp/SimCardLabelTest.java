package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import subclasses.ExtButton;
import stubs.backend.BackendTest;
import stubs.backend.StoredSimCards;

/** Naming a SIM card, as the SIM detail screen's label action opens it: the new name is stored at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SimCardLabelTest extends BackendTest {

  @Test
  public void savedLabelIsStored() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, LoginFlow.awaitNextActivity()).setup().get();
    SimCard.SimCardBuilder tablet = new SimCard.SimCardBuilder();
    tablet.iccid = "8949226000100001029";
    tablet.msisdn = "01761234511";
    tablet.label = "Tablet";
    tablet.simCardType = SimCardType.MULTI_CARD;
    home.navigationService.open(IntentFactory.openSimCardLabel(tablet.build(), SimCardScreen.SIM_DETAILS));
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    SimCardLabelActivity screen = Robolectric.buildActivity(SimCardLabelActivity.class, open).setup().get();
    View page = screen.getWindow().getDecorView();
    LoggedIn.await(() -> find(page, EditText.class) != null);
    System.out.println("SHOWN " + LoggedIn.texts(page));
    find(page, EditText.class).setText("Tablet Lager");
    LoggedIn.await(() -> find(page, ExtButton.class).isEnabled());
    find(page, ExtButton.class).performClick();
    LoggedIn.await(() -> StoredSimCards.of(backend, "C-100001", "S-100001-1").contains("8949226000100001029=Tablet Lager;"));
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}

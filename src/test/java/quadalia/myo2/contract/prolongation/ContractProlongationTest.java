package quadalia.myo2.contract.prolongation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.databinding.ButtonViewModelBinding;
import androidx.databinding.DataBindingUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import stubs.backend.BackendTest;

/**
 * The contract extension screen, started as the contract SIM page's renewal row starts it (that
 * row is off in this app: FeatureConfigs gives MAD4G_2197_NEW_VVL_ENTRY_WITH_CALENDAR_EXPORT to the
 * O2 and BLAU brands, the app is O2_BUSINESS): for a line without an extension date (none of the
 * seed's lines has one) it shows the CMS text of an extension that can be made now, and its button
 * opens the CMS extension link in the web bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractProlongationTest extends BackendTest {

  @Test
  public void extensionWithoutDateOpensTheExtensionLink() {
    LoggedIn.login("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractProlongationActivity.class);
    intent.putExtra("earliestPossibleExtensionDate", -1L);
    ContractProlongationActivity screen = Robolectric.buildActivity(ContractProlongationActivity.class, intent).setup().get();

    String texts = LoggedIn.texts(screen.getContentView());
    assertTrue(texts, texts.contains("[Ihr Vertrag kann jetzt verlaengert werden.]"));
    ButtonViewModelBinding binding = DataBindingUtil.getBinding(screen.getContentView());
    assertEquals("Individuelle Angebote entdecken", binding.button.getText().toString());

    binding.button.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WebBridgeBrowserActivity.class.getName(), next.getComponent().getClassName());
    WebBridgeConfig config = (WebBridgeConfig) next.getSerializableExtra(WebBridgeConfig.getSerializationName());
    assertEquals(backend.getBaseUrl() + "/web/vertragsverlaengerung", config.getUrl());
  }
}

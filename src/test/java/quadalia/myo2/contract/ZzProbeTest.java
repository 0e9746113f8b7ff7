package quadalia.myo2.contract;

import android.app.Activity;
import android.content.Intent;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.udp.common.SimCard;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest extends ContractScreens {

  static SimCard card() {
    SimCard.SimCardBuilder card = new SimCard.SimCardBuilder();
    card.iccid = "8949226000100001011";
    card.msisdn = "01761234501";
    card.label = "Smartphone";
    card.childSubscriptionId = "S-100001-1";
    return new SimCard(card);
  }

  void probe(String name, Intent intent) {
    try {
      Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      quadalia.myo2.login.ReauthData.getInstance(RuntimeEnvironment.getApplication()).saveReauthTime();
      Activity a = Robolectric.buildActivity(c, intent).setup().get();
      for (int i = 0; i < 60; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
      System.err.println("PROBE " + name + " OK: " + LoggedIn.texts(a.getWindow().getDecorView()));
    } catch (Throwable t) {
      System.err.println("PROBE " + name + " FAIL: " + t);
      t.printStackTrace();
    }
  }

  Intent of(ClassOperation op) {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), op.getType());
    android.os.Bundle b = new android.os.Bundle();
    for (app.state.args.BundleArg a : op.getParameters()) a.putInto(b);
    return i.putExtras(b);
  }

  Intent cls(String name) {
    return new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
  }

  @Test
  public void probe() throws Exception {
    String which = System.getProperty("probe", "all");
    if (which.contains("contract") || which.equals("all")) probe("contract", of(IntentFactory.openContract()));
    if (which.contains("tariff") || which.equals("all")) probe("tariff", cls("quadalia.myo2.contract.tariff.CurrentTariffContractStatusActivity"));
    if (which.contains("edit") || which.equals("all")) probe("edit", cls("quadalia.myo2.contract.editContract.EditContractsActivity"));
    if (which.contains("clip") || which.equals("all")) probe("clip", cls("quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity"));
    if (which.contains("sylero") || which.equals("all")) probe("sylero", of(IntentFactory.openSyleRo(card())));
    if (which.contains("ordersimov") || which.equals("all")) probe("ordersimov", cls("quadalia.myo2.contract.order_sim.OrderSIMOverviewActivity"));
    if (which.contains("ordersim_") || which.equals("all")) probe("ordersim_", cls("quadalia.myo2.contract.order_sim.OrderSIM_Activity"));
    if (which.contains("cardact") || which.equals("all")) probe("cardact", of(IntentFactory.openCardActivationForSim(card())));
    if (which.contains("prepaid") || which.equals("all")) probe("prepaid", of(IntentFactory.openPrePaidZalviLia()));
    if (which.contains("swap") || which.equals("all")) probe("swap", of(IntentFactory.openSwapNumber()));
    if (which.contains("pride") || which.equals("all")) probe("pride", cls("quadalia.myo2.contract.allera.activities.MobilePrideLinSelectProviderActivity"));
    if (which.contains("homespot") || which.equals("all")) probe("homespot", cls("quadalia.myo2.contract.Router.HomeSpotRouterActivity"));
    if (which.contains("term") || which.equals("all")) probe("term", of(IntentFactory.openContractTermination()));
  }
}

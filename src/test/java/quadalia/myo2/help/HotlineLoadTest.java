package quadalia.myo2.help;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.CmsUpdater;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.hotline.HotlineViewModel;
import stubs.backend.BackendServer;

/** The hotline load screen (IntentFactory.openHotlineLoad) shows the hotline's info text from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HotlineLoadTest {

  @Test
  public void showsTheBackendsHotlineInfo() throws Exception {
    BackendServer.start(0);
    RequestUrls.init(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    // logged in as the app does it, so that the customer's subscription is the current one
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.awaitNextActivity();
    CmsUpdater.getInstance(app).refresh(null);
    CmsUpdater.getInstance(app).refreshByLoginType();
    LoggedIn.await(() -> CMSResourceHelper.getInstance(app).getTextOrNull("hotlineFaqLink") != null);
    HotlineLoadActivity load = Robolectric.buildActivity(HotlineLoadActivity.class, new Intent(app, HotlineLoadActivity.class)).setup().get();
    HotlineViewModel hotline = (HotlineViewModel) load.getViewModel();
    hotline.loadService.phoneNumberText.observeForever(text -> { });
    hotline.loadService.hasHotlineInfo.observeForever(info -> { });
    LoggedIn.await(() -> hotline.loadService.hasHotlineInfo.getValue() != null && hotline.loadService.phoneNumberText.getValue() != null);
    assertEquals("Mo-Sa 8-20 Uhr", hotline.loadService.phoneNumberText.getValue());
  }
}

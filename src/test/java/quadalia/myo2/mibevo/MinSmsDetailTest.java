/*
 * Finds the national usage fragment in the home screen's fragment tree and reads the line's usage
 * through its minutes view model's repository. It then builds the minutes detail screen from an
 * intent that carries that usage. The repository's LiveData is observed forever, and its first
 * response with data is kept in an AtomicReference. The test polls that reference before it builds
 * the intent, so the intent always carries loaded usage.
 */
package quadalia.myo2.mibevo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.usage2.UsageDetailType;
import app.usage3.UsageSubscription;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import stubs.backend.BackendTest;

/**
 * The minutes details of the home screen's usage monitor: the min/SMS detail screen shows the
 * minutes used in this bill cycle from the line's usage at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MinSmsDetailTest extends BackendTest {

  /**
   * Depth-first search over a manager's fragments and the child managers of added fragments;
   * returns the first MobileUsageNationalFragment found, or null if there is none.
   */
  private static MobileUsageNationalFragment usage(FragmentManager fragments) {
    for (Fragment fragment : fragments.getFragments()) {
      if (fragment instanceof MobileUsageNationalFragment) {
        return (MobileUsageNationalFragment) fragment;
      }
      // Only added fragments are searched, since getChildFragmentManager throws for a fragment
      // that is not attached to a host.
      MobileUsageNationalFragment inner = fragment.isAdded() ? usage(fragment.getChildFragmentManager()) : null;
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  @Test
  public void minutesDetailsShowTheMinutesUsed() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    AtomicReference<MobileUsageNationalFragment> usage = new AtomicReference<>();
    // Polled until the fragment exists and has its view, because the view model lookup below needs
    // the fragment and its nav handler.
    LoggedIn.await(() -> {
      usage.set(usage(home.getSupportFragmentManager()));
      return usage.get() != null && usage.get().getView() != null;
    });
    // The usage of the line through the app's usage repository (the one the usage monitor shows).
    AtomicReference<UsageSubscription> lineUsage = new AtomicReference<>();
    // The fragment serves as the view model's store owner and its nav handler as the factory.
    new ViewModelProvider(usage.get(), usage.get().getNavHandler()).get(MinutesSmsUsageViewModel.class).usageRepository
        .readData(SubscriptionManager.getInstance(home).getTrackingParams(), true)
        .observeForever(response -> {
          // Responses without data are skipped, so only a response that carries usage fills the
          // reference.
          if (((ApiResponse) response).getData() != null) {
            lineUsage.set((UsageSubscription) ((ApiResponse) response).getData());
          }
        });
    LoggedIn.await(() -> lineUsage.get() != null);
    // What the usage monitor's minutes details start (MobileUsageNationalFragment.openVoiceSmsDetailsFrom).
    Intent open = new Intent(home, MinSMSDetailActivity.class)
        .putExtra("EXTRAS_DETAILS_TYPE", UsageDetailType.DETAILS_NATIONAL_MIN)
        .putExtra("EXTRAS_USAGE_DATA", new UsageMonitorModel(null, lineUsage.get()));
    MinSMSDetailActivity screen = Robolectric.buildActivity(MinSMSDetailActivity.class, open).setup().get();
    String shown = LoggedIn.texts(screen.getWindow().getDecorView());
    // The detail screen must show 312 minutes, bracketed as LoggedIn.texts lists it; the whole
    // text is the failure message.
    assertTrue(shown, shown.contains("[312]"));
  }
}

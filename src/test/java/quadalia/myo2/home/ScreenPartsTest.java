package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.password.reset.CheckLoginNameFragment;
import app.resources.ResourceIds;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginFlow;
import stubs.backend.BackendTest;

/** Laid out at 360x640 dp, the screens show each text, button, input and picture in its own place, none squeezed to nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenPartsTest extends BackendTest {

  /** A shown part: a text or button with words, an input, or a picture, whose parents all show. */
  private static void parts(View view, List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)
        || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      out.add(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      parts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static Rect place(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  private static String name(View view) {
    return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " at " + place(view);
  }

  /** No shown part is squeezed to nothing (it or a parent 0 wide or high), and no two lie on top of each other. */
  static void assertLaidOut(View root) {
    ShadowLooper.idleMainLooper();
    List<View> parts = new ArrayList<>();
    parts(root, parts);
    for (View part : parts) {
      for (View v = part; v != null && v != root; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        assertTrue(name(part) + " squeezed to nothing in " + v.getClass().getSimpleName(), v.getWidth() > 0 && v.getHeight() > 0);
      }
    }
    for (int i = 0; i < parts.size(); i++) {
      for (int j = i + 1; j < parts.size(); j++) {
        Rect a = place(parts.get(i));
        assertTrue(name(parts.get(i)) + " on top of " + name(parts.get(j)), !a.intersect(place(parts.get(j))) || a.isEmpty());
      }
    }
  }

  private static Fragment page(FragmentActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  @Test
  public void screensShowEachPartInItsOwnPlace() throws Exception {
    LoginFlow.loadStartCms();
    assertLaidOut(LoginFlow.open().getWindow().getDecorView());
    FragmentActivity reset = ForgottenPasswordTest.openFromLogin();
    assertLaidOut(reset.getWindow().getDecorView());
  }
}

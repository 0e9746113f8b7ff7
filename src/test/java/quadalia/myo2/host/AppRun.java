package quadalia.myo2.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.login.TermsOfUseActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Android host: starts the app as the launcher would (optionally with a deep link URI or an
 * action, as `am start -d URI -a ACTION` would pass them), runs the main looper, follows each activity
 * that is started, prints the screen that is shown (its class and visible texts) and writes a PNG of it.
 * As a user would, it presses a shown dialog's positive button and accepts the terms of use.
 * Not a *Test: run by Launcher (mvn exec:exec@run-app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppRun {

  @Test
  public void start() throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    String uri = System.getProperty("app.uri", "");
    String action = System.getProperty("app.action", "");
    if (!uri.isEmpty()) {
      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(uri));
    }
    if (!action.isEmpty()) intent.setAction(action);
    Class<? extends Activity> cls = Class.forName("quadalia.myo2.SplashActivity").asSubclass(Activity.class);
    intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
    System.out.println("start: " + intent);

    for (int step = 0; step < 5 && intent != null; step++) {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
      Activity activity = controller.get();
      ShadowLooper.idleMainLooper();
      show(activity, step);
      goOn(activity);
      ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
      intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent == null) break;
      System.out.println("started: " + intent);
      String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
      if (name == null) break;
      try {
        cls = Class.forName(name).asSubclass(Activity.class);
      } catch (ClassNotFoundException e) {
        System.out.println("not in the build: " + name);
        break;
      }
    }
  }

  /** As a user would: presses a shown dialog's positive button; on the terms of use, ticks the box and goes on. */
  private static void goOn(Activity activity) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    Button button = dialog instanceof AlertDialog && dialog.isShowing()
        ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
    if (button != null && button.getVisibility() == View.VISIBLE) {
      StringBuilder texts = new StringBuilder();
      collect(dialog.getWindow().getDecorView(), texts);
      System.out.print("dialog:\n" + texts + "pressed: " + button.getText() + "\n");
      button.performClick();
      ShadowLooper.idleMainLooper();
    }
    if (activity instanceof TermsOfUseActivity && !activity.isFinishing()) {
      ((CheckBox) activity.findViewById(ResourceIds.accecptBox)).setChecked(true);
      System.out.println("ticked the terms of use's box and pressed continue");
      activity.findViewById(ResourceIds.continueButton).performClick();
    }
  }

  private static void show(Activity activity, int step) throws Exception {
    System.out.println("screen: " + activity.getClass().getName());
    View root = activity.getWindow().getDecorView();
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.print(texts);
    if (root.getWidth() == 0 || root.getHeight() == 0) return;
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File(System.getProperty("screenshot.dir", "target/screens"),
        step + "-" + activity.getClass().getSimpleName() + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("png: " + out);
  }

  private static void collect(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) out.append("  text: ").append(text).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }
}

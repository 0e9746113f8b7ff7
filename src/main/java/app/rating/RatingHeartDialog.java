/*
 * First step of the rating flow: three image buttons let the user pick good, not good or cancel.
 * Good and not good only report onGood or onNoGood to the listener and track the click, which
 * leaves the dialog open. Cancel dismisses the dialog, clears the rating prompt and resets its
 * countdown to 20.
 */
package app.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import androidx.fragment.app.DialogFragment;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

public class RatingHeartDialog extends DialogFragment {

  public RatingListener listener;
  public ImageView positiveHeartView;
  public ImageView negativeHeartView;
  public ImageView cancelView;
  public AnalyticsTracker tracker;

  /**
   * There is no arguments Bundle. The listener lives only on this instance, and the click handlers
   * skip it when it is null.
   */
  public static RatingHeartDialog newInstance(RatingListener listener) {
    RatingHeartDialog heartDialog = new RatingHeartDialog();
    heartDialog.listener = listener;
    return heartDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The tracker is fetched once here, from the application context; every click handler uses it.
    if (getActivity() != null) {
      this.tracker = AnalyticsTracker.getInstance(getActivity().getApplicationContext());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(LayoutIds.o2theme_rating_heartdialog, container);
    this.positiveHeartView = (ImageView)view.findViewById(ResourceIds.positiveHeart);
    this.negativeHeartView = (ImageView)view.findViewById(ResourceIds.negativeHeart);
    this.cancelView = (ImageView)view.findViewById(ResourceIds.cancel_action);
    TextView title = (TextView) view.findViewById(ResourceIds.textDialog);
    title.setText(getString(StringResourceIds.Rating_Heart_Choice_Message));
    title.setLineSpacing(10,1);

    // Back presses and outside taps are ignored, which leaves only the three image buttons.
    setCancelable(false);
    bindClickListeners();

    // requestFeature must run before the window's content is set, which DialogFragment does after
    // onCreateView returns. When there is no dialog or window, this step is skipped.
    if(getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    return view;
  }

  public final void bindClickListeners(){
    cancelView.setOnClickListener(this::onCancelClick);
    positiveHeartView.setOnClickListener(this::onGoodClick);
    negativeHeartView.setOnClickListener(this::onNoGoodClick);
  }

  public final void onCancelClick(View view) {
    getDialog().dismiss();
    AppSettings.getInstance(getActivity()).removeValue(FieldDefinitions.ratingPrompt);
    AppSettings.getInstance(getActivity()).putInt(FieldDefinitions.ratingPromptCountdown, 20);
    tracker.trackStandardClick("app_rating", "app_rating_cancel_clicked");
  }

  public final void onGoodClick(View view) {
    if (listener != null) {
      listener.onGood();
    }
    tracker.trackStandardClick("app_rating", "app_rating_good_clicked");
  }

  public final void onNoGoodClick(View view) {
    if (listener != null) {
      listener.onNoGood();
    }
    tracker.trackStandardClick("app_rating", "app_rating_no_good_clicked");
  }
}

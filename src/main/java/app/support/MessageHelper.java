/*
 * Shows user messages in three forms: a modal AlertDialog with an OK button, an animated banner
 * placed in a container view, and an inline text view whose full or short text depends on whether
 * AppSettings already holds a record of that text. The banner keeps its state in its view tag: 0
 * after inflation, 1 while shown, 2 while hiding. showMessage and hideMessage read and write this
 * tag, so a repeated show makes an existing banner blink instead of adding it again.
 */
package app.support;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;
import quadalia.myo2.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public abstract class MessageHelper {

	/**
	 * Selects background, text colour and, for banners, the icon; a null type leaves the current
	 * styling unchanged.
	 */
	static public enum MessageType {
		INFO, WARN, ALERT
	};

	/**
	 * SHOW always shows the full text, SHOWONCE hides the view once the text has been recorded,
	 * and SHOWANDREDUCE switches to the short text on later displays.
	 */
	static public enum MessageDisplayMode {
		SHOW, SHOWONCE, SHOWANDREDUCE
	};

	/**
	 * Display a generic alert box with a OK button.
	 */
	public static void showGenericMessage(Context context, String message) {
		if (context != null) {
			showAlertDialog(context, context.getString(R.string.Generic_MsgTitleHint), message, true);
		}
	}

	/**
	 * Display an Alert Box with a OK button.
	 */
	public static void showAlertDialog(final Context context, String title, String message, boolean cancelable) {
		// Returns without showing anything for an activity that is finishing.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}

		// If any argument is null, nothing is shown.
		if (context != null && title != null && message != null) {

			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder.setMessage(message).setTitle(title).setCancelable(cancelable)
					.setPositiveButton(context.getString(R.string.Generic_MsgButtonOK), MessageHelper::dismissDialog);

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Show an ongoing event display above the screen.
	 * 
	 * @param context
	 *            App or Activity
	 * @param view
	 *            View displaying the message
	 * @param message
	 *            Text content of the message
	 */
	public static void showMessage(final Context context, final View view, final String message,
			MessageType messageType) {

		// Without a container ViewGroup, falls back to a modal dialog; with a null context or
		// message, that path shows nothing either.
		if (context == null || !(view instanceof ViewGroup) || message == null) {
			showGenericMessage(context, message);
			return;
		}

		if (context instanceof Activity && ((Activity) context).isFinishing())
			return;

		final ViewGroup vg = (ViewGroup) view;
		// A banner from an earlier call is reused from index 0; if there is no child there, a new
		// banner is inflated.
		View subView = vg.getChildAt(0);

		if (subView == null) {

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			subView = inflater.inflate(R.layout.o2theme_layout_message, null);
			// Tapping the banner hides it through hideMessage on the same container.
			subView.setOnClickListener((clickedView) -> hideMessageOnClick(context, view, clickedView));
			// Tag 0 marks a banner that has been inflated but not yet shown.
			subView.setTag(0);
		} else {
			// View exists, be sure not been in animation mode

			Animation a = subView.getAnimation();
			// Stops any grow or shrink animation still running on the reused banner before it is
			// restyled.
			if (a != null)
				a.cancel();
		}

		View subContainer = subView.findViewById(R.id.layout_message_container);
		final ImageView subImage = (ImageView) subView.findViewById(R.id.layout_message_icon);
		final TextView subText = (TextView) subView.findViewById(R.id.layout_message_text);

		if (messageType == MessageType.INFO) {
			subContainer.setBackgroundResource(R.drawable.o2theme_layout_message_info_bg);
			subText.setTextColor(context.getResources().getColor(R.color.color_brand_1));
			subImage.setImageResource(R.drawable.o2theme_ic_alert_info);
		} else if (messageType == MessageType.WARN) {
			subContainer.setBackgroundResource(R.drawable.o2theme_layout_message_warn_bg);
			subText.setTextColor(context.getResources().getColor(R.color.color_warning));
			subImage.setImageResource(R.drawable.o2theme_ic_alert_warn);
		} else if (messageType == MessageType.ALERT) {
			subContainer.setBackgroundResource(R.drawable.o2theme_layout_message_alert_bg);
			subText.setTextColor(context.getResources().getColor(R.color.color_danger));
			subImage.setImageResource(R.drawable.o2theme_ic_alert_critical);
		}

		subText.setText(message);

		// Any tag other than 1 (0 for new, 2 while hiding) counts as not showing, so the banner is
		// attached if needed and grown in; a banner with tag 1 only blinks.
		if ((Integer) subView.getTag() != 1) {

			// show view, it is currently not displayed

			if (subView.getParent() == null) {
				// not added yet
				vg.addView(subView);
			}

			// Grow-in runs 500 ms; when it ends, FadeAnimator.startBlink is started on the icon
			// and text.
			Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.o2theme_grow_in);
			myAnim.setDuration(500);

			myAnim.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					FadeAnimator.startBlink(context, subImage, subText, 3);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
				}
			});

			subView.setAnimation(myAnim);
			subView.animate();
			subView.bringToFront();
			// Set before the animation starts, so a second call during grow-in takes the blink
			// branch instead of restarting it.
			subView.setTag(1); // 1 == showing

			myAnim.start();

		} else {
			// already displayed, let it blink
			FadeAnimator.startBlink(context, subImage, subText, 3);
		}
	}

	/**
	 * Show a message inside the given view; the display mode decides whether the full or the short text is shown.
	 */
	public static void showInlineMessage(final Context context, final View view, String msgID, String msgShort,
			final String msgFull, MessageType messageType, MessageDisplayMode displayMode) {

		// A null argument, or a view without the message text view, leaves the view untouched.
		if (context == null || view == null || msgID == null || msgShort == null || msgFull == null) {
			return;
		}

		TextView subText = (TextView) view.findViewById(R.id.layout_message_text);
		if (subText == null) {
			return; 
		}
		
		// The key comes from the hashCode of the message id, and the stored value is the hashCode
		// of the full text. A changed full text under the same id therefore counts as not shown
		// yet, while two texts with equal hash codes count as the same.
		SecureField field = FieldDefinitions.messageField.deriveChild("_" + msgID.hashCode());
		
		boolean wasShownAlready = false;
		// A later call with the same msgFull matches the value stored at the end of the previous
		// call.
		if (msgFull.hashCode() == AppSettings.getInstance(context).getInt(field)) {
			wasShownAlready = true;
		}

		if (messageType == MessageType.INFO) {
			view.setBackgroundResource(R.color.color_brand_2_90w);
			subText.setTextColor(context.getResources().getColor(R.color.color_brand_1));
		} else if (messageType == MessageType.WARN) {
			view.setBackgroundResource(R.color.color_warning_90w);
			subText.setTextColor(context.getResources().getColor(R.color.color_warning));
		} else if (messageType == MessageType.ALERT) {
			view.setBackgroundResource(R.color.color_danger_90w);
			subText.setTextColor(context.getResources().getColor(R.color.color_danger));
		}

		// A null displayMode leaves visibility and text as they were.
		if (displayMode == MessageDisplayMode.SHOW) {

			subText.setText(msgFull);
			view.setVisibility(View.VISIBLE);

		} else if (displayMode == MessageDisplayMode.SHOWONCE) {

			if (wasShownAlready) {
				view.setVisibility(View.GONE);
			} else {
				subText.setText(msgFull);
				view.setVisibility(View.VISIBLE);
			}
		} else if (displayMode == MessageDisplayMode.SHOWANDREDUCE) {

			if (wasShownAlready) {
				subText.setText(msgShort);
			} else {
				subText.setText(msgFull);
			}

			view.setVisibility(View.VISIBLE);
		}

		// Stored on every call, whatever the mode, so the second and later calls with the same
		// text see wasShownAlready as true.
		AppSettings.getInstance(context).putInt(field, msgFull.hashCode());

		// Each click swaps between short and full text; this replaces any earlier click listener
		// on the view.
		view.setOnClickListener((clickedView) -> toggleText(subText, msgShort, msgFull, clickedView));
	}

	/**
	 * Hide a message in the view.
	 */
	public static void hideMessageOnClick(Context context, View view, View msgView) {
		// Adapts the click-listener signature to hideMessage, for the container the banner was
		// registered with.
		hideMessage(context, view);
	}

	/**
	 * Hide a message in the view.
	 */
	public static void hideMessage(final Context context, final View view) {

		// Same guards as showMessage, but with no dialog fallback.
		if (context == null || !(view instanceof ViewGroup)) {
			return;
		}

		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}

		final ViewGroup vg = (ViewGroup) view;
		final View subView = vg.getChildAt(0);

		// If the container has no child at index 0, there is nothing to hide.
		if (subView != null) {

			Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.o2theme_shrink_out);
			myAnim.setDuration(500);

			myAnim.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					// The banner is removed at the end, so the next showMessage inflates a
					// new one.
					vg.removeView(subView);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
				}
			});

			// A running grow-in is cancelled before the shrink starts.
			Animation a = subView.getAnimation();
			if (a != null) {
				a.cancel();
			}
			subView.setAnimation(myAnim);
			subView.animate();
			subView.bringToFront();
			// 2 marks hiding. showMessage treats any tag other than 1 as not shown.
			subView.setTag(2);

			myAnim.start();
		}

	}

	/**
	 * Uses the same key as showInlineMessage. If a record exists, it is deleted and the view
	 * hidden, so the next showInlineMessage for this id counts as not yet shown.
	 */
	static public void hideIfDismissed(Context context, View view, String msgID) {
		if (context == null || view == null || msgID == null) {
			return;
		}
		
		SecureField field = FieldDefinitions.messageField.deriveChild("_" + msgID.hashCode());

		if (AppSettings.getInstance(context).containsValue(field)) {
			AppSettings.getInstance(context).removeValue(field);
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Simply toggle the text of the TextView.
	 */
	public static void toggleText(TextView textView, String text1, String text2, View clickedView) {
		// If the view shows text1, it switches to text2; any other content switches it back to
		// text1.
		if (textView.getText().equals(text1)) {
			textView.setText(text2);
		} else {
			textView.setText(text1);
		}
	}

	/**
	 * Matches the DialogInterface.OnClickListener signature so it can be passed as a method
	 * reference; the button index is ignored.
	 */
	public static void dismissDialog(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}

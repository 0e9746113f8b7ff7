/*
 * Dialog alert that fills a configurable layout from the alert params and the popup arguments:
 * title, the first text entry, image, background, an optional close control and a column of
 * buttons. onCreate reads the PopupArguments from the params' argument bundle. onCreateDialog
 * builds and styles the views from those arguments and wraps them via createDialog. Every button,
 * the close control and cancelling each run the matching listener, then close the alert unless it
 * is already closing.
 */
package quadalia.myo2.alerts.popups;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import app.alerts.model.ButtonStyleType;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import java.security.InvalidParameterException;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.button.core.Button;

import button.model.ButtonAppearance;
import subclasses.ExtButton;

public class ConfigurablePopup extends AlertImpl<DialogAlertParams> implements DialogAlert {

	/**
	 * Stays null when the params have no argument bundle; always read through getPopupArguments.
	 */
	private PopupArguments popupArguments;

	@NonNull
	protected Dialog createDialog(View view, boolean isCancelable, DialogInterface.OnCancelListener onCancelListener) {
		return new AlertDialog.Builder(getContext())
				.setView(view)
				.setCancelable(isCancelable)
				.setOnCancelListener(onCancelListener)
				.create();
	}

	@LayoutRes
	protected int getLayoutId() {
		return R.layout.o2theme_alert_configurable;
	}

	@NonNull
	protected PopupArguments getPopupArguments() {
		// Falls back to the shared EMPTY instance so callers need no null check. With EMPTY,
		// isDark is false and the image and background are null.
		return this.popupArguments == null ? PopupArguments.EMPTY : this.popupArguments;
	}

	@Override
	protected void onCloseDefault(@NonNull Context context) {
		super.onCloseDefault(context);

		getDialog().dismiss();
	}

	@Override
	protected void onShowDefault(@NonNull Context context) {
		super.onShowDefault(context);

		getDialog().show();
	}

	@Override
	protected void onCheck(@NonNull DialogAlertParams params) {
		super.onCheck(params);

		// An empty text map is rejected, except for ConfigurableTeaser instances.
		if (params.getTextMap().size() == 0 && !(this instanceof ConfigurableTeaser)) {
			throw new InvalidParameterException("You need to add a text to this alert.");
		}
	}

	@SuppressWarnings("UnnecessaryLocalVariable")
	@Override
	protected void onCreate(@NonNull DialogAlertParams params) {
		super.onCreate(params);

		// Without an argument bundle the field stays null, and getPopupArguments supplies EMPTY.
		if (getParams().getArguments() != null) {
			this.popupArguments = (PopupArguments) getParams().getArguments().getSerializable(PopupArguments.BUNDLE_ID);
		}
	}

	@Nullable
	@Override
	protected Dialog onCreateDialog(LayoutInflater inflater, @NonNull Context context, @NonNull DialogAlertParams params) {
		@SuppressLint("InflateParams") LinearLayout alertHolder = (LinearLayout) inflater.inflate(getLayoutId(), null);

		TextView titleView = alertHolder.findViewById(R.id.alert_configurable_title);
		// Title and text are treated as HTML and converted to spans. On a dark popup they turn
		// white, and an empty value hides its view.
		if (StringUtils.isNotEmpty(params.getTitle())) {
			titleView.setText(HtmlUtils.toSpanned(params.getTitle()));
			if (getPopupArguments().isDark()) {
				titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
			}
		}
		else {
			titleView.setVisibility(View.GONE);
		}

		TextView textView = alertHolder.findViewById(R.id.alert_configurable_text);
		// Only the first entry of the text map is shown; any further entries are ignored here.
		if (StringUtils.isNotEmpty(params.getTextMap().valueAt(0))) {
			textView.setText(HtmlUtils.toSpanned(params.getTextMap().valueAt(0)));
			if (getPopupArguments().isDark()) {
				textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
			}
		}
		else {
			textView.setVisibility(View.GONE);
		}

		ImageView imageView = alertHolder.findViewById(R.id.alert_configurable_image);
		if (getPopupArguments().getImage() != null) {
			imageView.setImageDrawable(getPopupArguments().getImage());
		}
		else {
			imageView.setVisibility(View.GONE);
		}

		// Without a background argument, the layout's own background stays.
		if (getPopupArguments().getBackground() != null) {
			alertHolder.setBackground(getPopupArguments().getBackground());
		}

		// The close control is shown only when the params carry a close button. Its listener runs
		// first, and close is skipped if the listener already started closing.
		if (params.getCloseButton() != null) {
			View closeView = alertHolder.findViewById(R.id.alert_configurable_close);
			ImageView closeButton = alertHolder.findViewById(R.id.alert_configurable_close_image);
			closeView.setOnClickListener((v) -> {
				params.getCloseButton().getParams().getListener().onClick(this, params.getCloseButton().getParams());
				if (!isClosing()) {
					close();
				}
			});
			if (getPopupArguments().isDark()) {
				closeButton.setImageResource(R.drawable.o2theme_ic_close_white);
			}
			closeView.setVisibility(View.VISIBLE);
		}

		if (!params.getButtons().isEmpty()) {
			LinearLayout buttonsHolder = alertHolder.findViewById(R.id.alert_configurable_buttons_holder);

			// Link-style buttons keep their natural width and are centred, while regular buttons
			// fill the holder's width.
			LinearLayout.LayoutParams pLink = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			pLink.gravity = Gravity.CENTER_HORIZONTAL;
			LinearLayout.LayoutParams pButton = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			for (int i = 0; i < params.getButtons().size(); i++) {
				Button button = params.getButtons().get(i);

				// Buttons with empty text are skipped, but i still advances, so style i always
				// belongs to params button i.
				if (StringUtils.isNotEmpty(button.getParams().getTextMap().valueAt(0))) {
					ExtButton buttonView;
					LinearLayout.LayoutParams p;
					// LINK and LINK_LIGHT inflate the two link layouts; every other type uses the
					// full button layout.
					if (getPopupArguments().getButtonStyle(i).getType() == ButtonStyleType.LINK) {
						@SuppressLint("InflateParams")
						ExtButton v = (ExtButton) inflater.inflate(R.layout.o2theme_alert_configurable_link, null);
						buttonView = v;
						p = pLink;
					}
					else if (getPopupArguments().getButtonStyle(i).getType() != ButtonStyleType.LINK_LIGHT) {
						@SuppressLint("InflateParams")
						ExtButton v = (ExtButton) inflater.inflate(R.layout.o2theme_alert_configurable_button, null);
						buttonView = v;
						// With type NONE the appearance depends only on position. For example, if
						// styles 0 and 1 are NONE, button 0 is HIGHLIGHT and button 1 is DISCREET.
						if (getPopupArguments().getButtonStyle(i).getType() == ButtonStyleType.NONE) {
							if (i == 0) {
								buttonView.setButtonAppearance(ButtonAppearance.HIGHLIGHT);
							}
							else {
								buttonView.setButtonAppearance(ButtonAppearance.DISCREET);
							}
						}
						else {
							// Any other explicit type is mapped through its own
							// toButtonAppearance.
							buttonView.setButtonAppearance(getPopupArguments().getButtonStyle(i).getType().toButtonAppearance());
						}
						p = pButton;
					}
					else {
						@SuppressLint("InflateParams")
						ExtButton v = (ExtButton) inflater.inflate(R.layout.o2theme_alert_configurable_link_light, null);
						buttonView = v;
						p = pLink;
					}

					buttonView.setText(HtmlUtils.toSpanned(button.getParams().getTextMap().valueAt(0)));
					buttonView.setOnClickListener((v) -> {
						button.getParams().getListener().onClick(this, button.getParams());
						if (!isClosing()) {
							close();
						}
					});
					buttonsHolder.addView(buttonView, p);
				}
			}
		}

		// The dialog is cancellable only with a close button. Cancelling then runs the close
		// button's listener, the same as tapping the close control.
		return createDialog(
				alertHolder,
				params.getCloseButton() != null,
				dialog -> {
					if (params.getCloseButton() != null) {
						params.getCloseButton().getParams().getListener().onClick(this, params.getCloseButton().getParams());
						if (!isClosing()) {
							close();
						}
					}
				}
		);
	}
}

/*
 * Push-notification variant of the configurable popup with its own layout. Header, sub-header,
 * body and footnote are filled from text map entries keyed by their view ids. Links in the
 * footnote open the web bridge browser activity. Buttons are not inflated here; each params button
 * is matched by its icon id to a view already in the layout. The dialog is built directly rather
 * than through createDialog.
 */
package quadalia.myo2.alerts.popups;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.R;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.InternalLinkMovementMethod;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import org.hitogo.alert.dialog.DialogAlertParams;
import org.hitogo.button.core.Button;

import subclasses.ExtButton;
import subclasses.ExtImageButton;

public class ConfigurablePushNotificationPopup extends ConfigurablePopup {
	@Override
	@LayoutRes
	protected int getLayoutId() {
		return R.layout.o2theme_alert_push_notification;
	}

	@SuppressLint("InflateParams")
	@Nullable
	@Override
	protected Dialog onCreateDialog(LayoutInflater inflater, @NonNull final Context context, @NonNull DialogAlertParams params) {
		final LinearLayout alertHolder = (LinearLayout) inflater.inflate(getLayoutId(), null);
		TextView mPushNotificationHeader = alertHolder.findViewById(R.id.push_notification_header);
		TextView mPushNotificationSubHeader = alertHolder.findViewById(R.id.push_notification_sub_header);
		TextView mPushNotificationBodyText = alertHolder.findViewById(R.id.push_notification_body_text);
		TextView mPushNotificationFootnote = alertHolder.findViewById(R.id.push_notification_footnote);
		ExtImageButton mPushNotificationCloseButton = alertHolder.findViewById(R.id.push_note_alert_close);

		mPushNotificationFootnote.setMovementMethod(new InternalLinkMovementMethod((url, text) -> {
			context.startActivity(new Intent(context, WebBridgeBrowserActivity.class)
					.putExtra(WebBridgeConfig.getSerializationName(), WebBridgeConfig.fromUrl(url).setTitle(text)));
			return true;
		}));

		// Unlike the parent, texts are looked up by view id rather than by position. Header and
		// sub-header are set as plain text, while body and footnote are parsed as HTML. A missing
		// or empty entry leaves the layout's default text.
		if (StringUtils.isNotEmpty(params.getTextMap().get(R.id.push_notification_header))) {
			mPushNotificationHeader.setText(params.getTextMap().get(R.id.push_notification_header));
		}
		if (StringUtils.isNotEmpty(params.getTextMap().get(R.id.push_notification_sub_header))) {
			mPushNotificationSubHeader.setText(params.getTextMap().get(R.id.push_notification_sub_header));
		}
		if (StringUtils.isNotEmpty(params.getTextMap().get(R.id.push_notification_body_text))) {
			mPushNotificationBodyText.setText(HtmlUtils.toSpanned(params.getTextMap().get(R.id.push_notification_body_text)));
		}
		if (StringUtils.isNotEmpty(params.getTextMap().get(R.id.push_notification_footnote))) {
			mPushNotificationFootnote.setText(HtmlUtils.toSpanned(params.getTextMap().get(R.id.push_notification_footnote)));
		}

		// Without a close button, the close view gets no click listener here.
		if (params.getCloseButton() != null) {
			mPushNotificationCloseButton.setOnClickListener((v) -> {
				params.getCloseButton().getParams().getListener().onClick(this, params.getCloseButton().getParams());
				if (!isClosing()) {
					close();
				}
			});
		}

		if (!params.getButtons().isEmpty()) {
			for (Button button : params.getButtons()) {
				// The icon id is used as a view id, so each button's icon id must be the id of an
				// ExtButton in this layout.
				ExtButton current_button = alertHolder.findViewById(button.getParams().getIconId());
				current_button.setOnClickListener((v) -> {
					button.getParams().getListener().onClick(this, button.getParams());
					if (!isClosing()) {
						close();
					}
				});
			}
		}

		// No setCancelable or cancel listener is set here, so cancelling this dialog runs no
		// button listener.
		return new AlertDialog.Builder(getContext())
				.setView(alertHolder)
				.create();
	}
}

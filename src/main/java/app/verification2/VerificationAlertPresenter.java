/*
 * Turns hint requests and CMS popup models into alerts built through DialogService and shows them.
 * Hint and error-dialog text is looked up with CMSResourceHelper, falling back to the key itself.
 * The shownHints set, kept per instance, records hints whose link or close button was clicked, so
 * showHint with once set skips them until clearShownHints empties it.
 */
package app.verification2;

import app.alerts.model.Alert2;
import app.alerts.model.AlertBackground.AlertStyle;
import app.alerts.model.ButtonStyleType;
import app.alerts.model.PopupButton;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import analytics2.AnalyticsTracker;

import quadalia.myo2.alerts.popups.PopupController;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import dialogs.AlertLevel;
import dialogs.DialogService;

import java.util.HashSet;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

public class VerificationAlertPresenter {
	
	public final DialogService alertBuilderFactory;
	public final CMSResourceHelper resourceHelper;
	public final NavigationHelper navigationHelper;
	public final AnalyticsTracker tracker;
	/**
	 * Entries are hash codes of the resolved title, message and link text, so two hints with
	 * identical text share one entry, as do distinct texts with equal hash codes.
	 */
	public final HashSet<Integer> shownHints = new HashSet<>();

	public VerificationAlertPresenter(
			DialogService alertBuilderFactory,
			CMSResourceHelper resourceHelper,
			NavigationHelper navigationHelper,
			AnalyticsTracker tracker
	) {
		this.alertBuilderFactory = alertBuilderFactory;
		this.resourceHelper = resourceHelper;
		this.navigationHelper = navigationHelper;
		this.tracker = tracker;
	}

	public void showAlertPopup(PopupController popupController, Alert2 popup) {
		String header = popup.getHeading();
		String message = popup.getDescription();

		// A popup lacking either heading or description is dropped without showing anything.
		if(StringUtils.isEmpty(header) || StringUtils.isEmpty(message)) {
			return;
		}

		// HINT is the fallback when the popup has no background or no style.
		AlertStyle style = AlertStyle.HINT;

		if(popup.getBackground() != null && popup.getBackground().getAlertStyle() != null) {
			style = popup.getBackground().getAlertStyle();
		}

		ViewAlertBuilder viewAlertBuilder = alertBuilderFactory.create().asViewAlert()
				.setTitle(header)
				.addText(message)
				.asLayoutChild().withAnimations().setState(style);

		// Both helpers add to the same builder, which is shown only once the content buttons and
		// close button are in place.
		addButtons(popupController, popup, viewAlertBuilder);
		addCloseButton(popupController, popup, viewAlertBuilder);

		viewAlertBuilder.build().show();
	}

	public final ViewAlertBuilder addButtons(PopupController popupController, Alert2 popup, ViewAlertBuilder viewAlertBuilder) {
		if (popup.getButtons() != null) {
			Button[] buttons = new Button[popup.getButtons().size()];

			for (int i = 0; i < popup.getButtons().size(); i++) {
				PopupButton button = popup.getButtons().get(i);
				// LINK and LINK_LIGHT styles get the link layout and link listener; every other
				// style gets the plain button layout.
				boolean linkButton = button.getStyle().getType().equals(ButtonStyleType.LINK) || button.getStyle().getType().equals(ButtonStyleType.LINK_LIGHT);
				buttons[i] = linkButton ? createLinkButton(button, popupController, ResourceIds.button_link) : createButton(button, popupController, ResourceIds.button);
			}

			viewAlertBuilder.addButton(buttons).build();
		}

		return viewAlertBuilder;
	}

	public final void addCloseButton(PopupController popupController, Alert2 popup, ViewAlertBuilder viewAlertBuilder) {
		if (!shouldShowCloseButton(popup)){
			return;
		}

		Button closeButton = alertBuilderFactory.create().asCloseButton()
				.setButtonListener((alert, view) -> closePopupOnClick(popupController, popup, alert, view))
				.build();

		viewAlertBuilder.asDismissible(closeButton);
	}

	public final Boolean shouldShowCloseButton(Alert2 popup) {
		// A HINT popup gets a close button only when defaultCloseButton is explicitly true, with
		// null counting as false; every other style always gets one.
		if(popup.getBackground().getAlertStyle() == AlertStyle.HINT){
			return popup.getDefaultCloseButton() != null && popup.getDefaultCloseButton(); 
		} else {
			return true; 
		}
	}

	public static void closePopupOnClick(PopupController popupController, Alert2 popup, Alert alert, Object value) {
		// Marking the popup as seen lets the popup controller decide whether to show it again.
		popupController.markAsSeen(popup);
	}

	public final Button createButton(PopupButton button, PopupController popupController, int buttonLayout) {
		return alertBuilderFactory.create().asViewButton()
				.setView(buttonLayout)
				.addText(button.getName())
				.setButtonListener((alert, view) -> onButtonClicked(button, popupController, alert, view))
				.build();
	}

	public final Button createLinkButton(PopupButton button, PopupController popupController, int buttonLayout) {
		return alertBuilderFactory.create().asViewButton()
				.setView(buttonLayout)
				.addText(button.getName())
				.setButtonListener((alert, view) -> onLinkClicked(button, popupController, alert, view))
				.build();
	}

	public final void onButtonClicked(PopupButton button, PopupController popupController, Alert alert, Object value) {
		button.getAim().getBrowser();
	}

	public final void onLinkClicked(PopupButton button, PopupController popupController, Alert alert, Object value) {
		button.getAim().getBrowser();
	}

	public void showEmailErrorDialog() {
		// Built non-dismissible with a single OK button; unlike hints, it is not recorded in or
		// suppressed by shownHints.
		Button ok = alertBuilderFactory.create().asTextButton().addText(StringResourceIds.Generic_MsgButtonOK).build();
		alertBuilderFactory.create().asDialogAlert()
				.addText(resourceHelper.getStringOrDefault("confirmEmailAddressErrorMessage", "confirmEmailAddressErrorMessage"))
				.setTitle(resourceHelper.getStringOrDefault("confirmEmailAddressErrorTitle", "confirmEmailAddressErrorTitle"))
				.asDismissible(false)
				.addButton(ok).build().show();
	}

	// With "once" set, a hint whose link or close button was already clicked is not shown again
	public void showHint(AlertLevel alertState, String headerKey, String messageKey, String linkKey, boolean once) {
		// Missing CMS strings fall back to the key itself, so an unconfigured hint shows its raw
		// key names.
		String hintTitle = resourceHelper.getStringOrDefault(headerKey, headerKey);
		String hintMessage = resourceHelper.getStringOrDefault(messageKey, messageKey);
		// A null link key gives no link button and adds the text "null" to the hash: title T and
		// message M with no link hash the string TMnull.
		String buttonLink = linkKey != null ? resourceHelper.getStringOrDefault(linkKey, linkKey) : null;

		int code = (hintTitle + hintMessage + buttonLink).hashCode();
		// Without once the hint is shown even if already recorded, and clicking it still records
		// it.
		if (once && shownHints.contains(code)) {
			return;
		}

		ViewAlertBuilder viewAlertBuilder = alertBuilderFactory.create().asViewAlert()
				.setTitle(hintTitle)
				.addText(hintMessage)
				.asLayoutChild().withAnimations()
				.setPriority(4)
				.setState(alertState);

		if (buttonLink != null) {
			Button linkButton = alertBuilderFactory.create().asViewButton()
					.setView(ResourceIds.button_link)
					.addText(buttonLink)
					.setButtonListener((alert, view) -> onHintLinkClicked(code, hintTitle, alert, view))
					.build();

			viewAlertBuilder.addButton(linkButton);
		}

		Button closeButton = alertBuilderFactory.create().asCloseButton()
				.setButtonListener((alert, view) -> onHintCloseClicked(code, alert, view))
				.build();

		// Every hint gets a close button, whose click records the hint in shownHints.
		viewAlertBuilder.asDismissible(closeButton).build().show();
	}

	public final void onHintLinkClicked(int hashCode, String hintTitle, Alert alert, Object value) {
		// The hint is recorded before navigation starts, so it stays suppressed for later
		// once-calls even if opening the screen throws.
		shownHints.add(hashCode);
		navigationHelper.open(IntentFactory.openEmailVerification());
		tracker.trackEvent("hintMessageBox","click - " + hintTitle,null,null,"start_page",null);
	}

	public final void onHintCloseClicked(int hashCode, Alert alert, Object value) {
		shownHints.add(hashCode);
		tracker.trackEvent("hintMessageBox","click - close hint message box",null,null,"start_page",null);
	}

	/**
	 * After this, hints the user closed or followed are shown again on their next once-call.
	 */
	public void clearShownHints() {
		shownHints.clear();
	}

}

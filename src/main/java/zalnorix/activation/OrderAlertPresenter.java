/*
 * Backs the activation alert screen. On load it reads the saved ActivationData and the alert type
 * from the bundle, fills a CMS alert text with the hotline number, and makes that number a styled,
 * tappable span that opens the dialer. The text is published through alertText, which stays unset
 * when either CMS string is empty. phoneClickAction closes the screen with a result bundle that
 * carries the alert type.
 */
package zalnorix.activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import app.resources.ColorResources;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.utils.StringUtils;

import ensureLoggedIn.ActivationErrorState;

import zalnorix.activation.vm.BaseActivationFragment;

public class OrderAlertPresenter extends BaseActivationFragment {
    public final MutableLiveData<CharSequence> alertText = new MutableLiveData<>();
    public final CMSResourceHelper cmsHelper;
    public final ColorResolver resourceProvider;
    public ActivationData persistentModel;
    /**
     * Null until onLoad reads it; WARNING selects the warning text, and any other value selects
     * the error text.
     */
    public ActivationErrorState alertType = null;

    public final ObservableTrigger phoneClickAction = new ObservableTrigger() {
        @Override
        public void execute(Object object) {
            getRouter(OrderAlertPresenter.this).trackStandardClick(OrderAlertPresenter.this.getScreenName(), "back_to_orders");
            Bundle bundle = new Bundle();
            // Falls back to ERROR when no alert type was loaded, so the result bundle always has
            // an "esc_alert" value.
            bundle.putSerializable("esc_alert", OrderAlertPresenter.getAlertType(OrderAlertPresenter.this) != null
                    ? OrderAlertPresenter.getAlertType(OrderAlertPresenter.this) : ActivationErrorState.ERROR);
            OrderAlertPresenter.getTracker(OrderAlertPresenter.this).setResultAndFinish(666, bundle);
        }
    };

    public OrderAlertPresenter(
            AnalyticsTracker analyticsTracker, NavigationHelper navigator, SubscriptionManager subscriptionManager,
            ActivityTracker activityTracker, ColorResolver resourceProvider, CMSResourceHelper cmsHelper) {
        super(analyticsTracker, navigator, subscriptionManager, activityTracker);
        this.resourceProvider = resourceProvider;
        this.cmsHelper = cmsHelper;
    }

    public static AnalyticsTracker getRouter(OrderAlertPresenter presenter) {
        return presenter.analyticsTracker;
    }


    public static ActivationErrorState getAlertType(OrderAlertPresenter presenter) {
        return presenter.alertType;
    }

    public static NavigationHelper getTracker(OrderAlertPresenter presenter) {
        return presenter.navigator;
    }

    public static AnalyticsTracker getRouterForPhone(OrderAlertPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static NavigationHelper getTrackerForDial(OrderAlertPresenter presenter) {
        return presenter.navigator;
    }

    public static ColorResolver getResourceProvider(OrderAlertPresenter presenter) {
        return presenter.resourceProvider;
    }


    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        if (bundle != null) {
            persistentModel = (ActivationData) bundle.getSerializable("esc_persistent_model");
            alertType = (ActivationErrorState) bundle.getSerializable("esc_alert");
        }
        final String hotlineNumber = cmsHelper.getString("hotline_postpaid_mobile");
        // Only WARNING picks the warning text; ERROR, HINT or null all pick the error text.
        final String errorText = ActivationErrorState.WARNING.equals(alertType) ?
                cmsHelper.getString("esc_order_alert_warning") :
                cmsHelper.getString("esc_order_alert_error");
        // If either CMS value is empty, alertText is left unset and no span is built.
        if (StringUtils.isNotEmpty(errorText) && StringUtils.isNotEmpty(hotlineNumber)) {
            // Every "+49" in the hotline is replaced by "0" for display only; the dial URI uses
            // the unmodified number. Example: "+4912345" is shown as "012345".
            String number = hotlineNumber.replace("+49", "0");
            final SpannableString message = new SpannableString(errorText.replace("${NUMBER}", number));
            final ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    OrderAlertPresenter.getRouterForPhone(OrderAlertPresenter.this)
                            .trackStandardClick(
                                    OrderAlertPresenter.this.getScreenName(),
                                    "early_selfcare_phonenumber_clicked");

                    // Dials the hotline exactly as stored in CMS, not the display form.
                    final Uri phoneUri = Uri.parse("tel:" + hotlineNumber);
                    OrderAlertPresenter.getTrackerForDial(OrderAlertPresenter.this)
                            .launchUri(Intent.ACTION_DIAL, phoneUri);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link styled without an underline, in the brand colour and with
                    // simulated bold.
                    ds.setUnderlineText(false);
                    ds.setColor(OrderAlertPresenter.getResourceProvider(OrderAlertPresenter.this).getColor(ColorResources.color_brand_2));
                    ds.setFakeBoldText(true);
                }
            };
            // the number is expected at the end of the text, followed by one more character
            message.setSpan(clickSpan, message.length() - (number.length() + 1), message.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            alertText.setValue(message);
        }
    }

    public MutableLiveData<CharSequence> getAlertText() {
        return alertText;
    }

    public ObservableTrigger getPhoneClickAction() {
        return phoneClickAction;
    }
}

/*
 * Holds the screen state for a web bridge page as LiveData: loading, error visibility, timeout,
 * and the loading and error texts. The constructor creates these holders empty and sets the config
 * to WebBridgeConfig.EMPTY. onLoad then replaces the config from the arguments Bundle, sets the
 * loading text and requests the current subscription. Each message that showError and onLoad
 * display comes from the config, which is given a localized default from resourceProvider. The
 * view's clicks reach whatever retry callback the last showError call stored.
 */
package quadalia.myo2.webviews.webbridge;

import action.model.ObservableTrigger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.StringUtils;

public class WebBridgeViewModel extends ViewModelBase {
    public final StringResourceFormatter resourceProvider;
    public final SubscriptionManager subscriptionManager;
    public final MySubscriptionRepository repository;
    /**
     * Stays null until a valid repository response arrives. It also stays null when there is no
     * current subscription id, because no request is made.
     */
    public Subscription subscription;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> errorVisible;
    public MutableLiveData<Boolean> timeoutFlag;
    public MutableLiveData<String> loadingMessage;
    public MutableLiveData<String> errorTitle;
    public MutableLiveData<String> errorMessage;

    public View.OnClickListener retryListener;
    public WebBridgeConfig config;

    /**
     * Forwards clicks to the retry callback stored by showError. The value must be a View, or the
     * cast throws ClassCastException. Before any error has been shown the click is ignored.
     */
    public final ObservableTrigger clickHandler = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            handleClick((View) value);
        }

        public void handleClick(View view) {
            if (retryListener != null) {
                retryListener.onClick(view);
            }
        }
    };

    public WebBridgeViewModel(StringResourceFormatter resourceProvider, SubscriptionManager subscriptionManager, MySubscriptionRepository repository) {
        loading = new MutableLiveData<>();
        errorVisible = new MutableLiveData<>();
        timeoutFlag = new MutableLiveData<>();
        loadingMessage = new MutableLiveData<>();
        errorTitle = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        config = WebBridgeConfig.EMPTY;

        this.resourceProvider = resourceProvider;
        this.subscriptionManager = subscriptionManager;
        this.repository = repository;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // The config must be replaced before the message below is computed, because until then it
        // is WebBridgeConfig.EMPTY.
        config = WebBridgeConfig.fromBundle(bundle);
        loadingMessage.setValue(config.getLoadingMessage(resourceProvider.formatString(StringResourceIds.WebBridgeLoadingText)));
        loadSubscription();
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getErrorTitle() {
        return errorTitle;
    }

    public MutableLiveData<Boolean> getErrorVisible() {
        return errorVisible;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getTimeoutFlag() {
        return timeoutFlag;
    }

    public MutableLiveData<String> getLoadingMessage() {
        return loadingMessage;
    }

    public ObservableTrigger getClickHandler() {
        return clickHandler;
    }

    /**
     * Returns the part of the URL after the last '/' separator.
     *
     * @param url the url string we want to process
     */
    public String extractLastPathSegment(String url) {
        final String[] urlParts = url.split("/");
        return urlParts[urlParts.length - 1];
    }

    public boolean isExitUrl(String url) {
        // TextUtils.equals accepts nulls, so a null url counts as an exit url when the config's
        // exit url is also null.
        return TextUtils.equals(url, config.getExitUrl());
    }

    public boolean isTelUrl(String url) {
        // This check is case-sensitive, and a null url throws NullPointerException.
        // isPackBookingUrl behaves the same way.
        return url.startsWith("tel:");
    }

    public boolean isPackBookingUrl(String url) {
        return url.startsWith("https://toapp/packBooking/");
    }

    public final void handleSubscriptionResponse(ApiResponse response) {
        // An invalid response leaves the previously stored subscription in place.
        if (isResponseValid(response)) {
            ApiResponse<Subscription> resp = (ApiResponse<Subscription>) response;
            Subscription s = resp.getData();

            subscription = s;
        }
    }

    public final void loadSubscription() {
        if (StringUtils.isEmpty(subscriptionManager.getCurrentSubscriptionId())) {
            return;
        }

        LiveData<ApiResponse<Subscription>> res = repository.readData(subscriptionManager.getTrackingParams(), true);
        // observeOnce delivers only one emission of this LiveData to handleSubscriptionResponse.
        observeOnce(res, this::handleSubscriptionResponse);
    }

    public void hideError() {
        errorVisible.setValue(false);
        loading.setValue(false);
    }

    public void showError(boolean timeout, String html, View.OnClickListener retry) {
        if (timeout) {
            errorTitle.setValue(config.getTimeoutMessageTitle(resourceProvider.formatString(StringResourceIds.WebBridgeFailedTitle)));
            errorMessage.setValue(config.getTimeoutMessage(resourceProvider.formatString(StringResourceIds.WebBridgeTimeoutText)));
        } else {
            errorTitle.setValue(config.getFailedMessageTitle(resourceProvider.formatString(StringResourceIds.WebBridgeFailedTitle)));
            String message;

            // When the page supplied HTML, it is appended in parentheses; for example, html "404"
            // produces "<failed text> (404)".
            if (StringUtils.isEmpty(html))
                message = config.getFailedMessage(resourceProvider.formatString(StringResourceIds.WebBridgeFailedText));
            else
                message = config.getFailedMessage(resourceProvider.formatString(StringResourceIds.WebBridgeFailedText)) + " (" + html + ")";

            errorMessage.setValue(message);
        }

        // The callback is stored before errorVisible becomes true, so a click on the newly shown
        // error already reaches this retry.
        this.retryListener = retry;
        loading.setValue(false);
        timeoutFlag.setValue(timeout);
        errorVisible.setValue(true);
    }

    public void showLoading() {
        errorVisible.setValue(false);
        loading.setValue(true);
    }
}

/*
 * Holds the state for the privacy screen shown at login: an analytics consent toggle, a CMS hint
 * text and commands to open the privacy page or the Usercentrics settings. processInit seeds the
 * toggle from the stored analytics preference, or from a CMS flag if no preference was ever saved.
 * Only after that does it register a callback that writes every later toggle change to GATracker,
 * so the initial value alone never changes the tracker. The Usercentrics launch goes out as a
 * one-shot SingleLiveEvent for the view to consume.
 */
package quadalia.myo2.legal;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.UsercentricsService;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import com.usercentrics.sdk.UCServiceConsentStatus;
import com.usercentrics.sdk.UsercentricsActivityArguments;

import java.util.List;

import javax.inject.Inject;

public class PrivacyLoginViewModel extends ViewModelBase {
  private final GATracker gaTracker;

  private final CMSResourceHelper cmsResourceHelper;

  private final NavigationService navigationService;

  private final UsercentricsService usercentricsService;

  /**
   * This is the application context rather than an Activity, so the view model never keeps an
   * Activity alive. It is used only to read string resources.
   */
  private final Context appContext;

  /**
   * Starts as an empty string and is replaced only when the CMS returns a non-empty hint.
   * Otherwise the view binds to the empty value.
   */
  private final ObservableField<String> dataUsageHintText = new ObservableField<>("");

  /**
   * Starts false until processInit sets it. After that, it is two-way bound to the toggle and
   * mirrored into GATracker by the callback.
   */
  private final ObservableBoolean isDataUsageAllowed = new ObservableBoolean(false);

  private final SingleLiveEvent<UsercentricsActivityArguments> showUsercentrics =
          new SingleLiveEvent<>();

  @Inject
  public PrivacyLoginViewModel(
          GATracker gaTracker,
          CMSResourceHelper cmsResourceHelper,
          NavigationService navigationService,
          UsercentricsService usercentricsService,
          Application application) {
    this.gaTracker = gaTracker;
    this.cmsResourceHelper = cmsResourceHelper;
    this.navigationService = navigationService;
    this.usercentricsService = usercentricsService;
    this.appContext = application.getApplicationContext();
  }

  /**
   * ObservableBoolean.set notifies only when the value actually changes. Re-setting the same value
   * here therefore raises no new event and cannot loop. The step that matters is the
   * gaTracker.setAnalyticsAllowed call with the new value.
   */
  private void initPropertyChangedCallbackForToggle() {
    isDataUsageAllowed.addOnPropertyChangedCallback(
            new Observable.OnPropertyChangedCallback() {
              @Override
              public void onPropertyChanged(Observable observable, int i) {
                // The callback is attached to isDataUsageAllowed, so this check holds on every
                // notification. The cast is safe because of it.
                if (observable instanceof ObservableBoolean) {
                  isDataUsageAllowed.set(((ObservableBoolean) observable).get());
                  gaTracker.setAnalyticsAllowed(((ObservableBoolean) observable).get());
                }
              }
            });
  }

  public ObservableField<String> getDataUsageHintText() {
    return dataUsageHintText;
  }

  public ObservableBoolean getIsDataUsageAllowed() {
    return isDataUsageAllowed;
  }

  public Boolean getIsUsercenticsEnabled() {
    return usercentricsService.isUsercentricsEnabled();
  }

  public SingleLiveEvent<UsercentricsActivityArguments> getShowUsercentrics() {
    return showUsercentrics;
  }

  private final Command<String> startPrivacyInBrowser =
          new Command<String>() {
            @Override
            public void execute(String param) {
              // The URL comes from the CMS key datenschutzURL at execution time, so a CMS update
              // takes effect on the next tap. The page title is the localized privacy header
              // string.
              String url = cmsResourceHelper.getCMSResource("datenschutzURL");
              navigationService.navigate(
                      NavigationTargets.toWebBridgeBrowser(
                              WebBridgeConfig.fromUrl(url)
                                      .setTitle(appContext.getString(R.string.login_privacy_header))));
            }
          };

  public Command<String> getStartPrivacyInBrowser() {
    return startPrivacyInBrowser;
  }

  private final Command<Void> startUsercentricsActivity =
          new Command<Void>() {
            @Override
            public void execute(Void param) {
              // The SingleLiveEvent delivers these arguments once to an observer, so the
              // Usercentrics screen is not reopened when the view re-subscribes.
              showUsercentrics.setValue(usercentricsService.getActivityArguments(true));
            }
          };

  public Command<Void> getStartUsercentricsActivity() {
    return startUsercentricsActivity;
  }

  public String getUsercentricsButtonLabel() {
    return usercentricsService.getSettingsLabel();
  }

  @NonNull
  @Override
  public BackNavigationBehavior onBackPressed(boolean fromGesture) {
    // Back is always handled as a plain GO_BACK. The fromGesture flag is not consulted.
    return BackNavigationBehavior.GO_BACK;
  }

  /**
   * Example: with no saved analytics preference and the CMS flag privacyAnalyticsToggleEnabled
   * true, the toggle shows on, but GATracker is not updated until the user changes it. This is
   * because the callback is registered after the initial set. If a preference was saved, its
   * stored value wins over the CMS flag.
   */
  @Override
  protected void processInit(@Nullable Bundle arguments) {
    super.processInit(arguments);
    boolean isToggleEnabledFromCms =
            cmsResourceHelper.getCMSResourceFlag("privacyAnalyticsToggleEnabled", false);
    boolean analyticsSetting = gaTracker.isAnalyticsAllowed();
    if (!gaTracker.isAnalyticsPrefsSet()) {
      isDataUsageAllowed.set(isToggleEnabledFromCms);
    } else {
      isDataUsageAllowed.set(analyticsSetting);
    }
    initPropertyChangedCallbackForToggle();
    String hintText = cmsResourceHelper.getCMSResource("privacyAnalyticsHint");
    if (StringUtils.isNotEmpty(hintText)) dataUsageHintText.set(hintText);
  }

  public void updateUsercentricsServices(List<UCServiceConsentStatus> consents) {
    usercentricsService.updateServices(consents);
  }
}

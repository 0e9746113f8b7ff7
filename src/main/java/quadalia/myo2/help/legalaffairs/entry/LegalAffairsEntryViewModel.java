/*
 * Drives the legal affairs menu. Once processInit runs, it builds an ordered list of titled items,
 * each bound to a click action that either opens another screen, hands off to the legal link
 * handler, or opens a web address; some of these actions also record an analytics click. Which
 * items appear depends on whether the login is a business one and on the current subscription
 * type. The view reads the list and sends taps through selectLegalAffairsItem, which runs the
 * tapped item's callback. Web addresses go through launchBrowser, which shows a short error toast
 * when any of its steps throws.
 */
package quadalia.myo2.help.legalaffairs.entry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.archive.ArchiveActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LegalAffairsEntryViewModel extends ViewModelBase {

  /**
   * Screen name used as the analytics screen for button clicks and, for some links, as the screen
   * view tracked before the browser opens.
   */
  public static final String SCREEN_NAME = "legal_affairs";

  /**
   * Stays null until processInit has called createLegalAffairsItems; each init replaces it with a
   * new list.
   */
  private List<LegalAffairsItem> legalAffairsItems;
  /**
   * Runs the selected item's own callback, so the per-item behaviour lives entirely in the lambdas
   * built in createLegalAffairsItems.
   */
  private final Command<LegalAffairsItem> selectLegalAffairsItem =
      new DelegateCommand<>(item -> item.getClickCallback().apply());
  private final LoginData loginData;
  private final TextAccessor textAccessor;
  private final GATracker gaTracker;
  private final NavigationService navigationService;
  private final CMSResourceHelper cmsResourceHelper;
  private final ActivityContextProvider contextProvider;
  private final BaseSubSelector baseSubSelector;
  private final LegalLinkHandler legalLinkHandler;
  private final UriParser uriParser;

  @Inject
  public LegalAffairsEntryViewModel(
      @NonNull LoginData loginData,
      @NonNull TextAccessor textAccessor,
      @NonNull GATracker gaTracker,
      @NonNull NavigationService navigationService,
      @NonNull CMSResourceHelper cmsResourceHelper,
      @NonNull ActivityContextProvider contextProvider,
      @NonNull BaseSubSelector baseSubSelector,
      @NonNull LegalLinkHandler legalLinkHandler,
      @NonNull UriParser uriParser) {
    this.loginData = loginData;
    this.textAccessor = textAccessor;
    this.gaTracker = gaTracker;
    this.navigationService = navigationService;
    this.cmsResourceHelper = cmsResourceHelper;
    this.contextProvider = contextProvider;
    this.baseSubSelector = baseSubSelector;
    this.legalLinkHandler = legalLinkHandler;
    this.uriParser = uriParser;
  }

  /**
   * Order of addition is the display order. Example: a business login on a DSL subscription with a
   * non-empty DSL link gets privacy, terms, service description, withdrawal instruction, product
   * info and imprint, six items. A non-business login also gets the pricing entry first, so the
   * list ranges from five to seven items.
   */
  private void createLegalAffairsItems() {

    legalAffairsItems = new ArrayList<>();

    // Only non-business logins see the pricing entry, which opens the archive screen.
    if (!isBusinessStack()) {
      legalAffairsItems.add(
          LegalAffairsItem.initWithTitleAndClickCallback(
              textAccessor.getText(R.string.HelpContact_LegalItemPrepaidPricingTitle),
              () -> {
                gaTracker.trackButtonClick(
                    LegalAffairsEntryViewModel.SCREEN_NAME, "legal_affairs_pricelist");
                navigationService.navigate(
                    new NavigationActivityTarget(ArchiveActivity.class));
              }));
    }

    legalAffairsItems.add(
        LegalAffairsItem.initWithTitleAndClickCallback(
            textAccessor.getText(R.string.HelpContact_LegalItemPrivacyTitle),
            () -> {
              gaTracker.trackButtonClick(
                  LegalAffairsEntryViewModel.SCREEN_NAME, "legal_affairs_privacy");
              // The privacy address is fetched from the CMS at click time, not when the list is
              // built, and null is passed as the screen name.
              launchBrowser(cmsResourceHelper.getCMSResource("datenschutzURL"), null);
            }));

    // The terms, service description and withdrawal items delegate entirely to the legal link
    // handler and record no click here.
    legalAffairsItems.add(
        LegalAffairsItem.initWithTitleAndClickCallback(
            textAccessor.getText(R.string.HelpContact_LegalItemTermsTitle),
            () -> legalLinkHandler.handleTermsLink()));

    legalAffairsItems.add(
        LegalAffairsItem.initWithTitleAndClickCallback(
            textAccessor.getText(R.string.HelpContact_LegalItemTermsDescrTitle),
            () -> legalLinkHandler.handleServiceDescriptionLink()));

    legalAffairsItems.add(
        LegalAffairsItem.initWithTitleAndClickCallback(
            textAccessor.getText(R.string.legalaffairs_label_right_of_withdrawal_instruction),
            () -> legalLinkHandler.handleRevocationRightLink()));

    // Product info is offered only for postpaid mobile, prepaid or postpaid DSL, and DSL reads a
    // different CMS key. Unlike privacy and imprint, this address is read once when the list is
    // built and captured by the lambda; an empty value drops the item.
    if (isPostpaidMobile() || isPrepaid() || isPostpaidDSL()) {
      String cmsResource = isPostpaidDSL() ? cmsResourceHelper.getCMSResource("legalProductInfoDslLink") :
          cmsResourceHelper.getCMSResource("legalProductInfoLink");
      if (StringUtils.isNotEmpty(cmsResource)) {
        legalAffairsItems.add(
            LegalAffairsItem.initWithTitleAndClickCallback(
                textAccessor.getText(R.string.legalaffairs_label_production_info),
                () -> {
                  gaTracker.trackButtonClick(
                          LegalAffairsEntryViewModel.SCREEN_NAME,
                          "product_information_sheets_clicked");
                  launchBrowser(
                      cmsResource,
                      LegalAffairsEntryViewModel.SCREEN_NAME);
                }));
      }
    }

    legalAffairsItems.add(
        LegalAffairsItem.initWithTitleAndClickCallback(
            textAccessor.getText(R.string.HelpContact_LegalItemImprintTitle),
            () -> {
              gaTracker.trackButtonClick(
                  LegalAffairsEntryViewModel.SCREEN_NAME, "legal_affairs_imprint");
              launchBrowser(
                  cmsResourceHelper.getCMSResource("impressumURL"),
                  LegalAffairsEntryViewModel.SCREEN_NAME);
            }));
  }

  /**
   * Parses the address, tracks the screen view, then asks navigation to view it. Any exception
   * from these steps is caught and turned into a short toast, and by then the screen view may
   * already be recorded.
   */
  private void launchBrowser(String url, String screenName) {
    try {
      Uri uri = uriParser.parseUri(url);
      gaTracker.trackScreenView(screenName);
      navigationService.navigate(Intent.ACTION_VIEW, uri);
    } catch (Exception e) {
      // Without a context no toast can be made, so the failure passes silently.
      if (contextProvider.getContext() != null) {
        Toast.makeText(
                contextProvider.getContext(),
                textAccessor.getText(R.string.DataProvider_ActionView_Failed),
                Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  public List<LegalAffairsItem> getLegalAffairsItems() {
    return legalAffairsItems;
  }

  public Command<LegalAffairsItem> getSelectLegalAffairsItem() {
    return selectLegalAffairsItem;
  }

  /**
   * Being protected, these login and subscription checks can be overridden, which changes which
   * items createLegalAffairsItems builds.
   */
  protected boolean isBusinessStack() {
    return loginData.isLoginBusiness();
  }

  protected boolean isPostpaid() {
    return baseSubSelector.isCurrentSubscriptionPostpaid();
  }

  protected boolean isPostpaidDSL() {
    return baseSubSelector.isCurrentSubscriptionPostpaidDSL();
  }

  protected boolean isPostpaidJalveNix() {
    return baseSubSelector.isCurrentSubscriptionPostpaidJalveNix();
  }

  protected boolean isPostpaidMobile() {
    return baseSubSelector.isCurrentSubscriptionPostpaidMobile();
  }

  protected boolean isPrepaid() {
    return baseSubSelector.isCurrentSubscriptionPrepaid();
  }

  /**
   * The base init runs first and the list is built after it, so the items reflect the login and
   * subscription state at init time.
   */
  @Override
  protected void processInit(@Nullable Bundle bundle) {
    super.processInit(bundle);
    createLegalAffairsItems();
  }
}

/*
 * Builds the activation error page. processInit reads the persistent model and alert level from
 * the arguments, then fills descriptionText with a CMS message whose hotline number is a tappable
 * link that opens the dialer. The alert level picks the warning or the error text. It is also
 * returned as the result when toNextStep closes the page.
 */
package quadalia.myo2.zalnorix.activation.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.ZalnoRixBaseViewModel;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class ZalnoRixActivationErrorViewModel extends ZalnoRixBaseViewModel
{
  /**
   * Set only when arguments arrive; otherwise it stays null.
   */
  private ZalnoRixActivationPersistentModel persistentModel;
  /**
   * Left without a value when the CMS text or the hotline number is empty, so observers then
   * receive nothing.
   */
  private final MutableLiveData<SpannableString> descriptionText = new MutableLiveData<>();
  private final ColorResolver colorAccessor;

  private final CMSResourceHelper cmsResourceHelper;

  /**
   * Null unless the arguments carry an alert; in that case the error text is shown and the
   * returned result defaults to ERROR.
   */
  private EscAlert alert = null;

  @Inject
  public ZalnoRixActivationErrorViewModel(@NonNull final GATracker gaTracker,
                                               @NonNull final NavigationService navigationService,
                                               @NonNull final BaseSubSelector subSelector,
                                               @NonNull final ActivityContextProvider contextProvider,
                                               final ColorResolver colorAccessor,
                                               final CMSResourceHelper cmsResourceHelper)
  {
    super(gaTracker, navigationService, subSelector, contextProvider);
    this.colorAccessor = colorAccessor;
    this.cmsResourceHelper = cmsResourceHelper;
  }

  @Override
  protected void processInit(@Nullable Bundle arguments)
  {
    super.processInit(arguments);

    if (arguments != null)
    {
      persistentModel = (ZalnoRixActivationPersistentModel) arguments.getSerializable("esc_persistent_model");
      alert = (EscAlert) arguments.getSerializable("esc_alert");
    }

    final String hotlineNumber = cmsResourceHelper.getCMSResource("hotline_postpaid_mobile");
    // Only WARNING selects the warning text; ERROR, HINT or null all select the error text.
    final String cmsText = EscAlert.WARNING.equals(alert) ? cmsResourceHelper.getCMSResource("esc_order_alert_warning") : cmsResourceHelper.getCMSResource("esc_order_alert_error");

    if (StringUtils.isNotEmpty(cmsText) && StringUtils.isNotEmpty(hotlineNumber))
    {
      // ${NUMBER} becomes the hotline number with each "+49" replaced by "0", while the dial
      // action below uses the number unchanged.
      final String orderAlertText = cmsText.replace("${NUMBER}", hotlineNumber.replace("+49", "0"));

      final SpannableString spannableString = new SpannableString(orderAlertText);

      // The span covers the number only when the text ends with the number followed by exactly one
      // character. For example, with a 40-character text and an 11-character number it runs from
      // index 28 to 39 exclusive, which is the 11 characters before the final one.
      spannableString.setSpan(new ClickableSpan()
      {
        @Override
        public void onClick(@NonNull View view)
        {
          gaTracker.trackButtonClick(getTrackScreenName(), "early_selfcare_phonenumber_clicked");
          // Tracks the tap, then opens the dialer for the hotline number as read from CMS.
          navigationService.navigate(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds)
        {
          super.updateDrawState(ds);
          // Draws the link bold and in the brand colour, without the default underline.
          ds.setUnderlineText(false);
          ds.setColor(colorAccessor.getColor(R.color.color_brand_2));
          ds.setFakeBoldText(true);
        }
      }, spannableString.length() - (hotlineNumber.replace("+49", "0").length() + 1) , spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      descriptionText.setValue(spannableString);
    }
  }

  /**
   * Closes the page with result code 666 and a bundle holding the alert level, which falls back to
   * ERROR when none arrived.
   */
  private final Command toNextStep = new Command()
  {
    @Override
    public void execute(final Object parameter)
    {
      gaTracker.trackButtonClick(getTrackScreenName(), "back_to_orders");
      Bundle args = new Bundle();
      args.putSerializable("esc_alert", alert != null ? alert : EscAlert.ERROR);
      navigationService.finishWithResult(666, args);
    }
  };

  public MutableLiveData<SpannableString> getDescriptionText()
  {
    return descriptionText;
  }

  @Override
  public Command getToNextStep()
  {
    return toNextStep;
  }
}

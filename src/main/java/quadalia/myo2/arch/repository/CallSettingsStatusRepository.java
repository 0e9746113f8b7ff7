/*
 * Derives a one-string summary of call forwarding from the parent repository's CallSettingsModel.
 * The base class supplies the parent model and calls transform. transform picks the text from
 * which forwarding types are active and fetches every string through TextAccessor. The two
 * getSubline helpers choose between a phone-number text and a mailbox text.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;
import quadalia.myo2.arch.services.TextAccessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CallSettingsStatusRepository extends ReadableSubRepository<CallSettingsModel, String>
{
   /**
    * All returned text comes through here as string resources, with format arguments where needed.
    */
   private final TextAccessor textAccessor;

   @Inject
   public CallSettingsStatusRepository(CallSettingsRepository parentRepository, TextAccessor textAccessor)
   {
      super(parentRepository);
      this.textAccessor = textAccessor;
   }

   @Override
   protected String transform(@NonNull final CallSettingsModel parent)
   {
      final CallForwardingSettingsModel settings = parent.getCallForwardingSettingsModel();
      // No forwarding data yields null rather than the placeholder text.
      if (settings == null)
         return null;

      String subline;
      // Always-forwarding wins: when it is active, the busy, not-answered and unreachable settings
      // are not looked at.
      if (settings.isAlwaysActive())
      {
         subline = getSubline(settings.getAlways(), R.string.Cont_SIM_Call_Settings_Redirect_SubLine_Always_Phone, R.string.Cont_SIM_Call_Settings_Redirect_SubLine_Always_Mailbox);
      }
      else if (settings.isIfBusyActive() || settings.isIfNotAnsweredActive() || settings.isIfUnreachableActive())
      {
         // Starts empty so each later part can check whether a separator is needed.
         subline = "";

         if(settings.isIfBusyActive())
         {
            subline = getSubline(settings.getIfBusy(), R.string.Cont_SIM_Call_Settings_Redirect_Busy_Placeholder, R.string.Cont_SIM_Call_Settings_Redirect_Busy_Mailbox_Placeholder);
         }

         if (settings.isIfNotAnsweredActive())
         {
            // A newline goes in only if text already exists; with busy and unreachable active the
            // result is busy text, a newline, then unreachable text, with no leading newline.
            subline += (subline.isEmpty()) ? "" : "\n";
            // Uses the not-answered overload, whose text also carries the wait period.
            subline += getSubline(settings.getIfNotAnswered());
         }

         if (settings.isIfUnreachableActive())
         {
            subline += (subline.isEmpty()) ? "" : "\n";
            subline += getSubline(settings.getIfUnreachable(), R.string.Cont_SIM_Call_Settings_Redirect_Unreachable_Placeholder, R.string.Cont_SIM_Call_Settings_Redirect_Unreachable_Mailbox_Placeholder);
         }
      }
      else
         subline = textAccessor.getText(R.string.Cont_SIM_Call_Settings_Redirect_SubLine_Placeholder);


      return subline;
   }

   private String getSubline(CallForwardingTypeSettingsModel settings, @StringRes int phoneTextIdIfActive, @StringRes int mailboxTextIdIfActive)
   {
      // The phone text is used only if a number exists, the target is not the mailbox, and the
      // phone number object is non-null. Any other case falls back to the mailbox text.
      if(settings.hasNumber() && !settings.isMailbox() && settings.getPhoneNumber() != null)
         return textAccessor.getText(phoneTextIdIfActive, settings.getPhoneNumber().getNumberWithoutCountryCode());

      return textAccessor.getText(mailboxTextIdIfActive);
   }

   private String getSubline(CallForwardingTypeIfNotAnsweredSettingsModel settings)
   {
      // Same phone or mailbox choice as the other overload, with the wait period as an extra
      // format argument in both texts.
      if(settings.hasNumber() && !settings.isMailbox() && settings.getPhoneNumber() != null)
         return textAccessor.getText(R.string.Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Phone, settings.getPhoneNumber().getNumberWithoutCountryCode(), settings.getWaitPeriod());

      return textAccessor.getText(R.string.Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Mailbox, settings.getWaitPeriod());
   }
}

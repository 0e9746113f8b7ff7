/*
 * Turns a CallSettingsModel from CallSettingsRepository into a one- or multi-line text summary of
 * call forwarding, using formatted string resources. mapData passes each model to
 * buildRedirectSummary, which picks a case and calls describeRedirect or describeRedirectTarget
 * once for each active rule it describes.
 */
package quadalia.myo2.arch.repository;

import app.repository.MappingDataSource;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.services.StringResourceFormatter;

import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingTypeIfNotAnsweredSettingsModel;

public class CallForwardingSummaryMapper extends MappingDataSource<CallSettingsModel, String> {

    /**
     * Formats a message id with its arguments; every text this mapper returns goes through it.
     */
    public final StringResourceFormatter strings;

    public CallForwardingSummaryMapper(CallSettingsRepository source, final StringResourceFormatter strings) {
        super(source);
        this.strings = strings;
    }

    @Override
    public String mapData(CallSettingsModel data) {
        // Can return null when the model carries no forwarding settings.
        return buildRedirectSummary(data);
    }

    /**
     * The phone-number message is used only when the rule has a number, is not a mailbox, and its
     * phone number object is non-null; the number is inserted without country code, followed by
     * the wait period. In every other case the mailbox message is formatted with just the wait
     * period.
     */
    public final String describeRedirect(CallForwardingTypeIfNotAnsweredSettingsModel redirectRule, final int messageForPhoneNumber, final int messageForMailbox) {
        String result;
        if (redirectRule.hasNumber() && !redirectRule.isMailbox() && (redirectRule.getPhoneNumber() != null)) {
            result = strings.formatString(messageForPhoneNumber, redirectRule.getPhoneNumber().getNumberWithoutCountryCode(), redirectRule.getWaitPeriod());
        } else {
            result = strings.formatString(messageForMailbox, redirectRule.getWaitPeriod());
        }
        return result;
    }

    /**
     * Makes the same choice as describeRedirect but passes no wait period, and the mailbox message
     * is formatted with no arguments at all.
     */
    public final String describeRedirectTarget(CallForwardingTypeSettingsModel redirectRule, final int messageForPhoneNumber, final int messageForMailbox) {
        String result;
        if (redirectRule.hasNumber() && !redirectRule.isMailbox() && (redirectRule.getPhoneNumber() != null)) {
            result = strings.formatString(messageForPhoneNumber, redirectRule.getPhoneNumber().getNumberWithoutCountryCode());
        } else {
            result = strings.formatString(messageForMailbox);
        }
        return result;
    }

    public String buildRedirectSummary(CallSettingsModel callForwardingResponse) {
        CallForwardingSettingsModel redirectSettings = callForwardingResponse.getCallForwardingSettingsModel();
        if (redirectSettings == null) {
            return null;
        }

        // Always-forwarding takes priority: while it is active, the busy, not-answered and
        // unreachable rules are not described.
        if (redirectSettings.isAlwaysActive()) {
            return describeRedirectTarget(redirectSettings.getAlways(), StringResourceIds.Cont_SIM_Call_Settings_Redirect_SubLine_Always_Phone, StringResourceIds.Cont_SIM_Call_Settings_Redirect_SubLine_Always_Mailbox);
        } else if (redirectSettings.isIfBusyActive() || redirectSettings.isIfNotAnsweredActive() || redirectSettings.isIfUnreachableActive()) {
            // Parts are appended in the order busy, not answered, unreachable, and a newline is
            // added only once summary is non-empty. For example, busy plus unreachable gives
            // "<busy text>\n<unreachable text>", and an empty first part means no leading newline.
            String summary = "";
            if (redirectSettings.isIfBusyActive()) {
                summary += describeRedirectTarget(redirectSettings.getIfBusy(), StringResourceIds.Cont_SIM_Call_Settings_Redirect_Busy_Placeholder, StringResourceIds.Cont_SIM_Call_Settings_Redirect_Busy_Mailbox_Placeholder);
            }
            if (redirectSettings.isIfNotAnsweredActive()) {
                if (!summary.isEmpty()) {
                    summary += "\n";
                }
                summary += describeRedirect(redirectSettings.getIfNotAnswered(), StringResourceIds.Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Phone, StringResourceIds.Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Mailbox);
            }
            if (redirectSettings.isIfUnreachableActive()) {
                if (!summary.isEmpty()) {
                    summary += "\n";
                }
                summary += describeRedirectTarget(redirectSettings.getIfUnreachable(), StringResourceIds.Cont_SIM_Call_Settings_Redirect_Unreachable_Placeholder, StringResourceIds.Cont_SIM_Call_Settings_Redirect_Unreachable_Mailbox_Placeholder);
            }

            return summary;
        } else {
            // No rule is active, so a placeholder line is returned instead of an empty string.
            return strings.formatString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_SubLine_Placeholder);
        }
    }
}

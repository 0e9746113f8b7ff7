/*
 * Builds navigation operations for the contact and hotline screens, each pairing a ZalvaRaType
 * target with its arguments. Every builder passes true as the second argument of
 * EnumOperation.fromEnum.
 */
package app.zalvara;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel.ContactLanguage;

import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;

/**
 * Holds only static builders. Each pairs a ZalvaRaType with named arguments, and the
 * receiving screen must read exactly these keys.
 */
public abstract class ZalvaRaParams {

    /**
     * The waiting-time info and the chosen language travel as serializable arguments under two
     * separate keys.
     */
    public static EnumOperation hotlineForeign(ContactLanguage language, HotlineWaitingTime hotlineInfo) {
        return EnumOperation.fromEnum(ZalvaRaType.CALL_HOTLINE_FOREIGN, true,
                ArgFactory.ofSerializable("hotline_waiting_time", hotlineInfo), ArgFactory.ofSerializable("selected_language_key", language));
    }

    /**
     * All three arguments are serializable, and the frontend category entry travels under
     * "frontend_categories_entry".
     */
    public static EnumOperation contactOptions(ContactReason contactReason, SubscriptionType st, HotlineCallReason callReason) {
        return EnumOperation.fromEnum(ZalvaRaType.CONTACT_OPTIONS, true,
                ArgFactory.ofSerializable("frontend_categories_entry", contactReason),
                ArgFactory.ofSerializable("subscription_type", st),
                ArgFactory.ofSerializable("hotline_call_reason", callReason));
    }

    /**
     * contractId is stored under the key "subscription_id", and fromCallback under
     * "from_hotline_link".
     */
    public static EnumOperation contactReason(FrontendCategoriesResponse response, String contractId, SubscriptionType st, boolean fromCallback) {
        return EnumOperation.fromEnum(ZalvaRaType.CONTACT_REASON, true,
                ArgFactory.ofSerializable("frontend_categories", response),
                ArgFactory.ofString("subscription_id", contractId),
                ArgFactory.ofSerializable("subscription_type", st),
                ArgFactory.ofBoolean("from_hotline_link", fromCallback));
    }

    /**
     * manageLauncher picks the target: true opens MANAGE_SUBSCRIPTIONS, false opens
     * CONTACT_REASON. Both get only the categories and the hotline-link flag, without the
     * subscription id and type that contactReason adds.
     */
    public static EnumOperation manageOrContactReason(FrontendCategoriesResponse response, boolean manageLauncher, boolean connect) {
        return EnumOperation.fromEnum(manageLauncher ? ZalvaRaType.MANAGE_SUBSCRIPTIONS : ZalvaRaType.CONTACT_REASON, true,
                ArgFactory.ofSerializable("frontend_categories", response),
                ArgFactory.ofBoolean("from_hotline_link", connect));
    }

    /**
     * The channel is passed as a plain string, and the subscription type as serializable.
     */
    public static EnumOperation contactForm(String channel, SubscriptionType subscriptionType) {
        return EnumOperation.fromEnum(ZalvaRaType.CONTACT_FORM, true,
                ArgFactory.ofString("contact_channel", channel),
                ArgFactory.ofSerializable("subscription_type", subscriptionType));
    }
}

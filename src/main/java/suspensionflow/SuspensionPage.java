package suspensionflow;

/**
 * The pages of the subscription suspension flow. SubscriptionSuspensionActivity picks the page by
 * its ordinal, which the steps in CycleInfo carry.
 */
public enum SuspensionPage {
    ENTRY_PAGE,
    DATES_ENTRY,
    REASON_SELECTION,
    PROOF_PREVIEW,
    CHECK_E_MAIL,
    CONFIRMATION
}

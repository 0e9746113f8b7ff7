/*
 * Turns a tap on an FAQ item's link into navigation. execute reads the link from the view model's
 * current FAQ item, not from its argument. Internal links whose target is a key of the view
 * model's target map are dispatched by target name to a screen operation, a login handover, or an
 * asynchronous call-settings read. Other links go to a login handover when a subscription is
 * active, or to the external browser otherwise. Collaborators are mostly reached through the view
 * model's static accessors, so the view model needs its FAQ item loaded and its browser service
 * injected before a link is executed.
 */
package faq;

import action.model.ObservableTrigger;
import quadalia.myo2.app_datamodels.contract.callSettings.CallSettingsModel;
import app.faq.FaqLink;
import app.navigation.IntentFactory;
import app.operation.ClassOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.billing.BillingActivity;

public class FaqLinkHandler extends ObservableTrigger {
    /**
     * Shared with the owning view model, which builds this handler in its own field initializer;
     * the handler keeps no other state.
     */
    private final FaqViewModel3 viewModel;

    public FaqLinkHandler(FaqViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The argument is ignored; the link always comes from the view model's current FAQ item, so a
     * current item with a link is a precondition.
     */
    @Override
    public void execute(Object value) {
        FaqLink faqLink = FaqViewModel3.peekFaqItem(viewModel).getFaqLink();
        ClassOperation operation;

        if (faqLink.isInternal()) {
            // Internal targets that are null or missing from the map fall through, and nothing is
            // opened. Each branch below either assigns operation and reaches the shared open call,
            // or returns early after starting its own flow.
            if (faqLink.getFaqLinkTarget() != null && FaqViewModel3.getTargetActivities().containsKey(faqLink.getFaqLinkTarget())) {
                if ("REGISTER".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation((Class) FaqViewModel3.getTargetActivities().get(faqLink.getFaqLinkTarget()), ArgFactory.ofString("loginName", ""));
                } else if ("SHOW_INVOICE".equals(faqLink.getFaqLinkTarget()) || "INVOICE_SETTINGS".equals(faqLink.getFaqLinkTarget()) || "INVOICE".equals(faqLink.getFaqLinkTarget())) {
                    // Example: SHOW_INVOICE opens the billing screen on EXTRA_BILLS_LAST_INVOICES,
                    // while INVOICE and INVOICE_SETTINGS both get EXTRA_BILLS_SETTINGS; the map's
                    // class is not consulted for these.
                    String billsFragmentConst = "SHOW_INVOICE".equals(faqLink.getFaqLinkTarget())
                            ? "EXTRA_BILLS_LAST_INVOICES" : "EXTRA_BILLS_SETTINGS";

                    operation = new ClassOperation(BillingActivity.class, ArgFactory.ofString("EXTRA_PAGE", billsFragmentConst));
                } else if ("PIN_PUK".equals(faqLink.getFaqLinkTarget())) {
                    // These four targets take their class from getTargetClass instead of the map,
                    // so the choice follows the current subscription; for example HOME opens
                    // PrepaidHomeActivity unless the subscription is postpaid or business.
                    operation = new ClassOperation(viewModel.getTargetClass("PIN_PUK"), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("SIM_REPLACEMENT".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation(viewModel.getTargetClass("SIM_REPLACEMENT"), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("ORDERS".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation(viewModel.getTargetClass("ORDERS"), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("HOME".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation(viewModel.getTargetClass("HOME"), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("SETTINGS".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation((Class) FaqViewModel3.getTargetActivities().get(faqLink.getFaqLinkTarget()), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("PAUSE_CONTRACT".equals(faqLink.getFaqLinkTarget())) {
                    operation = new ClassOperation((Class) FaqViewModel3.getTargetActivities().get(faqLink.getFaqLinkTarget()), ArgFactory.ofString("EXTRA_PAGE", ""));
                } else if ("CHANGE_CONTRACTHOLDER".equals(faqLink.getFaqLinkTarget())) {
                    // The CMS text for this key is used as the handover target, and the return
                    // skips the shared open call because no operation is built for this case.
                    String handoverUrl = FaqViewModel3.translate(viewModel, "contractOwnerSwap");
                    FaqViewModel3.getLoginUtils(viewModel).startLoginHandover(handoverUrl);
                    return;
                } else if ("CANCELLATION".equals(faqLink.getFaqLinkTarget())) {
                    operation = IntentFactory.openContractTermination();
                } else if ("NUMBER_PORTABILITY".equals(faqLink.getFaqLinkTarget())) {
                    operation = IntentFactory.openAlleRaWithPortFlag(true);
                } else if ("MAILBOX_SETTINGS".equals(faqLink.getFaqLinkTarget())) {
                    FaqViewModel3.getTracker(viewModel).trackStandardClick("manage_sim_details", "call_and_mailbox_settings_clicked");
                    // Records the click, then reads call settings with the session's tracking
                    // params and passes the response to handleCallForwarding, which opens the
                    // screen later; returning keeps the shared open call from running with no
                    // operation.
                    FaqViewModel3.observeAndBind(viewModel, FaqViewModel3.getCustomerRepository(viewModel).readData(FaqViewModel3.getSessionManager(viewModel).getTrackingParams(), true), response -> handleCallForwarding((ApiResponse) response));
                    return;
                } else {
                    // Remaining map keys, such as TARIFFS or PRICES, open the mapped class with no
                    // arguments.
                    operation = new ClassOperation((Class) FaqViewModel3.getTargetActivities().get(faqLink.getFaqLinkTarget()));
                }
                FaqViewModel3.getNavigator(viewModel).open(operation);
            }
        } else {
            // Non-internal links skip the map check entirely; the raw target string goes to the
            // login handover when a subscription is active, otherwise to the external browser
            // service that FaqViewModelInjector assigns.
            if (FaqViewModel3.getSessionManager(viewModel).hasCurrentSubscription()) {
                FaqViewModel3.getLoginUtils(viewModel).startLoginHandover(FaqViewModel3.peekFaqItem(viewModel).getFaqLink().getFaqLinkTarget());
            } else {
                viewModel.externalBrowserService.open(FaqViewModel3.peekFaqItem(viewModel).getFaqLink().getFaqLinkTarget());
            }
        }
    }

    /**
     * Opens call settings only for a usable response with data, passing its call-forwarding part;
     * any other response leaves the user where they are.
     */
    private void handleCallForwarding(ApiResponse response) {
        if (response.isUsable() && response.getData() != null) {
            CallSettingsModel data = (CallSettingsModel) response.getData();

            FaqViewModel3.getNavigator(viewModel).open(IntentFactory.openContractCallSettings(data.getCallForwardingSettingsModel()));
        }
    }
}

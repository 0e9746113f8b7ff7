package app.portability;

import action.model.ObservableTrigger;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import pridelin.PrideLinIntents;

import java.util.List;

/** View model of the number portability entry screen. */
public class AlleRaViewModel extends ViewModelBase {

    public CMSResourceHelper cmsResourceHelper;
    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;
    public List steps;

    /**
     * Each click tracks under this screen's tracking name, read at click time, then navigates to
     * the porting form.
     */
    public final ObservableTrigger clickListener = new ObservableTrigger() {
        @Override
        public void execute(Object obj) {
            tracker.trackStandardClick(AlleRaViewModel.this.getScreenName(), "form_number_to_o2_clicked");
            navigator.navigate(PrideLinIntents.form());
        }
    };
    public SubscriptionManager pageConfig;

    /**
     * Constructor
     *
     * @param helper               Confirmation details helper
     * @param tracker              Analytics/trackStandardClick instance
     * @param navigator            Navigator instance
     * @param cmsResourceHelper    CMS resource helper
     * @param subscriptionManager  Subscription manager instance
     */
    public AlleRaViewModel(ConfirmationDetailsHelper helper, AnalyticsTracker tracker,
                                      NavigationHelper navigator, CMSResourceHelper cmsResourceHelper,
                                      SubscriptionManager subscriptionManager) {
        // Dependencies are stored as given.
        this.cmsResourceHelper = cmsResourceHelper;
        this.tracker = tracker;
        this.navigator = navigator;
        this.pageConfig = subscriptionManager;
        // The steps are loaded once, here. Later content changes are not seen by this instance.
        this.steps = helper.loadItemsWithText("mnp_explanation_steps");
    }

    /**
     * Get explanation steps
     *
     * @return list of explanation steps
     **/
    public List getSteps() {
        return this.steps;
    }

    /**
     * Get the clickListener
     *
     * @return clickListener
     **/
    public ObservableTrigger getClickListener() {
        return this.clickListener;
    }

}

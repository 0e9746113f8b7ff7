/*
 * Shows one FAQ entry, chosen by the FaqUsageId passed in the EXTRAS_TARGET extra, in a headline
 * view and a details view. onCreate inflates the layout, reads the target, tracks the screen view,
 * hides the info layout and starts loadFaq. loadFaq looks up a CMS key and issues a FAQ request
 * only when both the target and the key are present. The request's callbacks either bind the
 * matching item with a target-specific title, or fall back to the app title and a no-details text;
 * a cancel closes the activity.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import analytics2.Box7Requester;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests.cms.FAQRequest;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import faq2.FaqItem;
import faq2.FaqLoader;
import faq2.FaqUsageId;

import java.util.concurrent.atomic.AtomicBoolean;

import java9.util.Optional;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

/**
 * Activity called with an intent that contains an extra named
 * "EXTRAS_TARGET" which is a {@link FaqUsageId} value. So we know which
 * info offer to show
 */
public class MibeVoInfoActivity extends FragmentBackStackActivity {

    public Box7Requester tracker;
    public View rootView;

    /**
     * Headline text of the faq
     */
    public TextView headlineView;

    /**
     * Text of the faq
     */
    public TextView detailsTextView;

    /**
     * Target info to show
     */
    public FaqUsageId infoTarget;

    /**
     * Reset to false by every loadFaq; onFailure flips it to true, so only the first failure after
     * a load shows feedback.
     */
    public volatile AtomicBoolean requestInFlight = new AtomicBoolean(false);

    private FAQRequest createFaqRequest(String faqKey) {
        return new FAQRequest(this, faqKey, true) {

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onData(int requestCode, int responseCode, String content) {

                // Searches the returned content for the item matching infoTarget; null means no
                // match and leads to the fallback branch.
                FaqItem info = FaqLoader.findFaqByType(content, infoTarget);

                if (info != null) {

                    // updateTitle switches on infoTarget, which is non-null here because loadFaq
                    // only sends the request when it is set.
                    updateTitle();

                    bindInfoDetails(info);

                } else {

                    showAppTitle();

                    showNoDetails();
                }
            }

            @Override
            public void onFailure(int requestCode, int responseCode, String errorMessage) {

                if (requestInFlight.compareAndSet(false, true)) {

                    // -111 maps to the no-connection dialog, -110 to the connection-failed dialog,
                    // and any other request code to msgNoService with the response code.
                    if (requestCode == -111) {

                        // The dialog is skipped when DialogService.getInstance() returns null.
                        Optional.ofNullable(DialogService.getInstance())
                                .ifPresent(DialogService::showNoConnection);

                    } else if (requestCode == -110) {

                        Optional.ofNullable(DialogService.getInstance())
                                .ifPresent(DialogService::showConnectionFailed);

                    } else {
                        msgNoService(responseCode);
                    }
                }
            }
        };
    }

    private void loadFaq() {

        requestInFlight.set(false);

        if (infoTarget != null) {

            // With an empty key from the CMS, no request is made and no callback runs.
            String faqKey = CMSResourceHelper.getInstance(this).getString("faq-usagemonitor");

            if (StringUtils.isNotEmpty(faqKey))
                createFaqRequest(faqKey).Execute();
        }
    }

    private void setInfoLayoutVisibility(int visibility) {

        // Each of showNoDetails, showAppTitle, bindInfoDetails and updateTitle ends with this
        // call.
        rootView.findViewById(ResourceIds.infos_layout).setVisibility(visibility);
    }

    /**
     * Shows the no details text and hides the details text
     */
    private void showNoDetails() {

        headlineView.setText(getResources().getString(StringResourceIds.UM_Details_NoDetails));

        // The details text is hidden so that only the no-details headline remains.
        detailsTextView.setVisibility(View.GONE);

        setInfoLayoutVisibility(View.VISIBLE);
    }

    /**
     * Shows the usage mon app name in title
     */
    private void showAppTitle() {

        setTitle(StringResourceIds.UM_DetailsApp_Name);

        setInfoLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Initialize box7 tracker
        tracker = Box7Requester.getInstance(this);

        LayoutInflater inflater = (LayoutInflater)getSystemService( LAYOUT_INFLATER_SERVICE );
        rootView = inflater.inflate(LayoutIds.o2theme_mibevo_info,
                null);

        setContentView(rootView);

        headlineView = rootView.findViewById(ResourceIds.mibevoDetailsHeadlineTV);

        detailsTextView = rootView.findViewById(ResourceIds.mibevoDetailsTextTV);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // A missing extra yields null, while a value of another type would throw
            // ClassCastException on the cast.
            infoTarget = (FaqUsageId)extras.getSerializable("EXTRAS_TARGET");

            // trackInfoView also returns early on a null target, so no screen view is tracked
            // then.
            trackInfoView();
        }

        // Without a target, the fallback texts are set at once, since loadFaq will not issue a
        // request.
        if (infoTarget == null) {
            showAppTitle();
            showNoDetails();
        }

        // Hides the info layout while the FAQ loads; the show and bind methods called from the
        // callbacks make it visible again.
        setInfoLayoutVisibility(View.INVISIBLE);

        // request FAQ
        loadFaq();
    }

    public final void bindInfoDetails(FaqItem info) {

        // A null item keeps the previous texts but still shows the layout.
        if (info != null) {

            headlineView.setText(info.getQuestion());

            detailsTextView.setText(info.getAnswer());
        }

        setInfoLayoutVisibility(View.VISIBLE);
    }

    public final void updateTitle() {

        // Targets other than the two named cases get the app name as the title.
        switch (infoTarget) {
            case INFO_DATAAUTOMATIC:
                setTitle(StringResourceIds.UM_Details_DataautomaticTitle);
                break;
            case INFO_USAGEVIEW:
                setTitle(StringResourceIds.UM_Details_NewDataOptionTitle);
                break;
            default:
                setTitle(StringResourceIds.UM_DetailsApp_Name);
                break;
        }

        setInfoLayoutVisibility(View.VISIBLE);
    }

    //Tracker
    public final void trackInfoView() {

        if (infoTarget == null) {
            return;
        }

        // Only the two named targets send a screen view event; any other target tracks nothing.
        switch (infoTarget) {
            case INFO_DATAAUTOMATIC:
                AnalyticsTracker.getInstance(this).trackScreenView("data_automatic_info");
                break;
            case INFO_USAGEVIEW:
                AnalyticsTracker.getInstance(this).trackScreenView("dataoption_info");
                break;
            default:
                break;
        }
    }
}

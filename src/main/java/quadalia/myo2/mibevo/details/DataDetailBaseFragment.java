/*
 * Base for data detail screens. It reads usage data from the host activity, which must implement
 * IDataDetailFragmentCom; the cast happens in onAttach and the reference is cleared in onDetach.
 * Subclasses call its helpers once the view exists to fill the pack holder and to show or hide the
 * zones, roaming and FAQ links and the delay footnote. Each link helper looks up its view by id
 * and does nothing if the layout lacks it. The zones and roaming links log a button click under
 * the screen name before starting the next screen.
 */
package quadalia.myo2.mibevo.details;

import app.usage2.UsageDetailType;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.di.AppComponent;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.roaming.RoamingZonesActivity;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

public class DataDetailBaseFragment extends BaseNavFragment {

    /**
     * Taken from the app component in onGetDependencies.
     */
    private PackService packService;

    /**
     * The host activity, cast in onAttach and null after onDetach, so getUsageData works only
     * while attached.
     */
    private IDataDetailFragmentCom mFragmentListener;

    /**
     * configures the pack view to be displayed
     */
    protected void configurePackView(UsageDetailType detailsType) {

        // Needs a created view, since getView() is not null-checked here. Old children are removed
        // first, so repeated calls replace the pack view instead of stacking it.
        LinearLayout holder = (LinearLayout) getView().findViewById(quadalia.myo2.R.id.product_details_holder);
        holder.removeAllViews();
        holder.addView(DetailsPackViewCreator.create(getActivityContext(), getTrackScreenname(), getUsageData(), detailsType));
    }

    protected void configureZonesLink(boolean showZones, WorldZones worldZones, String trackButtonPref) {

        View zoneLink = getView().findViewById(R.id.zonesLink);
        if (zoneLink != null) {
            // The link is hidden when zones are turned off, missing or empty.
            if (showZones && worldZones != null && !worldZones.isEmpty()) {

                TextView textView = zoneLink.findViewById(R.id.linkText);
                // The $ZONES$ placeholder in the string resource is replaced with the zones'
                // display text.
                textView.setText(getString(R.string.UM_MibevoZonesLink).replace("$ZONES$", worldZones.getDisplayWorldZones()));
                zoneLink.setOnClickListener((v) -> {
                    GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), trackButtonPref);
                    Intent intent = new Intent(getActivityContext(), RoamingZonesActivity.class);
                    // The zones object travels with the intent under EXTRAS_WORLDZONES for
                    // RoamingZonesActivity.
                    intent.putExtra("EXTRAS_WORLDZONES", worldZones);
                    startActivity(intent);
                });
                zoneLink.setVisibility(View.VISIBLE);

            } else {
                zoneLink.setVisibility(View.GONE);
            }
        }
    }

    protected void configureRoamingLink(boolean showRoamingLink, String trackButtonPref) {
        View roamingLink = getView().findViewById(R.id.roamingLink);
        if (roamingLink != null) {
            if (showRoamingLink) {

                TextView textView = roamingLink.findViewById(R.id.linkText);
                textView.setText(getString(R.string.UM_MibevoRoamingLink));
                roamingLink.setOnClickListener((v) -> {
                    GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), trackButtonPref);
                    Intent intent = new Intent(getActivityContext(), RoamingMainActivity.class);
                    startActivity(intent);
                    // The host activity finishes after starting the roaming screen, so going back
                    // does not return to it.
                    getActivityContext().finish();
                });
                roamingLink.setVisibility(View.VISIBLE);

            } else {
                roamingLink.setVisibility(View.GONE);
            }
        }
    }

    protected void configureFaqLink(boolean show, String trackButtonPref) {
        ExtTextLink faqLink = getView().findViewById(R.id.faqLink);
        if (faqLink != null) {
            if (show) {
                configureFaq(faqLink, R.string.UM_MibevoFaqLink, FAQType.USAGEMONITOR, trackButtonPref, null);
            } else {
                faqLink.setVisibility(View.GONE);
            }
        }
    }

    protected void setFootnoteForDelayedData() {

        // Unlike the link helpers, this returns early when there is no view, so it is safe to call
        // at any point in the view lifecycle.
        if (getView() == null) return;

        TextView footnote = getView().findViewById(R.id.pb_footnote);

        String delayMsg = getCMSString("usageMonitorDelayInfo");

        // show the note only without NG OCS usage and not if the CMS text is empty
        if (!hasNgOcsUsage() && StringUtils.isNotEmpty(delayMsg)) {
            footnote.setText(delayMsg);
            footnote.setVisibility(View.VISIBLE);
        } else {
            footnote.setVisibility(View.GONE);
        }
    }

    protected void setVisible(boolean visible) {

        if (getView() == null) return;
        // GONE makes the fragment's view give up its layout space instead of leaving a blank gap.
        if (visible) getView().setVisibility(View.VISIBLE);
        else getView().setVisibility(View.GONE);
    }

    protected UsageAggregator getUsageData() {
        // Asks the host activity on every call, and no copy is kept in the fragment.
        return mFragmentListener.onGetUsageData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rethrows with the activity's name, so a host that lacks the interface fails at attach
        // time with a clear message.
        try {
            mFragmentListener = (IDataDetailFragmentCom) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IDataDetailFragmentCom");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentListener = null;
    }

    @Override
    protected void onGetDependencies(AppComponent appComponent) {
        super.onGetDependencies(appComponent);
        packService = appComponent.packService();
    }
}

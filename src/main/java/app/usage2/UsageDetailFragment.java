/*
 * Fills in a usage detail screen whose host activity must implement UsageDataProvider. onAttach
 * casts the activity into callbacks, getUsageData reads the model through it on each call, and
 * onDetach clears it. The host calls the show methods to toggle and fill single views: the FAQ
 * link, the roaming and zones links, the delay footnote, the product details and the whole
 * content. The link methods do nothing when their view is absent from the layout. Link clicks
 * record an analytics click before starting a roaming activity.
 */
package app.usage2;

import app.resources.StringResourceIds;

import app.di.AppComponent;

import app.subscription.packs.SubscriptionPackRepository;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.roaming.RoamingZonesActivity;
import quadalia.myo2.mibevo.UsageMonitorModel;

import faq2.FaqCategory;

import velsalix.ExtTextLink;

import app.usage3.WorldZones;

import app.resources.ResourceIds;

import analytics2.AnalyticsTracker;

import quadalia.myo2.utils.StringUtils;

public class UsageDetailFragment extends BaseNavFragment {
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so getUsageData and
     * showProductDetails only work while the fragment is attached.
     */
    public UsageDataProvider callbacks;
    public SubscriptionPackRepository component;

    /**
     * Either shows the FAQ link, configured with the usage monitor FAQ category and the given
     * tracking label, or hides it; a layout without the FAQ view is left untouched.
     */
    public void showFaqLink(boolean visible, String trackingLabel){
        ExtTextLink faqView = (ExtTextLink) getView().findViewById(ResourceIds.faqLink);
        if(faqView != null){
            if (visible){
                configureFaqView(faqView, StringResourceIds.UM_MibevoFaqLink, FaqCategory.USAGEMONITOR, trackingLabel, null);
            }else{
                faqView.setVisibility(View.GONE);
            }
        }
    }

    public void showProductDetails(UsageDetailType dataType){
        LinearLayout root = (LinearLayout) getView().findViewById(ResourceIds.product_details_holder);
        // Clearing first makes each call replace the previous detail card instead of stacking
        // another one beside it.
        root.removeAllViews();
        root.addView(UsageDetailViews.createDataDetailView(getHostActivity(), getTrackingScreenName(), getUsageData(), dataType));
    }

    /**
     * With visible true this sets the label and a click handler that opens the roaming main
     * screen; with visible false the link is only hidden and any earlier listener stays in place.
     */
    public void showRoamingLink(boolean visible, final String trackingName){
        View roamingLink = getView().findViewById(ResourceIds.roamingLink);
        if(roamingLink != null) {
            if (visible) {
                ((TextView)roamingLink.findViewById(ResourceIds.linkText)).setText(getString(StringResourceIds.UM_MibevoRoamingLink));
                roamingLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openRoamingMain(trackingName, view);
                    }
                });
                roamingLink.setVisibility(View.VISIBLE);
            } else {
                roamingLink.setVisibility(View.GONE);
            }
        }
    }
    public void showZonesLink(boolean visible, final WorldZones worldZones, final String trackingName){
        View zonesLink = getView().findViewById(ResourceIds.zonesLink);
        if(zonesLink != null) {
            // The zones link is hidden when the zones are null or empty, even if visible is true,
            // because its label needs their display text for the $ZONES$ placeholder.
            if (visible && worldZones != null && ! worldZones.isEmpty()) {
                ((TextView)zonesLink.findViewById(ResourceIds.linkText)).setText(getString(StringResourceIds.UM_MibevoZonesLink).replace("$ZONES$", worldZones.getDisplayWorldZones()));
                zonesLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openRoamingZones(trackingName,worldZones, view);
                    }
                });
                zonesLink.setVisibility(View.VISIBLE);
            } else {
                zonesLink.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the host afresh on every call and throws NullPointerException before onAttach or after
     * onDetach, because callbacks is null then.
     */
    public UsageMonitorModel getUsageData(){
        return callbacks.provideUsageData();
    }


    
    /**
     * Unlike openRoamingZones, this finishes the host activity after starting the roaming screen,
     * which removes the usage screen from the back stack.
     */
    public final void openRoamingMain(final String trackingName, View view){
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(),trackingName);

        Intent intent = new Intent(getHostActivity(), RoamingMainActivity.class);
        startActivity(intent);
        getHostActivity().finish();
    }

    public final void openRoamingZones(final String trackingName, final WorldZones worldZones, View view){
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(),trackingName);

        Intent intent = new Intent(getHostActivity(), RoamingZonesActivity.class);
        // putExtra only accepts this because WorldZones is serializable or parcelable; the zones
        // screen reads it under the EXTRAS_WORLDZONES key.
        intent.putExtra("EXTRAS_WORLDZONES",worldZones);
        startActivity(intent);
    }

    public void showDelayInfo() {
        // Without a view there is no footnote to update.
        if(getView() == null){
            return;
        }
        final TextView footnote = (TextView) getView().findViewById(ResourceIds.pb_footnote);
        final String footnoteText = getCmsString("usageMonitorDelayInfo");
        // The footnote is hidden when navigation is allowed or when the CMS text for
        // usageMonitorDelayInfo is empty; it is shown only when neither holds.
        if (isNavigationAllowed() || !StringUtils.isNotEmpty(footnoteText)) {
            footnote.setVisibility(View.GONE);
            return;
        }
        footnote.setText(footnoteText);
        footnote.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the whole fragment root between VISIBLE and GONE, and does nothing before the view
     * exists.
     */
    public void setContentVisible(boolean visible){
        if(getView() != null){
            if(visible){
                getView().setVisibility(View.VISIBLE);
            }else{
                getView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement UsageDataProvider fails at once here, with a
            // ClassCastException that names the activity.
            callbacks = (UsageDataProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IDataDetailFragmentCom");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached activity is not held; getUsageData must not be
        // called after this.
        callbacks = null;
    }

    @Override
    public void initDependencies(AppComponent appComponent) {
        super.initDependencies(appComponent);
        component = appComponent.getUtilities();
    }
}

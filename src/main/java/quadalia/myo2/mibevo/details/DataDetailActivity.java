/*
 * Shows data usage details in two switchable sections, national and roaming, each hosted by its
 * own fragment, with an empty-state fragment kept hidden. onCreate reads the detail type and
 * UsageMonitorModel from the intent, or from saved state on recreation, sets up the segmented
 * control and picks the starting section from the detail type. Checking a segment swaps fragment
 * visibility and sets the screen name that onResume reports to analytics. The model is exposed
 * through provideUsageData, and onSaveInstanceState stores both values under the keys onCreate
 * reads.
 */
package quadalia.myo2.mibevo.details;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import analytics2.AnalyticsTracker;

import app.usage2.UsageDataProvider;
import app.usage2.UsageDetailType;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.dialog.EmptyStateFragment;
import quadalia.myo2.mibevo.UsageMonitorModel;

import subclasses.ExtSegmentedGroup;

public class DataDetailActivity extends FragmentBackStackActivity implements UsageDataProvider {

    public View rootView;
    public ExtSegmentedGroup segmentedGroup;
    public UsageDetailType detailsType;
    public UsageMonitorModel usageData;
    public DataDetailNationalFragment nationalFragment;
    public DataDetailRoamingFragment roamingFragment;
    public EmptyStateFragment emptyStateFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.detailsType = (UsageDetailType) extras.getSerializable("EXTRAS_DETAILS_TYPE");
            this.usageData = (UsageMonitorModel) extras.getSerializable("EXTRAS_USAGE_DATA");
        }

        // Saved state is read after the extras, so on recreation the saved values win.
        if (savedInstanceState != null) {
            this.detailsType = (UsageDetailType) savedInstanceState.getSerializable("EXTRAS_DETAILS_TYPE");
            this.usageData = (UsageMonitorModel) savedInstanceState.getSerializable("EXTRAS_USAGE_DATA");
        }

        // Inflated with no parent because this view becomes the whole content view.
        LayoutInflater hInflater = (LayoutInflater) this.getSystemService("layout_inflater");
        rootView = hInflater.inflate(LayoutIds.o2theme_mibevo_data_detail, null);
        setContentView(rootView);
        segmentedGroup = (ExtSegmentedGroup) rootView.findViewById(ResourceIds.DataDetailSegmentedGroup);
        // The listener is set before the initial check below, so that check already runs
        // showSection and sets the screen name before onResume tracks it.
        segmentedGroup.setOnCheckedChangeListener(this::onSegmentChanged);

        ((RadioButton)(this.rootView.findViewById(ResourceIds.DataDetailNational))).setOnClickListener(this::onNationalInfoClicked);
        ((RadioButton)(this.rootView.findViewById(ResourceIds.DataDetailRoaming))).setOnClickListener(this::onRoamingInfoClicked);

        this.nationalFragment = (DataDetailNationalFragment) getFragment(ResourceIds.DataDetailNationalFragment);
        this.roamingFragment = (DataDetailRoamingFragment) getFragment(ResourceIds.DataDetailRoamingFragment);
        this.emptyStateFragment = (EmptyStateFragment) getFragment(ResourceIds.DataDetailEmptyStateFragment);
        // The empty state starts hidden, and each section switch hides it again.
        this.emptyStateFragment.hideView();

        setTitle(getString(StringResourceIds.UM_MibevoDetailsTitle));

        // usageData must be set by now, from extras or saved state, or this dereference fails.
        setRadioButton(ResourceIds.DataDetailNational, this.usageData.getNationalDetailGroupTitle(), View.VISIBLE);
        // Without a roaming group, the whole segmented control is hidden, not just the roaming
        // button.
        if (usageData.shouldShowRoamingDetailGroup()) {
            setRadioButton(ResourceIds.DataDetailRoaming, this.usageData.getRoamingDetailGroupTitle(), View.VISIBLE);
            segmentedGroup.setVisibility(View.VISIBLE);
        } else {
            setRadioButton(ResourceIds.DataDetailRoaming, null, View.GONE);
            segmentedGroup.setVisibility(View.GONE);
        }
        // detailsType must be non-null for this switch. Both row-data types open the roaming
        // section and scroll to its second part. The default case checks no segment, so
        // showSection is not called.
        switch (detailsType) {
            case DETAILS_NATIONAL_DATA:
                segmentedGroup.check(ResourceIds.DataDetailNational);
                break;
            case DETAILS_ROAMING_ROW_DATA:
                segmentedGroup.check(ResourceIds.DataDetailRoaming);
                roamingFragment.scrollToSecFragment();
                break;
            case DETAILS_ROAMING_DATA:
                segmentedGroup.check(ResourceIds.DataDetailRoaming);
                roamingFragment.showRoamingData();
                break;
            case DETAILS_NATIONAL_DATA_ROAMING_ROW_DATA:
                segmentedGroup.check(ResourceIds.DataDetailRoaming);
                roamingFragment.scrollToSecFragment();
                break;
            default:
                break;
        }
    }

    private void onSegmentChanged(RadioGroup group, int checkedId) {
        showSection(checkedId);
    }

    private void onNationalInfoClicked(View view) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "national_info_clicked");
    }

    private void onRoamingInfoClicked(View view) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "world_zone_1_2_info_clicked");
    }

    @Override
    public UsageMonitorModel provideUsageData() {
        return usageData;
    }

    /**
     * Silently does nothing when the id does not match a button inside the segmented group.
     */
    public final void setRadioButton(int buttonId, String title, int visibility) {
        RadioButton rb = (RadioButton)segmentedGroup.findViewById(buttonId);
        if (rb != null) {
            rb.setText(title);
            rb.setVisibility(visibility);
        }
    }

    @Override
    public void onPackConfigurationChanged() {
        super.onPackConfigurationChanged();
        // Closes the screen after the base handling whenever the pack configuration changes.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports whatever screen name the last showSection call set.
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    /**
     * Ids other than the two section buttons are ignored.
     */
    public final void showSection(int id) {
        if (id == ResourceIds.DataDetailNational) {
            showNationalDetails();
        } else if (id == ResourceIds.DataDetailRoaming) {
            showRoamingDetails();
        }
    }

    public void showNationalDetails() {
        nationalFragment.setContentVisible(true);
        roamingFragment.setContentVisible(false);
        emptyStateFragment.hideView();
        setTrackScreenname("data_national_details");
    }

    public void showRoamingDetails() {
        nationalFragment.setContentVisible(false);
        roamingFragment.setContentVisible(true);
        emptyStateFragment.hideView();
        setTrackScreenname("data_roaming_details");
    }

    @Override // FragmentBackStackActivity
    public void onSaveInstanceState(Bundle outState) {
        // Keys match the ones read in onCreate, and both values go in as Serializable, matching
        // the casts there.
        outState.putSerializable("EXTRAS_DETAILS_TYPE", detailsType);
        outState.putSerializable("EXTRAS_USAGE_DATA", usageData);
        super.onSaveInstanceState(outState);
    }
}

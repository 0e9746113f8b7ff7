/*
 * Shows network coverage layers and masts on a Google map wrapped by HDCovMap, and reports status
 * and coverage for the spot the user looks at. The map loads asynchronously: onCreateView asks for
 * it, and onMapReady then builds the controls and the HDCovMap, whose callbacks come back into
 * this fragment. Data moves both ways through an activity-scoped NetspeedViewModel: location,
 * address, status requests and progress come in as LiveData, and status, coverages and search
 * requests go out. A successful status check starts a sweep over layers 1..maxLayer, one coverage
 * check at a time, driven by updateCoverageWithIndex. mProgrammaticallyMove lets the camera-idle
 * listener tell code-driven moves from user pans.
 */
package quadalia.myo2.netspeed;

import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_utils.AnimUtils;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.evtavo.hdcovmap.HDCovMap;
import com.evtavo.hdcovmap.HDCovMapCallBack;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NetspeedMapFragment extends BaseNavFragment implements HDCovMapCallBack, OnMapReadyCallback {

    /**
     * Request IDs for selectAnnotationWithIndex; showMasts picks one of them from the mast
     * checkbox state.
     */
    private static final int HD_SHOW_NOTHING_REQ_ID = 0;
    private static final int HD_SHOW_MASTS_REQ_ID = 3;
    private static final float DEFAULT_ZOOM_LEVEL = 6f;
    /**
     * In metres, compared with getDistance, which uses Location.distanceTo.
     */
    private static final int MIN_DISTANCE_TO_TRIGGER_RELOAD = 50;
    private static final int COV_MAP_CONFIG_NO_SHOP_ICONS = 0;
    private static final int COV_MAP_CONFIG_NO_WIFI_ICONS = 0;
    /**
     * Starting centre handed to HDCovMap, used together with DEFAULT_ZOOM_LEVEL until a location
     * fix moves the camera.
     */
    private final LatLng defaultLatLng = new LatLng(51.948, 10.2652);

    @Inject
    ViewModelFactoryKotlin viewModelFactory;
    private NetspeedViewModel viewModel;

    private View mMainLayout;
    private HDCovMap mHDCovMap;
    private SupportMapFragment mMapFragment;
    /**
     * Layer shown before a coverage sweep started, selected again once the sweep ends.
     */
    private int mSavedLayerIdx;
    /**
     * Makes processLocation apply the default layer only for the first location it handles.
     */
    private boolean mLayerIdxSetOnce;
    /**
     * Set just before a move made by code; the camera-idle listener clears it on the next idle
     * event and skips that event instead of treating it as a user pan.
     */
    private boolean mProgrammaticallyMove;
    /**
     * True only while a coverage sweep runs; updateCoverageWithIndex ignores callbacks otherwise,
     * and a progress cancel clears it.
     */
    private boolean mAllCoveragesRequested;
    /**
     * Indexed by layer index, with length maxLayer + 1 so that layers 1..maxLayer fit directly.
     */
    private int[] mCoverages;
    private int mCovLayerIdx;
    private String[] saveCoverageMessages;
    /**
     * Kept as a field because setNetLayer checks buttons on it; it stays null until setupLayout
     * has run.
     */
    private RadioGroup map_net_selectRG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("netspeed_map");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_netspeed_map, null);
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        View mapHolder = mMainLayout.findViewById(R.id.map_holder);
        // keep the map hidden until it is ready
        mapHolder.setVisibility(View.INVISIBLE);
        // onMapReady arrives later, and all control setup waits for it, while the map holder stays
        // invisible.
        mMapFragment.getMapAsync(this);
        return mMainLayout;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        View mapHolder = mMainLayout.findViewById(R.id.map_holder);
        mapHolder.setVisibility(View.VISIBLE);
        // setupLayout runs before mHDCovMap exists, so the radio buttons it checks there only
        // change their state; showLayer does nothing yet. setupLayout also reads viewModel, which
        // onViewCreated must have set by now.
        setupLayout();
        setupHDCovMap(mMapFragment, googleMap);

        // The fragment only receives HDCovMap callbacks when checkLogin() passes here, or later
        // through registerMapCallback(true).
        if (checkLogin()) {
            if (mHDCovMap != null) {
                mHDCovMap.registerForCallback(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-centres the map on the last known fix when the user comes back; processLocation
        // ignores the call while the map isn't set up.
        Location location = viewModel.getLocation().getValue();
        if (location != null) {
            processLocation(location);
        }
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is the activity, so any fragment of the same activity asking for
        // NetspeedViewModel gets this same instance and its LiveData.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NetspeedViewModel.class);
        viewModel.getLocation().observe(getLifecycleOwner(), this::processLocation);
        viewModel.getStatusAddress().observe(getLifecycleOwner(), this::setSearchText);
        viewModel.getCheckCurrentStatus().observe(getLifecycleOwner(), v -> checkCurrentStatus());
        viewModel.getOnProgressCancel().observe(getLifecycleOwner(), v -> {
            mProgrammaticallyMove = false;
            mAllCoveragesRequested = false;
        });
        viewModel.getRegisterMapCallback().observe(this, this::registerMapCallback);
    }

    private void registerMapCallback(boolean register) {
        // Requests arriving before onMapReady are dropped, not queued.
        if (mHDCovMap != null) {
            if (register) {
                mHDCovMap.registerForCallback(this);
            } else {
                mHDCovMap.deRegisterForCallback();
            }
        }
    }

    private void processLocation(Location location) {
        // Also returns while mHDCovMap is null, which keeps setNetLayer from running before
        // map_net_selectRG is assigned.
        if (mHDCovMap == null || location == null) {
            return;
        }

        if (!mLayerIdxSetOnce) {
            String defaultLayer = viewModel.getDefaultLayer();
            setNetLayer(defaultLayer);
            mLayerIdxSetOnce = true;
        }

        // Zoom comes from the accuracy radius: for example 30 m gives 15 and 800 m gives 12.
        int zoomLevel = 12;
        if (location.getAccuracy() <= 500) {
            zoomLevel = 15;
        }
        mProgrammaticallyMove = true;
        mHDCovMap.setMapLocationAndZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
    }

    private void setupLayout() {
        View searchIV = mMainLayout.findViewById(R.id.map_searchIV);
        final EditText searchET = mMainLayout.findViewById(R.id.map_searchET);
        searchET.setSelectAllOnFocus(true);

        // Both the search icon and the keyboard's search action lead to the same lookup.
        searchIV.setOnClickListener(v -> {
            hideKeyboard();
            searchAddress(searchET.getText().toString());
        });

        searchET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                searchAddress(searchET.getText().toString());
                return true;
            }
            return false;
        });

        //Sender
        final View mast_fabBT = mMainLayout.findViewById(R.id.map_mast_fabBT);
        final View mast_selectLL = mMainLayout.findViewById(R.id.map_mast_selectLL);
        View mast_selectIV = mMainLayout.findViewById(R.id.map_mast_selectIV);
        CheckBox mast_selectCB = mMainLayout.findViewById(R.id.map_mast_selectCB);

        mast_fabBT.setOnClickListener(v -> {
            if (mast_selectLL.getVisibility() != View.VISIBLE) {
                AnimUtils.expand(mast_fabBT, mast_selectLL, false);
            }
        });

        View.OnClickListener hideMastSelectLL = v -> {
            if (mast_selectLL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapse(mast_selectLL, mast_fabBT, false);
            }
        };

        mast_selectLL.setOnClickListener(hideMastSelectLL);
        mast_selectIV.setOnClickListener(hideMastSelectLL);
        mast_selectCB.setOnClickListener(hideMastSelectLL);
        mast_selectCB.setOnCheckedChangeListener((buttonView, isChecked) -> showMasts(isChecked));

        //Net Type
        final Button map_net_fabBT = mMainLayout.findViewById(R.id.map_net_fabBT);
        final View map_net_selectLL = mMainLayout.findViewById(R.id.map_net_selectLL);
        map_net_selectRG = mMainLayout.findViewById(R.id.map_net_selectRG);
        RadioButton selectRB_2G = mMainLayout.findViewById(R.id.map_net_selectRB_2G);
        RadioButton selectRB_3G = mMainLayout.findViewById(R.id.map_net_selectRB_3G);
        RadioButton selectRB_4G = mMainLayout.findViewById(R.id.map_net_selectRB_4G);
        RadioButton selectRB_5G = mMainLayout.findViewById(R.id.map_net_selectRB_5G);

        // Keys are the layer codes used by getActiveLayers, getDefaultLayer and setNetLayer.
        Map<String, RadioButton> layers = new HashMap<>();
        layers.put("1", selectRB_2G);
        layers.put("2", selectRB_3G);
        layers.put("3", selectRB_4G);
        layers.put("4", selectRB_5G);
        setLayerVisibility(layers, map_net_selectRG);
        //set the default layer after setting the visibility of the buttons.
        String defaultLayer = viewModel.getDefaultLayer();
        setNetLayer(defaultLayer);

        map_net_fabBT.setOnClickListener(v -> {
            if (map_net_selectLL.getVisibility() != View.VISIBLE) {
                AnimUtils.expand(map_net_fabBT, map_net_selectLL, false);
            }
        });

        View.OnClickListener hideNetTypeSelectLL = v -> {
            if (map_net_selectLL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapse(map_net_selectLL, map_net_fabBT, false);
            }
        };

        map_net_selectLL.setOnClickListener(hideNetTypeSelectLL);
        map_net_selectRG.setOnClickListener(hideNetTypeSelectLL);

        selectRB_2G.setOnClickListener(hideNetTypeSelectLL);
        selectRB_3G.setOnClickListener(hideNetTypeSelectLL);
        selectRB_4G.setOnClickListener(hideNetTypeSelectLL);
        selectRB_5G.setOnClickListener(hideNetTypeSelectLL);

        // Maps the checked button to overlay index 1..4 and puts the matching short label on the
        // net-type button.
        map_net_selectRG.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.map_net_selectRB_2G:
                    showLayer(1);
                    map_net_fabBT.setText(getString(R.string.NetspeedMapNetType2GShort));
                    break;
                case R.id.map_net_selectRB_3G:
                    showLayer(2);
                    map_net_fabBT.setText(getString(R.string.NetspeedMapNetType3GShort));
                    break;
                case R.id.map_net_selectRB_4G:
                    showLayer(3);
                    map_net_fabBT.setText(getString(R.string.NetspeedMapNetType4GShort));
                    break;
                case R.id.map_net_selectRB_5G:
                    showLayer(4);
                    map_net_fabBT.setText(getString(R.string.NetspeedMapNetType5GShort));
                    break;
                default:
                    break;
            }
        });
        setNetLayer(defaultLayer);

        //Locate me
        ImageButton fabBT = mMainLayout.findViewById(R.id.map_locate_fabBT);
        // Auto-location is started through the view model; a fix arriving later reaches
        // processLocation through the location observer.
        fabBT.setOnClickListener(v -> viewModel.getStartAutoLocate().call());

    }

    public void setLayerVisibility(Map<String, RadioButton> layers, RadioGroup map_net_selectRG) {
        // With no active layers the whole group is hidden. Otherwise each button is shown only if
        // its key is listed: for active layers "1" and "3", the 2G and 4G buttons show and 3G and
        // 5G are gone.
        if (viewModel.getActiveLayers() == null || viewModel.getActiveLayers().isEmpty()) {
            map_net_selectRG.setVisibility(View.GONE);
        } else {
            for (Map.Entry<String, RadioButton> layerButton : layers.entrySet()) {
                if (viewModel.getActiveLayers().contains(layerButton.getKey())) {
                    layerButton.getValue().setVisibility(View.VISIBLE);
                } else {
                    layerButton.getValue().setVisibility(View.GONE);
                }
            }
        }
    }

    private void searchAddress(String address) {
        if (mHDCovMap != null) {
            // Empty input, or input made before the map exists, does nothing; other text goes to
            // whoever observes getOnSearchAddress.
            if (StringUtils.isNotEmpty(address)) {
                viewModel.getOnSearchAddress().setValue(address);
            }
        }
    }

    private void setupHDCovMap(SupportMapFragment mMapFragment, GoogleMap googleMap) {
        // The map starts at defaultLatLng and zoom 6, with authentication from HDApiAuthenticate
        // and R.drawable.icon_basis_stationen as the mast icon.
        mHDCovMap = new HDCovMap(
                mMapFragment,
                googleMap,
                defaultLatLng,
                DEFAULT_ZOOM_LEVEL,
                requireContext(),
                HDApiAuthenticate.getInstance(requireContext()).getHDAuthenticate(),
                false,
                COV_MAP_CONFIG_NO_SHOP_ICONS,
                R.drawable.icon_basis_stationen,
                COV_MAP_CONFIG_NO_WIFI_ICONS);
    }

    private void setNetLayer(String layer) {
        // layer must not be null, because a switch on a null String throws NullPointerException;
        // unknown codes leave the selection unchanged.
        switch (layer) {
            case "1":
                map_net_selectRG.check(R.id.map_net_selectRB_2G);
                break;
            case "2":
                map_net_selectRG.check(R.id.map_net_selectRB_3G);
                break;
            case "3":
                map_net_selectRG.check(R.id.map_net_selectRB_4G);
                break;
            case "4":
                map_net_selectRG.check(R.id.map_net_selectRB_5G);
                break;
            default:
                //do nothing!
        }
    }

    private void showMasts(boolean show) {
        if (mHDCovMap != null) {
            if (show) {
                mHDCovMap.selectAnnotationWithIndex(HD_SHOW_MASTS_REQ_ID);
            } else {
                mHDCovMap.selectAnnotationWithIndex(HD_SHOW_NOTHING_REQ_ID);
            }
        }
    }

    private void showLayer(int layer) {
        if (mHDCovMap != null) {
            // Marks the overlay change as code-driven for the camera-idle listener.
            mProgrammaticallyMove = true;
            mHDCovMap.selectOverlayWithIndex(layer);
        }
    }

    private void hideProgress() {
        // No progress type is needed when hiding, so the second value of the pair is null.
        viewModel.getShowProgress().setValue(Pair.create(Boolean.FALSE, null));
    }

    /**
     * Left empty; the search field is only filled through setSearchText from the status address.
     */
    @Override
    public void updateSearchBarWithText(String addr) {
    }

    private void setSearchText(String text) {
        // Empty text is skipped so the field keeps what the user typed.
        if (StringUtils.isNotEmpty(text)) {
            EditText searchET = (EditText) mMainLayout.findViewById(R.id.map_searchET);
            searchET.setText(text);
        }
    }

    @Override
    public void statusCheckFailed() {
        hideProgress();
        Toast.makeText(getActivityContext(), getString(R.string.NetspeedInfoStatusRequestFailed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noResultsFound() {
    }

    @Override
    public void annotationInformation(String s) {
    }

    @Override
    public void mapMovedToNewPosition(LatLng latLng, int i) {
    }

    @Override
    public void apiInitialisationFailed(String message) {
        GATracker.getInstance(requireContext()).trackEvent("netspeed_info", "netspeed_map_api_init_failed");
        hideProgress();
        // The map's own error message is appended in parentheses below the general hint.
        AppAlert.with(this).asViewAlert().withAnimations().asLayoutChild()
                .addText(getString(R.string.NetspeedMapInitFailed_Info) + "\n("+message+")")
                .asDismissible().setState(AlertLevel.HINT).show();
    }

    @Override
    public void apiInitialisationComplete() {
        hideProgress();
        //set default layer
        String defaultLayer = viewModel.getDefaultLayer();
        // Applied again now that mHDCovMap exists, because the earlier call in setupLayout came
        // before showLayer could select an overlay.
        setNetLayer(defaultLayer);
        // Set before the listener is installed, so the first idle event, which follows the initial
        // setup, is skipped.
        mProgrammaticallyMove = true;
        mHDCovMap.gmap.setOnCameraIdleListener(() -> {
            if (mProgrammaticallyMove) {
                mProgrammaticallyMove = false;
            } else {
                //check if new location is found (at least 50m away from current pin) and the zoom level is set
                if (mHDCovMap.getCurrentZoomLevel() >= 14.0f) {
                    LatLng newLatLng = mHDCovMap.gmap.getCameraPosition().target;
                    LatLng currentLatLng = viewModel.getCurrentStatusLocation().getValue();
                    if (newLatLng != null && (currentLatLng == null || getDistance(newLatLng, currentLatLng) > MIN_DISTANCE_TO_TRIGGER_RELOAD)) {
                        viewModel.getCurrentStatusLocation().setValue(newLatLng);
                        viewModel.getAddressFromLocation().setValue(newLatLng);
                    }
                }
            }
        });
        // Without any fix yet, auto-location starts once the map can be used.
        if (viewModel.getLocation().getValue() == null) {
            viewModel.getStartAutoLocate().call();
        }
    }

    //get distance between two coordinates
    private float getDistance(LatLng latLng1, LatLng latLng2) {
        // Returns 0 when either point is null; the provider names only label the temporary
        // Location objects.
        float ret = 0;
        if (latLng1 != null && latLng2 != null) {
            Location loc1 = new Location("loc1");
            loc1.setLatitude(latLng1.latitude);
            loc1.setLongitude(latLng1.longitude);
            Location loc2 = new Location("loc2");
            loc2.setLatitude(latLng2.latitude);
            loc2.setLongitude(latLng2.longitude);
            ret = loc1.distanceTo(loc2);
        }
        return ret;
    }

    @Override
    public void updateStatusWithTitle(String titleText, String statusText, int netType, boolean chartAvailable) {
        hideProgress();
        // netType must lie in [0, maxLayer): with maxLayer "4", types 0 to 3 are accepted and 4
        // gives the not-available toast. A maxLayer that is not a number makes parseInt throw
        // NumberFormatException.
        if (chartAvailable && netType >= 0 && netType < Integer.parseInt(viewModel.getMaxLayer())) {
            viewModel.getCurrentNetStatus().setValue(NetspeedViewModel.NetStatus.create(titleText, statusText, netType));
            getAllCoverages();
        } else {
            Toast.makeText(getActivityContext(), getString(R.string.NetspeedInfoStatusNotAvailable), Toast.LENGTH_SHORT).show();
        }
    }

    private void getAllCoverages() {
        if (mHDCovMap != null) {
            // The progress shown here stays visible through the whole sweep until
            // updateCoverageWithIndex finishes it.
            viewModel.getShowProgress().setValue(Pair.create(Boolean.TRUE, NetspeedViewModel.NetspeedProgressType.COVERAGE_REQUEST));
            //get all coverages and save them
            mSavedLayerIdx = mHDCovMap.getCurrentLayerIndex();
            mAllCoveragesRequested = true;
            // mCoverages has length maxLayer + 1, for example 5 when maxLayer is "4".
            mCovLayerIdx = 1; //start with layer 1
            mCoverages = new int[Integer.parseInt(viewModel.getMaxLayer())+1];
            getCoverage(mCovLayerIdx);
        }
    }

    private void getCoverage(int layer) {
        if (mHDCovMap != null) {
            mHDCovMap.selectOverlayWithIndex(layer);
            // The result comes back through updateCoverageWithIndex, which then asks for the next
            // layer.
            mHDCovMap.checkCoverage();
        }
    }

    @Override
    public void updateCoverageWithIndex(int requestID) {
        if (mHDCovMap != null && mAllCoveragesRequested) {
            // The result is stored under the layer the map reports as current, and only if that
            // index fits the array.
            if (mHDCovMap.getCurrentLayerIndex() < mCoverages.length) {
                mCoverages[mHDCovMap.getCurrentLayerIndex()] = requestID;
            }
            // With maxLayer 4, callbacks for layers 1, 2 and 3 each ask for the next layer, and
            // the fourth ends the sweep.
            if (mCovLayerIdx < Integer.parseInt(viewModel.getMaxLayer())) {
                mCovLayerIdx++;
                getCoverage(mCovLayerIdx);
                storeSaveCoverageMessages();
            } else {
                //all coverages have been retrieved, publish them and restore saved layer
                mAllCoveragesRequested = false;
                mHDCovMap.selectOverlayWithIndex(mSavedLayerIdx);
                storeSaveCoverageMessages();
                // Publishes the layer names, the last stored messages and one request ID per layer
                // index.
                viewModel.getCurrentCoverages().setValue(NetspeedViewModel.NetCoverages.create(mHDCovMap.getLayerNames(), saveCoverageMessages, mCoverages));
                hideProgress();
            }
        }
    }

    private void storeSaveCoverageMessages() {
        //if covMsgs are null keep the stored value for saveCoverageMessages
        String[] covMsgs = mHDCovMap.getCoverageMessages();
        // saveCoverageMessages stays null if no read in the sweep returned messages.
        saveCoverageMessages = (covMsgs != null) ? covMsgs : saveCoverageMessages;
    }

    private void checkCurrentStatus() {
        if (mHDCovMap != null) {
            // The progress is hidden again by updateStatusWithTitle or statusCheckFailed.
            viewModel.getShowProgress().setValue(Pair.create(Boolean.TRUE, NetspeedViewModel.NetspeedProgressType.STATUS_REQUEST));
            // The camera target becomes the reference point that later user pans are measured
            // against in the camera-idle listener.
            viewModel.getCurrentStatusLocation().setValue(mHDCovMap.gmap.getCameraPosition().target);
            mHDCovMap.checkStatus();
        }
    }

}

/*
 * Keeps the state for a network speed and coverage screen: LiveData values the view observes,
 * one-shot SingleLiveEvent signals, and a SpeedtestResult that is built up and then uploaded.
 * Layer settings come from a CMS object chosen by whether the current subscription is postpaid or
 * prepaid mobile. An upload needs this order: initSpeedtestResult resets the result and takes the
 * current location, setResultConnectionType and setSpeedtestResults fill in the rest, and
 * sendResults posts it through SpeedtestResultsRepository. Saved local results go through
 * netspeedResultRepository, which is set by field injection after the constructor has run.
 */
package quadalia.myo2.netspeed;

import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.logging.L;
import quadalia.myo2.netspeed.model.Client;
import quadalia.myo2.netspeed.model.Download;
import quadalia.myo2.netspeed.model.Network;
import quadalia.myo2.netspeed.model.Ping;
import quadalia.myo2.netspeed.model.SpeedtestLocation;
import quadalia.myo2.netspeed.model.SpeedtestResult;
import quadalia.myo2.netspeed.model.Upload;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NetspeedViewModel extends ViewModelBase
{
    /**
     * CMS resource name passed to CMSResourceHelper in getHDInsghtCMSData.
     */
    private static final String CMS_KEY_HD_INSIGHT = "hdInsight";

    /**
     * Field-injected after construction, so it is still null inside the constructor. It is
     * package-private so NetspeedViewModel_MembersInjector can assign it directly.
     */
    @Inject
    NetspeedResultRepository netspeedResultRepository;
    private SpeedtestResultsRepository speedtestResultsRepository;
    /**
     * Created eagerly so the setters work even before initSpeedtestResult runs.
     * initSpeedtestResult replaces this object, which drops anything set on it earlier.
     */
    private SpeedtestResult speedtestResult = new SpeedtestResult();
    private BaseSubSelector baseSubSelector;
    private CMSResourceHelper cmsResourceHelper;
    private MutableLiveData<Location> location;
    private MutableLiveData<String> statusAddress;
    /**
     * Starts with progress visible in the INIT stage until the view or model posts a new pair.
     */
    private MutableLiveData<Pair<Boolean, NetspeedProgressType>> showProgress = new MutableLiveData<>(Pair.create(Boolean.TRUE, NetspeedProgressType.INIT));
    private SingleLiveEvent<String> onSearchAddress;
    private SingleLiveEvent<Void> showInfoFragment;
    private SingleLiveEvent<Void> startAutoLocate;
    private MutableLiveData<LatLng> currentStatusLocation;
    private SingleLiveEvent<Void> checkCurrentStatus;
    private SingleLiveEvent<LatLng> addressFromLocation;
    private MutableLiveData<NetCoverages> currentCoverages;
    private MutableLiveData<NetStatus> currentNetStatus;
    private SingleLiveEvent<Void> showRegistration;
    private SingleLiveEvent<Void> resetSMSUpdates;
    private SingleLiveEvent<Void> onProgressCancel;
    private SingleLiveEvent<Boolean> registerMapCallback;

    /**
     * Coverage data the view receives through currentCoverages. The arrays are stored as given,
     * without copying.
     */
    static class NetCoverages
    {
        int[] coverages;
        String[] layerNames;
        String[] coverageMessages;


        NetCoverages(String[] layerNames,String[] messages, int[] coverages)
        {
            this.layerNames = layerNames;
            this.coverageMessages = messages;
            this.coverages = coverages;
        }

        public static NetCoverages create(String[] layerNames,String[] messages,int[] coverages)
        {
            return new NetCoverages(layerNames, messages, coverages);
        }
    }

    /**
     * Status title, details and numeric status code, delivered to the view through
     * currentNetStatus.
     */
    static class NetStatus
    {
        String title;
        String details;
        int status;

        NetStatus(String title, String details, int status)
        {
            this.title = title;
            this.details = details;
            this.status = status;
        }

        public static NetStatus create(String title,String details,int status)
        {
            return new NetStatus(title, details, status);
        }
    }

    /**
     * Stages paired with a visibility flag in showProgress, so the view can tell which request a
     * spinner belongs to.
     */
    enum NetspeedProgressType
    {
        INIT,STATUS_REQUEST,COVERAGE_REQUEST,DATA_SEND,INIT_SPEEDCHECK
    }

    @Inject
    public NetspeedViewModel(@NonNull CMSResourceHelper cmsResourceHelper, @NonNull BaseSubSelector baseSubSelector, @NonNull SpeedtestResultsRepository repository)
    {
        this.location = new MutableLiveData<>();
        this.statusAddress = new MutableLiveData<>();
        this.onSearchAddress = new SingleLiveEvent<>();
        this.showInfoFragment = new SingleLiveEvent<>();
        this.startAutoLocate = new SingleLiveEvent<>();
        this.currentStatusLocation = new MutableLiveData<>();
        this.checkCurrentStatus = new SingleLiveEvent<>();
        this.addressFromLocation = new SingleLiveEvent<>();
        this.currentCoverages = new MutableLiveData<>();
        this.currentNetStatus = new MutableLiveData<>();
        this.showRegistration = new SingleLiveEvent<>();
        this.resetSMSUpdates = new SingleLiveEvent<>();
        this.onProgressCancel = new SingleLiveEvent<>();
        this.registerMapCallback = new SingleLiveEvent<>();
        this.cmsResourceHelper = cmsResourceHelper;
        this.baseSubSelector = baseSubSelector;
        this.speedtestResultsRepository = repository;
    }

    /**
     * Checks postpaid before prepaid, so postpaid wins if both are true. If neither is true, the
     * subscription type stays empty. Each call asks the CMS helper again, and callers here call it
     * up to twice per lookup.
     */
    private JSONObject getHDInsghtCMSData()
    {
        String subscriptionType = "";
        if (baseSubSelector.isCurrentSubscriptionPostpaidMobile())
            subscriptionType = "MOBILE";
        else if (baseSubSelector.isCurrentSubscriptionPrepaidMobile())
            subscriptionType = "PREPAID_MOBILE";

        return cmsResourceHelper.getCMSResourceObjectFrom(CMS_KEY_HD_INSIGHT, subscriptionType);
    }

    /**
     * Returns a new mutable empty list when there is no CMS object, but an immutable empty list
     * when "activeLayers" cannot be read. Callers must not assume they can add to the result.
     */
    List<String> getActiveLayers()
    {
        List<String> layers = new ArrayList<>();
        JSONObject layerObj;

        if (getHDInsghtCMSData() == null)
            return layers;

        try
        {
            layerObj = getHDInsghtCMSData().getJSONObject("activeLayers");
        }
        catch (JSONException e)
        {
            L.e(e.getMessage());
            return Collections.emptyList();
        }

        // layers are keyed "1".."n"; only those flagged true are active
        if (layerObj.names() != null)
        {
            // Only keys "1" up to the number of keys are looked up. With {"2":true,"5":true} there
            // are two names, so only "1" and "2" are checked, and "5" is never reached even if it
            // is true.
            for (int i = 1; i <= layerObj.names().length(); i++)
            {
                if (JSONUtils.getJSONBooleanDef(layerObj,String.valueOf(i)))
                        layers.add(String.valueOf(i));
            }
        }

        return layers;
    }

    List<NetspeedResult> getNetspeedResults()
    {
        return netspeedResultRepository.getNetspeedResults();
    }

    String getDefaultLayer()
    {
        // Returns an empty string when there is no CMS object, so callers get a String rather than
        // null in that case.
        return getHDInsghtCMSData() != null ? JSONUtils.getJSONStringDef(getHDInsghtCMSData(),"defaultLayer") : "";
    }

    /**
     * Gives the largest numeric active layer key as a string. For active layers ["1","3"] it
     * returns "3", and with no active layers it returns "0". Integer.parseInt is safe here because
     * getActiveLayers only adds the results of String.valueOf(int).
     */
    String getMaxLayer()
    {
        int maxValue = 0;

        List<String> activeLayers = getActiveLayers();
        if (activeLayers != null)
        {
            for (String layerStr : getActiveLayers())
            {
                int newValue = Integer.parseInt(layerStr);
                if ((newValue) > maxValue)
                    maxValue = newValue;
            }
        }

        return String.valueOf(maxValue);
    }

    MutableLiveData<Location> getLocation()
    {
        return this.location;
    }

    SingleLiveEvent<String> getOnSearchAddress()
    {
        return this.onSearchAddress;
    }

    MutableLiveData<String> getStatusAddress()
    {
        return this.statusAddress;
    }

    public MutableLiveData<Pair<Boolean, NetspeedProgressType>> getShowProgress()
    {
        return this.showProgress;
    }

    SingleLiveEvent<Void> getShowInfoFragment()
    {
        return this.showInfoFragment;
    }

    SingleLiveEvent<Void> getStartAutoLocate()
    {
        return this.startAutoLocate;
    }

    SingleLiveEvent<Void> getCheckCurrentStatus()
    {
        return this.checkCurrentStatus;
    }

    SingleLiveEvent<LatLng> getAddressFromLocation()
    {
        return this.addressFromLocation;
    }

    MutableLiveData<LatLng> getCurrentStatusLocation()
    {
        return this.currentStatusLocation;
    }

    MutableLiveData<NetCoverages> getCurrentCoverages()
    {
        return this.currentCoverages;
    }

    MutableLiveData<NetStatus> getCurrentNetStatus()
    {
        return this.currentNetStatus;
    }

    SingleLiveEvent<Void> getShowRegistration()
    {
        return this.showRegistration;
    }

    SingleLiveEvent<Void> getResetSMSUpdates()
    {
        return this.resetSMSUpdates;
    }

    SingleLiveEvent<Void> getOnProgressCancel()
    {
        return this.onProgressCancel;
    }


    SingleLiveEvent<Boolean> getRegisterMapCallback()
    {
        return registerMapCallback;
    }

    /**
     * Call this after location has a value. The location is read only at this moment, so a fix
     * that arrives later is not added to the result. Accuracy is rounded to a whole number, so
     * 12.6 becomes 13.
     */
    void initSpeedtestResult()
    {
        this.speedtestResult = new SpeedtestResult();
        speedtestResult.setClient(
                new Client()
                        .setName("com.example.speedtest")
                        .setOsVersion(Build.VERSION.RELEASE)
                        .setVersion("1.8.1")
        );

        if (this.location.getValue() != null)
            speedtestResult.setSpeedtestLocation(
                    new SpeedtestLocation()
                            .setAccuracy(Math.round(this.location.getValue().getAccuracy()))
                            .setLat(this.location.getValue().getLatitude())
                            .setLon(this.location.getValue().getLongitude())
            );
    }

    void saveNetspeedResult(NetspeedResult result)
    {
        netspeedResultRepository.saveNetspeedResult(result);
    }

    /**
     * Posts whatever speedtestResult holds at call time, so the setters must run first. Only a
     * successful response is logged; other responses produce no log or event here.
     */
    void sendResults()
    {
        bindOnce(this.speedtestResultsRepository.postData(ApiParameter.create().setDataModel(this.speedtestResult)),
                    response -> {if (response.isSuccessful()) Log.d(this.getClass().getName(),"Uploaded Speedtest result successfull"); });
    }

    /**
     * Replaces the whole Network object each time, so any other network fields set earlier are
     * lost.
     */
    void setResultConnectionType(String type)
    {
        this.speedtestResult.setNetwork(new Network().setConnectionType(type));
    }

    /**
     * Overwrites all three measurements together. Passing null for any of them replaces a value
     * set before.
     */
    void setSpeedtestResults(Download download, Upload upload, Ping ping)
    {
        this.speedtestResult.setDownload(download);
        this.speedtestResult.setUpload(upload);
        this.speedtestResult.setPing(ping);
    }
}

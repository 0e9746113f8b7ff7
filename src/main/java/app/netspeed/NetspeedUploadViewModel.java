/*
 * Assembles a speed test result for upload and exposes location and stored results to the screen.
 * updateSpeedtestRequest starts a fresh SpeedTestResult with client details and, when a fix is
 * known, its location; setNetworkType and setMeasurements then fill it in, and uploadResult posts
 * it through the repository. LocationUpdater feeds locationData and resultData from a
 * LocationProvider, so a fix must arrive before updateSpeedtestRequest for coordinates to be
 * included. Stored results go through the service field, which the constructor leaves null until
 * the factory injects it.
 */
package app.netspeed;

import android.location.Location;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics3.AppLogger;

import app.params.ParamSet;

import app.resources.StringResourceIds;

import app.speedtest.SpeedTestClientInfo;
import app.speedtest.SpeedTestDownloadResult;
import app.speedtest.SpeedTestLocation;
import app.speedtest.SpeedTestNetworkInfo;
import app.speedtest.SpeedTestPingResult;
import app.speedtest.SpeedTestResult;
import app.speedtest.SpeedTestUploadResult;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.O2Application;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;

import java.util.List;

public class NetspeedUploadViewModel extends ViewModelBase {

    public final SpeedtestDataSource repository;
    public final CMSResourceHelper resourceHelper;
    /**
     * Replaced wholesale by updateSpeedtestRequest, so network type and measurements set before
     * that call are lost; set them afterwards.
     */
    public SpeedTestResult speedtestRequest = new SpeedTestResult();
    public final MutableLiveData<Location> locationData = new MutableLiveData<>();
    public final MutableLiveData<String> resultData = new MutableLiveData<>();
    /**
     * Not set by the constructor; getServiceItems and onItemSelected throw NullPointerException
     * until injectService assigns it.
     */
    public SpeedtestStore service;
    public SingleLiveEvent viewState = new SingleLiveEvent();
    public final LocationUpdater locationUpdater = new LocationUpdater();

    public NetspeedUploadViewModel(CMSResourceHelper resourceHelper, SpeedtestDataSource repository) {
        this.resourceHelper = resourceHelper;
        this.repository = repository;
    }

    public String getLegalNoteHeader() {
        return resourceHelper.getStringOrRes("networkAndSpeedLegalNoteHeader", StringResourceIds.netspeed_check_legal_hint_head);
    }

    public String getLegalNoteBody() {
        return resourceHelper.getStringOrRes("networkAndSpeedLegalNoteBody", StringResourceIds.netspeed_check_legal_hint_body);
    }

    public MutableLiveData<Location> getLocationData() {
        return locationData;
    }

    public LocationUpdater getLocationUpdater() {
        return locationUpdater;
    }

    /**
     * Each update locates once: the fix goes to locationData and its address to resultData. A
     * missing fix changes neither.
     */
    public final class LocationUpdater {
        /**
         * Created lazily on the first update and reused after that, so later updates restart the
         * same provider instead of building new ones.
         */
        private LocationProvider provider;

        public void update() {
            if (provider == null) {
                provider = new LocationProvider(O2Application.getAppContext()) {
                    @Override
                    public void onLocationResolved(Location location) {
                        // A null fix is dropped: locationData keeps its previous value and no
                        // address lookup starts.
                        if (location != null) {
                            locationData.setValue(location);
                            // The address arrives later through onAddressResolved, which publishes
                            // it to resultData.
                            lookupAddress(location.getLatitude(), location.getLongitude());
                        }
                    }

                    @Override
                    public void onAddressResolved(String address) {
                        resultData.setValue(address);
                    }
                };
            }
            provider.startLocating();
        }
    }

    public List<SpeedtestResult> getServiceItems() {
        return service.getAllResults();
    }

    public SingleLiveEvent getViewState() {
        return viewState;
    }

    public MutableLiveData<String> getResultData() {
        return resultData;
    }

    public void updateSpeedtestRequest() {
        speedtestRequest = new SpeedTestResult();

        speedtestRequest.setClient(new SpeedTestClientInfo()
                .setName("example.de.mobileapp")
                .setOsVersion(Build.VERSION.RELEASE)
                .setVersion("1.29.0"));

        // Location is optional; without a fix the request carries no location block.
        if (getLocationData().getValue() != null) {
            // Accuracy is rounded to the nearest whole number, e.g. 12.6 becomes 13 and 12.4
            // becomes 12.
            speedtestRequest.setSpeedtestLocation(new SpeedTestLocation()
                    .setAccuracy(Math.round(getLocationData().getValue().getAccuracy()))
                    .setLat(getLocationData().getValue().getLatitude())
                    .setLon(getLocationData().getValue().getLongitude()));
        }
    }

    public void onItemSelected(SpeedtestResult item) {
        service.insertResult(item);
    }

    public void uploadResult() {
        ParamSet params = ParamSet.builder()
                .setDataModel(speedtestRequest);
        // The request sent is whatever speedtestRequest holds at this moment, so
        // updateSpeedtestRequest, setNetworkType and setMeasurements must all run first.
        LiveData<ApiResponse> data = repository.postData(params);
        observeOnce(data, response -> logUploadResponse((ApiResponse) response));
    }

    /**
     * Logs only for a usable response; any other response is ignored here.
     */
    public static void logUploadResponse(ApiResponse response) {
        if (response.isUsable()) {
            AppLogger.logInfo("Uploaded Speedtest result successfull");
        }
    }

    public void setNetworkType(String type) {
        // Replaces any earlier network info with a new object carrying only the connection type.
        speedtestRequest.setNetwork(new SpeedTestNetworkInfo().setConnectionType(type));
    }

    /**
     * Stores the three measurement objects as given on the current request, so a later
     * updateSpeedtestRequest discards them.
     */
    public void setMeasurements(SpeedTestDownloadResult download, SpeedTestUploadResult upload, SpeedTestPingResult ping) {
        speedtestRequest.setDownload(download);
        speedtestRequest.setUpload(upload);
        speedtestRequest.setPing(ping);
    }
}

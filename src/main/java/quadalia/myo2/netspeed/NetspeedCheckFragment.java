/*
 * Runs a three-stage network speed check on one screen: a download test, then upload, then ping.
 * Each later stage starts only when the SpeedTester reports the previous stage's result through
 * onResult. Each stage creates a fresh result record when it starts, feeds interim speeds into it
 * from the progress callbacks, and completes it in its handle method, so those callbacks rely on
 * the stage's start method having run first. After ping, the three records go to the
 * activity-scoped view model for storage and upload, and a summary with a repeat button is shown.
 * Pausing the fragment cancels a running test.
 */
package quadalia.myo2.netspeed;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.api.util.ConnectionService;

import date.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Objects;

import analytics2.AnalyticsTracker;

import subclasses.ExtButton;
import subclasses.ExtTextView;

import app.databinding.NetspeedLayoutBinding;

import app.netspeed.SpeedtestResult;
import app.netspeed.NetspeedUploadViewModel;

import app.speedtest.SpeedTestDownloadResult;
import app.speedtest.SpeedTestPingResult;
import app.speedtest.SpeedTestUploadResult;

import speedtest.SpeedTester;

import testresults.ResultMap;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

public class NetspeedCheckFragment extends BaseNavFragment implements SpeedTester.SpeedTestListener {

    /**
     * Selects the pattern in formatResult: PING uses the millisecond pattern, the others the kb/mb
     * patterns.
     */
    public enum TestType {DOWNLOAD, UPLOAD, PING}

    /**
     * States for setButtonState: START before a run, CANCEL while one runs, REPEAT once results
     * are shown.
     */
    public enum ButtonState {START, CANCEL, REPEAT}

    /**
     * Must be set before onCreateView runs, which hands it to ViewModelProvider.
     */
    public ViewModelFactoryKotlin viewModelFactory;
    /**
     * Used without null checks by the click handlers, onResume, updateNetworkType and saveResults,
     * so it must be set before the screen is resumed.
     */
    public ConnectionService connectionService;

    /**
     * Created in onCreate with this fragment as its listener; onDestroy removes that listener
     * again.
     */
    public SpeedTester speedTestManager;
    public NetspeedUploadViewModel netspeedViewModel;

    // UI
    public NetspeedResultView downloadResultView, uploadResultView, pingResultView;
    public SpeedometerCounterView speedometer;
    public TextView resultMessageView;
    public ExtButton startButton, cancelButton;
    public LinearLayout footerContainer, resultLayout;

    /**
     * Per-stage records. Each is replaced by a new object when its stage starts, and saveResults
     * reads all three once ping has finished.
     */
    public SpeedTestPingResult pingTest;
    public SpeedTestUploadResult uploadTest;
    public SpeedTestDownloadResult downloadTest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("netCheck_speedCheck");
        speedTestManager = new SpeedTester();
        speedTestManager.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NetspeedLayoutBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.o2theme_netspeed_check, container, false);
        // Scoped to the activity rather than the fragment, so the same instance outlives this
        // fragment's view.
        netspeedViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NetspeedUploadViewModel.class);
        binding.setViewModel(netspeedViewModel);
        // The details link opens the saved-results list; it does not start a test.
        binding.detailsLink.setOnClickListener(this::onStartButtonClick);

        // results
        downloadResultView = binding.downloadResult;
        uploadResultView = binding.uploadResult;
        pingResultView = binding.latencyResult;
        // counter
        speedometer = binding.speedometer;
        // footer buttons
        footerContainer = binding.footerContainer;
        resultLayout = binding.resultContainer;
        resultMessageView = binding.statusText;
        // The binding's stopButton becomes the start/repeat button whose handler setButtonState
        // swaps, and its startButton becomes the cancel button with a fixed handler.
        startButton = binding.stopButton;
        cancelButton = binding.startButton;
        cancelButton.setOnClickListener(this::onCancelButtonClick);
        // Starting state: start button visible with onStartTestClick as its handler, cancel button
        // hidden.
        setButtonState(ButtonState.START);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ExtTextView locationTextView = view.findViewById(ResourceIds.tv_current_location);
        // The location text follows the view model's result data; buildResultMessage later reads
        // the same value for the summary.
        netspeedViewModel.getResultData().observe(getLifecycleOwner(), locationTextView::setText);
        netspeedViewModel.updateSpeedtestRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        speedTestManager.clearListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a running test and resets the screen. When no test is running, nothing changes,
        // so a finished summary stays visible.
        stopTest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the connection header each time the screen returns, since the connection may
        // have changed in the meantime.
        updateNetworkType();
        requestLocationIfNeeded();
        AnalyticsTracker.getInstance(requireContext()).trackScreenView("netCheck_speedCheck");
    }

    // ==============================================
    // Button click handlers
    // ==============================================
    private void onStartButtonClick(View v) {
        openResults();
    }


    private void onCancelButtonClick(View v) {
        stopTest();
        AnalyticsTracker.getInstance(requireContext()).trackEvent("speedCheck", "cancel", null, null, getTrackingScreenName(), null);
    }

    // ==============================================
    // OnClicks
    // ==============================================
    public final void onStartTestClick(View v) {
        // When offline, the header shows the offline label and a dialog explains it, and no test
        // starts. When connected without Wi‑Fi, the user must accept a confirmation dialog before
        // startTest runs. The start event is tracked in every case.
        if (connectionService.isConnected2()) {
            // check if we are on moblie network
            if (!connectionService.hasConnectedWifi()) {
                showMobileDataWarning(); // need confirmation from tester
            } else {
                startTest();
            }
        } else {
            speedometer.setHeader(getString(StringResourceIds.netspeed_check_nettype_offline));
            showNoConnectionDialog();
        }
        AnalyticsTracker.getInstance(requireContext()).trackEvent("speedCheck", "start", null, null, getTrackingScreenName(), null);
    }

    public final void onRestartTestClick(View v) {
        // Clears earlier results and shows the footer again before checking the connection; unlike
        // onStartTestClick, no mobile-data confirmation is shown.
        resetResults();
        if (connectionService.isConnected2()) {
            // check if the connection still exist
            startTest();
        } else {
            speedometer.setHeader(getString(StringResourceIds.netspeed_check_nettype_offline));
            showNoConnectionDialog();
        }
        AnalyticsTracker.getInstance(requireContext()).trackEvent("speedCheck", "restart", null, null, getTrackingScreenName(), null);
    }

    // ==============================================
    // Test flow
    // ==============================================
    public final void startTest() {
        // Only the download stage is started here; handleDownloadResult chains the upload stage
        // and handleUploadResult the ping stage.
        updateNetworkType();
        setButtonState(ButtonState.CANCEL);
        // Режим загрузки (download)
        downloadResultView.showRunning();
        // The record must exist before onDownloadProgress arrives, since that callback appends
        // interim values to it.
        downloadTest = new SpeedTestDownloadResult();
        downloadTest.setStartedAt(new Date());
        // All three stages pass the same second argument, 10; its meaning is defined by
        // SpeedTester.
        speedTestManager.startDownloadTest(speedtestHost() + "/testfiles/random-data-512-MiB", 10);
    }

    /**
     * Acts only while SpeedTester reports a run in progress: it cancels the run and returns all
     * result views, the gauge and the buttons to their starting state.
     */
    public final void stopTest() {
        if (speedTestManager.isRunning()) {
            speedTestManager.cancel();
            resetToStart();
        }
    }

    public final void startUploadTest() {
        uploadResultView.showRunning();
        uploadTest = new SpeedTestUploadResult();
        uploadTest.setStartedAt(new Date());
        speedTestManager.startUploadTest(speedtestHost() + "/cgi-bin/mobile_upload", 10);
    }

    public final void startPingTest() {
        pingResultView.showRunning();
        pingTest = new SpeedTestPingResult();
        pingTest.setStartedAt(new Date());
        speedTestManager.startPingTest(speedtestHost(), 10);
    }

    /**
     * The speed-test server: the system property "myo2.speedtest.url" points the test at another
     * host (e.g. a server on this machine).
     */
    static String speedtestHost() {
        // The download and upload tests append their own paths to this value; the ping test uses
        // it unchanged.
        return System.getProperty("myo2.speedtest.url", "https://speedtest-host.example");
    }

    /**
     * Unlike resetResults, this leaves the footer and summary visibility as they are, and it puts
     * the buttons back to START.
     */
    public final void resetToStart() {
        downloadResultView.showPlaceholder();
        uploadResultView.showPlaceholder();
        pingResultView.showPlaceholder();
        speedometer.reset();
        setButtonState(ButtonState.START);
    }

    public final void setButtonState(ButtonState state) {
        switch (state) {
            case START:
                startButton.setText(StringResourceIds.netspeed_check_button_start_test);
                startButton.setOnClickListener(this::onStartTestClick);
                startButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                break;

            // CANCEL only hides the start button, so that button keeps its earlier click handler;
            // START and REPEAT each install their own handler on it.
            case CANCEL:
                startButton.setText(StringResourceIds.netspeed_check_button_cancel_test);
                startButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                break;

            case REPEAT:
                startButton.setText(StringResourceIds.netspeed_check_button_restart_test);
                startButton.setOnClickListener(this::onRestartTestClick);
                startButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                break;
        }
    }


    // ==============================================
    // Results
    // ==============================================
    @Override
    public void onResult(ResultMap results) {

        // Dispatches on the test_type entry. A missing or unrecognised type is ignored, which
        // means no further stage starts.
        if (results.get("test_type") != null) {
            if (results.get("test_type").equals("httptimeget")) {
                handleDownloadResult(results);
            } else if (results.get("test_type").equals("httptimeput")) {
                handleUploadResult(results);
            } else if (results.get("test_type").equals("ping")) {
                handlePingResult(results);
            }
        }
    }

    public final void handleDownloadResult(ResultMap results) {
        // A value of -1 means the test_result entry was missing or not an integer. The view then
        // stays in its running look, but -1 is still stored as the speed and the upload stage
        // still starts.
        int testResult = parseTestResult(results);
        if (testResult >= 0) {
            downloadResultView.showResult(formatResult(testResult, TestType.DOWNLOAD), unitFor(testResult));
        }
        downloadTest.setFinishedAt(new Date());
        downloadTest.setSpeed(testResult);
        // Stored as -1 as well when transfer_size is missing or not an integer.
        downloadTest.setTotalBytes(parseResultValue(results, "transfer_size"));
        startUploadTest();
    }

    public final void handleUploadResult(ResultMap results) {
        // Same -1 handling as the download stage; afterwards the ping stage starts regardless.
        int value = parseTestResult(results);
        if (value >= 0) {
            uploadResultView.showResult(formatResult(value, TestType.UPLOAD), unitFor(value));
        }
        uploadTest.setFinishedAt(new Date());
        uploadTest.setTotalBytes(parseResultValue(results, "transfer_size"));
        uploadTest.setSpeed(value);
        startPingTest();
    }

    public final void handlePingResult(ResultMap results) {
        // Ping reads the average_time entry rather than test_result.
        int value = parseAverageTime(results);
        if (value >= 0) {
            pingResultView.showResult(formatResult(value, TestType.PING), getString(StringResourceIds.netspeed_check_unit_ms));
        }
        pingTest.setFinishedAt(new Date());
        pingTest.setAverage(value);
        // Saving and the summary happen only after the last stage, so the view model receives all
        // three records filled in.
        saveResults();
        showResults();
    }

    // ==============================================
    // Helpers
    // ==============================================
    public final String formatResult(int speed, TestType type) {
        // Values below 1024 use the kb pattern unchanged; from 1024 upward they are divided by
        // 1024 for the mb pattern. For example, 512 formats as 512 with the kb pattern, and 2560
        // as 2.5 with the mb pattern. unitFor uses the same threshold, so the value and its unit
        // always match.
        if (type == TestType.PING) {
            return new DecimalFormat(getString(StringResourceIds.netspeed_check_format_ms)).format(speed);
        } else {
            double mb = speed / 1024.0;
            if (mb < 1) {
                return new DecimalFormat(getString(StringResourceIds.netspeed_check_format_kb)).format(speed);
            } else {
                return new DecimalFormat(getString(StringResourceIds.netspeed_check_format_mb)).format(mb);
            }
        }
    }

    public final String unitFor(int speed) {
        double mb = speed / 1024.0;
        if (mb < 1) {
            return getString(StringResourceIds.netspeed_check_unit_kb);
        } else {
            return getString(StringResourceIds.netspeed_check_unit_mb);
        }
    }

    public final int parseResultValue(ResultMap results, String value) {
        // Returns -1 if the key is absent or its value is not a String holding an integer;
        // requireNonNull turns a missing key into an exception that is caught here.
        int parsedResult = -1;
        try {
            parsedResult = Integer.parseInt((String) Objects.requireNonNull(results.get(value)));
        } catch (Exception e) {
        }
        return parsedResult;
    }

    public final int parseTestResult(ResultMap results) {
        // Same -1 fallback as parseResultValue, applied to the test_result entry.
        int parsedResult = -1;
        try {
            parsedResult = Integer.parseInt((String) Objects.requireNonNull(results.get("test_result")));
        } catch (Exception e) {
        }
        return parsedResult;
    }

    public final void updateNetworkType() {
        // MOBILE stores the detailed network type name in the view model, and WLAN stores the name
        // of the WLAN constant. OFFLINE only changes the header and leaves the stored type as it
        // was.
        switch (connectionService.getConnectionType()) {
            case OFFLINE:
                speedometer.setHeader(getString(StringResourceIds.netspeed_check_nettype_offline));
                break;
            case MOBILE:
                speedometer.setHeader(getString(StringResourceIds.netspeed_check_nettype_mobile));
                netspeedViewModel.setNetworkType(connectionService.getNetworkType().name());
                break;
            case WLAN:
                speedometer.setHeader(getString(StringResourceIds.netspeed_check_nettype_wifi));
                netspeedViewModel.setNetworkType(ConnectionService.ConnectionType.WLAN.name());
                break;
        }
    }

    public final int parseAverageTime(ResultMap results) {
        // Same -1 fallback, applied to the average_time entry.
        int parsedResult = -1;
        try {
            parsedResult = Integer.parseInt((String) Objects.requireNonNull(results.get("average_time")));
        } catch (Exception e) {
        }
        return parsedResult;
    }

    public final int computeProgress(int value) {
        // Maps a speed to the gauge's 0–1000 scale along a curve that flattens as speeds grow. For
        // example, 4096 gives sqrt(4)=2, and 1/1.3² ≈ 0.592, so the result is 408. A speed of 0
        // gives 0, and the result approaches 1000 without reaching it.
        return (int) ((1 - 1 / Math.pow(1.3, Math.sqrt(value / 1024.0))) * 1000);
    }

    public final void resetResults() {
        downloadResultView.showPlaceholder();
        uploadResultView.showPlaceholder();
        pingResultView.showPlaceholder();
        speedometer.reset();
        // Shows the footer again and hides the summary that showResults revealed.
        footerContainer.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
    }

    public final void showResults() {
        footerContainer.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultMessageView.setText(buildResultMessage());
        setButtonState(ButtonState.REPEAT);
        AnalyticsTracker.getInstance(requireContext()).trackEvent("speedCheck", "resultScreen", null, null, getTrackingScreenName(), null);
    }

    public final SpannableStringBuilder buildResultMessage() {
        Date now = new Date(System.currentTimeMillis());
        String dateFormatted = DateUtils.formatDate(now);
        String timeFormatted = DateUtils.formatTime(now);
        String location = netspeedViewModel.getResultData().getValue();
        // A missing location is inserted as an empty string.
        String content = getString(StringResourceIds.netspeed_check_completed_message, (location != null ? location : ""), dateFormatted, timeFormatted);
        // Bold the text between the first and the last line break
        SpannableStringBuilder finalText = new SpannableStringBuilder(content);
        // The bold span runs from the first line break up to, but not including, the last one, so
        // the first and last lines stay regular.
        finalText.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("\n"), content.lastIndexOf("\n"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return finalText;
    }

    public final void openResults() {
        Intent intent = new Intent(getActivity(), NetspeedResultsActivity.class);
        startActivity(intent);
    }

    // ==============================================
    // Miscellaneous
    // ==============================================
    @Override
    public void onUploadProgress(int progress, double mb) {
        // The gauge's maximum is 1000 by default (set in SpeedometerProgressBar), which matches
        // the scale of computeProgress.
        speedometer.setProgress(computeProgress(progress));
        speedometer.setValue(formatResult(progress, TestType.UPLOAD));
        speedometer.setUnit(unitFor(progress));
        // Requires uploadTest to have been created by startUploadTest.
        uploadTest.addInterim(progress);
    }

    @Override
    public void onDownloadProgress(int progress, double mb) {
        speedometer.setProgress(computeProgress(progress));
        speedometer.setValue(formatResult(progress, TestType.DOWNLOAD));
        speedometer.setUnit(unitFor(progress));
        // Requires downloadTest to have been created by startTest.
        downloadTest.addInterim(progress);
    }

    @Override
    public void onPingProgress(double progress) {
        // Ping progress is scaled by 1000 onto the gauge, so 0.25 becomes 250. The displayed value
        // stays at the formatted 0 until the result arrives.
        speedometer.setProgress((int) Math.round(progress * 1e3));
        speedometer.setValue(formatResult(0, TestType.PING));
        speedometer.setUnit(getString(StringResourceIds.netspeed_check_unit_ms));
    }

    @Override
    public void onError(String err) {
        // Any error ends the run: the views and buttons return to START and a short toast appears.
        // The error text itself is not shown.
        resetToStart();
        Toast.makeText(requireContext(), getString(StringResourceIds.netspeed_check_test_failed), Toast.LENGTH_SHORT).show();
    }


    public void showMobileDataWarning() {

        String positiveAction = getString(StringResourceIds.netspeed_check_continue);
        String title = getString(StringResourceIds.netspeed_check_legal_hint_head);
        String message = getString(StringResourceIds.netspeed_check_alert_network_msg);
        String negativeAction = getString(StringResourceIds.Generic_MsgButtonCancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Not cancelable, so the user must choose a button: the positive one starts the test, and
        // the negative one only closes the dialog.
        builder.setMessage(message).setTitle(title).setCancelable(false)
                .setPositiveButton(positiveAction, (dialog, which) -> onMobileDataConfirmed(dialog, which))
                .setNegativeButton(negativeAction, NetspeedCheckFragment::onWarningDismissed);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final void showNoConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The single OK button has no handler, so it only closes the dialog.
        builder.setMessage(getString(StringResourceIds.DataProvider_MsgNoConnection)).setTitle(getString(StringResourceIds.Generic_MsgTitleHint)).setCancelable(false).setPositiveButton(StringResourceIds.ok_btn, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void onWarningDismissed(DialogInterface dialog, int which) {
        // nothing
    }

    public final void onMobileDataConfirmed(DialogInterface dialog, int which) {
        startTest();
    }

    public final void saveResults() {
        // The timestamp and connection type are taken at save time, not at test start; any stage
        // whose value could not be parsed contributes -1.
        SpeedtestResult item = new SpeedtestResult(System.currentTimeMillis(), connectionService.getConnectionType(), downloadTest.getSpeed(), uploadTest.getSpeed(), pingTest.getAverage());
        netspeedViewModel.onItemSelected(item);
        netspeedViewModel.setMeasurements(downloadTest, uploadTest, pingTest);
        netspeedViewModel.uploadResult();
    }

    public final void requestLocationIfNeeded() {
        // Requests a location update only while the view model holds no location, so returning to
        // the screen does not repeat the request.
        if (netspeedViewModel.getLocationData().getValue() == null) {
            netspeedViewModel.getLocationUpdater().update();
        }
    }
}

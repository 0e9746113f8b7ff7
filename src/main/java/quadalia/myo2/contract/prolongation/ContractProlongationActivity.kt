/*
 * Runs a contract-renewal screen whose one button has two outcomes. If the view model reports that
 * an extension is available for the earliest possible date, the button adds a reminder to the
 * calendar. Otherwise it opens the renewal page from the CMS in the in-app web browser. The
 * calendar path first checks write access to the calendar. With access, showCalendarResult asks
 * the view model to add the reminder and shows a success or error dialog. Without it, the activity
 * either requests the permission or shows a rationale dialog that leads to the app's settings
 * page. A granted result in onRequestPermissionsResult continues the same path. Dialog texts are
 * CMS strings under "manualVVL", and most taps are reported to AnalyticsTracker.
 */
package quadalia.myo2.contract.prolongation

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics2.AnalyticsTracker
import app.base.nav.ArchActivity
import app.support.PermissionChecker as CalendarPermissions
import quadalia.myo2.utils.HtmlUtils
import quadalia.myo2.webviews.webbridge.WebBridgeConfig
import app.databinding.ButtonViewModelBinding
import app.cms.ContractExtensionViewModel
import analytics3.AppLogger
import app.navigation.IntentFactory
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelFragmentBinding

class ContractProlongationActivity : ArchActivity() {

    private val calendarPermission = Manifest.permission.WRITE_CALENDAR
    /**
     * onRequestPermissionsResult matches on this value to recognise replies to the calendar
     * request.
     */
    private val calendarPermissionRequestCode = 1

    /**
     * Filled in onCreate from the already inflated content view.
     */
    lateinit var binding: ButtonViewModelBinding

    override fun createFragment(builder: ScreenBuilder?): ViewModelFragmentBinding {
        // The safe-call chain ends in !!, so a null builder throws NullPointerException instead of
        // returning null.
        return builder
            ?.viewModel(ContractExtensionViewModel::class.java, 10)
            ?.layout(LayoutIds.o2theme_contract_prolongation_activity)
            ?.setTitle(getString(StringResourceIds.contract_prolongation_from_title))
            ?.arguments(intent.extras)
            ?.screenName("contract_renewal")
            ?.buildFragment()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = contentView

        // This only works after super.onCreate has set the content view; a missing view or binding
        // throws through !!, and a layout of another type fails the cast.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(view!!)!! as ButtonViewModelBinding

        binding.button.setOnClickListener { onOfferButtonClick(it) }
    }

    /**
     * Passes the Boolean from addReminderToCalendar straight to showCalendarDialog, which picks
     * the success or error texts from it.
     */
    fun showCalendarResult() {

        val viewModel = viewModel as ContractExtensionViewModel

        this.showCalendarDialog(viewModel.addReminderToCalendar())
    }

    fun addToCalendarWithPermission() {

        // With the permission already held, the reminder is added at once; otherwise the tap is
        // tracked and the permission flow starts.
        if (CalendarPermissions.hasCalendarPermission(this)) {

          this.showCalendarResult()

        } else {


            AnalyticsTracker.getInstance(activityContext.applicationContext)
                .trackStandardClick(
                    trackScreenname,
                    "Mein Acme möchte auf Ihren Kalender zugreifen"
                )

            // requestCalendarPermission logs if access is already granted, shows the rationale
            // dialog, or asks the system. A system answer comes back in
            // onRequestPermissionsResult.
            this.requestCalendarPermission(calendarPermission, calendarPermissionRequestCode)
        }
    }

    /**
     * If the activity's viewModel is null, the safe call skips the whole block and the tap does
     * nothing.
     */
    fun onOfferButtonClick(view: View) {

        (viewModel as ContractExtensionViewModel?)?.apply {

            // Inside apply, this refers to the view model, so both the availability check and the
            // date come from it.
            if (this.isExtensionAvailable(this.getEarliestPossibleExtensionDate()))
            {
                AnalyticsTracker.getInstance(activityContext.applicationContext)
                                 .trackStandardClick(trackScreenname, "click - add to mobile phone calendar");

                addToCalendarWithPermission();
            }
            else {
                AnalyticsTracker.getInstance(activityContext.applicationContext)
                    .trackStandardClick(trackScreenname, "click - discover individual offers");

                // The target URL is not fixed in code; it is read from the CMS, and the page title
                // comes from a string resource.
                val url = getCMSStringFrom("manualVVL", "VVLeContractLink")

                val intent = IntentFactory.openWebBridgeBrowser(
                    WebBridgeConfig()
                        .setTitle(getString(StringResourceIds.tariff_webview_title_vvl))
                        .setUrl(url)
                )
                    // Opens the web view through navigationService instead of calling
                    // startActivity directly.
                    navigationService.open(intent)
            }
        }
    }

    /** open the settings */
    fun onOpenSettingsClick(dialog: DialogInterface, whichButton: Int) {

        // Positive button of the rationale dialog: tracks the tap, then opens the system
        // app-details settings page for the package in the URI, where the user can grant calendar
        // access by hand.
        AnalyticsTracker.getInstance(activityContext.applicationContext)
            .trackStandardClick(
                trackScreenname,
                "click - OK"
            )

        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:example.de.acmebusiness")
            )
        )
    }

    /** do not allow permission */
    fun onDenyClick(dialog: DialogInterface, whichButton: Int) {

        // Negative button of the rationale dialog: closes it without requesting again, then tracks
        // the refusal.
        dialog.dismiss()

        AnalyticsTracker.getInstance(activityContext.applicationContext)
            .trackStandardClick(
                trackScreenname,
                "click - Nicht erlauben"
            )
    }

    /** ok clicked */
    fun onAddAppointmentConfirmed(dialog: DialogInterface, whichButton: Int) {

        // Only button of the result dialog: it tracks the tap and closes the dialog.
        AnalyticsTracker.getInstance(activityContext.applicationContext)
            .trackStandardClick(
                trackScreenname,
                "click - Termin hinzufügen"
            )

        dialog.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the calendar request code is handled; any other code falls through to the empty
        // else branch.
        when (requestCode) {

            calendarPermissionRequestCode -> {

                // Android returns empty arrays when the request is interrupted, so the size check
                // keeps index 0 from throwing.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission is checked again before the reminder is added; if that check
                    // fails, nothing is shown.
                    if (CalendarPermissions.hasCalendarPermission(this)) {

                        this.showCalendarResult()

                    }

                } else {

                    // A refusal is only logged; no dialog follows here.
                    AppLogger.logError("Permission: " + permissions + " is  Refused.")
                }
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * Three outcomes: already granted only logs, a case needing a rationale shows
     * showPermissionRationale, and any other case opens the system permission prompt.
     */
    fun requestCalendarPermission(permission: String, requestCode: Int) {

        val permissionCheck = ContextCompat.checkSelfPermission(this, permission)

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            AppLogger.logError("Permission: " + permission + " is already Granted.")

        } else if (shouldShowRequestPermissionRationale(permission)) {

            // shouldShowRequestPermissionRationale is true after the user has denied once without
            // choosing not to be asked again, so the explanation dialog is shown instead of the
            // prompt.
            this.showPermissionRationale()

        } else {
            // The system dialog answers asynchronously through onRequestPermissionsResult with
            // this requestCode.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                requestCode)
        }
    }

    /**
     * Every label comes from the CMS. The positive button goes to onOpenSettingsClick and the
     * negative one to onDenyClick.
     */
    fun showPermissionRationale() {

        val alertBuilder = AlertDialog.Builder(this)

        alertBuilder.setMessage(
            getCMSStringFrom(
                "manualVVL",
                "VVLPopUpNoCalenderPermissionDescription"
            )
        )

        alertBuilder.setTitle(
            getCMSStringFrom(
                "manualVVL",
                "VVLPopUpNoCalenderPermissionTitle"
            )
        )

        alertBuilder.setPositiveButton(
            getCMSStringFrom(
                "manualVVL",
                "VVLPopUpNoCalenderPermissionIdeas"
            )
        ) { dialog, whichButton ->
            onOpenSettingsClick(dialog, whichButton)
        }

        alertBuilder.setNegativeButton(
            getCMSStringFrom(
                "manualVVL",
                "VVLPopUpNoCalenderPermissionCancel"
            )
        ) { dialog, whichButton -> onDenyClick(dialog, whichButton) }

        val alert = alertBuilder.create()

        alert.show()
    }

    /**
     * Tracks the dialog as soon as it is built. success chooses between the normal and the error
     * header and text keys.
     */
    fun showCalendarDialog(success: Boolean) {

        val alertBuilder = AlertDialog.Builder(this)

        // track
        AnalyticsTracker.getInstance(activityContext.applicationContext)
                        .trackStandardClick(trackScreenname, "Termin hinzufügen");

        // message
        alertBuilder.setMessage(

            if (success) {
                // The CMS text is treated as HTML and turned into a Spanned, so its markup shows
                // as formatting in the message.
                HtmlUtils.toSpanned(
                    getCMSStringFrom(
                        "manualVVL",
                        "VVLPopUpTextAndroid"
                    )
                )
            } else {
                HtmlUtils.toSpanned(
                    getCMSStringFrom(
                        "manualVVL",
                        "VVLPopUpTextErrorAndroid"
                    )
                )
            }
        )

        // title
        alertBuilder.setTitle(

            if (success) {
                getCMSStringFrom(
                    "manualVVL",
                    "VVLPopUpHeader"
                )
            } else {
                getCMSStringFrom(
                    "manualVVL",
                    "VVLPopUpHeaderError"
                )
            }
        )

        // callback
        alertBuilder.setPositiveButton("OK") { dialog, whichButton ->
            onAddAppointmentConfirmed(dialog, whichButton)
        }

        // show dialog
        val alert = alertBuilder.create()

        // The dialog is not cancelled by code; it stays open until the OK button or the user
        // closes it.
        alert.show()
    }
}

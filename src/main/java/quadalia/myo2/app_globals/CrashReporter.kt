/*
 * Sets up App Center crash reporting and a global uncaught-exception hook, and asks the user
 * whether to send pending crash reports. init takes the Application and wraps the existing default
 * handler so that each crash goes to GATracker first. start takes an Activity, registers a Crashes
 * listener and starts App Center. When App Center asks for confirmation, the listener shows a
 * dialog that passes the user's choice back to Crashes. Otherwise the crash-check callback ends
 * the flow, and when reporting is disabled the optional listener hears onDone at once.
 */
package quadalia.myo2.app_globals

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context

import quadalia.myo2.R
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.logging.L

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.model.ErrorReport

@Suppress("ConstantLocale")
class CrashReporter {

  /**
   * Callback for callers that must wait until crash-report setup, including any user dialog, has
   * finished.
   */
  interface CrashReporterListener {
    fun onDone()
  }

  companion object {

    private const val APP_ID = "YOUR_APPCENTER_APP_SECRET"

    @JvmStatic
    fun init(application: Application) {
      if (isCrashReportingEnabled(application) && !AppCenter.isConfigured()) {
        // level above ASSERT: no AppCenter log output
        AppCenter.setLogLevel(8)
      }
      val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
      // Chains to the handler installed before, so the crash is tracked and then handled as
      // before; if there was none, nothing runs after tracking.
      Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
        GATracker.trackCrash(thread, throwable)
        defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
      }
    }

    @JvmStatic
    fun start(activity: Activity) {
      apply(activity)
    }

    @JvmStatic
    fun start(activity: Activity, doneListener: CrashReporterListener) {
      apply(activity, doneListener)
    }

    private fun apply(activity: Activity, doneListener: CrashReporterListener? = null) {
      val application = activity.application
      if (isCrashReportingEnabled(application)) {
        // Set when the confirmation dialog is shown, so the crash-check callback below leaves
        // onDone to the dialog's buttons.
        var hasDialog = false
        Crashes.setListener(object : AbstractCrashesListener() {
          override fun onSendingSucceeded(report: ErrorReport?) {
            L.i("Sent Crash Report: " + report?.stackTrace)
        }

        override fun shouldAwaitUserConfirmation(): Boolean {
          hasDialog = true
          showDialog(activity, doneListener)
          return true
        }
        })
        AppCenter.start(activity.application, APP_ID, Crashes::class.java)

        Crashes.hasCrashedInLastSession().thenAccept { hasCrashed ->
          if (!hasDialog) {
            onDone(doneListener)
          }
        }
      } else {
        onDone(doneListener)
      }
    }

    @JvmStatic
    private fun isCrashReportingEnabled(application: Application): Boolean {
      // Reporting needs a non-empty APP_ID and the CMS flag androidHockeyAppDisabled to be false,
      // with false passed as the flag's default.
      val enabled = APP_ID.isNotEmpty()
          && !CMSResourceHelper.getInstance(application).getCMSResourceFlag("androidHockeyAppDisabled", false)
      return enabled
    }

    /**
     * Null-safe, so the one-argument start that passes no listener works here too.
     */
    internal fun onDone(doneListener: CrashReporterListener?) {
      doneListener?.onDone()
    }

    /**
     * Each way out of the dialog, whether one of the three buttons or a cancel, reports one choice
     * to Crashes and then calls onDone.
     */
    internal fun showDialog(context: Context, doneListener: CrashReporterListener?) {
      val builder = AlertDialog.Builder(context)
      builder.setTitle(context.getString(R.string.appcenter_crash_dialog_title, context.getString(R.string.app_name)))
      builder.setMessage(R.string.appcenter_crash_dialog_message)
      // don't send the crash report => negative button:
      builder.setNegativeButton(R.string.appcenter_crash_dialog_negativ_button) { _, _ ->
        Crashes.notifyUserConfirmation(Crashes.DONT_SEND)
        onDone(doneListener)
      }
      // always send crash reports => neutral button:
      builder.setNeutralButton(R.string.appcenter_crash_dialog_neutral_button) { _, _ ->
        Crashes.notifyUserConfirmation(Crashes.ALWAYS_SEND)
        onDone(doneListener)
      }
      // send the crash report, that's ok => positive button:
      builder.setPositiveButton(R.string.appcenter_crash_dialog_positive_button) { _, _ ->
        Crashes.notifyUserConfirmation(Crashes.SEND)
        onDone(doneListener)
      }
      // dismissed with back or outside tap => same as negative button:
      builder.setOnCancelListener {
        Crashes.notifyUserConfirmation(Crashes.DONT_SEND)
        onDone(doneListener)
      }
      builder.create().show()
    }
  }
}

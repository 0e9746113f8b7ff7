/*
 * Drives a contract-extension screen from one epoch-millisecond date and text fields looked up in
 * the CMS group "manualVVL". onLoad reads the date from the Bundle, formats it, and decides
 * whether the date is still ahead. That choice fills one of two text LiveData objects, sets the
 * button label and toggles the flow flag, which the screen observes through the getters.
 * addReminderToCalendar reuses the stored date, so it gives a meaningful event only after onLoad
 * has received a non-null Bundle.
 */
package app.cms

import android.content.ContentResolver
import android.content.ContentValues
import android.os.Bundle
import android.provider.CalendarContract
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ViewModelBase
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.HtmlUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ContractExtensionViewModel(private val cmsResourceHelper: CMSResourceHelper, private val activityContextProvider: ActivityTracker) : ViewModelBase() {

    /**
     * Starts false, so the flow stays disabled until onLoad picks the eligible branch.
     */
    private val flowEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val eligibleTextLiveData: MutableLiveData<CharSequence?> = MutableLiveData()
    private val buttonTextLiveData: MutableLiveData<String?> = MutableLiveData()
    private val notEligibleTextLiveData: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds -1 until onLoad copies the Bundle value; -1 is also the fallback when the key is
     * absent.
     */
    private var earliestPossibleExtensionDate: Long = -1
    /**
     * Assigned only inside onLoad's non-null Bundle branch, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractExtensionEndDay: String

    /**
     * Refreshed from the current activity context on each addReminderToCalendar call.
     */
    private var contentResolver: ContentResolver? = null


    override fun onLoad(data: Bundle?) {
        super.onLoad(data)

        // With a null Bundle, nothing is set and the LiveData objects keep their initial values.
        data?.let {
            earliestPossibleExtensionDate =
                data.getLong("earliestPossibleExtensionDate", -1)
            contractExtensionEndDay =
                formatDate(earliestPossibleExtensionDate)!!

            // A date still in the future shows the not-eligible text, with its "${date}"
            // placeholder replaced by the formatted day, plus the calendar button. Otherwise it
            // shows the HTML eligible text and enables the flow.
            if (isExtensionAvailable(earliestPossibleExtensionDate)){
                notEligibleTextLiveData.value = getText("manualVVL", "VVLPageTextNotEligibleDate")
                    ?.replace("\${date}", contractExtensionEndDay)
                buttonTextLiveData.value = getText("manualVVL", "VVLButtonToAddToCalendar")
                flowEnabledLiveData.value = false
            }
            else {
                eligibleTextLiveData.value = (HtmlUtils.toSpanned(getText("manualVVL", "VVLPageTextEligible")))
                buttonTextLiveData.value = getText("manualVVL", "VVLButtonToFlow")
                flowEnabledLiveData.value = true
            }
        }
    }

    /**
     * Inserts an all-day-long reminder into the calendar with id 1 and returns true only when the
     * provider returns a row URI. A null context leaves the resolver null, so the result is false.
     */
    fun addReminderToCalendar(): Boolean {
        val context = activityContextProvider.getCurrentContext()
        contentResolver = context?.contentResolver
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, getText("manualVVL", "VVLReminderEventTitle"))
            put(CalendarContract.Events.DESCRIPTION, getText("manualVVL", "VVLReminderEventDesc"))
            put(CalendarContract.Events.DTSTART, earliestPossibleExtensionDate)
            // The event ends 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, after it starts.
            put(CalendarContract.Events.DTEND, earliestPossibleExtensionDate + 24 * 60 * 60 * 1000
            )
            put(CalendarContract.Events.CALENDAR_ID, 1)
            // Uses the device's default time zone id, which the calendar provider requires
            // alongside DTSTART.
            put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().timeZone.id)
        }

        val eventId = contentResolver?.insert(CalendarContract.Events.CONTENT_URI, event)
        return eventId != null
    }

    fun getText(group: String, field: String): String? {
        return cmsResourceHelper.getStringField(group, field)
    }

    fun getBenefitsText(): String? {
        return cmsResourceHelper.getStringField("manualVVL", "VVLPageTextNotEligibleTextBenefits")
    }

    /**
     * Renders the millis as day.month.year in the default time zone; for example, 0 gives
     * "01.01.1970" under UTC. A null argument throws at the !!.
     */
    fun formatDate(epochMilli: Long?): String? {
        val date = Date()
        date.time = epochMilli!!
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }

    fun getNotEligibleTextLiveData() : MutableLiveData<String?> {
        return notEligibleTextLiveData
    }

    fun getNotEligibleText() : String? {
        return cmsResourceHelper.getStringField("manualVVL", "VVLPageTextNotEligibleText")
    }

    fun getEarliestPossibleExtensionDate() : Long {
        return earliestPossibleExtensionDate
    }

    fun getButtonTextLiveData() : MutableLiveData<String?> {
        return buttonTextLiveData
    }

    fun getGlobalIconText() : String? {
        return cmsResourceHelper.getStringField("manualVVL", "VVLGlobalIconText")
    }

    fun getLabelIconText() : String? {
        return cmsResourceHelper.getStringField("manualVVL", "VVLLabelIconText")
    }

    fun getEligibleTextLiveData() : MutableLiveData<CharSequence?> {
        return eligibleTextLiveData
    }

    fun getSmartphoneIconText() : String? {
        return cmsResourceHelper.getStringField("manualVVL", "VVLSmartphoneIconText")
    }

    /**
     * Returns true when the given date lies after the current time, as measured below. A null
     * argument leaves the difference null, and the !! then throws.
     */
    fun isExtensionAvailable(earliestPossibleExtensionDate: Long?): Boolean {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
        var differenceInMilliseconds: Long ?= null
        earliestPossibleExtensionDate?.let {
            // Formatting now with a seconds-precision pattern and parsing it back drops the
            // milliseconds. For example, a now of 12:00:00.750 becomes 12:00:00.000, so a date 500
            // ms after the real now still counts as ahead.
            differenceInMilliseconds = earliestPossibleExtensionDate - format.parse(format.format(Date())).time
        }
        return differenceInMilliseconds!! > 0
    }

    fun getFlowEnabledLiveData(): MutableLiveData<Boolean> {
        return flowEnabledLiveData
    }
}

/*
 * PopupFrequencyStore keeps three persisted longs under child keys of one secure base field: a
 * latest timestamp, an older window-start timestamp and a counter. updateTimeStamp moves the
 * stamps, and incrementFrequency raises the counter based on the day gap between them.
 * isFrequencyAllowed compares that gap and the counter against the caller's limits. A stored 0 is
 * treated as unset throughout.
 */
package quadalia.myo2.alerts.popups

import android.content.Context
import app.prefs.AppSettings
import app.prefs.FieldDefinitions
import app.prefs.SecureField

object PopupFrequencyStore {
    private const val keyCurrentTimeStamp = "current_time_stamp_key"
    private const val keyPastTimeStamp = "past_time_stamp_key"
    private const val keyFrequency = "frequency_key"

    private val baseKey: SecureField = FieldDefinitions.fieldPbd

    @JvmStatic
    fun updateTimeStamp(timeStamp: Long, context: Context, frequencyDays: Int) {
        // Because 0 means unset, the first call, and any call after a 0 was stored, takes the else
        // branch.
        val currentTimeStamp = readCurrentTimeStamp(context)
        if (currentTimeStamp != 0L) {
            //record current time as a new timestamp
            writeLong(keyCurrentTimeStamp, context, timeStamp)
            // The gap runs from the stored past stamp to the new current stamp; once it reaches
            // frequencyDays, the past stamp moves to the previous current stamp. Example: past day
            // 0, current day 3, new stamp day 8, 5 days: the gap is 8, so past becomes day 3.
            if (daysSinceLastTimeStamp(context) >= frequencyDays) {
                writePastTimeStamp(currentTimeStamp, context)
            }
        } else {
            //first use - record current and past time stamp as the same
            writePastTimeStamp(timeStamp, context)
            writeLong(keyCurrentTimeStamp, context, timeStamp)
        }
    }

    @JvmStatic
    fun incrementFrequency(frequencyDays: Int, context: Context) {
        val frequencyCount = readFrequency(context)
        if (frequencyCount == 0L) {
            //first use - initialize frequency count
            writeLong(keyFrequency, context, 1)
        } else if (daysSinceLastTimeStamp(context) >= frequencyDays) {
            //increase frequency only if the timestamp is passed based on frequency day count.
            writeLong(keyFrequency, context, frequencyCount + 1)
        }
    }

    @JvmStatic
    fun isFrequencyAllowed(frequencyCount: Int, frequencyDays: Int, context: Context): Boolean {
        val daysDifference = daysSinceLastTimeStamp(context)
        val readFrequency = readFrequency(context)

        // Example with frequencyCount 3 and frequencyDays 7: a stored count of 3 with a gap of 7
        // days is allowed, while a count of 4 or a gap of 6 days is not.
        return readFrequency == 0L
                || (daysDifference >= frequencyDays && readFrequency <= frequencyCount)
    }

    private fun readCurrentTimeStamp(context: Context?): Long {
        return readLong(keyCurrentTimeStamp, context)
    }

    private fun daysSinceLastTimeStamp(context: Context?): Long {
        val currentTimeStamp = readCurrentTimeStamp(context)
        val pastTimeStamp = readPastTimeStamp(context)
        // Treats the stamps as milliseconds and truncates, so a gap of 1.9 days counts as 1.
        return (currentTimeStamp - pastTimeStamp) / (1000 * 60 * 60 * 24)
    }

    private fun readPastTimeStamp(context: Context?): Long {
        return readLong(keyPastTimeStamp, context)
    }

    // Returns 0 when the key is missing or its stored value is empty
    private fun readLong(key: String, context: Context?): Long {
        var value: Long = 0
        var valString: String
        val fieldDefinition: SecureField = baseKey.deriveChild(key).setSuffix(key)
        if (AppSettings.getInstance(context).containsValue(fieldDefinition)) {
            valString = AppSettings.getInstance(context).getObject(fieldDefinition).toString()
            if (valString.isNotEmpty()) {
                // A stored value that is not a whole number makes toLong throw
                // NumberFormatException.
                value = valString.toLong()
            }
        }
        return value
    }

    private fun readFrequency(context: Context?): Long {
        return readLong(keyFrequency, context)
    }

    private fun writePastTimeStamp(timeStamp: Long, context: Context?) {
        writeLong(keyPastTimeStamp, context, timeStamp)
    }

    private fun writeLong(key: String, context: Context?, value: Long) {
        AppSettings.getInstance(context).putObject(baseKey.deriveChild(key), value)
    }
}

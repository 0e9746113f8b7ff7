/*
 * Holds the three clip number screening settings that are sent in an update and kept after a
 * successful save.
 */
package quadalia.myo2.contract.clipNoScreening

import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry
import model.Model

data class ClipNoScreenUpdateModel(
        val clipNumScreeningStatus: String,
        val clipNumScreeningActiveAtSpecificTimes: String,
        val clipEnabledDaysTimes: List<ClipScheduleEntry>
) : Model()

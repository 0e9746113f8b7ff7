/*
 * Records timing and status for a consent screen event as a UserTimings entry. The init block sets
 * the default name, user type and stream. The update methods then fill in the status. updateData
 * reads that status, so updateOnSuccess or updateOnFailed must run before it for the right branch
 * to be taken.
 */
package app.coms.timing

import quadalia.myo2.customer.coms.microfrontend.box7.ComsConfigDto
import quadalia.myo2.splunk.UserTimings

class ComsTimings : UserTimings() {
    /**
     * Transient keeps this local failure flag out of serialized timing data.
     */
    @Transient
    var isProcessFailed: Boolean = false

    init {
        name = COMS_OPEN
        properties.userType = ONLINE_USER
        properties.stream = CONSENT_PROCESS
    }

    fun updateData(
        transactionId: String,
        comsConfigDto: ComsConfigDto,
        connectionType: String
    ) {
        this.transactionId = transactionId
        this.connectionType = connectionType
        // On 200, only keys present in the parameters are copied, so absent keys keep any earlier
        // value; any other status records the config's error body instead.
        if (status == 200) {
            if (comsConfigDto.parameters.containsKey(CHANNEL)) {
                properties.channel = comsConfigDto.parameters[CHANNEL]
            }
            if (comsConfigDto.parameters.containsKey(LIFECYCLE)) {
                properties.lifecycle = comsConfigDto.parameters[LIFECYCLE]
            }
            if (comsConfigDto.parameters.containsKey(MODE)) {
                // The MODE parameter is stored as the purpose property.
                properties.purpose = comsConfigDto.parameters[MODE]

            }
        } else {
            properties.statusMessage = comsConfigDto.errorBody
        }
    }

    fun updateEventNameProperty(eventName: String) {
        name = eventName
    }


    fun updateOnFailed(statusCode: Int, message: String) {
        properties.statusMessage = message
        status = statusCode
        // Nothing in this class sets the flag back to false.
        isProcessFailed = true
    }

    fun updateOnSuccess(statusCode: Int) {
        status = statusCode
    }

    companion object {
        const val COMS_OPEN = "comsOpen"
        const val COMS_BACK_NAVIGATION = "comsBacknavigation"
        const val ONLINE_USER = "OnlineUser"
    }
}

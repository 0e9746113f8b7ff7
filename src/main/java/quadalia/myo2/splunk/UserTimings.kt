/*
 * Holds the timing, status and identifying fields of one named user-level step as a Model.
 */
package quadalia.myo2.splunk

import model.Model

open class UserTimings : Model() {

    lateinit var name: String
    lateinit var startedAt: String
    lateinit var finishedAt: String
    var status = 0
    lateinit var transactionId : String
    var properties: Properties = Properties()
    lateinit var connectionType : String
    /**
     * These constants are marked transient, so serializers that honour the JVM transient modifier
     * skip them.
     */
    @Transient
    val CHANNEL = "channel"
    @Transient
    val LIFECYCLE = "lifecycle"
    @Transient
    val MODE = "mode"
    @Transient
    val CONSENT_PROCESS = "consent process"
}

/*
 * Holds the timing, status and identifying fields of one network request as a Model, with every
 * timestamp kept as a string.
 */
package quadalia.myo2.splunk

import model.Model

open class ResourceTimings(requestTypeArg: String) : Model() {

    /**
     * Reading any lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var method: String
    lateinit var url: String
    var status = 0
    lateinit var connectionType: String
    lateinit var startedAt: String
    lateinit var requestFinishedAt: String
    lateinit var requestStartedAt: String
    lateinit var responseStartedAt: String
    lateinit var responseFinishedAt: String
    lateinit var domainLookupStartedAt: String
    lateinit var domainLookupFinishedAt: String
    lateinit var connectStartedAt: String
    lateinit var connectFinishedAt: String
    lateinit var transactionId: String
    var properties: Properties = Properties()
    @Transient
    val CONSENT_PROCESS = "consent process"
    var requestId: String = ""
    /**
     * Starts as the constructor argument but is nullable and mutable.
     */
    var requestType: String? = requestTypeArg

}

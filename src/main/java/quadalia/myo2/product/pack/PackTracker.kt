/*
 * Reports pack results by event name, and failures also pass a status code and content.
 */
package quadalia.myo2.product.pack

interface PackTracker {
    fun trackSuccess(eventName: String)
    fun trackFailure(statusCode: Int, content: String, eventName: String)
}

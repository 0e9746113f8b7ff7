/*
 * Wraps a value so getContentIfNotHandled returns it only once, while peekContent reads it
 * regardless of the handled flag.
 */
package quadalia.myo2.utils

open class Event<out T>(
    private val content: T
) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    fun getContentIfNotHandled(): T? {
    return if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }
}
    fun peekContent(): T = content

}

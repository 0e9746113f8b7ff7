/*
 * Answers true when Class.forName loads the named class, false if it throws an Exception.
 */
package app.classcheck

class ClassAvailabilityChecker : HotlineStatus {

    override fun isClassAvailable(className: String) = try {
        Class.forName(className)
        true
    } catch (e: Exception) {
        false
    }

}

/*
 * Accepts CCPA strings that are a literal 1 followed by exactly three characters, each n, N, y, Y
 * or a hyphen. For example, "1YN-" matches and "2YNN" does not.
 */
package privacy.ccpa

object CcpaValidator {
    private val ccpaPattern = Regex("^[1][nNyY-][nNyY-][nNyY-]$")

    fun isValid(ccpaString: String): Boolean = ccpaPattern.matches(ccpaString)
}

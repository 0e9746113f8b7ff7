package util

/**
 * Checks that a looked-up value is present: a missing one is logged through [Assert.check], and the
 * value is handed back unchanged, so the caller goes on with null.
 */
fun <T> T?.requireSuccess(): T? {
    Assert.check(this)
    return this
}

/*
 * Declares debug, error and warning logging calls, each taking an optional throwable cause.
 */
package com.usercentrics.tcf.core.log

interface TCFLogger {

    fun debug(message: String, cause: Throwable? = null)

    fun error(message: String, cause: Throwable? = null)

    fun warning(message: String, cause: Throwable? = null)

}

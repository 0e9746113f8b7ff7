/*
 * Turns an optional status value and an optional Result into Failure or Success, checking the
 * Result's exception first, then a missing value, then success.
 */
package com.usercentrics.sdk

import errors.SettingsError
import errors.SettingsUnknownError

sealed class ServiceResult {
    class Failure(val cause: Throwable) : ServiceResult()
    class Success(val value: UdpStatus) : ServiceResult()

    companion object {
        fun fromResult(
            value: UdpStatus?,
            result: Result<UdpStatus>?
        ): ServiceResult {
            val exception = result?.exceptionOrNull()
            return when {
                exception != null -> Failure(exception)
                value == null -> Failure(SettingsError())
                // A null result with a non-null value reaches the SettingsUnknownError branch.
                result?.isSuccess == true -> Success(value)
                else -> Failure(SettingsUnknownError())
            }
        }
    }
}

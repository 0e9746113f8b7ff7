// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the errors that encoding a TC string may raise.
package com.usercentrics.tcf.core.errors

class EncodingError(message: String) : Exception(message)

class TCModelError(message: String) : Exception(message)

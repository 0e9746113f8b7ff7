// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the CCPA state, written as an IAB US Privacy string (version, notice given,
// opted out, LSPA covered; Y, N or - for unknown).
package com.usercentrics.ccpa

class CCPAData(val version: Int, val noticeGiven: Boolean?, val optedOut: Boolean?, val lspact: Boolean?) {

    fun toUSPString(): String = "$version${flag(noticeGiven)}${flag(optedOut)}${flag(lspact)}"

    private fun flag(value: Boolean?): Char = when (value) {
        true -> 'Y'
        false -> 'N'
        null -> '-'
    }
}

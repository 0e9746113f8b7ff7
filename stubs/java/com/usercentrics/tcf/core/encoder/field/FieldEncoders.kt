// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the TC string field encoders (IAB TCF v2) that FieldEncoderMap names; nothing calls an encoder's
// members, so each is just its class and companion.
package com.usercentrics.tcf.core.encoder.field

class IntEncoder {
    companion object
}

class DateEncoder {
    companion object
}

class LangEncoder {
    companion object
}

class BooleanEncoder {
    companion object
}

class FixedVectorEncoder {
    companion object
}

class VendorVectorEncoder {
    companion object
}

class PurposeRestrictionVectorEncoder {
    companion object
}


/*
 * Binds each TC string field, from the version number through the publisher custom purposes, to
 * the companion object of the encoder that handles it. Callers can then reach a field's codec by
 * name. The mapping lives in a companion object as mutable properties, and each accessor below
 * returns one of those properties with its concrete companion type. Nothing has to be initialised
 * or called first.
 */
package com.usercentrics.tcf.core.encoder.field

/**
 * The class itself holds no instance state. Kotlin callers write FieldEncoderMap.cmpIdEncoder,
 * while Java callers go through FieldEncoderMap.Companion, since no member is marked JvmStatic.
 */
class FieldEncoderMap {
    /**
     * Each var's inferred type is its encoder's companion object type, which has exactly one
     * instance, so reassigning a var can only store that same object again.
     */
    companion object {

            //Version TCData Field
            var version = IntEncoder


            //Created TCData Field
            var created = DateEncoder

            //LastUpdated TCData Field
            var lastUpdated = DateEncoder

            //CmpID TCData Field
            var cmpId = IntEncoder

            //CmpVersion TCData Field
            var cmpVersion = IntEncoder

            //ConsentScreen TCData Field
            var consentScreen = IntEncoder

            //ConsentLang TCData Field
            var consentLanguage = com.usercentrics.tcf.core.encoder.field.LangEncoder

            //VendorListVersion TCData Field
            var vendorListVersion = IntEncoder

            //TCFPolicyVersion TCData Field
            var policyVersion = IntEncoder

            //IsServiceSpecific TCData Field
            var isServiceSpecific = BooleanEncoder

            //UseNonStandardStacks TCData Field
            var useNonStandardStacks = BooleanEncoder

            //SpecialFeaturesOptins TCData Field
            var specialFeatureOptins = FixedVectorEncoder

            //PurposesConsent TCData Field
            var purposeConsents = com.usercentrics.tcf.core.encoder.field.FixedVectorEncoder

            //PurposeLegitimateInterests TCData Field
            var purposeLegitimateInterests = FixedVectorEncoder

            //PurposeOneTreatment TCData Field
            var purposeOneTreatment = BooleanEncoder

            //PublisherCC TCData Field
            var publisherCountryCode = LangEncoder

            //VendorsConsent TCData Field
            var vendorConsents = VendorVectorEncoder

            //VendorsLegitimateInterests TCData Field
            var vendorLegitimateInterests = VendorVectorEncoder

            //PublisherRestrictions TCData Field
            var publisherRestrictions = PurposeRestrictionVectorEncoder

            //SegmentType TCData Field
            var segmentType = IntEncoder

            //VendorsDisclosed TCData Field
            var vendorsDisclosed = VendorVectorEncoder

            //VendorsAllowed TCData Field
            var vendorsAllowed = VendorVectorEncoder

            //PublisherPurposesConsent TCData Field
            var publisherConsents = com.usercentrics.tcf.core.encoder.field.FixedVectorEncoder

            //PublisherPurposesLegitimateInterests TCData Field
            var publisherLegitimateInterests = FixedVectorEncoder

            //NumCustomPurposes TCData Field
            var numCustomPurposes = IntEncoder

            //PublisherCustomPurposesConsent TCData Field
            var publisherCustomConsents = com.usercentrics.tcf.core.encoder.field.FixedVectorEncoder

            //PublisherCustomPurposesLegitimateInterests TCData Field
            var publisherCustomLegitimateInterests = FixedVectorEncoder


        /**
         * Each accessor is a computed getter that reads its var on every call. This one yields the
         * IntEncoder companion that is also shared by cmpId, cmpVersion, consentScreen,
         * vendorListVersion, policyVersion, segmentType and numCustomPurposes.
         */
        val versionEncoder: IntEncoder.Companion
            get() = version

        /**
         * createdEncoder and lastUpdatedEncoder resolve to one shared DateEncoder companion.
         */
        val createdEncoder: DateEncoder.Companion
            get() = created

        val lastUpdatedEncoder: DateEncoder.Companion
            get() = lastUpdated

        val cmpIdEncoder: IntEncoder.Companion
            get() = cmpId

        val cmpVersionEncoder: IntEncoder.Companion
            get() = cmpVersion

        val consentScreenEncoder: IntEncoder.Companion
            get() = consentScreen

        val consentLanguageEncoder: LangEncoder.Companion
            get() = consentLanguage

        val vendorListVersionEncoder: IntEncoder.Companion
            get() = vendorListVersion

        val policyVersionEncoder: IntEncoder.Companion
            get() = policyVersion

        /**
         * A Kotlin property whose name starts with "is" gets a JVM getter with that same name.
         * This annotation renames the Java-visible getter to getIsServiceSpecificEncoder instead.
         */
        @get:JvmName("getIsServiceSpecificEncoder")
        val isServiceSpecificEncoder: BooleanEncoder.Companion
            get() = isServiceSpecific

        val useNonStandardStacksEncoder: BooleanEncoder.Companion
            get() = useNonStandardStacks

        /**
         * Special feature opt-ins, both purpose vectors and the four publisher vectors all resolve
         * to the one FixedVectorEncoder companion, whether written qualified or not.
         */
        val specialFeatureOptinsEncoder: FixedVectorEncoder.Companion
            get() = specialFeatureOptins

        val purposeConsentsEncoder: FixedVectorEncoder.Companion
            get() = purposeConsents

        val purposeLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = purposeLegitimateInterests

        val purposeOneTreatmentEncoder: BooleanEncoder.Companion
            get() = purposeOneTreatment

        /**
         * vendorConsents, vendorLegitimateInterests, vendorsDisclosed and vendorsAllowed all share
         * one VendorVectorEncoder companion.
         */
        val vendorConsentsEncoder: VendorVectorEncoder.Companion
            get() = vendorConsents

        val vendorLegitimateInterestsEncoder: VendorVectorEncoder.Companion
            get() = vendorLegitimateInterests

        /**
         * publisherRestrictions is the only field mapped to PurposeRestrictionVectorEncoder.
         */
        val publisherRestrictionsEncoder: PurposeRestrictionVectorEncoder.Companion
            get() = publisherRestrictions

        val segmentTypeEncoder: IntEncoder.Companion
            get() = segmentType

        val vendorsDisclosedEncoder: VendorVectorEncoder.Companion
            get() = vendorsDisclosed

        val vendorsAllowedEncoder: VendorVectorEncoder.Companion
            get() = vendorsAllowed

        val publisherConsentsEncoder: FixedVectorEncoder.Companion
            get() = publisherConsents

        val publisherLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = publisherLegitimateInterests

        val numCustomPurposesEncoder: IntEncoder.Companion
            get() = numCustomPurposes

        val publisherCustomConsentsEncoder: FixedVectorEncoder.Companion
            get() = publisherCustomConsents

        /**
         * Like publisherCustomConsentsEncoder, this accessor returns the FixedVectorEncoder
         * companion, so custom purpose vectors use the same codec as the standard purpose vectors.
         */
        val publisherCustomLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = publisherCustomLegitimateInterests
    }
}

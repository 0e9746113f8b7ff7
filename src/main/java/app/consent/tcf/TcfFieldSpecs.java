/*
 * Gives the TCF field layout as a segmented FieldSequence. Each Segment key maps to an ordered
 * list of field labels taken from TcfField. The sequence is built once per instance, when the
 * field initializer runs, and getFieldSequence hands back that same object.
 */
package app.consent.tcf;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import tcf.Segment;
import tcf.TcfField;

public final class TcfFieldSpecs extends FieldSpecs {

    /**
     * Four segments: CORE holds nineteen labels, from version through publisherRestrictions, and
     * PUBLISHER_TC holds five. VENDORS_ALLOWED and VENDORS_DISCLOSED hold one label each. The list
     * order is the order getFieldSequence reports, so moving a label changes it.
     */
    public FieldSequence fieldSequence = new FieldSequence.Segmented(MapsKt.mapOf(TuplesKt.to(Segment.CORE, CollectionsKt.listOf(TcfField.version.getLabel(), TcfField.created.getLabel(), TcfField.lastUpdated.getLabel(), TcfField.cmpId.getLabel(), TcfField.cmpVersion.getLabel(), TcfField.consentScreen.getLabel(), TcfField.consentLanguage.getLabel(), TcfField.vendorListVersion.getLabel(), TcfField.policyVersion.getLabel(), TcfField.isServiceSpecific.getLabel(), TcfField.useNonStandardStacks.getLabel(), TcfField.specialFeatureOptins.getLabel(), TcfField.purposeConsents.getLabel(), TcfField.purposeLegitimateInterests.getLabel(), TcfField.purposeOneTreatment.getLabel(), TcfField.publisherCountryCode.getLabel(), TcfField.vendorConsents.getLabel(), TcfField.vendorLegitimateInterests.getLabel(), TcfField.publisherRestrictions.getLabel())), TuplesKt.to(Segment.PUBLISHER_TC, CollectionsKt.listOf(TcfField.publisherConsents.getLabel(), TcfField.publisherLegitimateInterests.getLabel(), TcfField.numCustomPurposes.getLabel(), TcfField.publisherCustomConsents.getLabel(), TcfField.publisherCustomLegitimateInterests.getLabel())), TuplesKt.to(Segment.VENDORS_ALLOWED, CollectionsKt.listOf(TcfField.vendorsAllowed.getLabel())), TuplesKt.to(Segment.VENDORS_DISCLOSED, CollectionsKt.listOf(TcfField.vendorsDisclosed.getLabel()))));

    /**
     * Returns whatever the public field holds at call time, including a replacement assigned from
     * outside.
     */
    public FieldSequence getFieldSequence() {
        return fieldSequence;
    }
}

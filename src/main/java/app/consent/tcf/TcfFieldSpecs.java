package app.consent.tcf;

import Y9.w_2;

import kotlin.collections.J_2;
import kotlin.collections.n_2;
import kotlin.collections.o_2;

import tcf.Segment;
import tcf.TcfField;

/**
 * Lists each TCF segment's field labels in order: 19 in CORE, 5 in PUBLISHER_TC, and one each in
 * VENDORS_ALLOWED and VENDORS_DISCLOSED.
 */
public final class TcfFieldSpecs extends FieldSpecs {

    /**
     * The CORE order follows the core string layout in the TCF standard, so reordering the labels
     * breaks that correspondence.
     */
    public FieldSequence fieldSequence = new FieldSequence.Segmented(J_2.i(w_2.a(Segment.CORE, o_2.n(TcfField.version.getLabel(), TcfField.created.getLabel(), TcfField.lastUpdated.getLabel(), TcfField.cmpId.getLabel(), TcfField.cmpVersion.getLabel(), TcfField.consentScreen.getLabel(), TcfField.consentLanguage.getLabel(), TcfField.vendorListVersion.getLabel(), TcfField.policyVersion.getLabel(), TcfField.isServiceSpecific.getLabel(), TcfField.useNonStandardStacks.getLabel(), TcfField.specialFeatureOptins.getLabel(), TcfField.purposeConsents.getLabel(), TcfField.purposeLegitimateInterests.getLabel(), TcfField.purposeOneTreatment.getLabel(), TcfField.publisherCountryCode.getLabel(), TcfField.vendorConsents.getLabel(), TcfField.vendorLegitimateInterests.getLabel(), TcfField.publisherRestrictions.getLabel())), w_2.a(Segment.PUBLISHER_TC, o_2.n(TcfField.publisherConsents.getLabel(), TcfField.publisherLegitimateInterests.getLabel(), TcfField.numCustomPurposes.getLabel(), TcfField.publisherCustomConsents.getLabel(), TcfField.publisherCustomLegitimateInterests.getLabel())), w_2.a(Segment.VENDORS_ALLOWED, n_2.e(TcfField.vendorsAllowed.getLabel())), w_2.a(Segment.VENDORS_DISCLOSED, n_2.e(TcfField.vendorsDisclosed.getLabel()))));

    public FieldSequence getFieldSequence() {
        return fieldSequence;
    }
}

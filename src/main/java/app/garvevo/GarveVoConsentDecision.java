/*
 * Extends the decision with a boxed legitimate-interest flag, which can be null like consent.
 */
package app.garvevo;

public interface GarveVoConsentDecision extends GarveVoDecision {
    Boolean getLegitimateInterest();
}

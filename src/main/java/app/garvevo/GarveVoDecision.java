package app.garvevo;

/**
 * Read-only view of one provider's decision, giving its numeric id and a boxed consent value that
 * may be null.
 */
public interface GarveVoDecision {
    int getProviderId();
    Boolean getConsent();
}

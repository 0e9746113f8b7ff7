/*
 * Immutable value pairing a provider id with a primitive consent flag, so consent here can never
 * be null, unlike the boxed getter of GarveVoDecision.
 */
package app.garvevo;

public final class GarveVoProviderDecision {

    public final boolean consent;
    public final int id;

    public GarveVoProviderDecision(int id, boolean consent) {
        this.id = id;
        this.consent = consent;
    }

    public final boolean isConsent() {
        return this.consent;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarveVoProviderDecision)) return false;
        GarveVoProviderDecision that = (GarveVoProviderDecision) o;
        if (id != that.id) return false;
        return consent == that.consent;
    }

    /**
     * Hashes exactly the two fields that equals compares, so equal decisions hash alike; e.g. id 5
     * with consent true gives 31*5 + 1231 = 1386.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + Boolean.hashCode(consent);
        return result;
    }

    @Override
    public String toString() {
        return "GarveVoProviderDecision(id=" + id + ", consent=" + consent + ')';
    }
}

/*
 * Serializable value holding two address strings, set once in the constructor and returned
 * unchanged by the getters; nothing is checked, so null passes through.
 */
package app.tariff2;

import java.io.Serializable;

public class Address2 implements Serializable {
    private final String streetWithHouseNumber;
    private final String cityWithZip;

    public Address2(String streetWithHouseNumber, String cityWithZip) {
        this.streetWithHouseNumber = streetWithHouseNumber;
        this.cityWithZip = cityWithZip;
    }

    public String getCityWithZip() {
        return cityWithZip;
    }

    public String getStreetWithHouseNumber() {
        return streetWithHouseNumber;
    }
}

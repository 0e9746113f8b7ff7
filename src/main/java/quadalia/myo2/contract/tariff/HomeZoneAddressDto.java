/*
 * Holds a home-zone address as two display strings, street with house number and city with zip,
 * which are set once and never changed; it implements Serializable and both fields are Strings, so
 * it can be written with Java serialization.
 */
package quadalia.myo2.contract.tariff;

import java.io.Serializable;

public class HomeZoneAddressDto implements Serializable {
    private final String streetWithHouseNumber;
    private final String cityWithZip;

    public HomeZoneAddressDto(String streetWithHouseNumber, String cityWithZip) {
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

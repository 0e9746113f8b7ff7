/*
 * Lets host activities give their fragments the current SIM card, screen and availability.
 */
package quadalia.myo2.udp.common;

public interface SimCardProvider {

    public SimCardScreen getScreen();

    public SimCard getSimCard();

    public SimCard getInitialSimCard();

    public boolean isSimCardAvailable();

}

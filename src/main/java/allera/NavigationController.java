/*
 * Host contract: navigateTo opens the page for a FormStep ordinal with PortingDetails.
 */
package allera;

import porting.model.PortingDetails;

public interface NavigationController {

    public void navigateTo(PortingDetails pickedOption, boolean addToBackStack, int formStep);

}

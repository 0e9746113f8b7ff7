/*
 * Top-level consent settings holding the list of ConsentGroup; no member assigns the list, and
 * getGroups returns it as stored, so it reads as null unless filled from outside the class.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import model.Model;

import java.util.List;

public class ConsentSettings extends Model {
    private List<ConsentGroup> groups;

    public List<ConsentGroup> getGroups() {
        return groups;
    }
}

/*
 * Wraps the list of consent groups; the list is returned as held and may be null.
 */
package app.consent4;

import java.util.List;

import model.Model;

public class ConsentGroupList extends Model {

    private List<ConsentGroup> groups;

    public List<ConsentGroup> getGroups() {
        return groups;
    }
}

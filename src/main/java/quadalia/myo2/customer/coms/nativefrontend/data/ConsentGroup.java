/*
 * Models one group of consent items together with its action, details and overview text. Whether
 * the whole group is revoked is stored in the action name. setRevokedWholeGroup writes or clears
 * the DENYALL_OPT_OUT marker, and getRevokedWholeGroup is true only when that marker is set and no
 * item is granted. getAction creates an empty action on first use and so never returns null.
 * hasClientAndDate and getConsentOverViewText read the field directly and treat a missing action
 * as absent.
 */
package quadalia.myo2.customer.coms.nativefrontend.data;

import model.Model;
import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.Collectors;

public class ConsentGroup extends Model {

    /**
     * Compared against the action name to decide whether the whole group counts as revoked.
     */
    private static final String REVOKED_WHOLE_GROUP = "DENYALL_OPT_OUT";
    private String id;
    private List<ConsentItem> items;
    private ConsentGroupAction action;
    private ConsentGroupDetails details;
    private String consentOverViewText;

    public ConsentGroupAction getAction() {
        if (action == null) {
            action = new ConsentGroupAction();
        }
        return action;
    }

    public List<ConsentItem> getAllItems() {
        // Returns the stored list as is, deprecated items included.
        return items;
    }

    public String getConsentOverViewText() {
        // The action's overview text wins when it is non-empty. For example, "A" from the action
        // beats the group's own text. A null or empty action text falls back to
        // consentOverViewText.
        if (action != null && StringUtils.isNotEmpty(action.getOverviewText())) {
            return action.getOverviewText();
        }
        return consentOverViewText;
    }

    public ConsentGroupDetails getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public List<ConsentItem> getNotDeprecatedItems() {
        // Builds a new list holding only items whose isDeprecated flag is false.
        return NullSafe.streamNullSafe(items).filter(ConsentItem::isNotDeprecated)
                .collect(Collectors.toList());
    }

    public boolean getRevokedWholeGroup() {
        // Goes through getAction(), so an action may be created as a side effect. If the name is
        // DENYALL_OPT_OUT but one item is granted, the result is still false.
        return REVOKED_WHOLE_GROUP.equals(getAction().getName()) && !isAnyGranted();
    }

    public boolean hasClientAndDate() {
        // All three conditions are needed: an action exists, submittedAt is set, and the parsed
        // client is not NOT_SET.
        return action != null && action.getSubmittedAt() != null && !action.getClient().equals(ConsentClient.NOT_SET);
    }

    public boolean isAnyGranted() {
        // A null list and an empty list both report that nothing is granted.
        if(items == null) {
            return false;
        }
        for (ConsentItem item : items) {
            if (item.isGranted()) {
                return true;
            }
        }
        return false;
    }

    public void setRevokedWholeGroup(boolean revokedWholeGroup) {
        // Passing false clears the name to null. Any other action name is lost as well, not just
        // the marker. Passing true creates an action first if none exists.
        if (revokedWholeGroup) {
            getAction().setName(REVOKED_WHOLE_GROUP);
        } else {
            getAction().setName(null);
        }
    }
}

/*
 * Models one consent group: its items, detail texts, id and last submission action. Revoking the
 * whole group is stored as a marker name on the action rather than as a separate flag, so
 * setRevokedWholeGroup and getRevokedWholeGroup share that action and must agree on the marker.
 * getAction creates the action on first use. hasClientAndDate and getConsentOverViewText read the
 * field directly and treat null as absent.
 */
package app.consent4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.stream.Collectors;

import model.Model;

import quadalia.myo2.arch.streams.NullSafe;

public class ConsentGroup extends Model {

    private static final String REVOKED_WHOLE_GROUP = "DENYALL_OPT_OUT";

    private List<ConsentItem> items;

    private ConsentDetails details;

    private String id;

    private String consentOverViewText;

    private ConsentAction action;

    @NonNull
    public ConsentAction getAction() {
        // Because the action is created lazily, even a read through getRevokedWholeGroup leaves a
        // non-null action behind.
        if(action == null) {
            action = new ConsentAction();
        }
        return action;
    }

    /**
     * @return list of all items!
     */
    @Nullable
    public List<ConsentItem> getAllItems() {
        return items;
    }

    /**
     * Returns all items that are not deprecated
     */
    @Nullable
    public List<ConsentItem> getNotDeprecatedItems() {
        return NullSafe.streamNullSafe(items)
            .filter(ConsentItem::isNotDeprecated)
            .collect(Collectors.toList());
    }

    public String getConsentOverViewText() {
        // Prefers the action's overview text when it is non-empty and otherwise falls back to the
        // group's own text; for example, action text "" yields consentOverViewText.
        return action != null && StringUtils.isNotEmpty(action.getOverviewText())
            ? action.getOverviewText()
            : consentOverViewText;
    }

    public ConsentDetails getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    /**
     * @return true when groups has been revoked.
     */
    public boolean getRevokedWholeGroup() {
        // The marker alone is not enough: the name "DENYALL_OPT_OUT" with one granted item still
        // returns false.
        return REVOKED_WHOLE_GROUP.equals(getAction().getName()) && !isAnyGranted();
    }

    public boolean hasClientAndDate() {
        return action != null
                && action.getSubmittedAt() != null
                && !action.getClient().equals(ConsentClient.NOT_SET);
    }

    public boolean isAnyGranted() {
        if(items != null) {
            for (final ConsentItem item : items) {
                if(item.isGranted())
                    return true;
            }
        }

        return false;
    }

    /**
     * set when groups has been revoked.
     */
    public void setRevokedWholeGroup(boolean isGroupRevoked) {
        if (isGroupRevoked) {
            getAction().setName(REVOKED_WHOLE_GROUP);
        } else {
            getAction().setName(null);
        }
    }
}

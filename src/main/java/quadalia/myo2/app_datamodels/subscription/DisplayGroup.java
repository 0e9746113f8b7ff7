/*
 * Models a node of a nested display tree, where each group holds its own SubscriptionItem list and
 * child DisplayGroup list, and finds where a SubscriptionPack sits in that tree. getItemIndex
 * walks the top-level children. It searches the items of leaf groups with calculateIndex and hands
 * groups that have children to the recursive iterateSubGroups. Positions are 1-based and 0 means
 * not found, so a match is never confused with the first slot. getItemIndexForPrepaidUser searches
 * only this group's own items, and getType maps the id onto an OfferType.
 */
package quadalia.myo2.app_datamodels.subscription;

import com.google.gson.annotations.SerializedName;

import analytics3.AppLogger;
import quadalia.myo2.utils.StringUtils;
import model.Model;
import app.subscription.model.SubscriptionPack;

import java.util.List;

public class DisplayGroup extends Model {

    @SerializedName("frontendName")
    private String mFrontendName;
    @SerializedName("subName")
    private String mSubName;
    @SerializedName("id")
    private String mId;
    @SerializedName("frontendRank")
    private int mFrontendRank;
    @SerializedName("items")
    private List<SubscriptionItem> mItems;
    @SerializedName("groups")
    private List<DisplayGroup> mGroups;

    public DisplayGroup(String frontendName, String subName, String id, int frontendRank, List<SubscriptionItem> items, List<DisplayGroup> groups){
        mFrontendName = frontendName;
        mSubName = subName;
        mId = id;
        mFrontendRank = frontendRank;
        mItems = items;
        mGroups = groups;
    }

    /**
     * Returns the index of the specified pack. If pack was not found by this method 0 is returned
     */
    public int getItemIndex(SubscriptionPack pack){
        // A null pack or an empty pack id skips the search and yields 0. A child whose groups list
        // is null is skipped entirely, even if it has items, while an empty groups list marks a
        // leaf whose items are searched. The first child that contains the pack wins, so earlier
        // children take precedence.
        if (pack != null && !StringUtils.isEmpty(pack.getId())) {
            for (DisplayGroup displayGroup : mGroups){
                List<DisplayGroup> subGroups = displayGroup.getGroups();
                if (subGroups == null) continue;
                if (subGroups.isEmpty()) {
                    List<SubscriptionItem> items = displayGroup.getItems();
                    if (items != null && !items.isEmpty()) {
                        int index = calculateIndex(items, pack);
                        // calculateIndex returns 0 for no match, so only a positive index stops
                        // the loop here.
                        if (index != 0)
                            return index;
                    }
                } else {
                    IndexResult itemIndex = iterateSubGroups(subGroups, pack);
                    if (itemIndex != null)
                        return itemIndex.getIndex();
                }
            }
        }
        return 0;
    }

    public int calculateIndex(List<SubscriptionItem> data, SubscriptionPack pack){
        // Counting starts at 1 and ids match ignoring case. For item ids [A, B, C] and pack id "b"
        // the result is 2; with no match the loop ends and 0 is returned.
        int counter = 1;
        for (SubscriptionItem item : data){
            if (item.getId().equalsIgnoreCase(pack.getId())){
                AppLogger.logVerbose("item: "+pack.getFrontendName()+": "+counter);
                return counter;
            }
            counter++;
        }
        return 0;
    }


    /**
     * For prepaid user items list should not be empty so here no checking for sub groups
     */
    public int getItemIndexForPrepaidUser(SubscriptionPack pack){
        // Unlike getItemIndex, this ignores mGroups and scans only this group's items. It uses the
        // same 1-based count and returns 0 for no match or for a null or empty pack id.
        if (pack != null && !StringUtils.isEmpty(pack.getId())) {
            List<SubscriptionItem> items = getItems();
            if (items != null) {
                int counter = 1;
                for (SubscriptionItem item : getItems()) {
                    if (item.getId().equalsIgnoreCase(pack.getId()))
                        return counter;
                    counter++;
                }
            }
        }
        return 0;
    }

    /**
     * Returns null when no item matches. A sub-group with children is searched recursively and a
     * match found there is returned as is.
     */
    public IndexResult iterateSubGroups(List<DisplayGroup> subGroups, SubscriptionPack pack){
        for (DisplayGroup subGroup : subGroups){
            // Here a null groups list falls through to the items branch, unlike in getItemIndex,
            // so such a sub-group is still searched. The search is depth-first, and the first
            // match at any depth is returned.
            if (subGroup.getGroups() != null && !subGroup.getGroups().isEmpty()) {
                IndexResult nestedResult = iterateSubGroups(subGroup.getGroups(), pack);
                if (nestedResult != null)
                    return nestedResult;
            } else if (subGroup.getItems() != null && !subGroup.getItems().isEmpty()){
                int foundIndex = calculateIndex(subGroup.getItems(), pack);
                if (foundIndex != 0)
                    return new IndexResult(true, foundIndex);
            }
        }
        return null;
    }

    /**
     * Wraps a match found by iterateSubGroups; the code here creates it only with found set to
     * true and a 1-based index.
     */
    public static class IndexResult{
        public boolean found;
        public int index;

        public IndexResult(boolean found, int index){
            this.found = found;
            this.index = index;
        }

        public int getIndex(){
            return index;
        }
    }

    public String getFrontendName() {
        return mFrontendName;
    }

    public int getFrontendRank() {
        return mFrontendRank;
    }

    public List<DisplayGroup> getGroups() {
        return mGroups;
    }

    public String getId() {
        return mId;
    }

    public List<SubscriptionItem> getItems() {
        return mItems;
    }

    public String getSubName() {
        return mSubName;
    }

    public void setFrontendName(String frontendName) {
        mFrontendName = frontendName;
    }

    public void setFrontendRank(int frontendRank) {
        mFrontendRank = frontendRank;
    }

    public void setGroups(List<DisplayGroup> groups) {
        mGroups = groups;
    }

    public void setItems(List<SubscriptionItem> items) {
        mItems = items;
    }

    public void setSubName(String subName) {
        mSubName = subName;
    }

    /**
     * Reads the id as an OfferType name, ignoring case. Any id that matches no constant, null
     * included, yields UNKNOWN.
     */
    public OfferType getType(){
        return OfferType.fromValue(mId);
    }


}

/*
 * Turns CMS-held JSON lists into confirmation rows, pairing each entry in order with one of twenty
 * list icons. A CMS string is looked up by key and parsed by the injected JsonParser, either as
 * plain strings (loadItems) or as title/text messages (loadItemsWithText). The parsed list is then
 * cut to the icon count so that every row gets its own icon. getConfirmationDetails repackages the
 * title/text rows as ConfirmationDetail objects. A null list from the parser yields an empty list.
 */
package quadalia.myo2.utils.order;

import app.resources.DrawableIds;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

import messages.TitledMessage;

public class ConfirmationDetailsHelper {
    public final CMSResourceHelper cmsResourceHelper;
    public final JsonParser jsonLoader;

    /**
     * Icons are assigned by position: entry 0 gets the first icon and entry 19 the last. The array
     * length of 20 therefore caps how many rows any builder method emits.
     */
    public static final Integer[] ICON_RES_IDS = {
            DrawableIds.o2theme_ic_list_blue_icon_01,
            DrawableIds.o2theme_ic_list_blue_icon_02,
            DrawableIds.o2theme_ic_list_blue_icon_03,
            DrawableIds.o2theme_ic_list_blue_icon_04,
            DrawableIds.o2theme_ic_list_blue_icon_05,
            DrawableIds.o2theme_ic_list_blue_icon_06,
            DrawableIds.o2theme_ic_list_blue_icon_07,
            DrawableIds.o2theme_ic_list_blue_icon_08,
            DrawableIds.o2theme_ic_list_blue_icon_09,
            DrawableIds.o2theme_ic_list_blue_icon_10,
            DrawableIds.o2theme_ic_list_blue_icon_11,
            DrawableIds.o2theme_ic_list_blue_icon_12,
            DrawableIds.o2theme_ic_list_blue_icon_13,
            DrawableIds.o2theme_ic_list_blue_icon_14,
            DrawableIds.o2theme_ic_list_blue_icon_15,
            DrawableIds.o2theme_ic_list_blue_icon_16,
            DrawableIds.o2theme_ic_list_blue_icon_17,
            DrawableIds.o2theme_ic_list_blue_icon_18,
            DrawableIds.o2theme_ic_list_blue_icon_19,
            DrawableIds.o2theme_ic_list_blue_icon_20
    };

    public ConfirmationDetailsHelper(CMSResourceHelper cmsResourceHelper, JsonParser jsonLoader) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.jsonLoader = jsonLoader;
    }

    /**
     * Walks only the first clampToIconCount(size) strings: 25 strings give 20 items, and 3 strings
     * give 3 items. Each item uses the two-argument ConfirmationItem constructor, so its title is
     * an empty string.
     */
    public final List<ConfirmationItem> buildItems(List<String> strings) {
        final List<ConfirmationItem> cEntries = new LinkedList<>();

        // A null list, such as a null parse result handed on by loadItems, gives an empty list
        // instead of failing on size().
        if (strings == null) return cEntries;

        int count = clampToIconCount(strings.size());
        for (int i = 0; i < count; i++) {
            cEntries.add(new ConfirmationItem(ICON_RES_IDS[i], strings.get(i)));
        }

        return cEntries;
    }

    public List<ConfirmationItem> getItems(List<String> strings) {
        return buildItems(strings);
    }

    /**
     * Caps a count at the icon array length: 25 becomes 20 and 7 stays 7.
     */
    public final int clampToIconCount(int count) {
        return count > ICON_RES_IDS.length ? ICON_RES_IDS.length : count;
    }

    /**
     * Keeps both title and text for each row, unlike loadItems, whose rows have empty titles.
     */
    public List<ConfirmationItem> loadItemsWithText(String key) {
        final List<ConfirmationItem> cEntries = new LinkedList<>();

        String jsonString = cmsResourceHelper.getString(key);

        // The anonymous TypeToken subclass keeps the generic List<TitledMessage> type at runtime,
        // so the parser knows which element type to build.
        List<TitledMessage> titledMessages = jsonLoader.fromJson(jsonString, new TypeToken<List<TitledMessage>>() {
        });

        if (titledMessages == null) return cEntries;

        int count = clampToIconCount(titledMessages.size());

        for (int i = 0; i < count; i++) {
            cEntries.add(new ConfirmationItem(ICON_RES_IDS[i], titledMessages.get(i).getTitle(), titledMessages.get(i).getText()));
        }

        return cEntries;
    }

    /**
     * The items of loadItemsWithText, as the ConfirmationDetail that the confirmation templates bind.
     */
    public List<ConfirmationDetail> getConfirmationDetails(String key) {
        final List<ConfirmationDetail> details = new LinkedList<>();
        // Order and count follow loadItemsWithText, so at most 20 details are returned.
        for (ConfirmationItem item : loadItemsWithText(key)) {
            details.add(new ConfirmationDetail(item.iconRes, item.title, item.text));
        }
        return details;
    }

    /**
     * The CMS value must be a JSON array of strings; null handling and truncation are left to
     * buildItems.
     */
    public List<ConfirmationItem> loadItems(String key) {
        String jsonString = cmsResourceHelper.getString(key);

        List<String> strings = jsonLoader.fromJson(jsonString, new TypeToken<List<String>>() {
        });

        return buildItems(strings);
    }
}

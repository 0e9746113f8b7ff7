/*
 * Builds the navigation operations for the two FAQ screens, keyed by the FaqScreen ordinal. Items,
 * categories and flags are packed as named arguments under the same keys that FaqViewModel.onLoad
 * reads back.
 */
package faq;

import app.faq.FaqCategory;
import app.faq.FaqItem;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

public abstract class FaqNavigator {

    public static EnumOperation detailDestination(FaqItem item) {
        return detailDestinationOf(item, true);
    }

    /**
     * The item travels as a serializable argument, and navigationFlag is passed through unchanged.
     * The list destinations below always pass false instead.
     */
    public static EnumOperation detailDestinationOf(FaqItem item, boolean navigationFlag) {
        return EnumOperation.of(FaqScreen.FAQ_DETAIL.ordinal(), navigationFlag, ArgFactory.ofSerializable("PARAM_FAQ_ITEM", item));
    }

    public static EnumOperation listDestination() {
        return EnumOperation.of(FaqScreen.FAQ_LIST.ordinal(), false);
    }

    public static EnumOperation categoryDestination(FaqCategory category, boolean hideSearchField) {
        return EnumOperation.of(FaqScreen.FAQ_LIST.ordinal(), false, ArgFactory.ofSerializable("PARAM_FAQ_CATEGORY", category), ArgFactory.ofBoolean("PARAM_HIDE_SEARCH_FIELD", hideSearchField));
    }

}

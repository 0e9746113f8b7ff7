/*
 * Lists the contact module kinds the app can display. Each kind carries three resource ids: a
 * header string, the layout used in the contact strategy flow and the layout used on FAQ dead
 * ends. UNKNOWN is the fallback kind for module names that do not parse, and ContactReason filters
 * it out before any layout is chosen.
 */
package quadalia.myo2.help.zalvara.api;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

public enum ContactModuleType {

    CALLBACK(StringResourceIds.contact_module_header_callback,
            LayoutIds.o2theme_contact_strategy_module_callback,
            LayoutIds.o2theme_dynamic_faq_dead_ends_module_callback),

    SHOP(StringResourceIds.contact_module_header_shop,
            LayoutIds.o2theme_contact_strategy_module_shop,
            LayoutIds.o2theme_dynamic_faq_dead_ends_module_shop),

    HOTLINE(StringResourceIds.contact_module_header_hotline,
            LayoutIds.o2theme_contact_strategy_module_hotline,
            LayoutIds.o2theme_dynamic_faq_dead_ends_module_hotline),

    /**
     * The -1 values are not usable resource ids, so UNKNOWN must never reach inflation or string
     * lookup; isKnownModule exists to exclude it.
     */
    UNKNOWN(-1, -1, -1);

    private final int headerResId;
    private final int zalvaRaLayout;
    private final int deadEndLayout;

    ContactModuleType(int headerResId, int zalvaRaLayout, int deadEndLayout) {
        this.headerResId = headerResId;
        this.zalvaRaLayout = zalvaRaLayout;
        this.deadEndLayout = deadEndLayout;
    }

    /**
     * Returns the layout for the contact strategy flow, which differs from the dead-end layout
     * returned next.
     */
    public int getZalvaRaLayout() {
        return zalvaRaLayout;
    }

    public int getDeadEndLayout() {
        return deadEndLayout;
    }

    public int getHeaderResId() {
        return headerResId;
    }
}

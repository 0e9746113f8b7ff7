/*
 * Maps each contact channel a reason can offer to the string resource for its header and to two
 * layout resources, one for the ZalvaRa contact screen and one for the dead-end FAQ screen.
 * UNKNOWN holds -1 in all three fields, so callers must check for it before inflating a layout or
 * resolving the header from it.
 */
package quadalia.myo2.help.zalvara.api;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import quadalia.myo2.R;

public enum ContactModule {
    CALLBACK(R.string.contact_module_header_callback,
            R.layout.o2theme_contact_strategy_module_callback,
            R.layout.o2theme_dynamic_faq_dead_ends_module_callback),
    SHOP(R.string.contact_module_header_shop,
            R.layout.o2theme_contact_strategy_module_shop,
            R.layout.o2theme_dynamic_faq_dead_ends_module_shop),
    HOTLINE(R.string.contact_module_header_hotline,
            R.layout.o2theme_contact_strategy_module_hotline,
            R.layout.o2theme_dynamic_faq_dead_ends_module_hotline),
    /**
     * ContactReasonsEntry returns this constant for any module type string that matches no other
     * constant's name, so it must stay defined.
     */
    UNKNOWN(-1, -1, -1)
    ;

    @StringRes
    private final int headerResId;
    @LayoutRes
    private final int zalvaRaLayout;
    @LayoutRes
    private final int deadEndLayout;

    ContactModule(int headerResId, int zalvaRaLayout, int deadEndLayout) {
        this.headerResId = headerResId;
        this.zalvaRaLayout = zalvaRaLayout;
        this.deadEndLayout = deadEndLayout;
    }

    @LayoutRes
    public int getZalvaRaLayout() {
        return zalvaRaLayout;
    }

    @LayoutRes
    public int getDeadEndLayout() {
        return deadEndLayout;
    }

    @StringRes
    public int getHeaderResId() {
        return headerResId;
    }
}

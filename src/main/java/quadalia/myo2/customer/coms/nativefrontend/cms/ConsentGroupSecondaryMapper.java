/*
 * Mapping step bound to one group key for findGroupConfigValue: it returns that key's entry from
 * the map and throws NullPointerException when the entry is missing.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import app.functional.MapFunction;

import java.util.Map;

public final class ConsentGroupSecondaryMapper implements MapFunction {
    public final String key;

    public ConsentGroupSecondaryMapper(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        return ComsCmsService.validateGroupKeyChecked(this.key, (Map) obj);
    }
}

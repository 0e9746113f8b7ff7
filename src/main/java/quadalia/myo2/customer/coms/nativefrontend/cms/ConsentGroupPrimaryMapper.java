/*
 * Mapping step bound to one group key: it takes the parsed configuration map and returns that
 * key's entry, throwing NullPointerException when the entry is missing.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import app.functional.MapFunction;

import java.util.Map;

public final class ConsentGroupPrimaryMapper implements MapFunction {
    public final String key;

    public ConsentGroupPrimaryMapper(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        return ComsCmsService.validateGroupKey(this.key, (Map) obj);
    }
}

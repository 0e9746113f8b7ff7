package quadalia.myo2.customer.coms.nativefrontend.cms;

import app.functional.MapFunction;

import checks.Assert;

/**
 * Used as the second step of findGroupConfigValue's chain.
 */
public final class FailOnNullLookup implements MapFunction {
    @Override
    public final Object apply(Object obj) {
        Assert.check(obj);
        throw null;
    }
}

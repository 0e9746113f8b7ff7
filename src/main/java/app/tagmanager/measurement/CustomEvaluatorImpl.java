/*
 * Serves tag calls by keeping one created object per URI: runTag fills one cache with objects
 * created for HotlineStatus, and evaluateTag fills a separate cache with objects created for
 * ActivityCallback.
 */
package app.tagmanager.measurement;

import java.util.Objects;

import java.util.Map;

public final class CustomEvaluatorImpl extends CustomEvaluatorStub {
    @Override
    public final void runTag(String uriString, Map params) {
        // The first call for a URI creates and stores the object, throwing NullPointerException if
        // creation yields null; later calls only check that the cached entry is non-null.
        if (!ContractExtensionDetail.getRunCache().containsKey(uriString)) {
            ContractExtensionDetail.getRunCache().put(uriString,
                    Objects.requireNonNull(ContractExtensionDetail.create(uriString, HotlineStatus.class)));
        } else {
            Objects.requireNonNull(ContractExtensionDetail.getRunCache().get(uriString));
        }
    }

    @Override
    public final String evaluateTag(String uriString, Map params) {
        if (!ContractExtensionDetail.getEvaluateCache().containsKey(uriString)) {
            ContractExtensionDetail.getEvaluateCache().put(uriString,
                    Objects.requireNonNull(ContractExtensionDetail.create(uriString, ActivityCallback.class)));
        } else {
            Objects.requireNonNull(ContractExtensionDetail.getEvaluateCache().get(uriString));
        }
        return null;
    }
}

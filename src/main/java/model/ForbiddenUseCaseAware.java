/*
 * Looks up forbidden use cases by a ManagementAction's name in the map the implementer returns. A
 * null map or a missing key gives null, which hasForbiddenUseCase reads as not forbidden.
 */
package model;

import app.subscription.model.ManagementAction;

import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;

import java.util.Map;

import java9.util.stream.Stream;

public interface ForbiddenUseCaseAware {
    Map getForbiddenUseCases();

    default ForbiddenUseCase getForbiddenUseCase(ManagementAction action) {
        Map<String, ForbiddenUseCase> forbiddenUseCases = getForbiddenUseCases();
        if (forbiddenUseCases == null || !forbiddenUseCases.containsKey(action.name())) {
            return null;
        }
        return forbiddenUseCases.get(action.name());
    }

    default boolean hasForbiddenUseCase(ManagementAction action) {
        return getForbiddenUseCase(action) != null;
    }

    default boolean hasAllForbiddenUseCases(ManagementAction... actions) {
        // A null array gives false, but an empty array gives true because allMatch holds
        // vacuously.
        return actions != null && Stream.of(actions).allMatch(a -> hasForbiddenUseCase(a));
    }
}

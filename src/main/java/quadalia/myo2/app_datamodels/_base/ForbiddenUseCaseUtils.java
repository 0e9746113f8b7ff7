/*
 * Answers whether a container's forbidden-use-case map holds an entry for given enum constants,
 * treating a null container, map or constant as no entry.
 */
package quadalia.myo2.app_datamodels._base;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;

import java.util.Map;

/**
 * Shared lookups for {@link ForbiddenUseCaseContainer} implementations. The container's map is
 * keyed by the name of the {@link ForbiddenUseCaseEnum} constant.
 */
public final class ForbiddenUseCaseUtils {

    private ForbiddenUseCaseUtils() {
    }

    @Nullable
    public static ForbiddenUseCase getForbiddenUseCase(final ForbiddenUseCaseContainer container, final ForbiddenUseCaseEnum forbiddenUseCaseEnumValue) {
        if (container == null || forbiddenUseCaseEnumValue == null) {
            return null;
        }
        final Map<String, ForbiddenUseCase> forbiddenUseCases = container.getForbiddenUseCases();
        if (forbiddenUseCases == null) {
            return null;
        }
        // The lookup uses name(), so a constant X matches only the key "X"; a missing key gives
        // null.
        return forbiddenUseCases.get(forbiddenUseCaseEnumValue.name());
    }

    public static boolean hasAllForbiddenUseCases(final ForbiddenUseCaseContainer container, final ForbiddenUseCaseEnum... forbiddenUseCaseEnumValues) {
        // A null array is false, but an empty array skips the loop and is true.
        if (forbiddenUseCaseEnumValues == null) {
            return false;
        }
        for (final ForbiddenUseCaseEnum forbiddenUseCaseEnumValue : forbiddenUseCaseEnumValues) {
            // Stops at the first constant without an entry; a null container fails here for any
            // non-empty array.
            if (!hasForbiddenUseCase(container, forbiddenUseCaseEnumValue)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasForbiddenUseCase(final ForbiddenUseCaseContainer container, final ForbiddenUseCaseEnum forbiddenUseCaseEnumValue) {
        // An entry mapped to a null value also counts as absent.
        return getForbiddenUseCase(container, forbiddenUseCaseEnumValue) != null;
    }
}

package quadalia.myo2.app_datamodels._base;

import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;

import java.util.Map;

/**
 * The {@link ForbiddenUseCaseContainer} interface lets its implementations hold a set of {@link ForbiddenUseCase ForbiddenUseCases}.
 */
public interface ForbiddenUseCaseContainer {

    /**
     * @param forbiddenUseCaseEnumValue
     *            The forbidden use case {@link ForbiddenUseCaseEnum enum value} looked for.
     * @return The looked for {@link ForbiddenUseCase}, if one exists, else null
     */
    @Nullable
    ForbiddenUseCase getForbiddenUseCase(ForbiddenUseCaseEnum forbiddenUseCaseEnumValue);

    /**
     * @param forbiddenUseCaseEnumValue
     *            The forbidden use case {@link ForbiddenUseCaseEnum enum values} looked for.
     * @return true, if all queried {@link ForbiddenUseCase ForbiddenUseCases} are available, <br />
     *         false, if not
     */
    boolean hasAllForbiddenUseCases(ForbiddenUseCaseEnum... forbiddenUseCaseEnumValue);

    /**
     * @param forbiddenUseCaseEnumValue
     *            The forbidden use case {@link ForbiddenUseCaseEnum enum value} looked for.
     * @return true, if the queried {@link ForbiddenUseCase} is available, <br />
     *         false, if not
     */
    boolean hasForbiddenUseCase(ForbiddenUseCaseEnum forbiddenUseCaseEnumValue);

    /**
     * @return {@link Map} of {@link ForbiddenUseCase ForbiddenUseCases}
     */
    @Nullable
    Map<String, ForbiddenUseCase> getForbiddenUseCases();
}

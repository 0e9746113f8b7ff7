/*
 * Sends a suspension request as a multipart POST through the MultipartRepository base class, which
 * supplies a URL and a list of parts from the overrides here. The URL comes from the
 * SUBSCRIPTION_ID value of the ApiParameter, and the parts come from a SubscriptionSuspensionModel
 * stored as the parameter's data model. Both dates are formatted by the injected DateSerializer
 * before they become parts.
 */
package quadalia.myo2.contract.suspension.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.core.multipart.MultipartNetworkLayer;
import quadalia.myo2.arch.repository.core.multipart.MultipartRepository;
import quadalia.myo2.arch.repository.core.multipart.PartAbstraction;
import quadalia.myo2.arch.repository.core.multipart.PartAbstractionFactory;
import quadalia.myo2.common.DateSerializer;

import java.util.List;
import java.util.Objects;

import java9.util.Lists;

import javax.inject.Inject;

public class SubscriptionSuspensionRepository extends MultipartRepository {

    private final DateSerializer dateSerializer;

    @Inject
    public SubscriptionSuspensionRepository(@NonNull MultipartNetworkLayer networkLayer,
                                            @NonNull DateSerializer dateSerializer) {
        super(networkLayer);
        this.dateSerializer = dateSerializer;
    }

    @NonNull
    @Override
    protected String getUrl(@NonNull ApiParameter apiParameter) {
        return RequestUrls.getSubscriptionSuspensionUrl(apiParameter.getString(ApiParameterKeys.SUBSCRIPTION_ID));
    }

    @NonNull
    @Override
    protected List<PartAbstraction> getParts(@NonNull PartAbstractionFactory factory,
                                             @NonNull ApiParameter parameter) {
        // The cast requires the caller to have stored a SubscriptionSuspensionModel as data model;
        // any other type throws ClassCastException here.
        SubscriptionSuspensionModel dataModel = (SubscriptionSuspensionModel) parameter.getDataModel();

        // Builds six parts in a fixed order; requireNonNull makes a missing start or end date
        // throw NullPointerException before the list exists, while mail, comment, proof type and
        // file are passed to the factory as they are.
        return Lists.of(
                factory.create("startAt", dateSerializer.formatLocalDate(Objects.requireNonNull(dataModel.getStartAt()))),
                factory.create("endAt", dateSerializer.formatLocalDate(Objects.requireNonNull(dataModel.getEndAt()))),
                factory.create("contactMail", dataModel.getContactMail()),
                factory.create("comment", dataModel.getComment()),
                factory.create("proofType", dataModel.getProofType()),
                factory.create("file", dataModel.getFile()));
    }

    /**
     * Only delegates to the base class, exposing the response as LiveData of an ApiResponse with a
     * String body.
     */
    @NonNull
    @Override
    public LiveData<ApiResponse<String>> postData(@NonNull ApiParameter apiParameter) {
        return super.postData(apiParameter);
    }
}

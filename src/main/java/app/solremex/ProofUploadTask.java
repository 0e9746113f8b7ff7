/*
 * Sends a subscription suspension proof as a multipart request. buildParts turns the
 * SolreMexRequest held in the parameters into form fields plus a file part. buildUrl targets the
 * suspension endpoint for the subscription id in the same parameters. Both dates are formatted by
 * the injected DateAdapter.
 */
package app.solremex;

import app.json.DateAdapter;

import app.params.ParamKey;
import app.params.ParamSet;

import data.ApiCall;
import data.BaseApiRequest;
import data.BodyPart;
import data.MultipartBuilder;

import androidx.lifecycle.LiveData;

import quadalia.myo2.app_requests._urls.Box7;

import java.util.List;
import java.util.Objects;

import java9.util.Lists;

public class ProofUploadTask extends BaseApiRequest {
    public final DateAdapter dateFormatter;

    public ProofUploadTask(ApiCall repository, DateAdapter dateFormatter) {
        super(repository);
        this.dateFormatter = dateFormatter;
    }

    @Override
    public List<BodyPart> buildParts(MultipartBuilder builder, ParamSet params) {
        // The data model must be a SolreMexRequest or this cast throws ClassCastException. A
        // missing start or end date throws NullPointerException, so such a request is never sent.
        SolreMexRequest request = (SolreMexRequest) params.getDataModel();
        return Lists.of(
                builder.formField("startAt", dateFormatter.formatDate(Objects.requireNonNull(request.getStartAt()))),
                builder.formField("endAt", dateFormatter.formatDate(Objects.requireNonNull(request.getEndAt()))),
                builder.formField("contactMail", request.getContactMail()),
                builder.formField("comment", request.getComment()),
                builder.formField("proofType", request.getProofType()),
                builder.filePart("file", request.getFile()));
    }

    @Override
    public String buildUrl(ParamSet param) {
        return Box7.getSubscriptionSuspensionUrl(param.getString(ParamKey.SUBSCRIPTION_ID));
    }

    @Override
    public LiveData postData(ParamSet paramSet) {
        return super.postData(paramSet);
    }
}

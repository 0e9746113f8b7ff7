/*
 * Gson model holding the order info entries and ICCID-dependent prices of a prepaid order
 * response. The prepaid order is the first entry whose isPrePaidOrder is true. Its prices map,
 * keyed by reason, is what getReasonsAndPrices returns.
 */
package quadalia.myo2.order.prepaid.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.IccidDependentPrices;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;

import java9.util.stream.StreamSupport;

public class PrePaidOrderInfos extends Model {

    @SerializedName("orderInfoModels") private List<PrePaidOrderInfoModel> orderInfoModels;
    @SerializedName("iccidDependentPrices") private SortedMap<String, IccidDependentPrices> iccidDependentPrices;

    @NonNull
    public List<PrePaidOrderInfoModel> getOrderInfoModels() {
        // A missing JSON array yields an empty list, so callers can stream the result without a
        // null check.
        return null == orderInfoModels ? Collections.emptyList() : orderInfoModels;
    }

    @Nullable
    public PrePaidOrderInfoModel getPrePaidOrder() {
        // Returns null when no entry is flagged as the prepaid order, which includes the case of
        // an empty list.
        return StreamSupport.stream(this.getOrderInfoModels())
                .filter(PrePaidOrderInfoModel::isPrePaidOrder)
                .findFirst()
                .orElse(null);
    }

    @Nullable
    public SortedMap<String, PrePaidReplacementPriceModel> getReasonsAndPrices() {
        PrePaidOrderInfoModel found = this.getPrePaidOrder();
        return found != null ? found.getPrices() : null;
    }
}

/*
 * Describes one hardware article inside an order as read from JSON: its prices, contract data,
 * device identifier, payment type, dates and early-deactivation flags. The getters for article
 * name, contract number, IMEI and open balance pass their value through StringUtils.nullToEmpty
 * and are marked non-null. Prices, dates, status, payment type and period are returned as stored
 * and are null when the JSON left them out.
 */
package quadalia.myo2.app_datamodels.activationorder;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_datamodels.common.TimePeriod;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.customer.PaymentMethod;
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class HardwareProduct extends Model {

    @SerializedName("articleFullPrice")
    private Price articleFullPrice;

    @SerializedName("articleInitialPrice")
    private Price articleInitialPrice;

    @SerializedName("articleName")
    private String articleName;

    @SerializedName("cancellationDate")
    private Date cancellationDate;

    /**
     * Contract duration arrives twice, as free text here and as a structured TimePeriod under
     * contractDurationPeriod. The two are read independently, and nothing here keeps them
     * consistent.
     */
    @SerializedName("contractDuration")
    private String contractDuration;

    @SerializedName("contractNo")
    private String contractNumber;

    @SerializedName("contractTerminationStatus")
    private EarlyDeactivationStatus contractTerminationStatus;

    /**
     * Both deactivation flags are primitives, so a field absent from the JSON reads as false.
     */
    @SerializedName("earlyDeactivationAllowed")
    private boolean earlyDeactivationAllowed;

    @SerializedName("earlyDeactivationCancellationAllowed")
    private boolean earlyDeactivationCancellationAllowed;

    @SerializedName("imei")
    private String imei;

    @SerializedName("monthlyPrice")
    private Price monthlyPrice;

    /**
     * The open balance is kept as text rather than as a Price, so no arithmetic is done on it
     * here.
     */
    @SerializedName("openBalance")
    private String openBalance;

    @SerializedName("paymentType")
    private PaymentMethod paymentType;

    @SerializedName("purchaseDate")
    private Date purchaseDate;

    @SerializedName("contractDurationPeriod")
    private TimePeriod contractDurationPeriod;

    public Price getArticleFullPrice() {
        return articleFullPrice;
    }

    public Price getArticleInitialPrice() {
        return articleInitialPrice;
    }

    /**
     * OrderModel builds its hardware title from this value, so a missing name becomes an empty
     * segment in that title rather than the word null.
     */
    @NonNull
    public String getArticleName() {
        return StringUtils.nullToEmpty(articleName);
    }

    public Date getCancellationDate() {
        return cancellationDate;
    }

    public String getContractDuration() {
        return contractDuration;
    }

    public TimePeriod getContractDurationPeriod() {
        return contractDurationPeriod;
    }

    @NonNull
    public String getContractNumber() {
        return StringUtils.nullToEmpty(contractNumber);
    }

    public EarlyDeactivationStatus getContractTerminationStatus() {
        return contractTerminationStatus;
    }

    @NonNull
    public String getImei() {
        return StringUtils.nullToEmpty(imei);
    }

    public Price getMonthlyPrice() {
        return monthlyPrice;
    }

    @NonNull
    public String getOpenBalance() {
        return StringUtils.nullToEmpty(openBalance);
    }

    public PaymentMethod getPaymentType() {
        return paymentType;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public boolean isEarlyDeactivationAllowed() {
        return earlyDeactivationAllowed;
    }

    public boolean isEarlyDeactivationCancellationAllowed() {
        return UnboxUtil.safeUnbox(earlyDeactivationCancellationAllowed);
    }

}

/*
 * Gson-mapped record of one hardware item within an order: prices, contract data, device
 * identifier, payment type and early-deactivation flags. Four getters (article name, contract
 * number, IMEI and open balance) pass their strings through StringUtils.nullToEmpty. All other
 * object getters return the field exactly as Gson left it, which is null when the JSON key is
 * absent. The class only reads data; it has no setters.
 */
package app.orders.model;

import quadalia.myo2.app_datamodels.customer.PaymentMethod;
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import app.subscription.model.DurationValue;

import java.util.Date;

import model.Model;

import app.subscription.model.Price;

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
     * Kept as raw text next to the structured contractDurationPeriod below; neither is derived
     * from the other.
     */
    @SerializedName("contractDuration")
    private String contractDuration;

    @SerializedName("contractDurationPeriod")
    private DurationValue contractDurationPeriod;

    /**
     * The JSON key is "contractNo", but the Java field and its getter use contractNumber.
     */
    @SerializedName("contractNo")
    private String contractNumber;

    @SerializedName("contractTerminationStatus")
    private EarlyDeactivationStatus contractTerminationStatus;

    /**
     * A primitive field, so a missing or null JSON value leaves it false; the getter returns it
     * directly.
     */
    @SerializedName("earlyDeactivationAllowed")
    private boolean earlyDeactivationAllowed;

    /**
     * Also primitive and false by default; unlike the field above, its getter goes through
     * DefaultValues.isTrue.
     */
    @SerializedName("earlyDeactivationCancellationAllowed")
    private boolean earlyDeactivationCancellationAllowed;

    @SerializedName("imei")
    private String imei;

    @SerializedName("monthlyPrice")
    private Price monthlyPrice;

    @SerializedName("openBalance")
    private String openBalance;

    @SerializedName("paymentType")
    private PaymentMethod paymentType;

    @SerializedName("purchaseDate")
    private Date purchaseDate;


    public Price getArticleFullPrice() {
        return this.articleFullPrice;
    }

    public Price getArticleInitialPrice() {
        return this.articleInitialPrice;
    }

    public String getArticleName() {
        // Getters that wrap a field in nullToEmpty differ from those that do not, so check which
        // kind a caller uses before testing for null.
        return StringUtils.nullToEmpty(this.articleName);
    }

    public Date getCancellationDate() {
        return this.cancellationDate;
    }

    public String getContractDuration() {
        return this.contractDuration;
    }

    public DurationValue getContractDurationPeriod() {
        return this.contractDurationPeriod;
    }

    public String getContractNumber() {
        return StringUtils.nullToEmpty(this.contractNumber);
    }

    public EarlyDeactivationStatus getContractTerminationStatus() {
        return this.contractTerminationStatus;
    }

    public String getImei() {
        return StringUtils.nullToEmpty(this.imei);
    }

    public Price getMonthlyPrice() {
        return this.monthlyPrice;
    }

    public String getOpenBalance() {
        return StringUtils.nullToEmpty(this.openBalance);
    }

    public PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public Date getPurchaseDate() {
        return this.purchaseDate;
    }

    public boolean isEarlyDeactivationAllowed() {
        return this.earlyDeactivationAllowed;
    }

    public boolean isEarlyDeactivationCancellationAllowed() {
        return DefaultValues.isTrue(this.earlyDeactivationCancellationAllowed);
    }
}

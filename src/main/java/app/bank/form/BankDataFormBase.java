/*
 * Handles the reply to a bank data validation request and supplies the starting values and
 * account-type checks for a bank data form. validateBankData sends the request and routes both of
 * its callbacks to handleBankResponse, where the status code and the body's status choose between
 * onOk, onUpdated and onValidationFailed. The getters read the account's bank data and return a
 * fallback or an empty string when anything along the chain throws; the account-type checks return
 * false in that case.
 */
package app.bank.form;

import app.resources.StringResourceIds;
import app.errors.ErrorResponse;
import app.support.JsonUtils;

import quadalia.myo2.app_datamodels.customer.AccountType;
import quadalia.myo2.app_requests.validation.BankDataValidationRequest;

import org.json.JSONObject;

public abstract class BankDataFormBase extends CustomerEditFragment {

    public abstract void onValidationFailed(BankValidationError error);

    public abstract void onOk(JSONObject bankAccount);

    public abstract void onUpdated(JSONObject newBankAccount);

    public static void handleResponse(BankDataFormBase form, int requestId, int statusCode, String data) {
        form.handleBankResponse(requestId, statusCode, data);
    }

    public final void handleBankResponse(final int requestId, final int statusCode, final String data) {
        switch (statusCode) {
            case 200:
                final JSONObject jsonObject = JsonUtils.parseJsonObject(data);
                final JSONObject bankAccount = JsonUtils.getJsonObjectOrNull(jsonObject, "bankAccount");
                ValidationStatus validationStatus = ValidationStatus.fromValue(JsonUtils.getStringOrNull(jsonObject, "status"));
                // Only OK and UPDATED count as success here. NOTUNIQUE has no case of its own, so
                // it falls into the default branch and is reported as MCE_UNKNOWN.
                switch (validationStatus) {
                    case OK:
                        closeAllScreens();
                        onOk(bankAccount);
                        break;
                    case UPDATED:
                        onUpdated(bankAccount);
                        showHintAlertQuick(getResources().getString(StringResourceIds.CDEdit_BankMsgRevisedData));
                        break;
                    default:
                        onValidationFailed(BankValidationError.MCE_UNKNOWN);
                        showHintAlert(getResources().getString(StringResourceIds.CDEdit_BankMsgBadData));
                }
                break;
            case 400:
                // The first error message is mapped to a BankValidationError. Both outcomes use
                // showHintAlert; only the text differs between the unknown case and a recognised
                // single error.
                BankValidationError mceError = BankValidationError.fromKey(ErrorResponse.fromJson(data).getFirstMessage());
                onValidationFailed(mceError);
                if (mceError == BankValidationError.MCE_UNKNOWN) {
                    showHintAlert(getResources().getString(StringResourceIds.CDEdit_BankMsgBadData));
                } else {
                    showHintAlert(getResources().getString(StringResourceIds.CDEdit_BankMsgBadDataSingle));
                }
                break;
            default:
                handleRequestFailedWithTimestamp(requestId, statusCode, data, 0L);
                break;
        }
    }

    /**
     * Both callbacks share the handler, so a 400 delivered through onFailure still reaches the
     * validation-error branch; cancel does nothing.
     */
    public void validateBankData(final JSONObject bankData) {
        new BankDataValidationRequest(getHostActivity(), true) {
            @Override
            public void onSuccess(final int requestId, final int statusCode, final String data) {
                handleResponse(BankDataFormBase.this, requestId, statusCode, data);
            }

            @Override
            public void onFailure(final int requestId, final int statusCode, final String data) {
                handleResponse(BankDataFormBase.this, requestId, statusCode, data);
            }

            @Override
            public void onCancel() {
            }
        }.execute(bankData);
    }

    /**
     * If any getter in the chain throws, the account counts as not prepaid; the other account-type
     * checks below follow the same rule.
     */
    public boolean isPrepaid() {
        try {
            return getCustomerData().getAccount().getAccountType() == AccountType.PREPAID;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only for a prepaid account without bank data. Because a failing lookup in hasBankData2
     * counts as no bank data, a prepaid account then qualifies.
     */
    public boolean isPrepaidWithoutBank() {
        return isPrepaid() && !hasBankData2();
    }

    public boolean isPostpaidStandard() {
        try {
            return getCustomerData().getAccount().getAccountType() == AccountType.POSTPAID_STANDARD;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isMyHandy() {
        try {
            return getCustomerData().getAccount().getAccountType() == AccountType.MYHANDY;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasBankData2() {
        try {
            return getCustomerData().hasBankData();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The holder name falls back to the customer's full name both through firstNonEmpty and when
     * the lookup throws.
     */
    public String getAccountHolderName2() {
        try {
            return firstNonEmpty(getCustomerData().getAccount().getBankData().getAccountHolderName(), getCustomerName2());
        } catch (Exception e) {
            return getCustomerName2();
        }
    }

    /**
     * IBAN, BIC and bank name have no fallback value: firstNonEmpty gets null, and an exception
     * gives "".
     */
    public String getIban2() {
        try {
            return firstNonEmpty(getCustomerData().getAccount().getBankData().getIban(), null);
        } catch (Exception e) {
            return "";
        }
    }

    public String getBic2() {
        try {
            return firstNonEmpty(getCustomerData().getAccount().getBankData().getBic(), null);
        } catch (Exception e) {
            return "";
        }
    }

    public String getBankName2() {
        try {
            return firstNonEmpty(getCustomerData().getAccount().getBankData().getBankName(), null);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns billing email
     * @return billing email, otherwise customer's email
     */
    @Override
    public String getBillingEmail2() {
        // An exception here yields "" rather than the customer's email; getEmail3() is only used
        // as firstNonEmpty's second choice inside the try.
        try {
            return firstNonEmpty(getCustomerData().getAccount().getBillingEmail(), getEmail3());
        } catch (Exception e) {
            return "";
        }
    }
}

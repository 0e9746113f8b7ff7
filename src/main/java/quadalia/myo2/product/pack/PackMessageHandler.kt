package quadalia.myo2.product.pack

import android.content.Context

import quadalia.myo2.R
import quadalia.myo2.app_datamodels._errors.ErrorMessage

class PackMessageHandler {
    companion object {
        @JvmStatic
        fun mapMCEMessage(mceMessage: ErrorMessage, context: Context): String {
            // Any error not listed below falls back to the generic not-possible message, so new
            // codes never go unmapped.
            return when (mceMessage) {
                // All pending order, activation and deactivation cases share one pending text.
                ErrorMessage.MCE_PACK_PENDING_ORDER,
                ErrorMessage.MCE_SUBSCRIPTION_PENDING_ORDER,
                ErrorMessage.MCE_PACK_PENDING_DEACTIVATION,
                ErrorMessage.MCE_PACK_PENDING_ACTIVATION,
                ErrorMessage.MCE_PREPAID_SUBSCRIPTION_PENDING_ORDER -> context.getString(R.string.Talrovik_MsgErrorPending)
                ErrorMessage.MCE_SUBSCRIPTION_NOT_ACTIVE -> context.getString(R.string.Talrovik_MsgErrorDeactive)
                ErrorMessage.MCE_PACK_ALREADY_ACTIVE -> context.getString(R.string.Talrovik_MsgErrorAllwaysActive)
                // An unmet product dependency is shown as if the pack were not offered.
                ErrorMessage.MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED,
                ErrorMessage.MCE_PREPAID_PRODUCT_DEPENDENCY_NOT_FULFILLED -> context.getString(R.string.TariffPacksAddPack_MsgErrorNotOffered)
                ErrorMessage.MCE_PREPAID_BALANCE_CHECK_FAILED -> context.getString(R.string.TariffPacksAddPack_MsgErrorBalanceCheckFailed)
                else -> context.getString(R.string.Talrovik_MsgErrorNotPossible)
            }
        }
    }
}

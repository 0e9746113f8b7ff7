/*
 * Turns an MceErrorCode into a localized message from the given Context's string resources, and
 * several codes share one text.
 */
package quadalia.myo2.product.pack

import android.content.Context

import quadalia.myo2.R
import app.errors.MceErrorCode

class PackMessageHandler {
    companion object {
        /**
         * Lets Java callers use PackMessageHandler.mapMCEMessage without going through Companion.
         */
        @JvmStatic
        fun mapMCEMessage(mceMessage: MceErrorCode, context: Context): String {
            // Because of the else branch, every code returns a string, and unlisted codes get the
            // generic not-possible message.
            return when (mceMessage) {
                // These five pending codes all show the same pending message.
                MceErrorCode.MCE_PACK_PENDING_ORDER,
                MceErrorCode.MCE_SUBSCRIPTION_PENDING_ORDER,
                MceErrorCode.MCE_PACK_PENDING_DEACTIVATION,
                MceErrorCode.MCE_PACK_PENDING_ACTIVATION,
                MceErrorCode.MCE_PREPAID_SUBSCRIPTION_PENDING_ORDER -> context.getString(R.string.Talrovik_MsgErrorPending)
                MceErrorCode.MCE_SUBSCRIPTION_NOT_ACTIVE -> context.getString(R.string.Talrovik_MsgErrorDeactive)
                MceErrorCode.MCE_PACK_ALREADY_ACTIVE -> context.getString(R.string.Talrovik_MsgErrorAllwaysActive)
                // The not-offered text covers both these codes.
                MceErrorCode.MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED,
                MceErrorCode.MCE_PREPAID_PRODUCT_DEPENDENCY_NOT_FULFILLED -> context.getString(R.string.TariffPacksAddPack_MsgErrorNotOffered)
                MceErrorCode.MCE_PREPAID_BALANCE_CHECK_FAILED -> context.getString(R.string.TariffPacksAddPack_MsgErrorBalanceCheckFailed)
                else -> context.getString(R.string.Talrovik_MsgErrorNotPossible)
            }
        }
    }
}

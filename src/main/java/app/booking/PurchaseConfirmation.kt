/*
 * Builds the operation for the confirmation step of a pack booking. It packs the product display
 * fields, the two flags, the order id, the optional product data and the download URL into named
 * arguments on an EnumOperation.
 */
package app.booking

import app.state.args.ArgFactory
import quadalia.myo2.product.ProductItem
import app.talrovik.TalroVikHelper
import app.operation.EnumOperation

abstract class PurchaseConfirmation {
    /**
     * Callers use the factory only through the companion, as
     * PurchaseConfirmation.createConfirmation.
     */
    companion object {
        /**
         * The step value is the enum ordinal, so reordering BookPackStep changes it. When
         * productDto is null the let is skipped and PRODUCT_DTO receives null, and frontendOrderId
         * may also pass through as null.
         */
        fun createConfirmation(
            productName: String,
            productPrice: String,
            productPeriod: String,
            hasFreePrice: Boolean,
            vviVzRelevant: Boolean,
            frontendOrderId: String?,
            productDto: ProductItem?,
            downloadUrl: String
        ): EnumOperation {
            // The step is passed by its ordinal, followed by the confirmation arguments
            val operation =  EnumOperation.of(
                BookPackStep.CONFIRMATION.ordinal,
                true,
                ArgFactory.ofString("PRODUCT_NAME", productName),
                ArgFactory.ofString("PRODUCT_PRICE", productPrice),
                ArgFactory.ofString("PRODUCT_PERIODIC", productPeriod),
                ArgFactory.ofBoolean("HAS_FREE_PRICE", hasFreePrice),
                ArgFactory.ofBoolean("VVI_VZ_RELEVANT", vviVzRelevant),
                ArgFactory.ofString("FRONTEND_ORDER_ID", frontendOrderId),
                ArgFactory.ofSerializable("PRODUCT_DTO", productDto?.let { TalroVikHelper.getProductData(it) }),
                ArgFactory.ofString("DOWNLOAD_URL", downloadUrl)
            )
            return operation
        }
    }
}

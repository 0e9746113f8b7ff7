/*
 * Builds the navigation target that opens the booking confirmation page, passing the product's
 * name, price, period, free-price flag, info-needed flag, optional order id and optional product
 * DTO as keyed parameters. The companion's string constants are the keys under which each value is
 * stored.
 */
package quadalia.myo2.booking

import quadalia.myo2.app_utils.display_utils.ProductUtils
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget
import quadalia.myo2.product.Product

class BookingNavigationTargets {
  companion object {
    const val PRODUCT_NAME = "PRODUCT_NAME"
    const val PRODUCT_PRICE = "PRODUCT_PRICE"
    const val PRODUCT_PERIODIC = "PRODUCT_PERIODIC"
    const val HAS_FREE_PRICE = "HAS_FREE_PRICE"
    /**
     * Carries the infoNeeded argument of toConfirmation.
     */
    const val VVI_VZ_RELEVANT = "VVI_VZ_RELEVANT"
    const val FRONTEND_ORDER_ID = "FRONTEND_ORDER_ID"
    const val PRODUCT_DTO = "PRODUCT_DTO"

    /**
     * A null product or frontendOrderId is still passed as a parameter holding null rather than
     * being left out.
     */
    fun toConfirmation(
      productName: String,
      productPrice: String,
      productPeriod: String,
      hasFreePrice: Boolean,
      infoNeeded: Boolean,
      frontendOrderId: String?,
      product: Product?
    ): NavigationFragmentTarget {
      // The page is chosen by the ordinal of BookingPage.CONFIRMATION, so reordering that enum's
      // entries changes which page opens.
      return NavigationFragmentTarget.to(
        BookingPage.CONFIRMATION.ordinal, animated = true,
        parameters = *arrayOf(
          NavigationParameterFactory.create(PRODUCT_NAME, productName),
          NavigationParameterFactory.create(PRODUCT_PRICE, productPrice),
          NavigationParameterFactory.create(PRODUCT_PERIODIC, productPeriod),
          NavigationParameterFactory.create(HAS_FREE_PRICE, hasFreePrice),
          NavigationParameterFactory.create(VVI_VZ_RELEVANT, infoNeeded),
          NavigationParameterFactory.create(FRONTEND_ORDER_ID, frontendOrderId),
          NavigationParameterFactory.create(PRODUCT_DTO, product?.let { ProductUtils.castToDto(it) }),
        )
      )
    }
  }
}

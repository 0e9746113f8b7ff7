/*
 * Sealed row model for TariffAdapter: either a header or a tariff row, with each tariff row
 * carrying a ViewType.
 */
package quadalia.myo2.product.adapter

import quadalia.myo2.tariffs.TariffDto

sealed class TariffItem {
    data class CurrentTariff(
        val tariffDto: TariffDto,
        val viewType: ViewType
    ) : TariffItem()

    data class NormalTariff(
        val tariffDto: TariffDto,
        val viewType: ViewType
    ) : TariffItem()

    data class Header(
        val title: String,
        val isCurrent: Boolean
    ) : TariffItem()
}

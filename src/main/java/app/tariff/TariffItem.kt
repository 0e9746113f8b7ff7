/*
 * Rows that TariffAdapter renders: current or normal tariffs carrying their DTO and item type, and
 * headers with a title and a current flag.
 */
package app.tariff

import app.tariffs.TariffDto

sealed class TariffItem {

        data class CurrentTariff(val tariffDto: TariffDto,
                                 val viewType: TariffItemType
        ): TariffItem()

        data class Header(val title: String, val isCurrent: Boolean): TariffItem()

        data class NormalTariff(
            val tariffDto: TariffDto,
            val viewType: TariffItemType
        ): TariffItem()
}

/*
 * Tariff row kinds; the adapter only checks for CURRENT_TARIFF.
 */
package quadalia.myo2.product.adapter

enum class ViewType {
    RECOMM_TARIFF_NORMAL,
    CURRENT_TARIFF
}

/*
 * Holds four mutable boolean flags for a tariff offer and has no behaviour of its own.
 */
package quadalia.myo2.contract.thirdParty

class TariffOfferConfig(
    var isVVL: Boolean,
    var isTW: Boolean,
    var isChangeable: Boolean,
    var isCanceled: Boolean)

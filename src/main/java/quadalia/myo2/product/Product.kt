/*
 * Wraps either a tariff or a pack DTO, possibly null, in one sealed type whose two cases are
 * Parcelable.
 */
package quadalia.myo2.product

import android.os.Parcelable
import quadalia.myo2.product.model.PackDto
import quadalia.myo2.tariffs.TariffDto
import kotlinx.android.parcel.Parcelize

sealed class Product {
    @Parcelize
    data class Tariff(val dto: TariffDto?) : Product(), Parcelable
    @Parcelize
    data class Pack(val dto: PackDto?) : Product(), Parcelable
}

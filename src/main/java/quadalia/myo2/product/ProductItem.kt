/*
 * Models the product on the detail screen as either a subscription pack or a tariff, each wrapping
 * a DTO that may be null. Each variant implements Parcelable by writing its DTO as a single
 * Serializable, and its CREATOR reads the DTO back in the same form.
 */
package quadalia.myo2.product

import android.os.Parcel
import android.os.Parcelable
import app.packs.SubscriptionPack
import app.tariffs.TariffDto

sealed class ProductItem() {
    data class Pack(val dto: SubscriptionPack?) : ProductItem(), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel casts the value it reads back to the DTO type, so what is written
            // here must be that type or null.
            out.writeSerializable(dto)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pack> {
            override fun createFromParcel(parcel: Parcel): Pack? {
                return Pack(parcel.readSerializable() as SubscriptionPack?)
            }

            override fun newArray(size: Int): Array<Pack?> {
                return arrayOfNulls(size)
            }
        }
    }



    data class Tariff(val dto: TariffDto?) : ProductItem(), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(dto)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tariff> {
            override fun createFromParcel(parcel: Parcel): Tariff? {
                return Tariff(parcel.readSerializable() as TariffDto?)
            }

            override fun newArray(size: Int): Array<Tariff?> {
                return arrayOfNulls(size)
            }
        }
    }
}

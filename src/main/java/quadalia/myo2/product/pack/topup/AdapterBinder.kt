/*
 * Lets layouts attach a TopUpOffersAdapter to a RecyclerView through the "adapter" binding
 * attribute.
 */
package quadalia.myo2.product.pack.topup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class AdapterBinder {

    companion object {

        /**
         * A null adapter leaves whatever adapter the RecyclerView already has.
         */
        @JvmStatic
        @BindingAdapter(value = ["adapter"], requireAll = true)
        fun bindAdapter(recyclerView: RecyclerView, adapter: TopUpOffersAdapter?) {
            adapter?.let {
                recyclerView.adapter = it
            }
        }
    }

}

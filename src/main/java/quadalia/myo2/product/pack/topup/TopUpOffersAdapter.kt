/*
 * Shows supplementary top-up offers in a RecyclerView, one row each with a volume text, a fee
 * title and a book button that passes the row's offer to onClick. The rows come from a private
 * list that only replaceItems changes, and each replacement rebinds every row. The adapter keeps a
 * reference to the RecyclerView it is attached to.
 */
package quadalia.myo2.product.pack.topup

import app.resources.StringResourceIds
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopUpVolumeItemsBinding
import app.resources.LayoutIds
import app.subscription.model.SupplementaryOffer
import app.support.LayoutHelper
import app.support.NumberFormats

/**
 * Adapter that binds [SupplementaryOffer] items to a [RecyclerView].
 */
 class TopUpOffersAdapter(private val onClick: (SupplementaryOffer) -> Unit) :
    RecyclerView.Adapter<TopUpOffersAdapter.OfferViewHolder>() {

    /**
     * Backing list for getItemCount and getItem; only replaceItems changes it.
     */
    private val items = ArrayList<SupplementaryOffer>()

     /**
      * Set when the adapter is attached; nothing shown here clears it.
      */
     var recyclerView: RecyclerView? = null
    /**
     * This method returns the offer for the adapter position
     */
    private fun getItem(position: Int): SupplementaryOffer {
        return items[position]
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holderHomeSection: OfferViewHolder, position: Int) {
        bindItem(holderHomeSection, position)
    }

    private fun bindItem(holder: OfferViewHolder, position: Int) {
        // set the content
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = TopUpVolumeItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfferViewHolder(binding)
    }

    /**
     * Always clears first, so null or an empty list leaves no rows. notifyDataSetChanged then
     * redraws all rows without item-level animations.
     */
    fun replaceItems(newOffers: List<SupplementaryOffer>?) {
        items?.clear()
        if (newOffers != null && newOffers.isNotEmpty())
            items.addAll(newOffers)
        notifyDataSetChanged()
    }

    inner class OfferViewHolder(private val binding: TopUpVolumeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * An unlimited volume shows the localized unlimited text. Any other volume shows
         * formatValue and formatPrice of the total, joined by a space. The title is the fee amount
         * in integer format followed by " €".
         */
        fun bind(topUp: SupplementaryOffer) {

            val txtValue = binding.valueView

            val volume = StringBuilder()

            //show "unlimited"
            if (topUp.supplementaryOfferVolume.isUnlimited())
                volume.append(binding.root.context.getString(StringResourceIds.unlimited_text))
            else
                volume.append(LayoutHelper.formatValue(topUp.supplementaryOfferVolume.total)).append(" ").append(LayoutHelper.formatPrice(topUp.supplementaryOfferVolume.total))
            txtValue.text = volume.toString()

            val txtTitle = binding.titleView
            txtTitle.text = NumberFormats.INTEGER_FORMAT.format(topUp.supplementaryOfferFee.amount) + " €"

            val btnBook = binding.button
            // The listener captures this row's offer, so a click always books the item that was
            // bound here.
            btnBook.setOnClickListener {
                onClick(topUp)
            }
        }
    }
}

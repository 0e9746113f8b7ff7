/*
 * Feeds a RecyclerView with a mixed list of recommendation entries: section headers, several kinds
 * of offer cards, booked packs and a prepaid VAS pack row. Each entry's subtype selects a layout
 * resource id that also serves as the view type, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must keep the same subtype-to-layout mapping. Offer cards share setLayout,
 * showDescription and setOnDetailButtonClick, which fill in the name, volume text, extra info and
 * price, and send taps to onItemClick. Booked pack rows also show state text, a state image and
 * button text through ProductUtils. Assigning a new list to items triggers a full rebind.
 */
package quadalia.myo2.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quadalia.myo2.R
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.app_datamodels.subscription.PackStatus
import quadalia.myo2.app_utils.ContentDisplayUtils
import quadalia.myo2.app_utils.display_utils.ProductUtils
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.product.model.PackDto
import quadalia.myo2.utils.inflate
import subclasses.ExtButton
import subclasses.HeaderLayout

/**
 * Context is used to read string resources and to get the CMSResourceHelper instance. onItemClick
 * is called with the offer pack, the optional booked pack and the offer type of the tapped card.
 */
class RecommendationAdapter(
    val context: Context,
    var onItemClick: (offerPack: PackDto, bookedPack: PackDto?, offerType: SubscriptionCategory?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting a new list replaces the old one and calls notifyDataSetChanged, so every visible row
     * is rebound. There is no per-item diffing or animation.
     */
    var items: List<RecommendationItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The layout resource id of each item doubles as its view type.
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RecommendationItem.Header -> R.layout.recommendation_header
        is RecommendationItem.Standard -> R.layout.o2theme_pack_recomm_standard
        is RecommendationItem.Home -> R.layout.o2theme_pack_recomm_home
        is RecommendationItem.ShortTerm -> R.layout.o2theme_pack_recomm_shortterm
        is RecommendationItem.Recommendation -> R.layout.o2theme_pack_recomm_recommendation
        is RecommendationItem.Alternative -> R.layout.o2theme_pack_recomm_alternative
        is RecommendationItem.Pack -> R.layout.o2theme_pack_booked
        is RecommendationItem.VasPack -> R.layout.o2theme_vas_prepaid_bookable
    }

    /**
     * The list size is the row count, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Reverses the mapping in getItemViewType: the view type is a layout id, which is inflated and
     * wrapped in the holder that matches it. An id outside this mapping throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.recommendation_header -> HeaderViewHolder(parent inflate R.layout.recommendation_header)
        R.layout.o2theme_pack_recomm_standard -> StandardViewHolder(parent inflate R.layout.o2theme_pack_recomm_standard)
        R.layout.o2theme_pack_recomm_home -> HomeViewHolder(parent inflate R.layout.o2theme_pack_recomm_home)
        R.layout.o2theme_pack_recomm_shortterm -> ShortTermViewHolder(parent inflate R.layout.o2theme_pack_recomm_shortterm)
        R.layout.o2theme_pack_recomm_recommendation -> RecommendationViewHolder(parent inflate R.layout.o2theme_pack_recomm_recommendation)
        R.layout.o2theme_pack_recomm_alternative -> AlternativeViewHolder(parent inflate R.layout.o2theme_pack_recomm_alternative)
        R.layout.o2theme_pack_booked -> PackViewHolder(parent inflate R.layout.o2theme_pack_booked)
        R.layout.o2theme_vas_prepaid_bookable -> VasPackViewHolder(parent inflate R.layout.o2theme_vas_prepaid_bookable)
        else -> throw IllegalStateException("Unknown view type $viewType")
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder from this position's layout
     * id. A holder from a different layout would cause a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is RecommendationItem.Header -> (holder as HeaderViewHolder).bind(item)
            is RecommendationItem.Standard -> (holder as StandardViewHolder).bind(item)
            is RecommendationItem.Home -> (holder as HomeViewHolder).bind(item)
            is RecommendationItem.ShortTerm -> (holder as ShortTermViewHolder).bind(item)
            is RecommendationItem.Recommendation -> (holder as RecommendationViewHolder).bind(item)
            is RecommendationItem.Alternative -> (holder as AlternativeViewHolder).bind(item)
            is RecommendationItem.Pack -> (holder as PackViewHolder).bind(item)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Writes the entry's frontendName and icon into the HeaderLayout with id header.
         */
        fun bind(item: RecommendationItem.Header) = itemView.run {
            findViewById<HeaderLayout>(R.id.header).setText(item.frontendName)
            findViewById<HeaderLayout>(R.id.header).setDrawable(item.icon)
        }
    }

    /**
     * The Standard, Home, Recommendation and Alternative holders bind the same way and differ only
     * in their layout file.
     */
    inner class StandardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecommendationItem.Standard) {
            setLayout(item.offerPack, item.offerType, itemView)
            setOnDetailButtonClick(itemView, item.offerPack, item.bookedPack, item.offerType)
        }
    }

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecommendationItem.Home) {
            setLayout(item.offerPack, item.offerType, itemView)
            setOnDetailButtonClick(itemView, item.offerPack, item.bookedPack, item.offerType)
        }
    }

    inner class ShortTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The pack_header title is reset on every bind because recycled views keep their old
         * state. It shows the DataSnack recommendation title only when offerType is SHORTTERM and
         * is hidden for any other type.
         */
        fun bind(item: RecommendationItem.ShortTerm) {
            setLayout(item.offerPack, item.offerType, itemView)
            if (itemView.findViewById<TextView>(R.id.pack_header) != null && item.offerType == SubscriptionCategory.SHORTTERM) {
                itemView.findViewById<TextView>(R.id.pack_header)
                    .text = context.getString(R.string.DataSnack_RecommTitle)
                itemView.findViewById<TextView>(R.id.pack_header).visibility = View.VISIBLE
            } else
                itemView.findViewById<TextView>(R.id.pack_header).visibility =
                    View.GONE
            setOnDetailButtonClick(itemView, item.offerPack, item.bookedPack, item.offerType)
        }
    }

    inner class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecommendationItem.Recommendation) {
            setLayout(item.offerPack, item.offerType, itemView)
            setOnDetailButtonClick(itemView, item.offerPack, item.bookedPack, item.offerType)
        }
    }

    inner class AlternativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RecommendationItem.Alternative) {
            setLayout(item.offerPack, item.offerType, itemView)
            setOnDetailButtonClick(itemView, item.offerPack, item.bookedPack, item.offerType)
        }
    }

    inner class PackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fills a booked-pack row: title, name, conditional volume line, optional extra info,
         * price, then state text, state image and button text.
         */
        fun bind(item: RecommendationItem.Pack) {
            // The title is written only when headerTitle is non-null. Otherwise the layout keeps
            // whatever text the view already has.
            if (item.headerTitle != null)
                itemView.findViewById<TextView>(R.id.pack_booked_title).text = item.headerTitle

            itemView.findViewById<TextView>(R.id.product_name).text =
                item.packDto.packName
            // Builds the volume text from the pack's volumes and is used only if the condition
            // below holds.
            val volume =
                ContentDisplayUtils.makeDisplayVolumes(itemView.context, item.packDto.volumes)
            // Unlike showDescription, the main volume line here needs all four checks. The pack
            // must be additional, inactive and unlimited, and the volume text must be non-empty.
            // For example, an additional unlimited pack that is already active hides the line even
            // if it has volume text.
            if (item.packDto.isAdditional && volume.isNotEmpty()
                && !item.packDto.isActive && item.packDto.isUnlimited
            ) {
                itemView.findViewById<TextView>(R.id.pack_description_main).text = volume
                itemView.findViewById<TextView>(R.id.pack_description_main).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pack_description_main_icon).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.pack_description_main).visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.pack_description_main_icon).visibility =
                    View.GONE
            }
            // Extra info and its icon appear together, or are hidden together, depending on
            // hasAdditionalInfo.
            if (item.packDto.hasAdditionalInfo()) {
                itemView.findViewById<TextView>(R.id.pack_description_sub).text =
                    item.packDto.additionalInfo
                itemView.findViewById<TextView>(R.id.pack_description_sub).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.pack_description_sub_icon).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.pack_description_sub).visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.pack_description_sub_icon).visibility =
                    View.GONE
            }
            ContentDisplayUtils.setPriceValues(itemView, item.packDto)
            val datePrefix =
                context.resources.getString(R.string.TariffPacks_PackStateDate)
            // The mapped status is used only for the state image. The state text gets the raw pack
            // together with the date string.
            val packStatus: PackStatus =
                ProductUtils.mapPackStatus(item.packDto)
            // The date string is built from the localized prefix and the pack, using its
            // activation or deactivation date.
            val date = ProductUtils.useActivationOrDeactivationDate(
                datePrefix,
                item.packDto
            )
            ProductUtils.setTextState(
                itemView.findViewById(R.id.product_state_text),
                date,
                item.packDto,
                CMSResourceHelper.getInstance(context),
                context
            )
            // The state image view is looked up by id and set from the pack and the mapped status.
            ProductUtils.setPackImageState(
                itemView.findViewById(R.id.product_state_image),
                item.packDto,
                packStatus,
                context
            )
            // Sets the label of the chevron book button from the pack and CMS resources.
            ProductUtils.setButtonText(
                itemView.findViewById(R.id.pack_book_button_chevron),
                item.packDto,
                CMSResourceHelper.getInstance(context),
                context
            )
        }
    }

    /**
     * This holder adds no fields or bind method and only wraps the inflated VAS layout.
     */
    inner class VasPackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Shared card filler for offer items. It sets the name, then the description lines, then the
     * price.
     */
    private fun setLayout(
        item: PackDto,
        offerType: SubscriptionCategory,
        itemView: View
    ) {
        itemView.findViewById<TextView>(R.id.product_name).text = item.packName
        showDescription(item, itemView)
        /**
         * The price call gets false and a flag that is true only when offerType is SHORTTERM.
         */
        ContentDisplayUtils.setPriceValues(
            itemView,
            item,
            false,
            offerType == SubscriptionCategory.SHORTTERM
        )
    }

    /**
     * The book button and the whole row both call onItemClick with the same three values, so
     * tapping either one does the same thing.
     */
    private fun setOnDetailButtonClick(
        itemView: View,
        offerPack: PackDto,
        bookedPack: PackDto?,
        offerType: SubscriptionCategory?
    ) {
        // The listener is set again on every bind, replacing the old one, so a recycled row
        // reports its current item and not the item it showed before.
        itemView.findViewById<ExtButton>(R.id.pack_book_button).setOnClickListener {
            onItemClick(
                offerPack,
                bookedPack,
                offerType
            )
        }
        itemView.setOnClickListener {
            onItemClick(
                offerPack,
                bookedPack,
                offerType
            )
        }
    }

    /**
     * Shows or hides two description lines, each with its icon, and always sets both states so
     * recycled rows do not keep stale content.
     */
    private fun showDescription(pack: PackDto, itemView: View) {
        val volume = ContentDisplayUtils.makeDisplayVolumes(itemView.context, pack.volumes)
        // The main line shows whenever the volume text is non-empty. For example, a pack whose
        // volumes produce empty text hides both the line and its icon.
        if (volume.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.pack_description_main).text = volume
            itemView.findViewById<TextView>(R.id.pack_description_main).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.pack_description_main_icon).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.pack_description_main).visibility =
                View.GONE
            itemView.findViewById<ImageView>(R.id.pack_description_main_icon).visibility =
                View.GONE
        }
        // The sub line shows additionalInfo only when hasAdditionalInfo returns true.
        if (pack.hasAdditionalInfo()) {
            itemView.findViewById<TextView>(R.id.pack_description_sub).text =
                pack.additionalInfo
            itemView.findViewById<TextView>(R.id.pack_description_sub).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.pack_description_sub_icon).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.pack_description_sub).visibility =
                View.GONE
            itemView.findViewById<ImageView>(R.id.pack_description_sub_icon).visibility =
                View.GONE
        }
    }
}

/*
 * Shows section headers, the current tariff and other tariffs together in one RecyclerView list.
 * Each row type is keyed by its layout resource id. getItemViewType picks that id,
 * onCreateViewHolder inflates it into the matching holder, and onBindViewHolder casts back to that
 * holder, so the three when blocks must stay in step. Both tariff holders share the private
 * helpers below for name, description, price, select button and expandable conditions. Tapping a
 * row's select button passes its TariffDto to onItemClick.
 */
package quadalia.myo2.product.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quadalia.myo2.R
import quadalia.myo2.app_utils.ContentDisplayUtils
import quadalia.myo2.tariffs.TariffDto
import quadalia.myo2.utils.inflate
import subclasses.ExtButton

class TariffAdapter(
    val context: Context,
    var onItemClick: (TariffDto) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws all rows through notifyDataSetChanged, with no diffing between the
     * old and new lists.
     */
    var items: List<TariffItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The returned layout id doubles as the view type, so onCreateViewHolder can inflate it
     * directly. The when covers every subtype of the sealed TariffItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TariffItem.CurrentTariff -> R.layout.o2theme_tariff_current
            is TariffItem.NormalTariff -> R.layout.o2theme_tariff_recomm_normal
            is TariffItem.Header -> R.layout.tariff_header
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the three ids produced by getItemViewType should arrive here. Any other value
        // throws IllegalStateException.
        return when (viewType) {
            R.layout.o2theme_tariff_current ->
                CurrentTariffViewHolder(parent.inflate(R.layout.o2theme_tariff_current))

            R.layout.o2theme_tariff_recomm_normal ->
                NormalTariffViewHolder(parent.inflate(R.layout.o2theme_tariff_recomm_normal))

            R.layout.tariff_header ->
                TariffHeaderViewHolder(parent.inflate(R.layout.tariff_header))

            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast relies on RecyclerView supplying a holder created for this position's view
        // type. If the two when blocks disagree, this throws ClassCastException.
        when (val item = items[position]) {
            is TariffItem.CurrentTariff ->
                (holder as CurrentTariffViewHolder).bind(item)

            is TariffItem.NormalTariff ->
                (holder as NormalTariffViewHolder).bind(item)

            is TariffItem.Header ->
                (holder as TariffHeaderViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /** ---------------- ViewHolders ---------------- */

    inner class CurrentTariffViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TariffItem.CurrentTariff) {
            setLayout(itemView, item.tariffDto)
            setOnSelectTariffButtonClick(itemView, item.tariffDto)
            setOnDetailsButtonClick(
                itemView,
                item.tariffDto,
                item.viewType
            )
        }
    }

    inner class NormalTariffViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Binds exactly as CurrentTariffViewHolder does; only the inflated layout differs.
         */
        fun bind(item: TariffItem.NormalTariff) {
            setLayout(itemView, item.tariffDto)
            setOnSelectTariffButtonClick(itemView, item.tariffDto)
            setOnDetailsButtonClick(
                itemView,
                item.tariffDto,
                item.viewType
            )
        }
    }

    inner class TariffHeaderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TariffItem.Header) {
            // Both branches assign a typeface because holders are recycled. Setting only the bold
            // case would leave a reused current-tariff header bold. The current case derives a
            // NORMAL face from whatever typeface the view already has.
            if (!item.isCurrent) {
                itemView.findViewById<TextView>(R.id.header_title).typeface = Typeface.DEFAULT_BOLD
            } else {
                itemView.findViewById<TextView>(R.id.header_title).typeface =
                    Typeface.create(itemView.findViewById<TextView>(R.id.header_title).typeface, Typeface.NORMAL)
            }
            itemView.findViewById<TextView>(R.id.header_title).text = item.title
        }
    }

    /** ---------------- Layout logic ---------------- */

    private fun setLayout(
        itemView: View,
        tariffDto: TariffDto
    ) {
        itemView.findViewById<TextView>(R.id.tariff_name).text =
            tariffDto.tariffName

        // Fills the main and sub descriptions, hiding each one when it has no content.
        showDescription(tariffDto, itemView)

        ContentDisplayUtils.setPriceValues(itemView, tariffDto)
    }

    private fun setOnSelectTariffButtonClick(
        itemView: View,
        tariffDto: TariffDto
    ) {
        // The listener is replaced on every bind, so a recycled row always reports the tariff it
        // currently shows.
        itemView.findViewById<ExtButton>(R.id.tariff_button)
            .setOnClickListener {
                onItemClick(tariffDto)
            }
    }

    private fun setOnDetailsButtonClick(
        itemView: View,
        tariffDto: TariffDto,
        viewType: ViewType
    ) {
        // Rows without conditions hide the whole details holder and skip the toggle setup
        // entirely.
        if (tariffDto.hasConditions()) {
            // The last argument is true only for rows whose viewType is CURRENT_TARIFF.
            ContentDisplayUtils.makeDisplayConditions(
                itemView.findViewById<LinearLayout>(R.id.details_content),
                tariffDto.conditions,
                0,
                viewType == ViewType.CURRENT_TARIFF
            )

            // Toggles the details section open and closed
            itemView.findViewById<LinearLayout>(R.id.details_toggle_layout)
                .setOnClickListener {
                    // The toggle's isSelected flag stores the open or closed state. Each tap flips
                    // it and shows or hides details_content to match.
                    it.isSelected = !it.isSelected
                    itemView
                        .findViewById<LinearLayout>(R.id.details_content)
                        .visibility =
                        if (it.isSelected) View.VISIBLE else View.GONE
                }

            // Applies the toggle's selected state at bind time, so the content visibility agrees
            // with the flag the tap listener reads.
            itemView.findViewById<LinearLayout>(R.id.details_content)
                .visibility =
                if (itemView.findViewById<LinearLayout>(R.id.details_toggle_layout).isSelected) View.VISIBLE else View.GONE

            itemView.findViewById<View>(R.id.tariff_details_holder)
                .visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.tariff_details_holder)
                .visibility = View.GONE
        }
    }

    private fun showDescription(
        tariffDto: TariffDto,
        itemView: View
    ) {
        val mainText =
            ContentDisplayUtils.makeDisplayVolumes(
                itemView.context,
                tariffDto.volumes
            )

        // Empty volume text collapses the view with GONE rather than leaving a blank line.
        // Visibility is set in both branches because views are reused.
        if (mainText.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.tariff_description_main)
                .text = mainText
            itemView.findViewById<TextView>(R.id.tariff_description_main)
                .visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tariff_description_main)
                .visibility = View.GONE
        }

        // Follows the same show-or-GONE pattern as the main description, driven by
        // hasAdditionalInfo.
        if (tariffDto.hasAdditionalInfo()) {
            itemView.findViewById<TextView>(R.id.tariff_description_sub)
                .text = tariffDto.additionalInfo
            itemView.findViewById<TextView>(R.id.tariff_description_sub)
                .visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tariff_description_sub)
                .visibility = View.GONE
        }
    }
}

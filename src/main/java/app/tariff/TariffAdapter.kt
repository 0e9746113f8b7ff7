/*
 * Shows TariffItem rows in a RecyclerView, with one layout each for current tariffs, normal
 * tariffs and headers. The layout id serves as the view type: getItemViewType picks it from the
 * item class, onCreateViewHolder inflates that layout into its holder, and onBindViewHolder casts
 * the holder back by item class, so these three mappings must stay in step. Tariff holders fill in
 * the name, volumes, extra info and conditions from the TariffDto, and pass the DTO to onItemClick
 * when their button is tapped.
 */
package app.tariff

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding3
import app.databinding.ButtonTextBinding
import app.databinding.TitleBinding3
import app.resources.LayoutIds
import app.support.LayoutHelper
import app.tariffs.TariffDto
import quadalia.myo2.utils.inflate2

class TariffAdapter(private val context: Context, val onItemClick: (TariffDto) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list notifies the view, and it then redraws every row rather than
     * animating the changes.
     */
    var items: List<TariffItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when is exhaustive over the sealed TariffItem, so a new subtype will not compile until
     * it is given a layout here and a holder below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is TariffItem.CurrentTariff -> LayoutIds.o2theme_tariff_current
            is TariffItem.NormalTariff -> LayoutIds.o2theme_tariff_recomm_normal
            is TariffItem.Header -> LayoutIds.tariff_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast relies on onCreateViewHolder having built the holder for the layout that
        // getItemViewType returned at this position; a mismatched pair throws ClassCastException.
        when (item) {
            is TariffItem.CurrentTariff -> (holder as CurrentViewHolder).bind(item)
            is TariffItem.NormalTariff -> (holder as RecommendationViewHolder).bind(item)
            is TariffItem.Header -> (holder as HeaderViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LayoutIds.o2theme_tariff_recomm_normal -> {
                RecommendationViewHolder(parent.inflate2(LayoutIds.o2theme_tariff_recomm_normal))
            }
            LayoutIds.o2theme_tariff_current -> {
                CurrentViewHolder(parent.inflate2(LayoutIds.o2theme_tariff_current))
            }
            LayoutIds.tariff_header -> {
                HeaderViewHolder(parent.inflate2(LayoutIds.tariff_header))
            }
            else -> {
                // Reached for any view type other than the three layout ids that getItemViewType
                // returns.
                throw IllegalStateException("Unknown view type $viewType")
            }
        }
    }

    inner class CurrentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is made once when the holder is created and is reused for every row this
         * holder later shows.
         */
        val binding: ButtonTextBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: TariffItem.CurrentTariff) {
            binding.thirdTextView.text = item.tariffDto.tariffName
            val volumes: CharSequence = LayoutHelper.formatAll(itemView.context, item.tariffDto.volumes)
            // Holders are recycled, so both branches set visibility; an empty volume text hides
            // the view instead of leaving the previous row's text showing.
            if (volumes.isNotEmpty()) {
                binding.firstTextView.text = volumes
                binding.firstTextView.visibility = View.VISIBLE
            } else {
                binding.firstTextView.visibility = View.GONE
            }
            if (item.tariffDto.hasAdditionalInfo()) {
                binding.secondTextView.text = item.tariffDto.additionalInfo
                binding.secondTextView.visibility = View.VISIBLE
            } else {
                binding.secondTextView.visibility = View.GONE
            }
            LayoutHelper.setViewStyleNoAnim(itemView, item.tariffDto)
            // The listener is set again on each bind so the click reports the tariff now bound,
            // not one from an earlier position.
            binding.button.setOnClickListener { onItemClick(item.tariffDto) }
            // The last argument to setGroupStyle is true only when the item's viewType is
            // CURRENT_TARIFF, and centerLayout is shown only for tariffs that have conditions.
            if (item.tariffDto.hasConditions()) {
                // Bind conditions
                LayoutHelper.setGroupStyle(
                    binding.multiLayout.leftLayout, item.tariffDto.conditions, 0,
                    item.viewType == TariffItemType.CURRENT_TARIFF)
                binding.multiLayout.iconView.setOnClickListener(::onConditionsToggle)
                // The expanded state shown on bind follows the selected state of the conditions
                // icon.
                binding.multiLayout.leftLayout.visibility = if (binding.multiLayout.iconView.isSelected) View.VISIBLE else View.GONE
                binding.multiLayout.centerLayout.visibility = View.VISIBLE
            } else {
                binding.multiLayout.centerLayout.visibility = View.GONE
            }
        }

        /**
         * Flips the icon's selected state and shows the conditions to match: tapping an unselected
         * icon selects it and makes leftLayout VISIBLE, and a second tap sets it back to GONE.
         */
        private fun onConditionsToggle(view: View) {
            view.isSelected = !view.isSelected
            binding.multiLayout.leftLayout.visibility =
                if (view.isSelected) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Follows the same steps as CurrentViewHolder on the recommendation layout, with footerText
     * for the name, primaryText and secondaryText for volumes and info, and nestedPanel for
     * conditions.
     */
    inner class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ActionButtonBinding3 = DataBindingUtil.bind(itemView)!!

        fun bind(item: TariffItem.NormalTariff) {
            binding.footerText.text = item.tariffDto.tariffName
            val volumes: CharSequence = LayoutHelper.formatAll(itemView.context, item.tariffDto.volumes)
            if (volumes.isNotEmpty()) {
                binding.primaryText.text = volumes
                binding.primaryText.visibility = View.VISIBLE
            } else {
                binding.primaryText.visibility = View.GONE
            }
            if (item.tariffDto.hasAdditionalInfo()) {
                binding.secondaryText.text = item.tariffDto.additionalInfo
                binding.secondaryText.visibility = View.VISIBLE
            } else {
                binding.secondaryText.visibility = View.GONE
            }
            LayoutHelper.setViewStyleNoAnim(itemView, item.tariffDto)
            binding.actionButton.setOnClickListener { onItemClick(item.tariffDto) }
            if (item.tariffDto.hasConditions()) {
                // Bind conditions
                LayoutHelper.setGroupStyle(
                    binding.nestedPanel.firstPanel, item.tariffDto.conditions, 0,
                    item.viewType == TariffItemType.CURRENT_TARIFF)
                binding.nestedPanel.image.setOnClickListener(::onConditionsToggle)
                // As in CurrentViewHolder, firstPanel's visibility on bind follows the image's
                // selected state, and secondPanel is shown only when conditions exist.
                binding.nestedPanel.firstPanel.visibility = if (binding.nestedPanel.image.isSelected) View.VISIBLE else View.GONE
                binding.nestedPanel.secondPanel.visibility = View.VISIBLE
            } else {
                binding.nestedPanel.secondPanel.visibility = View.GONE
            }
        }

        private fun onConditionsToggle(view: View) {
            view.isSelected = !view.isSelected
            binding.nestedPanel.firstPanel.visibility =
                if (view.isSelected) View.VISIBLE
                else View.GONE
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TitleBinding3 = DataBindingUtil.bind(itemView)!!
        /**
         * The typeface is captured at construction, before any bind changes it, so a holder made
         * bold for a non-current header can restore the layout's typeface when it is reused for a
         * current one.
         */
        private val defaultTypeface: Typeface? = binding.titleText.typeface

        fun bind(item: TariffItem.Header) {
            // Only non-current headers get a bold title, and current headers get the layout's
            // original typeface.
            if (!item.isCurrent) {
                binding.titleText.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.titleText.typeface = defaultTypeface
            }
            binding.titleText.text = item.title
        }
    }
}

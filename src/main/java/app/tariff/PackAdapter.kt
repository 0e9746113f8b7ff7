/*
 * Shows subscription packs and pack offers in a RecyclerView, one row per DisplayGroup entry in
 * the list given to setItems. The subclass of each entry picks a layout id, and that id also
 * serves as the view type: onCreateViewHolder inflates the layout into the matching holder, and
 * onBindViewHolder casts the holder back by the same pairing. Offer rows share bindPackContent for
 * name, volumes, extra info and styling, and send taps on their button or container to onItemClick
 * with the offer pack, booked pack and category. Booked pack rows fill their own header and hand
 * status text, state icon and button text to TalroVikHelper. The compact and showSubHeaders flags
 * are set once, at construction, and only header rows read them.
 */
package app.tariff

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import analytics3.AppLogger
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.packs.SubscriptionPack
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.inflate2
import app.databinding.ActionBarBinding
import app.databinding.BaseButtonListBinding
import app.databinding.ButtonLayoutBaseBinding
import app.databinding.ButtonsBinding
import app.databinding.ContractActionBinding
import app.databinding.HeaderBinding4
import app.databinding.IconTextBinding
import app.databinding.PanelBinding
import app.talrovik.TalroVikHelper
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.support.LayoutHelper

/**
 * onItemClick is a var, and every click lambda reads the property when the tap happens, so a
 * callback assigned after rows are bound still receives later taps.
 */
class PackAdapter(
        val context: Context,
        var onItemClick: (SubscriptionPack, SubscriptionPack?, SubscriptionCategory) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list by reference. Only setItems replaces it, and that refreshes every
     * row.
     */
    private var items =  emptyList<DisplayGroup>()
    /**
     * Both flags start false in the primary constructor, and neither has a setter, so they keep
     * their construction values for the adapter's lifetime.
     */
    private var compact = false
    private var showSubHeaders = false

    /**
     * The primary constructor runs first and sets both flags to false; this body then overwrites
     * them with the given values.
     */
    constructor(context: Context,
                onItemClick: (SubscriptionPack, SubscriptionPack?, SubscriptionCategory) -> Unit,
                compact: Boolean,
                showSubHeaders: Boolean) : this(context, onItemClick) {
        this.compact = compact
        this.showSubHeaders = showSubHeaders
    }

    /**
     * Returns the same list instance that was last passed to setItems, not a copy.
     */
    fun getItems() = items

    /**
     * A position outside the list throws from items[position] before anything is logged. Home and
     * prepaid bookable rows yield null; every other entry is returned as it is.
     */
    fun getPackItem(position: Int): DisplayGroup? {
        val item = items[position]
        // Logs on every call, including calls that then return null.
        AppLogger.logVerbose("getPackItem() called for position: $position")
        return if (item !is DisplayGroup.Home && item !is DisplayGroup.PrepaidBookablePackItem) item else null
    }

    fun isShowSubHeaders(): Boolean = showSubHeaders

    fun isCompact() = compact

    /**
     * notifyDataSetChanged rebinds all rows without diffing, so even a one-entry change redraws
     * the whole list.
     */
    fun setItems(value: List<DisplayGroup>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so it must cover every DisplayGroup case. A new case fails to
     * compile here until it is mapped to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is DisplayGroup.Header -> LayoutIds.recommendation_header
            is DisplayGroup.Standard -> LayoutIds.o2theme_pack_recomm_standard
            is DisplayGroup.Home -> LayoutIds.o2theme_pack_recomm_home
            is DisplayGroup.ShortTerm -> LayoutIds.o2theme_pack_recomm_shortterm
            is DisplayGroup.Recommendation -> LayoutIds.o2theme_pack_recomm_recommendation
            is DisplayGroup.Alternative -> LayoutIds.o2theme_pack_recomm_alternative
            is DisplayGroup.Pack -> LayoutIds.o2theme_pack_booked
            is DisplayGroup.PrepaidBookablePackItem -> LayoutIds.o2theme_vas_prepaid_bookable
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for the same layout id that
     * getItemViewType returned for this entry. If the two disagree, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is DisplayGroup.Header -> (holder as HeaderViewHolder).bind(item)
            is DisplayGroup.Standard -> (holder as StandardViewHolder).bind(item)
            is DisplayGroup.Home -> (holder as HomeViewHolder).bind(item)
            is DisplayGroup.ShortTerm -> (holder as ShortTermViewHolder).bind(item)
            is DisplayGroup.Recommendation -> (holder as RecommendationViewHolder).bind(item)
            is DisplayGroup.Alternative -> (holder as AlternativeViewHolder).bind(item)
            is DisplayGroup.Pack -> (holder as BookedViewHolder).bind(item)
            // the prepaid bookable row has nothing to bind
            is DisplayGroup.PrepaidBookablePackItem -> Unit
        }
    }

    /**
     * The view type is the layout id itself, so each branch inflates exactly the layout it tests
     * for. Any id that getItemViewType does not produce falls through to the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == LayoutIds.recommendation_header -> HeaderViewHolder(parent.inflate2(LayoutIds.recommendation_header))
            viewType == LayoutIds.o2theme_pack_recomm_standard -> StandardViewHolder(parent.inflate2(LayoutIds.o2theme_pack_recomm_standard))
            viewType == LayoutIds.o2theme_pack_recomm_home -> HomeViewHolder(parent.inflate2(LayoutIds.o2theme_pack_recomm_home))
            viewType == LayoutIds.o2theme_pack_recomm_shortterm -> ShortTermViewHolder(parent.inflate2(LayoutIds.o2theme_pack_recomm_shortterm))
            viewType == LayoutIds.o2theme_pack_recomm_recommendation -> RecommendationViewHolder(parent.inflate2(LayoutIds.o2theme_pack_recomm_recommendation))
            viewType == LayoutIds.o2theme_pack_recomm_alternative -> AlternativeViewHolder(parent.inflate2(LayoutIds.o2theme_pack_recomm_alternative))
            viewType == LayoutIds.o2theme_pack_booked -> BookedViewHolder(parent.inflate2(LayoutIds.o2theme_pack_booked))
            viewType == LayoutIds.o2theme_vas_prepaid_bookable -> PrepaidBookableViewHolder(parent.inflate2(LayoutIds.o2theme_vas_prepaid_bookable))
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    /**
     * Fills the shared pack content block and styles the pack view.
     */
    private fun bindPackContent(offerPack: SubscriptionPack, packOfferType: SubscriptionCategory?, packView: View, content: IconTextBinding) {
        // Volumes and additional info each control a text view and its icon as a pair. Both views
        // become visible together or both are hidden, so the row never shows an icon without its
        // text.
        content.detailView.text = offerPack.packName
        val volumesText = LayoutHelper.formatAll(packView.context, offerPack.volumes)
        if (volumesText.isNotEmpty()) {
            content.titleView.text = volumesText
            content.titleView.visibility = View.VISIBLE
            content.firstIcon.visibility = View.VISIBLE
        } else {
            content.titleView.visibility = View.GONE
            content.firstIcon.visibility = View.GONE
        }

        if (offerPack.hasAdditionalInfo()) {
            content.subtitleView.text = offerPack.additionalInfo
            content.subtitleView.visibility = View.VISIBLE
            content.secondIcon.visibility = View.VISIBLE
        } else {
            content.subtitleView.visibility = View.GONE
            content.secondIcon.visibility = View.GONE
        }
        // The last argument is true only for SHORTTERM. A null category or any other category
        // passes false, and the third argument is always false here.
        LayoutHelper.applyViewStyleFull(packView, offerPack, false, packOfferType == SubscriptionCategory.SHORTTERM)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The rows are inflated plainly (inflate2), so the binding is created here from the view's
         * layout tag; the !! throws while the holder is built if the view is not a binding layout.
         */
        val u: HeaderBinding4 = DataBindingUtil.bind<HeaderBinding4>(itemView)!!

        fun bind(item: DisplayGroup.Header) {
            u.header.setText(item.frontendName)
            // The sub-header appears only when the entry has a sub-head name and the adapter was
            // built with showSubHeaders true; otherwise it is hidden.
            if (item.subHeadName != null && isShowSubHeaders()) {
                u.header.getSubHeaderLayout().visibility = View.VISIBLE
                u.header.setSubText(item.subHeadName)

                // Assigning the flag replaces any paint flags the layout already had with
                // underline alone.
                u.header.getSubHeaderLayout().paintFlags = Paint.UNDERLINE_TEXT_FLAG
                u.header.getSubHeaderLayout().setOnClickListener {
                    // A tap starts a login handover with the string looked up under this CMS key,
                    // using the loginUtils carried by the entry.
                    item.loginUtils.startLoginHandover(CMSResourceHelper.getInstance(context).getString("TarifFAQRoamingAusland"), null)
                }
            } else {
                u.header.getSubHeaderLayout().visibility = View.GONE
            }
            u.header.setDrawable(item.icon)

            // Headers are collapsed and their content hidden only in compact mode. Because compact
            // never changes after construction, every header in one adapter follows the same
            // branch.
            if (isCompact()) {
                u.header.collapse()
                u.header.getContentLayout().visibility = View.GONE
            }
        }
    }

    inner class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val u: ButtonLayoutBaseBinding = DataBindingUtil.bind<ButtonLayoutBaseBinding>(itemView)!!

        fun bind(item: DisplayGroup.Recommendation) {
            bindPackContent(item.offerPack, item.offerType, itemView, u.includedItem)
            // Both the button and the whole layout report the same offer, booked pack and
            // category, so either tap gives the callback the same result.
            u.button.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
            u.layout.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
        }
    }

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val u: PanelBinding = DataBindingUtil.bind<PanelBinding>(itemView)!!

        fun bind(item: DisplayGroup.Home) {
            val packOffer = item.offerPack
            // Apart from the binding type, this holder binds the same way as
            // RecommendationViewHolder: shared content block plus two click targets.
            bindPackContent(packOffer, item.offerType, itemView, u.contentView)
            u.button.setOnClickListener {
                onItemClick(item.offerPack, item.bookedPack, item.offerType)
            }
            u.layout.setOnClickListener {
                onItemClick(item.offerPack, item.bookedPack, item.offerType)
            }
        }
    }

    inner class BookedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val u: ButtonsBinding = DataBindingUtil.bind<ButtonsBinding>(itemView)!!

        fun bind(item: DisplayGroup.Pack) {
            // This holder styles the row with setViewStyleNoAnim instead of bindPackContent, and
            // it sets no click listeners.
            val bookedPack = item.packDto

            item.headerTitle?.let { u.titleText.text = it }
            u.headerView.detailView.text = bookedPack.packName
            val volumesText = LayoutHelper.formatAll(itemView.context, bookedPack.volumes)
            // Volumes show only if all four conditions hold. For example, an additional, inactive,
            // unlimited pack with non-empty volumes shows them, but the same pack once active
            // hides them.
            if( bookedPack.isAdditional && volumesText.isNotEmpty() && !bookedPack.isActive && bookedPack.isUnlimited){
                u.headerView.titleView.text = volumesText
                u.headerView.titleView.visibility = View.VISIBLE
                u.headerView.firstIcon.visibility = View.VISIBLE
            }else {
                u.headerView.titleView.visibility = View.GONE
                u.headerView.firstIcon.visibility = View.GONE
            }
            if(bookedPack.hasAdditionalInfo()){
                u.headerView.subtitleView.text = bookedPack.additionalInfo
                u.headerView.subtitleView.visibility = View.VISIBLE
                u.headerView.secondIcon.visibility = View.VISIBLE
            }else{
                u.headerView.subtitleView.visibility = View.GONE
                u.headerView.secondIcon.visibility = View.GONE
            }
            LayoutHelper.setViewStyleNoAnim(itemView, bookedPack)
            // The raw resource string goes to getStateChangedText together with the pack, and the
            // text that returns is what the footer label receives.
            val packStateChangedText = context.resources.getString(StringResourceIds.TariffPacks_PackStateDate)
            // The result of getPackStatus is passed on to applyPackStateIcon, along with the pack.
            val isExtendable = TalroVikHelper.getPackStatus(bookedPack)

            TalroVikHelper.applyPackStatusText(u.footerView.labelView, TalroVikHelper.getStateChangedText(packStateChangedText, bookedPack), bookedPack,
                    CMSResourceHelper.getInstance(context), context)
            TalroVikHelper.applyPackStateIcon(u.footerView.iconView, bookedPack, isExtendable, context)

            TalroVikHelper.applyBookButtonText(u.secondaryButton, bookedPack, CMSResourceHelper.getInstance(context), context)
        }
    }

    inner class ShortTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val u: ContractActionBinding = DataBindingUtil.bind<ContractActionBinding>(itemView)!!

        fun bind(item: DisplayGroup.ShortTerm) {
            val packOffer = item.offerPack
            bindPackContent(packOffer, item.offerType, itemView, u.headerView)
            // The view type comes from the DisplayGroup subclass, not from offerType, so a
            // ShortTerm entry can carry another category. In that case the caption is hidden.
            if (item.offerType == SubscriptionCategory.SHORTTERM) {
                u.footerView.caption.text = context.getString(StringResourceIds.DataSnack_RecommTitle)
                u.footerView.caption.visibility = View.VISIBLE
            } else {
                u.footerView.caption.visibility = View.GONE
            }
            // The action button and its container both trigger the same callback with this entry's
            // three values.
            u.actionButton.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
            u.actionContainer.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
        }
    }

    inner class StandardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val u: BaseButtonListBinding = DataBindingUtil.bind<BaseButtonListBinding>(itemView)!!

        fun bind(item: DisplayGroup.Standard) {
            val packOffer = item.offerPack
            // Content comes from the shared helper; only the binding's included block and its two
            // click targets differ from the other offer holders.
            bindPackContent(packOffer, item.offerType, itemView, u.includedBinding)
            u.button.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
            u.buttonLayout.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
        }
    }

    inner class AlternativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding type is inferred from the bind call; the shared content block here is the
         * toolbar view.
         */
        val u = DataBindingUtil.bind<ActionBarBinding>(itemView)!!

        fun bind(item: DisplayGroup.Alternative) {
            val packOffer = item.offerPack
            bindPackContent(packOffer, item.offerType, itemView, u.toolbar)
            u.button.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
            u.layout.setOnClickListener { onItemClick(item.offerPack, item.bookedPack, item.offerType) }
        }
    }

    /**
     * Creates no data binding and has no bind method, which matches onBindViewHolder doing nothing
     * for prepaid bookable rows.
     */
    inner class PrepaidBookableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

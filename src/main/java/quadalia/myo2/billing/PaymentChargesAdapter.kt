/*
 * Shows a list of instalment charges as cards in a RecyclerView, each with a title, an amount,
 * instalment progress and a due date. The adapter keeps the list it was built with and refills it
 * in place through updateData, then redraws every row. Each row is inflated from the payment card
 * layout and filled by the view holder's bind. Bind takes its subtitle from the shared
 * PaymentsCardsConfig and passes a tap on the details button back to the OnItemClickListener. A
 * charge whose error is set gets no details, only the errorMessage passed to the adapter.
 */
package quadalia.myo2.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import quadalia.myo2.R
import quadalia.myo2.app_datamodels.payments.JalveNixOverviewCharge
import quadalia.myo2.utils.date.DateFormatter
import subclasses.ExtButton

class PaymentChargesAdapter(
    private val chargesData: MutableList<JalveNixOverviewCharge>,
    private val paymentsCardsConfig: PaymentsCardsConfig,
    private val itemClickListener: OnItemClickListener,
    private val errorMessage: String
) : RecyclerView.Adapter<PaymentChargesAdapter.ChargesViewHolder>() {

    override fun getItemCount() = chargesData.size

    /**
     * Clears and refills the list given to the constructor, so a caller holding that same list
     * sees the change. notifyDataSetChanged then rebinds all rows instead of animating single
     * changes.
     */
    fun updateData(updateData: List<JalveNixOverviewCharge>) {
        chargesData.clear()
        chargesData.addAll(updateData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChargesViewHolder, position: Int) {
        holder.bind(chargesData[position], paymentsCardsConfig, itemClickListener, errorMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.o2theme_payment_card, parent, false)
        return ChargesViewHolder(view)
    }

    class ChargesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val emptyText: TextView = view.findViewById(R.id.payment_empty_tv)
        private val detailsButton: ExtButton = view.findViewById(R.id.payment_details_btn)
        private val titleText: TextView = view.findViewById(R.id.payment_title_tv)
        private val subtitleText: TextView = view.findViewById(R.id.payment_subtitle_tv)
        private val sumText: TextView = view.findViewById(R.id.payment_sum_tv)
        private val fromDateText: TextView = view.findViewById(R.id.payment_from_date_tv)
        private val toDateText: TextView = view.findViewById(R.id.payment_to_date_tv)
        private val infoGroup: Group = view.findViewById(R.id.payment_info_group)

        /**
         * Rows are recycled, so both views are set on each call, and the empty text and the info
         * group are never visible together.
         */
        private fun showEmptyView(show: Boolean) {
            emptyText.visibility = if (show) View.VISIBLE else View.GONE
            infoGroup.visibility = if (show) View.GONE else View.VISIBLE
        }

        fun bind(charge: JalveNixOverviewCharge, cardsConfig: PaymentsCardsConfig, clickListener: OnItemClickListener, errorMessage: String) {
            // A charge with no error fills every detail field; otherwise only the errorMessage is
            // shown in place of the details.
            if (charge.error == null) {
                showEmptyView(false)
                this.titleText.text = itemView.context.getString(R.string.payments_label_device_myhandy, charge.articleName)
                this.subtitleText.text = cardsConfig.myHandy.subHeader
                this.sumText.text = charge.chargeAmount.priceForDisplay

                // On the final instalment the count is replaced by a last-charge label: 24 of 24
                // shows that label, while 3 of 24 passes both numbers into the count string.
                if (charge.currentChargeNumber == charge.totalNumberOfCharges) {
                    this.fromDateText.text = itemView.context.getString(R.string.payments_last_charge_label)
                } else {
                    this.fromDateText.text =  itemView.context.getString(R.string.payments_charge_count_label, charge.currentChargeNumber, charge.totalNumberOfCharges)
                }
                this.toDateText.text = itemView.context.getString(R.string.payments_date_due, DateFormatter.formatToDaysMonthsYears(charge.dueDate))
                // The lambda captures this charge, so a tap reports the charge most recently bound
                // to this row.
                detailsButton.setOnClickListener { clickListener.onDetailsClicked(charge) }
            } else {
                emptyText.text = errorMessage
                showEmptyView(true)
            }
        }
    }

    /**
     * Receives the charge whose details button was tapped.
     */
    interface OnItemClickListener {
        fun onDetailsClicked(charge: JalveNixOverviewCharge)
    }
}

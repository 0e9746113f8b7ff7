/*
 * Compound LinearLayout that inflates the payment card layout through data binding and fills its
 * texts from styled XML attributes. showMessage switches between a single message label and the
 * main content group. It relies on the binding created in init.
 */
package quadalia.myo2.billing

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.resources.OfferGroup
import app.databinding.StatusBinding

class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var binding: StatusBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.o2theme_payment_card, this, true)

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, OfferGroup.PaymentCardView, defStyle, 0)

        // The empty-view text goes into labelFirst, the same label showMessage later overwrites;
        // getText returns null for attributes that are not set.
        binding.labelFirst.text = typedArray.getText(OfferGroup.PaymentCardView_empty_view_text)
        binding.valueThird.text = typedArray.getText(OfferGroup.PaymentCardView_title_text)
        binding.valueFirst.text = typedArray.getText(OfferGroup.PaymentCardView_subtitle_text)
        binding.valueSecond.text = typedArray.getText(OfferGroup.PaymentCardView_sum_text)
        binding.labelSecond.text = typedArray.getText(OfferGroup.PaymentCardView_from_date_text)
        binding.valueFourth.text = typedArray.getText(OfferGroup.PaymentCardView_to_date_text)
        // Every attribute is read before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()
    }

    @JvmOverloads
    fun showMessage(visible: Boolean, message: String = context.getString(StringResourceIds.payments_error_text)) {
        when {
            visible -> {
                binding.labelFirst.text = message
                binding.group.visibility = View.GONE
                binding.labelFirst.visibility = View.VISIBLE
            }
            !visible -> {
                // Hiding the message does not restore labelFirst's original XML text.
                binding.group.visibility = View.VISIBLE
                binding.labelFirst.visibility = View.GONE
            }
        }
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(onClickListener)
    }
}

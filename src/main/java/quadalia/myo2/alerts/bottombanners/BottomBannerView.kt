/*
 * A LinearLayout that inflates a banner layout into itself and shows header, detail and action
 * text, an icon, a background, a minimum height and click handlers. In init, XML attributes supply
 * the starting text and icon. bind then overwrites them from a BottomBannerViewData, so the values
 * from bind replace the attribute values. A click on secondLayout runs the close callback in that
 * data object, and a click on titleView or firstLayout runs its action callback.
 */
package quadalia.myo2.alerts.bottombanners

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CardLayoutBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.OfferGroup
import app.update.config.VersionConfig.Size
import androidx.core.content.ContextCompat

class BottomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach set to true puts the inflated views inside this LinearLayout, so no
     * separate addView call is needed.
     */
    private val binding: CardLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.o2theme_bottom_banner,
        this,
        true
    )

    /**
     * How bind treats nulls: a null bannerSize keeps the current minimum height, null or empty
     * textDetails hides the subtitle, a null icon hides the image, and a null background falls
     * back to box_bg_blue_rounded.
     */
    data class BottomBannerViewData(
        val textHeader: String? = null,
        val textDetails: String? = null,
        val textAction: String? = null,
        var iconDrawable: Drawable? = null,
        val backgroundDrawable: Drawable? = null,
        val bannerSize: Size? = Size.SMALL,
        var closeClickEvent: () -> Unit = {},
        var actionClickEvent: () -> Unit = {}
    )

    init {
        // An attribute missing from the XML gives null from getText or getDrawable, so that view
        // starts empty; recycle must run only after every value has been read.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            OfferGroup.BottomBannerView,
            defStyleAttr,
            0
        )
        binding.bodyView.text = typedArray.getText(OfferGroup.BottomBannerView_header_view_text)
        binding.subtitleView.text = typedArray.getText(OfferGroup.BottomBannerView_detai_view_text)
        binding.titleView.text = typedArray.getText(OfferGroup.BottomBannerView_action_view_text)
        binding.imageView.setImageDrawable(typedArray.getDrawable(OfferGroup.BottomBannerView_image_icon))
        typedArray.recycle()
    }

    fun bind(bottomBannerData: BottomBannerViewData): Unit {
        bottomBannerData.bannerSize?.let { applySize(it) }
        binding.bodyView.text = bottomBannerData.textHeader
        if (!bottomBannerData.textDetails.isNullOrEmpty()) {
            binding.subtitleView.text = bottomBannerData.textDetails
            binding.subtitleView.visibility = View.VISIBLE
        } else {
            binding.subtitleView.visibility = View.GONE
        }
        binding.titleView.text = bottomBannerData.textAction

        bottomBannerData.iconDrawable?.let {
            binding.imageView.setImageDrawable(bottomBannerData.iconDrawable)
            binding.imageView.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.imageView.visibility = View.GONE
        }

        binding.rootLayout.background = bottomBannerData.backgroundDrawable
            ?: ContextCompat.getDrawable(context, DrawableIds.box_bg_blue_rounded)

        // The listeners hold this data object and read its callback only at click time, so a later
        // change to closeClickEvent or actionClickEvent on the same object changes what a click
        // runs; each bind call replaces the earlier listeners.
        binding.secondLayout.setOnClickListener { view ->
            onCloseClick(data = bottomBannerData, v = view)
        }

        listOf(
            binding.titleView,
            binding.firstLayout
        ).forEach {
            it.setOnClickListener { view ->
                onActionClick(data = bottomBannerData, v = view)
            }
        }
    }

    private fun applySize(bannerSize: Size) {
        // Converts a fixed dp height to pixels for the display density: SMALL is 59dp, which is
        // 118px at density 2.0 and 88.5px at density 1.5.
        val height = when (bannerSize) {
            Size.SMALL -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    59f,
                    resources.displayMetrics
                )
            }

            Size.MEDIUM -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    105f,
                    resources.displayMetrics
                )
            }

            Size.LARGE -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    135f,
                    resources.displayMetrics
                )
            }
        }
        // toInt truncates, so 88.5 becomes 88; this is only a minimum, and taller content can
        // still make the view grow.
        this.minimumHeight = height.toInt()
    }

    companion object {
        private fun onCloseClick(data: BottomBannerViewData, v: View) {
            data.closeClickEvent.invoke()
        }

        private fun onActionClick(data: BottomBannerViewData, v: View) {
            data.actionClickEvent.invoke()
        }
    }
}

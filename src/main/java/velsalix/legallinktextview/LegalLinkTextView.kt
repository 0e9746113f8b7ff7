/*
 * Shows CMS-provided legal text as HTML and turns taps on its links into PDF openings. The text
 * comes from a LegalLinkViewModel scoped to the hosting context and is observed only while the
 * view is attached. Each tapped URL is passed to the view model's openPdf.
 */
package velsalix.legallinktextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.resources.StyleIds
import app.resources.OfferGroup
import movement.UrlClickMovementMethod

class LegalLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, styleAttr: Int = 0) :
    AppCompatTextView(context, attrs, styleAttr) {

    private val viewModelLazy: Lazy<LegalLinkViewModel> = lazy {
        // The context must be a ViewModelStoreOwner, and the view model is fetched only on first
        // use.
        ViewModelProvider(context as ViewModelStoreOwner).get(LegalLinkViewModel::class.java)
    }

    private val viewModel: LegalLinkViewModel
        get() = viewModelLazy.value

    private val agbObserver = Observer<String?> {
        it?.let {
            setText(it)
        }
    }

    init {
        // Falls back to sg_label_neutral_1 when the attribute is not set, and the typed array is
        // recycled right after.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, OfferGroup.LegalLinkTextView, styleAttr, 0)
        setTextAppearance(
            attributes.getResourceId(
                OfferGroup.LegalLinkTextView_text_appearance,
                StyleIds.sg_label_neutral_1
            )
        )
        attributes.recycle()
    }

    private fun setText(s: String) {
        this.setText(Html.fromHtml(s, 0), TextView.BufferType.SPANNABLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel.agbInfo.observe(context as LifecycleOwner, agbObserver)

        movementMethod = object : UrlClickMovementMethod() {
            override fun onUrlClick(widget: TextView, url: String): Boolean {
                viewModel.openPdf(url)
                // Returning true marks the tap as handled.
                return true
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Pairs with the observe call on attach, so repeated attach and detach cycles keep a
        // single registration.
        viewModel.agbInfo.removeObserver(agbObserver)
        super.onDetachedFromWindow()
    }
}

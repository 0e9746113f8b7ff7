/*
 * Builds a padded dialog that lists cookie disclosures fetched through the view model, with a
 * loading state and a retry state. The constructor pads the view, inflates the layout into itself,
 * styles the child views, then binds text and starts the first load. loadDisclosures shows the
 * loading box and hands two callbacks to the view model. Success swaps in a list backed by a new
 * adapter, while failure shows the retry box, whose button starts the cycle again. After each of
 * the three state methods, exactly one of the loading box, retry box and list is visible.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import extensions.dpToPx
import extensions.inflater
import icons.CookieIconHelper
import models.Disclosure
import res.R
import theming.Theme

internal class CookieDialogView(
    context: Context,
    private val theme: Theme,
    private val viewModel: AppComponentImpl
) : ConstraintLayout(context) {

    /**
     * These lazy lookups resolve on first access, so none may be read before inflateLayout has
     * added the layout to this view.
     */
    private val dialogTitle: UCTextView by lazy { findViewById(R.id.ucCookieDialogTitle) }
    private val loadingText: UCTextView by lazy { findViewById(R.id.ucCookieLoadingText) }
    private val tryAgainBtn: UCTextView by lazy { findViewById(R.id.ucCookieTryAgainBtn) }
    private val retryMessage: UCTextView by lazy { findViewById(R.id.ucCookieRetryMessage) }
    private val loadingBox: LinearLayout by lazy { findViewById(R.id.ucCookieLoadingBox) }
    private val retryBox: LinearLayout by lazy { findViewById(R.id.ucCookieRetryBox) }
    private val dialogList: RecyclerView by lazy { findViewById(R.id.ucCookieDialogList) }
    private val dialogClose: UCImageView by lazy { findViewById(R.id.ucCookieDialogClose) }

    /**
     * Order matters: applyTheme and bindViewModel touch the lazy child views, which exist only
     * after inflateLayout runs.
     */
    init {
        applyPadding()
        inflateLayout()
        applyTheme()
        bindViewModel()
    }

    private fun applyTheme() {
        dialogTitle.styleText(theme, isHeader = true)
        loadingText.styleText(theme)
        tryAgainBtn.styleText(theme, isLink = true)
        retryMessage.styleText(theme)
        // The close icon is tinted only when one is available
        (CookieIconHelper.getCloseIcon(context)
            ?.also { CookieIconHelper.tintIcon(it, theme) })
            .also { dialogClose.setImageDrawable(it) }
        // When the theme has no background color, the root keeps its default background, while the
        // boxes fall back to white in createBackgroundDrawable.
        theme.colors.background?.also { setBackgroundColor(it.toInt()) }
        // Each box gets its own drawable instance rather than sharing one.
        retryBox.background = createBackgroundDrawable()
        loadingBox.background = createBackgroundDrawable()
    }

    private fun bindViewModel() {
        dialogTitle.text = viewModel.title
        loadingText.text = viewModel.loadingText
        retryMessage.text = viewModel.retryMessage
        tryAgainBtn.text = viewModel.tryAgainLabel

        // Closing is delegated to the view model; the view does not remove itself.
        dialogClose.setOnClickListener { viewModel.onDismiss() }
        loadDisclosures()
    }

    private fun createBackgroundDrawable(): GradientDrawable {

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(theme.colors.background?.toInt() ?: Color.WHITE)

            // The border is one dp wide, converted to pixels for this context's screen.
            val strokeWidth = 1.dpToPx(context)
            setStroke(strokeWidth, theme.colors.border)
        }
        return background
    }

    private fun inflateLayout() {
        // Passing this as the root attaches the inflated views as children of this layout.
        context
            .inflater
            .inflate(R.layout.uc_cookie_dialog, this)
    }

    private fun loadDisclosures() {
        loadingBox.visibility = VISIBLE
        retryBox.visibility = GONE
        dialogList.visibility = GONE
        viewModel.loadDisclosures(
            { disclosures -> showDisclosures(disclosures) },
            { showRetry() }
        )
    }

    private fun applyPadding() {
        12
            .dpToPx(context)
            .also { setPaddingRelative(it, it, it, it) }
    }

    private fun showDisclosures(disclosures: List<Disclosure>) {
        loadingBox.visibility = GONE
        retryBox.visibility = GONE
        dialogList.visibility = VISIBLE

        // A fresh adapter and layout manager are set on every successful load, so a load after a
        // retry replaces the list rather than updating it.
        val adapter = CookieDialogAdapter(theme, disclosures)

        dialogList.adapter = adapter
        dialogList.layoutManager = LinearLayoutManager(context)
    }

    private fun showRetry() {
        loadingBox.visibility = GONE
        dialogList.visibility = GONE
        retryBox.visibility = VISIBLE
        // Setting the listener again replaces the previous one, so repeated failures do not stack
        // handlers.
        tryAgainBtn.setOnClickListener { loadDisclosures() }
    }
}

/*
 * Shows a Material Snackbar whose text starts with the check_sign string, and adds a colored
 * action, show and dismiss hooks, extra margins and a themed background. Callers set Builder
 * fields one by one, build() copies them into an immutable O2Snackbar, and show() creates,
 * configures and displays the Snackbar in one pass.
 */
package quadalia.myo2.utils

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import quadalia.myo2.R
import com.google.android.material.snackbar.Snackbar
import rendering.RenderUtils

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class O2Snackbar private constructor(
    val parent: View?,
    private val actionTextColor: Int,
    val timeout: Int,
    private val mainMessage: String,
    private val actionMessage: String,
    private val onActionCallback: ((View) -> Unit)?,
    val onShowCallback: (() -> Unit)?,
    val onDismissCallback: ((Int) -> Unit)?
) {

    @Deprecated(
        message = "For java use only. In Kotlin, simply use the extension function on Snackbar",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("Snackbar.make([...]).configure().show()")
    )
    /**
     * Defaults are a white action color, a duration of 1000, empty texts and no callbacks; each
     * setter returns the same Builder so calls can be chained.
     */
    data class Builder(
        var parent: View? = null,
        var actionTextColor: Int = R.color.color_white,
        var timeout: Int = 1000,
        var mainMessage: String = "",
        var actionMessage: String = "",
        var onActionCallback: ((View) -> Unit)? = null,
        var onShowCallback: (() -> Unit)? = null,
        var onDismissCallback: ((Int) -> Unit)? = null
    ) {
        /**
         * Values are copied into vals, so changing the Builder later does not affect an O2Snackbar
         * that is already built.
         */
        fun build() =
            O2Snackbar(
                parent,
                actionTextColor,
                timeout,
                mainMessage,
                actionMessage,
                onActionCallback,
                onShowCallback,
                onDismissCallback
            )

        fun withMainMessage(message: String) = apply {
            this.mainMessage = message
        }

        fun withActionMessage(message: String) = apply {
            this.actionMessage = message
        }

        fun withTimeOut(timeout: Int) = apply {
            this.timeout = timeout
        }

        fun forView(view: View) = apply { this.parent = view }

        fun onAction(callback: (View) -> Unit) = apply { this.onActionCallback = callback }

        fun onShow(callback: () -> Unit) =
            apply { this.onShowCallback = callback }

        fun onDismiss(callback: (mode: Int) -> Unit) =
            apply { this.onDismissCallback = callback }

        /**
         * Takes a color resource id, not a color value; show() resolves it through
         * ContextCompat.getColor.
         */
        fun withActionTextColor(color: Int) = apply { this.actionTextColor = color }

    }

    fun show() {
        // With a null parent, nothing is shown and no callback fires.
        parent?.let {
            // For example, mainMessage "Saved" is shown as the check_sign text, a space, then
            // "Saved".
            Snackbar
                .make(parent, "${parent.context.getString(R.string.check_sign)} $mainMessage", timeout)
                .setActionTextColor(ContextCompat.getColor(parent.context, actionTextColor))
                .setAction(actionMessage, onActionCallback)
                .addCallback(object : Snackbar.Callback() {
                    // The user hook receives Snackbar's dismiss event code before the base
                    // handling runs.
                    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                        onDismissCallback?.invoke(event)
                        super.onDismissed(transientBottomBar, event)
                    }

                    override fun onShown(sb: Snackbar?) {
                        super.onShown(sb)
                        onShowCallback?.invoke()
                    }
                }).configure().show()
        }
    }

    /**
     * Assumes the Snackbar view uses FrameLayout params; any other type makes the cast throw.
     */
    private fun Snackbar.configure(): Snackbar {
        // This pixel amount is added to the left, right and bottom margins; the top margin is
        // unchanged.
        val sidePadding = RenderUtils.dpToPixel(context, 8).toInt()

        val params = (view.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(
                leftMargin + sidePadding, topMargin,
                rightMargin + sidePadding, bottomMargin + sidePadding
            )
        }
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(context, R.drawable.o2theme_snackbar)
        return this
    }
}

/*
 * Builds and shows a styled Snackbar, with its settings gathered by the nested Builder, the only
 * way to create an instance because the constructor is private. Callers chain Builder setters,
 * then call build(), then show(). show() creates the Snackbar, wires the action, shown and
 * dismissed callbacks, and passes it through styleSnackbar() for margins and background before
 * displaying it.
 */
package quadalia.myo2.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import quadalia.myo2.R
import com.google.android.material.snackbar.Snackbar
import app.ui.DimenUtils

/***
 * Creates and shows themed snackbars
 */
class SnackbarConfig


/***
 *
 * @property view Parent view for showing the Snackbar
 * @property actionTextColor Color id for the action text color
 * @property timeout Time to wait in miliseconds before dismissing.
 * @property mainMessage The main message
 * @property actionMessage The text of the action
 * @property onActionCallback A callback which is invoked when clicking on the action
 * @property onDismissCallback A callback which is invoked when the snackbar is hidden
 * @property onShowCallback A callback which is invoked  when snackbar is shown
 */
    private constructor(
        private val view: View?,
        @ColorRes private val actionTextColor: Int,
        private val timeout: Int,
        private val mainMessage: String,
        private val actionMessage: String,
        private val onActionCallback: ((View) -> Unit)?,
        private val onShowCallback: (() -> Unit)?,
        private val onDismissCallback: ((Int) -> Unit)?
    ) {


    /***
     *  Show Snackbar
     *
     */
    fun show() {
        // With no parent view, show() returns without doing anything, and Builder leaves the
        // parent null unless setView() is called.
        if (view != null) {
            val context: Context = view.getContext()
            // The text is the check_sign string, one space, then mainMessage, so an empty
            // mainMessage still shows the sign; timeout becomes the Snackbar duration, 1000 by
            // default.
            val snackBar = Snackbar.make(
                view,
                context.getString(R.string.check_sign) + " " + mainMessage,
                timeout
            )
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_brand_1
                    )
                )
                .setActionTextColor(
                    ContextCompat.getColor(
                        context,
                        actionTextColor
                    )
                )
                .setAction(
                    actionMessage,
                    onActionCallback?.let { callback ->
                        View.OnClickListener {
                            // With no action callback the listener handed to setAction is null,
                            // and Material then hides the action view.
                            callback(it)
                        }
                    }).setAnimationMode(0)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                        // The caller gets the Snackbar dismiss event code before the base class
                        // handles the dismissal.
                        onDismissCallback?.invoke(event)
                        super.onDismissed(transientBottomBar, event)
                    }

                    override fun onShown(snackbar: Snackbar?) {
                        super.onShown(snackbar)
                        // Runs after the base onShown, so the caller's callback fires once the bar
                        // is reported shown.
                        onShowCallback?.invoke()
                    }
                })
            styleSnackbar(
                snackBar
            ).show()
        }
    }

    // Adds 10dp in pixels to the left and right margins, keeps the top, and sets bottom to seven
    // times (old bottom plus 10dp); e.g. bottom 0 and 10dp = 30px gives 210px. The cast fails
    // unless the view's params are FrameLayout.LayoutParams.
    private fun styleSnackbar(snackBar: Snackbar): Snackbar {
        val margins = DimenUtils.dpToPx(snackBar.context, 10).toInt()
        val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(
            params.leftMargin + margins,
            params.topMargin,
            params.rightMargin + margins,
            (params.bottomMargin + margins) * 7
        )
        // Reassigning the params makes the view apply the changed margins.
        snackBar.view.layoutParams = params
        snackBar.view
            .setBackground(
                ContextCompat.getDrawable(
                    snackBar.context,
                    R.drawable.o2theme_snackbar
                )
            )
        return snackBar
    }

    // Holds every setting, with defaults of no parent, color_brand_2 action text, 1000 timeout,
    // empty texts and no callbacks; each setter returns the same builder for chaining.
    data class Builder(
        private var parent: View? = null,
        @ColorRes private var actionTextColor: Int = R.color.color_brand_2,
        private var timeout: Int = 1000,
        private var mainMessage: String = "",
        private var actionMessage: String = "",
        private var onActionCallback: ((View) -> Unit)? = null,
        private var onShowCallback: (() -> Unit)? = null,
        private var onDismissCallback: ((Int) -> Unit)? = null
    ) {

        /**
         * Copies the current values, so later builder changes do not alter a config already built.
         */
        fun build() = SnackbarConfig(
            view = parent,
            actionTextColor = actionTextColor,
            timeout = timeout,
            mainMessage = mainMessage,
            actionMessage = actionMessage,
            onActionCallback = onActionCallback,
            onShowCallback = onShowCallback,
            onDismissCallback = onDismissCallback
        )


        fun setView(view:View) = apply { this.parent = view }

        fun setOnActionCallback(callback: (View) -> Unit) = apply { this.onActionCallback  = callback}
        fun setOnDismissCallback(callback: (Int) -> Unit) = apply {this.onDismissCallback = callback}

        fun setOnShowCallback(callback: () -> Unit) = apply {this.onShowCallback = callback }

        fun setActionMessage(message: String) = apply {this.actionMessage = message }

        /**
         * Takes a color resource id, not a color value, because show() resolves it with
         * ContextCompat.getColor.
         */
        fun setActionTextColor(actionColorid: Int) = apply {this.actionTextColor = actionColorid }

        fun setMainMessage(message: String) = apply { this.mainMessage=message }

        fun setTimeout(timeout: Int) = apply { this.timeout=timeout }

    }

}

/*
 * Manages a stack of UCLayer views and shows one at a time, animating the switch between them.
 * currentLayer is the visible layer. navigateForward pushes it onto backLayerStack and slides in a
 * newly bound layer. navigateBack pops a stored layer, rebinds it and animates it back in. An
 * outgoing layer stays attached until its exit animation ends, so both layers overlap during a
 * transition. Back presses go to the callback set through bindBackButton.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.extensions.popOrNull
import java.util.LinkedList

internal class UCPredefinedUIView: UCPredefinedUI {

    /**
     * Layers left behind by navigateForward, with the most recent at the head since push and pop
     * both work on the front; they are detached from the view once their exit animation ends and
     * are re-added by navigateBack.
     */
    private val backLayerStack = LinkedList<UCLayer>()
    private lateinit var currentLayer: UCLayer
    /**
     * Until bindBackButton replaces it, a back press is reported as not handled.
     */
    private var onBackButton: () -> Boolean = { false }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The first layer is added without animation and the back stack starts empty, so
        // navigateBack returns false until navigateForward has run.
        addView(UCLayer(context).apply {
            currentLayer = this
        })
        initLayout()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        addView(UCLayer(context).apply {
            currentLayer = this
        })
        initLayout()
    }

    /**
     * addView appends, so the entering layer draws above the one leaving; ENTER plays the enter-in
     * animation, BACK the exit-in one, and any other value adds the layer without animation.
     */
    private fun enterLayer(layer: UCLayer, animation: LayerAnimation) {
        addView(layer)
        if (animation == LayerAnimation.ENTER) {
            layer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_in))
        } else if (animation == LayerAnimation.BACK) {
            layer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_in))
        }
    }

    /**
     * Removal waits for the exit animation to finish so the outgoing layer stays visible during
     * the transition; for any other animation value the layer is neither animated nor removed.
     */
    private fun exitLayer(layer: UCLayer, animation: LayerAnimation) {
        when (animation) {
            LayerAnimation.ENTER -> {
                with(AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_out)) {
                    setAnimationListener(AnimationEndCallback(layer, afterExitLayer = { removeView(it) }))
                    layer.startAnimation(this)
                }
            }
            LayerAnimation.BACK -> {
                with(AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_out)) {
                    setAnimationListener(AnimationEndCallback(layer, afterExitLayer = { removeView(it) }))
                    layer.startAnimation(this)
                }
            }
            else -> {}
        }
    }

    private fun initLayout() {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * currentLayer switches at once, not when the animations end, so a bind right after navigation
     * targets the entering layer.
     */
    private fun showLayer(layerToExit: UCLayer?, layerToEnter: UCLayer, animation:  LayerAnimation) {
        layerToExit?.run {
            exitLayer(layerToExit, animation)
        }
        enterLayer(layerToEnter, animation)
        currentLayer = layerToEnter
    }

    fun bindBackButton(onBackButton: () -> Boolean) {
        this.onBackButton = onBackButton
    }

    fun bindLayer(model: UCLayerPM) {
        currentLayer.bind(model)
    }

    /**
     * With an empty stack nothing changes and false is returned; otherwise the popped layer is
     * reused, rebound with the new model and re-added.
     */
    fun navigateBack(model: UCLayerPM): Boolean {
        return backLayerStack.popOrNull()?.let { layerBack ->
            layerBack.bind(model)
            showLayer(currentLayer, layerBack, LayerAnimation.BACK)
            true
        } ?: false
    }

    fun navigateForward(model: UCLayerPM) {
        // Each forward step creates a fresh layer rather than reusing one from the stack.
        val layerForward = UCLayer(context).apply { bind(model) }
        currentLayer.also { previousLayer -> backLayerStack.push(previousLayer) }
            .apply { showLayer(this, layerForward, LayerAnimation.ENTER) }
    }

    override fun onBackButtonPress() {
        // The callback's Boolean result is discarded here.
        onBackButton()
    }

    inner class AnimationEndCallback(
            private val layer: UCLayer,
            private val afterExitLayer: (layer: UCLayer) -> Unit
    ) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // post runs the removal later on the view's message queue, outside the animation-end
            // callback.
            post { afterExitLayer(layer) }
        }

    }

}

// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the predefined UI's own views: a text view, an image view, and a button (a text on a background
// whose color and corner radius come from the settings).
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.usercentrics.sdk.ui.bridge.AndroidDependencyManager
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import kotlin.concurrent.thread

open class UCTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr)

class UCImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Shows the image at imageUrl: from the image service's cache, else fetched off the main thread. */
    fun setImageUrl(imageUrl: String) {
        val service = AndroidDependencyManager.get().remoteImageService.value
        service.getFromCache(imageUrl)?.let { showBytes(it); return }
        thread {
            val bytes = try {
                service.getImage(imageUrl, true)
            } catch (e: Exception) {
                AndroidDependencyManager.get().logger?.error("Failed to load image $imageUrl", e)
                return@thread
            }
            post { showBytes(bytes) }
        }
    }

    private fun showBytes(bytes: ByteArray) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { setImageBitmap(it) }
    }
}

class UCButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val ucButtonText = UCTextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(ucButtonText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Background color (hex; left as it is when absent or invalid) and corner radius in dp. */
    fun setCustomBackground(background: String?, cornerRadius: Int?) {
        val color = background.tryToParseColor() ?: return
        val radiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, (cornerRadius ?: 0).toFloat(), resources.displayMetrics
        )
        this.background = GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = radiusPx
        }
    }
}

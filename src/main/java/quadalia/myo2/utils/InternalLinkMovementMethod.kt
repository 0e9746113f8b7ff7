/*
 * Offers taps on URL spans in a TextView to an OnLinkClickedListener first. On ACTION_UP the touch
 * point is mapped to a text offset, and the first URLSpan at that offset supplies the URL and its
 * visible text. When no span is hit, the action is different, or the listener returns false,
 * LinkMovementMethod handles the event.
 */
package quadalia.myo2.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

internal class InternalLinkMovementMethod(private val mOnLinkClickedListener: OnLinkClickedListener) :
    LinkMovementMethod() {

    /**
     * Listener for URL span clicks
     */
    interface OnLinkClickedListener {
        /**
         * Link was clicked.
         *
         * @param url The URL of the link;
         * @param text The link text;
         *
         * @return True if action was handled, false otherwise;
         */
        fun onLinkClicked(url: String?, text: String?): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // View coordinates become layout coordinates by subtracting padding and adding
                // scroll, so a tap at y=50 with 10 top padding and 20 scroll lands at layout y=60.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = buffer.getSpans(off, off, URLSpan::class.java)
                if (link.isNotEmpty()) {
                    val url = link[0].url
                    val text = widget.text.subSequence(
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0])
                    )

                    if (!mOnLinkClickedListener.onLinkClicked(url, text.toString())) {
                        return super.onTouchEvent(widget, buffer, event)
                    }
                    return true
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}

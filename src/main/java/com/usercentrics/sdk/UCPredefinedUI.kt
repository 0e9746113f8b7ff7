/*
 * Open FrameLayout base for a predefined UI view with an overridable back-button hook, whose
 * constructors pass straight to FrameLayout.
 */
package com.usercentrics.sdk

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes

open class UCPredefinedUI : FrameLayout {

    /**
     * Does nothing by default, so subclasses opt in to handling back presses.
     */
    open fun onBackButtonPress() {
        // Default implementation
    }

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and
     * XML inflation use.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this one is limited to
     * that level.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}

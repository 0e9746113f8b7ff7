/*
 * Text view that acts as an accent-styled section link. It takes the same vertical padding as
 * UCLink and is bound from a UCSectionButtonPM, which supplies the label and the click action.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCSectionButton : UCTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(this, verticalPadding)
    }

    fun bind(model: UCSectionButtonPM) {
        this.text = model.label
        // Styling happens in bind, so until then the view keeps whatever style UCTextView gives
        // it.
        UCTheme.get().styleBody(this, isAccent = true)
        // Each bind replaces the previous click listener.
        setOnClickListener { model.callback() }
    }
}

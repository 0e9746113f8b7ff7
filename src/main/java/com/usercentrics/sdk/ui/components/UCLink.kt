/*
 * Horizontal, centered row that inflates one link text view and binds it from a UCLinkPM.
 * Construction inflates the layout into this view and sets vertical padding from a dimension
 * resource. bind must follow: it sets the label, picks one of three theme styles from the model's
 * style, and makes the model's callback the click handler for the whole row.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLink : LinearLayoutCompat {

    /**
     * This is resolved on first access, which works only after initLayout has inflated the layout
     * that holds this id.
     */
    private val ucLinkText: UCTextView by lazy {
        findViewById<UCTextView>(R.id.ucLinkText)
    }

    /**
     * Every constructor chains to the three-argument one, so initLayout runs once per instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // getDimension returns pixels as a float, and toInt drops any fraction.
        val verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(this, verticalPadding)
    }

    fun bind(model: UCLinkPM) {
        ucLinkText.text = model.label
        when (model.style) {
            UCLinkStyle.SMALL -> {
                UCTheme.get()
                        .styleSmall(ucLinkText, isBold = true)
            }
            UCLinkStyle.NORMAL -> {
                UCTheme.get()
                        .styleBody(ucLinkText)
            }
            UCLinkStyle.NORMAL_ACCENT -> {
                UCTheme.get()
                        .styleBody(ucLinkText, isAccent = true)
            }
        }
        // Each bind replaces the previous listener, so after a rebind, clicks go to the latest
        // model.
        setOnClickListener { model.callback() }
    }
}

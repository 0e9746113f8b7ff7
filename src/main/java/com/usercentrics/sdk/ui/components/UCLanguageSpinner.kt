/*
 * Spinner that wraps any adapter it is given so that its item views get the theme's small text
 * style, and that selects items with an optional animate flag. setAdapter wraps a non-null adapter
 * in WrapperSpinnerAdapter. That wrapper hands every SpinnerAdapter member to the base adapter,
 * except getView and getDropDownView. Those two take the view from the base adapter and restyle it
 * when it is a UCTextView. Because the wrapper is an inner class, it can read the spinner's
 * selectedItemPosition.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.usercentrics.sdk.ui.theme.UCTheme

class UCLanguageSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // A null adapter stays null, so the spinner is cleared, and each call builds a new wrapper
        // around the given adapter.
        val newAdapter = adapter?.let { WrapperSpinnerAdapter(it) }
        super.setAdapter(newAdapter)
    }

    fun selectLanguage(position: Int, animate: Boolean? = null) {
        // Only an explicit true uses the animated overload, while both null and false fall through
        // to setSelection(position).
        if (animate == true) {
            super.setSelection(position, animate)
        } else {
            super.setSelection(position)
        }
    }

    inner class WrapperSpinnerAdapter(
            private val baseAdapter: SpinnerAdapter
    ) : SpinnerAdapter by baseAdapter {

        private fun applyTheme(view: View) {
            // Views of any other type are returned from the base adapter unstyled.
            if (view is UCTextView) {
                UCTheme.get().styleSmall(view)
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The closed spinner always shows the currently selected item
            val view = baseAdapter.getView(selectedItemPosition, convertView, parent)
            applyTheme(view)
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = baseAdapter.getDropDownView(position, convertView, parent)
            applyTheme(view)
            return view
        }
    }
}

/*
 * Builds the consent UI header, a ConstraintLayout that inflates uc_header and styles it from the
 * shared UCTheme when constructed, then fills it through bind with a UCHeaderPM and through
 * bindTabs with a ViewPager. The first bind picks one of three stub layouts by logo position and
 * inflates it. The logo, language spinner, loading indicator and back button are looked up inside
 * that inflated view, so they cannot be used before then. Later binds skip inflation and only
 * switch between logo and back-button mode and refresh the language picker, title, collapsible
 * description and link rows. Tab labels are custom UCTextViews, and a listener registered at
 * construction keeps their selected styling in step.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.drawable.BackButtonIcon
import com.usercentrics.sdk.ui.components.drawable.CloseIcon
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.extensions.setTextFromHtml
import com.usercentrics.sdk.ui.theme.UCColorPalette
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCHeader : ConstraintLayout {
    /**
     * Makes bindHeaderTabPosition inflate the ViewStub on the first bind only, because a ViewStub
     * can be inflated just once; the logo position passed in later binds is ignored.
     */
    private var alreadySetHeaderTabPosition = false
    /**
     * Set when Read more is tapped and never reset, so a later bind that still has a short
     * description shows the full text straight away.
     */
    private var showingDescription = false

    // Layout inflated from the stub once the logo position is known
    private lateinit var inflatedStubView: View

    /**
     * UCTheme.get runs on first use, which is inside initLayout during construction.
     */
    private val ucTheme: UCTheme by lazy { UCTheme.get() }
    private val colorPalette: UCColorPalette by lazy { ucTheme.colorPalette }

    private val stubView: ViewStub by lazy { findViewById<ViewStub>(R.id.ucHeaderStub) }
    /**
     * These lookups search inflatedStubView, so reading any of them before bindHeaderTabPosition
     * has inflated the stub throws on the unset lateinit property.
     */
    private val ucHeaderLogo: UCImageView by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderLogo) }
    internal val ucHeaderLanguage: UCLanguageSpinner by lazy { inflatedStubView.findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape: View by lazy { inflatedStubView.findViewById<View>(R.id.ucHeaderLanguageShape) }
    internal val ucHeaderLoadingLanguage: ProgressBar by lazy { inflatedStubView.findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderBackButton: UCImageView by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderBackButton) }

    /**
     * Unlike the stub-based fields, this and the following lookups search the whole header, so
     * they work from initLayout onward.
     */
    private val ucHeaderCloseButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }
    private val ucHeaderTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }
    private val ucHeaderContentDivider: View by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the layout is inflated and styled however the view is
     * created.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    /**
     * bindHeaderTabPosition must come first because the next two calls touch views that exist only
     * after the stub is inflated.
     */
    fun bind(model: UCHeaderPM) {
        bindHeaderTabPosition(model.headerTabItems.logoPosition)
        bindLogoAndNavButtons(
            model.headerTabItems.logo,
            model.headerTabItems.onBackButton,
            model.headerTabItems.onCloseButton
        )
        bindLanguage(model.headerTabItems.languagePicker)
        ucHeaderTitle.text = model.title
        bindDescription(model.readMoreLabel, model.description, model.shortDescription)
        bindLinks(model.links)
    }

    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        // setupWithViewPager rebuilds the tabs from the pager, so setupHeaderTabs has to run after
        // it to attach the custom label views.
        ucHeaderTabLayout.setupWithViewPager(viewPager)

        if (showTabs) {
            setupHeaderTabs(tabNames, viewPager.currentItem)
            ucHeaderTabLayout.visibility = VISIBLE

            val layoutParams =
                ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams
            // With tabs shown, the divider sits right under them with no margin. Without tabs, it
            // gets an 8dp gap instead.
            layoutParams.topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = GONE
            val params =
                ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPx(8, context)
        }
    }

    /**
     * A back handler takes priority: setBackButtonMode hides the close button even if a close
     * handler was given. Otherwise, the logo is shown and the close button depends on its handler.
     */
    private fun bindLogoAndNavButtons(
        image: ImageRes?,
        onBackButton: (() -> Unit)?,
        onCloseButton: (() -> Unit)?
    ) {
        onBackButton?.let {
            setBackButtonMode(it)
        } ?: run {
            setLogoMode(image)
            showCloseButtonIfNeeded(onCloseButton)
        }
    }

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)
        ucTheme.styleTitle(ucHeaderTitle)
        ucTheme.styleBody(ucHeaderDescription)
        ucTheme.styleSmall(ucHeaderReadMore, true)
        ucTheme.styleTabLayout(ucHeaderTabLayout)
        // Registered once here rather than in bindTabs, so repeated bindTabs calls do not stack
        // duplicate listeners.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())
        ucHeaderTabLayout.isTabIndicatorFullWidth = false
        // Lets links inside the HTML description respond to taps.
        ucHeaderDescription.movementMethod = LinkMovementMethod.getInstance()
        ucHeaderContentDivider.setBackgroundColor(colorPalette.text16)
        setBackgroundColor(colorPalette.layerBackgroundColor)
    }

    private fun bindHeaderTabPosition(logoPosition: UCLogoPosition) {
        if (!alreadySetHeaderTabPosition) {
            // For any other position, the stub keeps whatever layoutResource it already had, and
            // inflation still happens.
            when (logoPosition) {
                UCLogoPosition.LEFT -> stubView.layoutResource = R.layout.uc_header_items_left
                UCLogoPosition.CENTER -> stubView.layoutResource = R.layout.uc_header_items_center
                UCLogoPosition.RIGHT -> stubView.layoutResource = R.layout.uc_header_items_right
                else -> {
                }
            }
            // The setup calls below have to follow this line because each one styles a view from
            // the inflated layout.
            inflatedStubView = stubView.inflate()
            setupLanguageSpinner()
            setupBackButton()
            setupCloseButton()
            alreadySetHeaderTabPosition = true
        }
    }

    /**
     * A null image matches no branch, so the logo keeps any image it already had while becoming
     * visible again.
     */
    private fun setLogoMode(image: ImageRes?) {
        ucHeaderBackButton.visibility = GONE
        ucHeaderBackButton.setOnClickListener(null)
        ucHeaderLogo.visibility = VISIBLE
        when (image) {
            is ImageResDrawable -> ucHeaderLogo.setImageResource(image.drawableResId)
            is ImageResBitmap -> ucHeaderLogo.setImageBitmap(image.bitmap)
            is ImageResUrl -> ucHeaderLogo.setImageUrl(image.imageUrl)
        }
    }

    private fun setBackButtonMode(onBackButton: () -> Unit) {
        ucHeaderBackButton.visibility = VISIBLE
        ucHeaderBackButton.setOnClickListener(BackButtonClickListener(onBackButton))
        ucHeaderCloseButton.visibility = GONE
        // INVISIBLE rather than GONE keeps the logo's space, so the header layout does not shift
        // in back-button mode.
        ucHeaderLogo.visibility = INVISIBLE
    }

    private fun bindDescription(
        readExtraLabel: String?,
        description: String,
        shortDescription: String?
    ) {
        // Example: with a short description "A" and full text "A B", the first bind shows "A" plus
        // the Read more label. Tapping it sets the flag and rebinds into the second branch, which
        // shows "A B" and hides the label.
        when {
            shortDescription.isNullOrEmpty() -> {
                ucHeaderReadMore.visibility = GONE
                ucHeaderDescription.setTextFromHtml(description)
                ucHeaderReadMore.setOnClickListener(null)
            }
            showingDescription -> {
                ucHeaderReadMore.visibility = GONE
                ucHeaderDescription.setTextFromHtml(description)
            }
            else -> {
                ucHeaderReadMore.visibility = VISIBLE
                ucHeaderReadMore.text = readExtraLabel
                ucHeaderDescription.setTextFromHtml(shortDescription)
                ucHeaderReadMore.setOnClickListener {
                    showingDescription = true
                    bindDescription(readExtraLabel, description, shortDescription)
                }
            }
        }
    }

    private fun bindLanguage(languageModel: UCHeaderLanguagePM?) {
        // The loading indicator is hidden on every bind, whether or not a picker is present.
        ucHeaderLoadingLanguage.visibility = GONE
        languageModel?.let {
            ucHeaderLanguageShape.visibility = VISIBLE
            ucHeaderLanguage.visibility = VISIBLE
            ucHeaderLanguage.adapter = ArrayAdapter(
                context, R.layout.uc_language_spinner_item, languageModel.availableLanguages
            )
            // If the selected language is not in the list, indexOf gives -1, and that value is
            // passed on unchanged.
            val selectedIndex = languageModel.availableLanguages
                .indexOf(languageModel.selectedLanguage)
            ucHeaderLanguage.selectLanguage(selectedIndex)
            // The listener is attached after the initial selection is made and receives that
            // starting index.
            ucHeaderLanguage.onItemSelectedListener =
                BindLanguageListener(this, languageModel, selectedIndex)
        } ?: run {
            // INVISIBLE keeps the picker's space reserved even when there is nothing to choose.
            ucHeaderLanguageShape.visibility = INVISIBLE
            ucHeaderLanguage.visibility = INVISIBLE
        }
    }

    /**
     * Each inner list becomes one horizontal row. All rows are removed and rebuilt on every bind,
     * so old links never pile up.
     */
    private fun bindLinks(linksList: List<List<UCLinkPM>>?) {
        ucHeaderLinks.removeAllViews()

        if (!linksList.isNullOrEmpty()) {
            ucHeaderLinks.visibility = VISIBLE
            linksList.forEach { links ->
                val row = LinearLayoutCompat(context)
                row.layoutParams = LinearLayoutCompat.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                row.orientation = LinearLayoutCompat.HORIZONTAL
                links.forEachIndexed { i, linkPM ->
                    val link = UCLink(context)
                    val padding = dpToPx(4, link.context)

                    // The first link pads only its right side by 4dp, and later links pad both
                    // sides by 4dp. That gives 8dp between neighbours, for example 4 right on the
                    // first plus 4 left on the second, with no extra space at the row's start.
                    if (i == 0) {
                        link.setPaddingRight(padding)
                    } else {
                        link.setHorizontalPadding(padding)
                    }

                    // The link is added to the row before it is bound.
                    row.addView(link)
                    link.bind(linkPM)
                }
                ucHeaderLinks.addView(row)
            }
        } else {
            ucHeaderLinks.visibility = GONE
        }
    }

    /**
     * Icons are set once when the stub is inflated. Later binds only change visibility and click
     * handlers.
     */
    private fun setupBackButton() {
        val backDrawable = BackButtonIcon().getDrawable(context)
        ucHeaderBackButton.setImageDrawable(backDrawable)
    }

    private fun setupCloseButton() {
        val closeDrawable = CloseIcon().getDrawable(context)
        ucHeaderCloseButton.setImageDrawable(closeDrawable)
    }

    private fun showCloseButtonIfNeeded(onCloseButton: (() -> Unit)?) {
        onCloseButton?.let {
            ucHeaderCloseButton.visibility = VISIBLE
            ucHeaderCloseButton.setOnClickListener(CloseButtonClickListener(onCloseButton))
        } ?: run {
            ucHeaderCloseButton.visibility = GONE
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    private fun setupLanguageSpinner() {
        setupHeaderLanguageShape()
        ucTheme.styleProgressBar(ucHeaderLoadingLanguage)
    }

    /**
     * Draws a transparent rectangle with 4dp rounded corners and a 1dp outline in the text16
     * colour behind the language spinner.
     */
    private fun setupHeaderLanguageShape() {
        val languageShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            cornerRadius = dpToPx(4, context).toFloat()
            setStroke(dpToPx(1, context), colorPalette.text16)
        }
        ucHeaderLanguageShape.background = languageShape
    }

    private fun setupHeaderTabs(tabNames: List<String>, currentSelectedIndex: Int) {
        // getTabAt returns null when there are fewer tabs than names, and those names are skipped.
        // Tabs beyond the list of names keep their default view.
        tabNames.forEachIndexed { i, name ->
            val tab = ucHeaderTabLayout.getTabAt(i)
            tab?.let {
                val tabText = UCTextView(context)
                tabText.text = name
                ucTheme.styleTab(tabText)
                tab.customView = tabText

                // Initial styling follows the pager's current item, because the listener only
                // reacts to selection changes made afterwards.
                if (currentSelectedIndex == i) {
                    ucTheme.styleSelectedTab(tabText)
                } else {
                    ucTheme.styleUnselectedTab(tabText)
                }
            }
        }
    }

    /**
     * Only tabs whose custom view is a UCTextView, as set by setupHeaderTabs, are restyled. Any
     * other tab is left alone.
     */
    private fun tabSelectedListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.let {
                ucTheme.styleSelectedTab(it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.let {
                ucTheme.styleUnselectedTab(it)
            }
        }

        // Reselecting the current tab changes nothing, so no restyle is needed.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}

// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by
// Maven Central): the back and close icons of the predefined UI, tinted by ColoredIconDrawable. The SDK's own
// icon files can't be had, so AppCompat's back arrow and clear icons are used.
package com.usercentrics.sdk.ui.components.drawable

internal class BackButtonIcon : ColoredIconDrawable() {
    override fun iconResource(): Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material
}

internal class CloseIcon : ColoredIconDrawable() {
    override fun iconResource(): Int = androidx.appcompat.R.drawable.abc_ic_clear_material
}

/*
 * Hosts the clip-no-screening screen. It builds the fragment with this activity's layout and
 * title, passes the intent extras on with one added string entry, and turns refreshing off.
 */
package quadalia.myo2.contract.clipNoScreening

import quadalia.myo2.app_navigation.RefreshMode
import app.base.nav.ArchActivity
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelFragmentBinding

open class ClipNoScreeningActivity : ArchActivity() {

    override fun createFragment(builder: ScreenBuilder): ViewModelFragmentBinding {
        val extras = intent.extras
        // The extras bundle is changed in place; when the intent has no extras, nothing is added
        // and null is passed on.
        extras?.putString("SUBSCRIPTION_CORE_MODEL", "SUBSCRIPTION_CORE_MODEL")
        return builder.layout(LayoutIds.o2theme_clip_no_screening_activity)
            .setTitle(getString(StringResourceIds.Cont_CNS_Link))
            .withExtras(extras)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .buildFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object
}

/*
 * Supplies the three pages of a ViewPager2. Position 0 builds the info page, 1 the map page, and
 * every other position the live-check page. A new fragment is built on each request, and
 * VIEW_COUNT limits positions to 0 through 2.
 */
package quadalia.myo2.netspeed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

class NetspeedFragmentAdapter extends FragmentStateAdapter {

    /**
     * Must match the branches in createFragment. Raising it would send the extra positions to
     * NetspeedCheckFragment through the else branch.
     */
    private static final int VIEW_COUNT = 3;
    /**
     * Package-visible so other classes in this package can refer to page indices by name.
     */
    static final int INFO_FRAGMENT_POS = 0; // Info-Page
    static final int MAP_FRAGMENT_POS = 1; // Map-Page
    static final int CHECK_FRAGMENT_POS = 2; // Livecheck-Page

    NetspeedFragmentAdapter(FragmentActivity fa){
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == INFO_FRAGMENT_POS) {
            fragment = new NetspeedInfoFragment();
        } else if (position == MAP_FRAGMENT_POS) {
            fragment = new NetspeedMapFragment();
        } else {
            fragment = new NetspeedCheckFragment();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return VIEW_COUNT;
    }

}

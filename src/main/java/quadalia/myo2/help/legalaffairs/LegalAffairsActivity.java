/*
 * Hosts the legal affairs screens in one activity. createFragment(ScreenBuilder) builds the entry
 * screen on the legalaffairs layout with showPage as its result listener. showPage replaces the
 * fragment container with the page chosen by position, adds subpages to the back stack and runs
 * the transaction at once.
 */
package quadalia.myo2.help.legalaffairs;

import app.base.nav.ArchActivity;

import app.navigation.NavigationHelper;

import app.legal.LegalAffairsScreen;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import legal.affairs.LegalAffairsEntry;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public class LegalAffairsActivity extends ArchActivity {


    public NavigationHelper navigationHelper;

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_legalaffairs)
                .setIndex(LegalAffairsEntry.ENTRY)
                .setResultListener(this::showPage)
                .buildFragment();
    }


    private void showPage(int position, boolean subPage, Bundle bundle) {
        // position is a LegalAffairsEntry ordinal; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        LegalAffairsEntry page = LegalAffairsEntry.values()[position];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = createFragment(page);
        fragment.setArguments(bundle);
        transaction.replace(ResourceIds.fragment_container, fragment);
        // Unterseiten kommen auf den Back-Stack
        if (subPage) {
            transaction.addToBackStack(fragment.getClass().getName());
        }

        transaction.commit();

        // Runs the commit at once, so the new fragment is attached before showPage returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    public final Fragment createFragment(LegalAffairsEntry page) {
        // Only ENTRY has a screen; any other entry throws IllegalArgumentException.
        switch (page) {
            case ENTRY:
                return new LegalAffairsScreen();

        }
        throw new IllegalArgumentException("Unknown page: " + page);
    }

}

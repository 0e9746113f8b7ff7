/*
 * Hosts the hotline call flow: the screen builder starts at `SELECT_NUMBER`, and page requests
 * come back through `showPage`. `showPage` maps the index to a `SelectNumberMode` and swaps the
 * matching fragment into the container, passing on the request's data bundle.
 */
package quadalia.myo2.help.hotline;

import app.base.nav.ArchActivity;
import app.hotline.call.HotlineSelectNumberFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;
import app.selection.SelectNumberMode;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

public class HotlineCallActivity extends ArchActivity {

	@SuppressWarnings("unused")
	private void showPage(int $page, boolean addToBackstack, Bundle $data) {
		// `$page` is used as an ordinal of `SelectNumberMode`, and values outside its range throw
		// `ArrayIndexOutOfBoundsException`.
		SelectNumberMode page = SelectNumberMode.values()[$page];

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    // Only `SELECT_NUMBER` adds a fragment; for any other mode the transaction is committed with
    // no operations.
    switch (page) {
      case SELECT_NUMBER:
        transaction.replace(ResourceIds.fragment_container, HotlineSelectNumberFragment.newInstance($data), HotlineSelectNumberFragment.TAG);
        break;
    }

		if (addToBackstack) {
			transaction.addToBackStack(null);
		}

		transaction.commit();

		// Executing pending transactions now makes the fragment attached before `showPage`
		// returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // @formatter:off
		ViewModelFragmentBinding binding = builder
          .layout(LayoutIds.o2theme_hotline_call_activity)
          .arguments(getIntent().getExtras())
          .setIndex( SelectNumberMode.SELECT_NUMBER )
          .screenName("TODO")
		  .setResultListener( this::showPage )
		  .buildFragment();
		// @formatter:on

        return binding;
    }
}

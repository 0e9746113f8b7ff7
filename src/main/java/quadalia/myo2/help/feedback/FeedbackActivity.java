/*
 * Runs a multi-page feedback flow inside one activity. The screen builder gets the entry page from
 * the intent and `showPage` as its result listener, so each page request arrives as a page index
 * and is turned into one of three fragments. That fragment replaces the container's content. The
 * `OPENED_BY_POPUP` and `USERNAME` intent extras are copied into every page's arguments. The title
 * is set to `report_an_issue` only when a `USERNAME` extra is present.
 */
package quadalia.myo2.help.feedback;

import app.base.nav.ArchActivity;
import app.feedback2.FeedbackFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;
import quadalia.myo2.help.feedback.message.FeedbackMessageFragment;
import quadalia.myo2.help.feedback.FeedbackPage;
import feedback.FeedbackDetailsFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FeedbackActivity extends ArchActivity {

	@SuppressWarnings("unused")
	private void showPage(int page, boolean addToBackstack, Bundle data) {
		// `page` is used as an ordinal of `FeedbackPage`, so a value outside
		// `0..values().length-1` throws `ArrayIndexOutOfBoundsException`.
		FeedbackPage pageVal = FeedbackPage.values()[page];

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment fragment = createFragment(pageVal);

        if (data == null) {
            data = new Bundle();
        }

        // These keys are copied from the intent on every page so that each fragment sees them
        // however it was reached; any values the caller put under the same keys are overwritten.
        data.putBoolean("OPENED_BY_POPUP", getIntent().getBooleanExtra("OPENED_BY_POPUP", false));
        data.putString("USERNAME", getIntent().getStringExtra("USERNAME"));

        fragment.setArguments(data);
		transaction.replace(ResourceIds.fragment_container, fragment);

		if (addToBackstack) {
			// The entry is named after the fragment's class, e.g. `FeedbackMessageFragment`'s
			// class name for the `MESSAGE` page.
			transaction.addToBackStack( fragment.getClass().getName());
		}

		transaction.commit();

		// Running the pending transaction now makes the new fragment attached before `showPage`
		// returns, rather than at some later frame.
		getSupportFragmentManager().executePendingTransactions();
	}

  public FeedbackPage getEntryPage() {
    // Without the extra, the flow starts at `ENTRY`; with it, the extra must hold a `FeedbackPage`
    // for the cast to succeed.
    if(getIntent().hasExtra("ENTRY_PAGE")) {
      return (FeedbackPage) getIntent().getSerializableExtra("ENTRY_PAGE");
    } else {
      return FeedbackPage.ENTRY;
    }
  }

	public final Fragment createFragment(FeedbackPage page) {
	  switch(page) {
      case ENTRY:
        return new FeedbackFragment();
      case MESSAGE:
        return new FeedbackMessageFragment();
      case DETAILS:
        return new FeedbackDetailsFragment();
      default:
        throw new IllegalArgumentException("Unknown page: " + page);
    }
	}

	@Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // @formatter:off
		builder.layout(LayoutIds.o2theme_feedback)
		 .setIndex( getEntryPage() )
		 .setResultListener( this::showPage )
		;
		// @formatter:on
		if(getIntent().getStringExtra("USERNAME") != null) {
			builder.setTitle(getResources().getString(StringResourceIds.report_an_issue));
		}
		return builder.buildFragment();
    }
}

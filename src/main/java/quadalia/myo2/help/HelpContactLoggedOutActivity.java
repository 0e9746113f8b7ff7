/*
 * Builds the help and contact screen shown while logged out. onCreate inflates the layout and
 * takes the tracking screen name from the intent extras, then from the saved state, so the saved
 * state wins on recreation. It then sets up the FAQ box, fills the contact list with clickable
 * rows and separators, and shows the app version. The FAQ box is hidden for postpaid DSL customers
 * or when the CMS has no entry for its key. onSubscriptionChanged redoes only the FAQ box, using
 * the same root view that onCreate stored.
 */
package quadalia.myo2.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_utils.SysUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.faq.FAQKeyFactory;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.help.faq.FAQUtil;
import quadalia.myo2.help.faq.StaticFAQDelegate;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.netspeed.feedback.NetspeedFeedbackActivity;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;

import subclasses.ExtButton;

public class HelpContactLoggedOutActivity  extends HelpContactFaqBaseActivity {
	/**
	 * Root view inflated in onCreate. Every findViewById here goes through it, so configureFAQBox
	 * and createContactItems must not run before onCreate has set it.
	 */
	private View mMainLayout;
	/**
	 * Can stay null when neither the intent extras nor the saved state supply it. It is passed as
	 * is to the FAQ click tracking.
	 */
	private String mTrackScreenName;

	private static final String EXTRAS_SCREENNAME =		"screenname";			// Screenname for tracking purposes ("screenname"-extra value)

	/**
	 * Picks one of three outcomes: hidden for postpaid DSL, hidden when the CMS lacks the
	 * offline-login FAQ resource, otherwise shown with a configured button. It can run repeatedly,
	 * because each branch sets the visibility explicitly.
	 */
	private void configureFAQBox() {
		LinearLayout faqLayout = (LinearLayout)mMainLayout.findViewById(R.id.faqLayoutLL);

		if(isPostpaidDSL()) {
			faqLayout.setVisibility(View.GONE);
		} else {
			FAQType faqType = FAQType.LOGIN_OFFLINE;
			// Builds the CMS key for the LOGIN_OFFLINE FAQ type, passing false as the flag
			// argument.
			String faqKey = FAQKeyFactory.constructFAQKey(faqType, false, this);
			CMSResourceHelper cmsResourceHelper = quadalia.myo2.cms.CMSResourceHelper.getInstance(this);

			// A null lookup means the CMS holds no content for this key, so the box is hidden
			// instead of showing an empty FAQ.
			if (cmsResourceHelper.getCMSResource(faqKey) == null) {
				faqLayout.setVisibility(View.GONE);
			} else {
				faqLayout.setVisibility(View.VISIBLE);
				ExtButton faqButton = (ExtButton)mMainLayout.findViewById(R.id.faqButton);
				// Wires the static FAQ delegate to the button and FAQ type, and tags clicks with
				// the stored screen name and the event "faq_collection_clicked".
				FAQUtil.create(new StaticFAQDelegate())
						.setFaqButton(faqButton)
						.setFaqType(faqType)
						.setTracking(mTrackScreenName, "faq_collection_clicked")
						.configureFaq(this);
			}
		}
	}

	/**
	 * Clears the container first, so a repeat call cannot duplicate rows. Non-business logins get
	 * four rows (shop finder, help pages, network trouble, imprint) with three separators between
	 * them. Business logins get the last three rows and two separators. No separator follows the
	 * final row.
	 */
	private void createContactItems() {
		LinearLayout contactLayout = (LinearLayout)mMainLayout.findViewById(R.id.contactLL);
		View.OnClickListener onClickListener;
		View itemView;

		contactLayout.removeAllViews();

		if (!LoginData.getInstance(getApplicationContext()).isLoginBusiness()) {
			// Shop-Finder
			itemView = itemView(getResources().getString(R.string.HelpContact_HelpItemShopfinderTitle));
			onClickListener = view -> {
				startActivity(new Intent(getActivityContext(), ShopFinderWebBridgeActivity.class));
			};

			itemView.setOnClickListener(onClickListener);
			contactLayout.addView(itemView);

			contactLayout.addView(createSeparator());
		}

		// Hilfeseiten
		itemView = itemView(getResources().getString(R.string.HelpContact_HelpItemHelpTitle));
		onClickListener = view -> {
			// The forum URL is looked up in the CMS when the row is tapped, not when it is built,
			// so the tap uses the current CMS value.
			launchBrowser(quadalia.myo2.cms.CMSResourceHelper.getInstance(getApplicationContext()).getCMSResource("forumURL"), null);
		};

		itemView.setOnClickListener(onClickListener);
		contactLayout.addView(itemView);

		contactLayout.addView(createSeparator());

		// Netzspeed
		itemView = itemView(getResources().getString(R.string.HelpContact_HelpItemNetworkTroubleTitle));
		onClickListener = view -> {
			startFeedbackFlow();
		};

		itemView.setOnClickListener(onClickListener);
		contactLayout.addView(itemView);

		contactLayout.addView(createSeparator());

		// Impressum
		itemView = itemView(getResources().getString(R.string.HelpContact_LegalItemImprintTitle));
		onClickListener = view -> {
			// As with the help row, the imprint URL is read from the CMS on each tap.
			launchBrowser(quadalia.myo2.cms.CMSResourceHelper.getInstance(getApplicationContext()).getCMSResource("impressumURL"), null);
		};

		itemView.setOnClickListener(onClickListener);
		contactLayout.addView(itemView);
	}

	/**
	 * Opens the network-speed feedback screen with an explicit intent that carries no extras.
	 */
	private void startFeedbackFlow() {
		Intent intent = new Intent(this, NetspeedFeedbackActivity.class);

		startActivity(intent);
	}

	// ============================================================================================================ //
	// Activity life cycle
	// ============================================================================================================ //

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mMainLayout = inflater.inflate(R.layout.o2theme_helpcontact_loggedout, null);
		setContentView(mMainLayout);
		disableNavigation();

		Bundle extras = getIntent().getExtras();

		if(extras != null) {
			mTrackScreenName = extras.getString(EXTRAS_SCREENNAME);
		}

		if(savedInstanceState != null) {
			// Runs after the extras read, so on recreation the saved value replaces the intent
			// value, even when the saved value is null.
			mTrackScreenName = savedInstanceState.getString(EXTRAS_SCREENNAME);
		}

		// FAQ-Button
		configureFAQBox();

		// Kontakt-Items
		createContactItems();

		// App-Version
		TextView appVersionTV = (TextView)mMainLayout.findViewById(R.id.appVersionTV);

		// Substitutes the %APP_VERSION% placeholder in the localized string with the long app
		// version.
		appVersionTV.setText(getResources().getString(R.string.HelpContact_AppVersion).replace("%APP_VERSION%", SysUtils.GetLongAppVersion(this)));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key that onCreate reads from the saved state, so the screen name
		// survives recreation.
		outState.putString(EXTRAS_SCREENNAME, mTrackScreenName);
	}

	// ============================================================================================================ //
	// Utility
	// ============================================================================================================ //

	@Override
	public void onSubscriptionChanged() {
		// Reconfigures only the FAQ box. The contact rows stay as they were built in onCreate.
		super.onSubscriptionChanged();

		// FAQ-Button
		configureFAQBox();
	}

}

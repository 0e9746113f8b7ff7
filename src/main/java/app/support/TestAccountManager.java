/*
 * Keeps a list of login accounts as a JSON array, offers them in a drop-down popup on the login
 * screen and fills the chosen credentials into the LoginActivity. The singleton's constructor
 * first restores the array stored in AppSettings, then merges the entries read from the
 * accounts.json asset, and each merge saves the whole array back. The popup fields are set only
 * between showAccountPopup and the popup's dismissal, and the item click handlers rely on them
 * being set.
 */
package app.support;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;
import quadalia.myo2.R;

import analytics3.AppLogger;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestAccountManager {

	/**
	 * AppSettings slot holding the account array as JSON text.
	 */
	public static final SecureField testAccountsStore = FieldDefinitions.fieldPbs.deriveChild("testaccs").setSuffix("FID_TESTACCS");
	
	/**
	 * Created lazily in getInstance and not reset anywhere here.
	 */
	public static TestAccountManager instance = null;

	/**
	 * Entries are JSON objects with the keys loginname, password and fullname, and optionally info
	 * and descr; the field may be null until something is restored or saved.
	 */
	public JSONArray accounts;
	
	/**
	 * Application context, so the singleton does not keep an Activity.
	 */
	public Context appContext;
	
	public LoginData loginData;
	
	public View popupContentView;

	public PopupWindow popupWindow;
	
	public LoginActivity loginActivity;

	/**
	 * Order matters: restoring first lets loadAccounts merge the asset entries into the saved list
	 * by login name; in the reverse order, the restore would replace the asset entries.
	 */
	public TestAccountManager(Context context) {	
		appContext = context.getApplicationContext();
		loginData = LoginData.getInstance(context);
		restoreAccounts();
		loadAccounts();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance; the context of later
	 * calls is ignored.
	 */
	public synchronized static TestAccountManager getInstance(Context context) {
		if (instance == null) {
			instance = new TestAccountManager(context);
		}
		return instance;
	}

	public boolean hasAccounts() {
		return accounts != null && accounts.length() > 0;
	}
	
	/**
	 * A missing asset leaves the list as restored. Each entry goes through saveAccount, so asset
	 * values overwrite password and fullname (and descr when not empty) of saved entries with the
	 * same login name; an entry without a loginname is appended each time.
	 */
	public final void loadAccounts() {

		String content = StringUtils.readAsset(appContext, "accounts.json");
		if (content == null) {
			return;
		}

		JSONArray jsonArray = JsonUtils.parseJsonArray(content);
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject acc = JsonUtils.getJsonObjectAt(jsonArray, i);
				if (acc != null) {

					String fullName = JsonUtils.getStringOrNull(acc, "fullname");
					String loginName = JsonUtils.getStringOrNull(acc, "loginname");
					String password = JsonUtils.getStringOrNull(acc, "password");
					String descr = JsonUtils.getStringOrNull(acc, "descr");

					saveAccount(loginName, password, fullName, descr);
				}
			}
		}
	}

	/**
	 * Replaces the in-memory array with the stored one; if nothing is stored, the array is left as
	 * it is.
	 */
	public final void restoreAccounts() {
		if (appContext != null) {
			String s = AppSettings.getInstance(appContext).getValue(testAccountsStore);
			if (s != null) {
				setAccountsJson(s);
			}
		}
	}
	
	/**
	 * Builds a one-line summary from LoginData and SubscriptionManager: login type, then product
	 * line, then a subscription part. For example, a postpaid mobile login with one subscription
	 * gives "AccInfo: POSTPAID MOBILE".
	 */
	public final String buildAccountInfo() {
		StringBuilder sb = new StringBuilder();
	
		sb.append("AccInfo: ");
		if (loginData.isLoginPostPaid()) {
			sb.append("POSTPAID");
		} 
		else if (loginData.isLoginPrePaid()) {
			sb.append("PREPAID");		
		} 
		else if (loginData.isLoginBusiness()) {
			sb.append("BUSINESS");
		}
		else {
			sb.append("UNKNOWN");
		}
		
		sb.append(" ");
		if (loginData.isLoginPostPaidMobile()) {
			sb.append("MOBILE");
		}
		else if (loginData.isLoginPostPaidJalveNix()) {
			sb.append("JALVENIX");
		}
		else if (loginData.isLoginPostPaidDSL()) {
			sb.append("DSL");
		}
		else if (loginData.isLoginPrePaid() || loginData.isLoginBusiness()) {
			sb.append("MOBILE");
		}
		else {
			sb.append("UNKNOWN");
		}

		SubscriptionManager subscriptionManager = SubscriptionManager.getInstance(appContext);
		// Only postpaid logins with several subscriptions get a MULTISUB list; a postpaid login
		// with one subscription gets no suffix, and every other login gets SINGLESUB.
		if (loginData.isLoginPostPaid()) {
			if (subscriptionManager.hasMultipleSubscriptions()) {
				sb.append(" MULTISUB:");
				if (subscriptionManager.hasMobileSubscriptions()) {
					sb.append(" MOBILE");
				}
				if (subscriptionManager.hasHardwareSubscriptions()) {
					sb.append(" JALVENIX");
				}
				if (subscriptionManager.hasDslSubscriptions()) {
					sb.append(" DSL");
				}
			}
		}
		else {
			sb.append(" SINGLESUB");
		}
		
		return sb.toString();
	}
	
	/**
	 * Replaces the whole list; the previous entries are dropped.
	 */
	public final void setAccountsJson(String json) {
		accounts = JsonUtils.parseJsonArray(json);
	}

	/**
	 * Linear search for the first entry whose loginname equals the argument; a null or empty name
	 * or an empty list gives null.
	 */
	public final JSONObject findAccountByLoginName(String loginName) {

		if (accounts == null || accounts.length() <= 0 || loginName == null || loginName.isEmpty()) {
			return null;
		}

		for (int i = 0; i < accounts.length(); i++) {
			JSONObject acc = JsonUtils.getJsonObjectAt(accounts, i);
			if (acc != null) {
				String lname = JsonUtils.getStringOrNull(acc, "loginname");
				if (lname != null) {
					if (lname.equals(loginName)) {
						return acc;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Returns the index of the matching entry, or the array length when nothing matches, so that
	 * saveAccount's put at that index appends. For example, with 3 entries and an unknown name, it
	 * returns 3.
	 */
	public final int indexOfAccount(String loginName) {

		if (accounts != null && loginName != null && !loginName.isEmpty()) {
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject acc = JsonUtils.getJsonObjectAt(accounts, i);
				if (acc != null) {
					String lname = JsonUtils.getStringOrNull(acc, "loginname");
					if (lname != null) {
						if (lname.equals(loginName)) {
							return i;
						}
					}
				}
			}
		}

		return accounts != null ? accounts.length() : 0;
	}

	/**
	 * Reuses the stored object for an existing login name, so keys not set here, such as an
	 * earlier descr or info, are kept; info is refreshed only while logged in.
	 */
	public final void saveAccount(String loginName, String password, String fullname, String descr) {
		
		if (accounts == null) {
			accounts = new JSONArray();
		}

		JSONObject acc = findAccountByLoginName(loginName);
		if (acc == null) {
			acc = new JSONObject();
		}
		
		try {
			
			acc.put("loginname", loginName);
			acc.put("password", password);
			acc.put("fullname", fullname);
			if (loginData.isLoggedIn()) {
				acc.put("info", buildAccountInfo());
			}
			if (StringUtils.isNotEmpty(descr)) {
				acc.put("descr", descr);
			}

			// Writes the object back at its own index or, for a new name, at the end.
			accounts.put(indexOfAccount(loginName), acc);
			
			// Every successful save stores the whole array immediately.
			persistAccounts();
			
		} catch (Exception e) {
			AppLogger.logDebugError(e.getMessage(), e);
		}
	}

	/**
	 * Clears the slot of the first matching entry with put(i, null) instead of shifting the array,
	 * so the other entries keep their indexes; the loops here skip slots where getJsonObjectAt
	 * yields null.
	 */
	public final void removeAccount(String loginName) {

		if (accounts == null || loginName == null) {
			return;
		}

		for (int i = 0; i < accounts.length(); i++) {
			JSONObject acc = JsonUtils.getJsonObjectAt(accounts, i);
			if (acc != null) {
				String lname = JsonUtils.getStringOrNull(acc, "loginname");
				if (lname != null) {
					if (lname.equals(loginName)) {
						try {
							accounts.put(i, null);
							persistAccounts();
							return;
						} catch (Exception ex) {
							AppLogger.logDebugError(ex.getMessage(), ex);
						}
					}
				}
			}
		}
	}

	/**
	 * A null or empty list deletes the stored value instead of saving an empty array, so
	 * restoreAccounts then leaves the in-memory list untouched.
	 */
	public final void persistAccounts() {
		if (accounts == null || accounts.length() <= 0) {
			AppSettings.getInstance(appContext).removeValue(testAccountsStore);
		}
		else {
			AppSettings.getInstance(appContext).putValue(testAccountsStore, accounts.toString());
		}
	}

	/**
	 * Builds the popup from the current account list and shows it below the anchor, at the
	 * anchor's measured width; the anchor must already be measured, or the width is 0.
	 */
	public void showAccountPopup(LoginActivity loginActivity, View anchor) {
		
		this.loginActivity = loginActivity;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupContentView = inflater.inflate(R.layout.o2theme_aaa_testacc, null);

        ViewGroup vg = (ViewGroup) popupContentView.findViewById(R.id.acc_items);
		refreshAccountList(vg);

        popupWindow = new PopupWindow(appContext.getApplicationContext());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Touches outside the popup dismiss it through onTouchOutside.
        popupWindow.setTouchInterceptor(this::onTouchOutside);
        // Once the popup is gone, the activity and its views are no longer kept.
        popupWindow.setOnDismissListener(() -> {
            this.loginActivity = null;
            popupContentView = null;
            popupWindow = null;
        });

        int anchorWidth = anchor.getMeasuredWidth();
        int shadowFrameOffset = appContext.getResources().getDimensionPixelSize(R.dimen.sg_shadow_light_space);

        popupWindow.setWidth(anchorWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupContentView);
        popupWindow.setBackgroundDrawable(appContext.getResources().getDrawable(android.R.color.transparent));

        // The negative y offset equals the shadow-space dimension, pulling the popup up by that
        // amount.
        popupWindow.showAsDropDown(anchor, 0, (0 - shadowFrameOffset));
	}

	/**
	 * Removes and rebuilds all item rows, so that after a deletion the rows match the accounts.
	 */
	public final void refreshAccountList(ViewGroup vg) {
		vg.removeAllViews();
		populateAccountItems(vg);
	}

	/**
	 * Returns true to consume the outside touch after dismissing; other touches pass on to the
	 * popup.
	 */
	public final boolean onTouchOutside(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popupWindow.dismiss();
			return true;
		}
		return false;
	}

	/**
	 * Reads the account from the row tag set in populateAccountItems. Credentials are filled only
	 * when both login name and password exist; the popup is dismissed either way, which clears the
	 * popup fields.
	 */
	public final void fillCredentials(View v, View accSel) {
		JSONObject acc = (JSONObject) v.getTag();
		String loginName = JsonUtils.getStringOrNull(acc, "loginname");
		String password = JsonUtils.getStringOrNull(acc, "password");
		if (loginName != null && password != null) {
			loginActivity.setCredentialsInput(loginName, password);
		}
		popupWindow.dismiss();
	}

	/**
	 * Removes and stores the row's account, then rebuilds the list in place; the popup stays open.
	 */
	public final void deleteAccount(View v, ViewGroup vg, View accSel) {
		JSONObject acc = (JSONObject) v.getTag();
		String loginName = JsonUtils.getStringOrNull(acc, "loginname");
		removeAccount(loginName);
		refreshAccountList(vg);
	}

	/**
	 * Returning true marks the long click as handled, so no normal click follows it.
	 */
	public static boolean toggleViewVisibility(TextView textView, View v) {
		if (textView.getVisibility() == View.INVISIBLE) {
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.INVISIBLE);
		}
		return true;
	}

	/**
	 * Inflates one row per account object. The fullname, info and descr views are hidden when
	 * empty, while login name and password are always set. The row keeps its JSON object as its
	 * tag for the handlers: a click fills the credentials, a long click toggles the password's
	 * visibility, and the delete icon removes the entry.
	 */
	public final void populateAccountItems(ViewGroup vg) {

		if (accounts != null) {
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject acc = JsonUtils.getJsonObjectAt(accounts, i);
				if (acc != null) {
					LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v = inflater.inflate(R.layout.o2theme_aaa_testacc_item, null);
					TextView fullName = (TextView) v.findViewById(R.id.fullname);
					TextView loginName = (TextView) v.findViewById(R.id.loginname);
					TextView password = (TextView) v.findViewById(R.id.password);
					TextView info = (TextView) v.findViewById(R.id.info);
					TextView descr = (TextView) v.findViewById(R.id.descr);
					ImageView delete = (ImageView) v.findViewById(R.id.delete);

					String sfullName = JsonUtils.getStringOrNull(acc, "fullname");
					if (StringUtils.isNotEmpty(sfullName)) {
						fullName.setText(sfullName);
					} else {
						fullName.setVisibility(View.GONE);
					}

					loginName.setText(JsonUtils.getStringOrNull(acc, "loginname"));
					password.setText(JsonUtils.getStringOrNull(acc, "password"));

					String sInfo = JsonUtils.getStringOrNull(acc, "info");
					if (StringUtils.isNotEmpty(sInfo)) {
						info.setText(sInfo);
					} else {
						info.setVisibility(View.GONE);
					}

					String sDescr = JsonUtils.getStringOrNull(acc, "descr");
					if (StringUtils.isNotEmpty(sDescr)) {
						descr.setText(sDescr);
					} else {
						descr.setVisibility(View.GONE);
					}

					v.setTag(acc);
					delete.setOnClickListener((deleteView) -> deleteAccount(v, vg, deleteView));
					v.setOnLongClickListener((clickView) -> {
						return toggleViewVisibility(password, clickView);
					});
					v.setOnClickListener((itemView) -> fillCredentials(v, itemView));
					vg.addView(v);
				}
			}
		}
	}

	/**
	 * Saves the credentials stored in LoginData with the full name from SubscriptionManager; descr
	 * is null, so an existing description is kept.
	 */
	public void saveCurrentAccount() {
		saveAccount(loginData.getPersistentLoginName(), loginData.getPersistentPassword(),
				SubscriptionManager.getInstance(appContext).getFullName(), null);
	}
}

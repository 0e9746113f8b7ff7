/*
 * Keeps a list of test login accounts as a JSON array, stored as one string in data storage, and
 * shows them in a popup under a view of the login screen. Construction loads the stored array
 * first and then merges in accounts from the accounts.json asset by login name. Every insert,
 * update or removal rewrites the stored value at once. Popup rows fill the login activity's
 * credential fields on click, toggle the password on long press and delete their account through
 * the delete icon. updateData records the currently persisted login together with a text
 * describing the account type.
 */
package quadalia.myo2.app_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestAccManager {
    /**
     * Singleton, created lazily inside the class-locked getInstance.
     */
    private static TestAccManager mInstance = null;

    /**
     * The application context is used, so the singleton does not hold on to whatever context was
     * passed in.
     */
    private Context mContext;
    private LoginData mLoginData;
    /**
     * Objects with keys loginname, password and fullname, plus optional info and descr. Stays null
     * until stored data is parsed or the first putAcc.
     */
    private JSONArray mJSONTestAccs;
    private View mPopupView;
    private PopupWindow mPopupWindow;
    /**
     * Set by showSelectPopup and read by the row click listener, so rows only work inside a popup
     * opened through that method.
     */
    private LoginActivity mLoginActivity;
    /**
     * True only while importAccounts runs, so putAcc leaves out the "info" field for asset
     * accounts.
     */
    private boolean mImporting;

    /**
     * The whole account array is kept under this one entry as a JSON string.
     */
    private static final StorageEntry TESTACCS_STORE_ENTRY =
            StorageKeys.TEST_ACCOUNTS_BASE.deriveKey("testaccs").setSuffix("FID_TESTACCS");

    private TestAccManager(Context context) {
        mContext = context.getApplicationContext();
        mLoginData = LoginData.getInstance(context);
        // Loading must come before importing. Otherwise getAcc would not see stored accounts, and
        // the first save during import would overwrite them.
        loadSavedData();
        importAccounts();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized TestAccManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TestAccManager(context);
        }
        return mInstance;
    }

    private void loadSavedData() {
        if (mContext != null) {
            String savedData = DataStorage.getInstance(mContext).readValue(TESTACCS_STORE_ENTRY);
            // With nothing stored, the array stays null until putAcc creates it.
            if (savedData != null) {
                parseJSON(savedData);
            }
        }
    }

    private void saveData() {
        // A null or empty array removes the stored entry instead of writing an empty array.
        if (mJSONTestAccs != null && mJSONTestAccs.length() > 0) {
            DataStorage.getInstance(mContext).writeValue(TESTACCS_STORE_ENTRY, mJSONTestAccs.toString());
        } else {
            DataStorage.getInstance(mContext).removeValue(TESTACCS_STORE_ENTRY);
        }
    }

    private void parseJSON(String data) {
        mJSONTestAccs = JSONUtils.newJSONArrayDef(data);
    }

    /* import externe Accounts */
    private void importAccounts() {
        String accsString = StringUtils.readAsset(mContext, "accounts.json");

        // With no asset content, nothing is imported and the stored list is left as it was.
        if (accsString == null) {
            return;
        }

        JSONArray jsonAccs = JSONUtils.newJSONArrayDef(accsString);

        if (jsonAccs != null) {
            mImporting = true;
            // Each asset account goes through putAcc, so one with a login name already in the list
            // updates that entry, and each put saves the list.
            for (int i = 0; i < jsonAccs.length(); i++) {
                JSONObject jsonAccInfo = JSONUtils.getJSONObjectDef(jsonAccs, i);
                if (jsonAccInfo != null) {
                    String fullname = JSONUtils.getJSONStringDef(jsonAccInfo, "fullname");
                    String loginname = JSONUtils.getJSONStringDef(jsonAccInfo, "loginname");
                    String password = JSONUtils.getJSONStringDef(jsonAccInfo, "password");
                    String descr = JSONUtils.getJSONStringDef(jsonAccInfo, "descr");

                    putAcc(loginname, password, fullname, descr);
                }
            }
            mImporting = false;
        }
    }

    /**
     * Linear search by exact login-name equality that returns the first match. A null or empty
     * name never matches.
     */
    private JSONObject getAcc(String loginName) {
        if (mJSONTestAccs == null || mJSONTestAccs.length() <= 0 || loginName == null || loginName.isEmpty()) {
            return null;
        }

        for (int i = 0; i < mJSONTestAccs.length(); i++) {
            JSONObject jsonItem = JSONUtils.getJSONObjectDef(mJSONTestAccs, i);
            if (jsonItem != null) {
                String jsonItemName = JSONUtils.getJSONStringDef(jsonItem, "loginname");
                if (jsonItemName != null && jsonItemName.equals(loginName)) {
                    return jsonItem;
                }
            }
        }

        return null;
    }

    /**
     * Returns the index of the first entry with this login name, or the array length when there is
     * none, so a put at that index appends. With 3 entries and an unknown name it returns 3, and
     * put(3, item) makes a fourth entry. A null array gives 0.
     */
    private int getAccIdx(String loginName) {
        if (mJSONTestAccs == null || loginName == null || loginName.isEmpty()) {
            return (mJSONTestAccs != null)? mJSONTestAccs.length(): 0;
        }

        for (int i = 0; i < mJSONTestAccs.length(); i++) {
            JSONObject jsonItem = JSONUtils.getJSONObjectDef(mJSONTestAccs, i);
            if (jsonItem != null) {
                String jsonItemName = JSONUtils.getJSONStringDef(jsonItem, "loginname");
                if (jsonItemName != null && jsonItemName.equals(loginName)) {
                    return i;
                }
            }
        }

        return (mJSONTestAccs != null)? mJSONTestAccs.length(): 0;
    }

    /**
     * For example, a postpaid DSL login with several subscriptions, including mobile and DSL,
     * gives "AccInfo: POSTPAID DSL MULTISUB: MOBILE DSL".
     */
    private String makeAccInfo() {
        String info = "AccInfo: ";

        // The first true check wins: postpaid, then prepaid, then business.
        String accTypeString = (mLoginData.isLoginPostPaid())? "POSTPAID":
                (mLoginData.isLoginPrePaid())? "PREPAID":
                        (mLoginData.isLoginBusiness())? "BUSINESS":
                                "UNKNOWN";

        {
            String appTypeString;

            // Postpaid mobile is checked before the other postpaid kinds, and prepaid or business
            // logins count as MOBILE.
            if (mLoginData.isLoginPostPaidMobile()) {
                appTypeString = "MOBILE";
            } else {
                if (mLoginData.isLoginPostPaidJalveNix()) {
                    appTypeString = "JALVENIX";
                } else if (mLoginData.isLoginPostPaidDSL()) {
                    appTypeString = "DSL";
                } else {
                    if (mLoginData.isLoginPrePaid() || mLoginData.isLoginBusiness()) {
                        appTypeString = "MOBILE";
                    } else {
                        appTypeString = "UNKNOWN";
                    }
                }
            }

            info = info + accTypeString + " " + appTypeString;
        }

        /* Multisubs */
        BaseSubSelector subSelector = BaseSubSelector.getInstance(mContext);

        // Non-postpaid logins always get SINGLESUB. A postpaid login with a single subscription
        // adds nothing.
        if (mLoginData.isLoginPostPaid()) {
            if (subSelector.hasMultipleSubs()) {
                info = info + " MULTISUB:";
                if (subSelector.hasMobileSubs()) info = info + " MOBILE";
                if (subSelector.hasJalveNixSubs()) info = info + " JALVENIX";
                if (subSelector.hasDSLSubs()) info = info + " DSL";
            }
        } else {
            info = info + " SINGLESUB";
        }

        return info;
    }

    /**
     * Insert or update. An existing entry is reused and its fields are overwritten. "info" is
     * written only while logged in, and not for imported accounts. "descr" is written only when it
     * is non-empty, so a null descr keeps the earlier one.
     */
    private void putAcc(String loginName, String password, String fullName, String descr) {
        if (mJSONTestAccs == null) {
            mJSONTestAccs = new JSONArray();
        }

        // An existing entry is changed in place and then put back at its own index from getAccIdx.
        // A new object is appended.
        JSONObject jsonItem = getAcc(loginName);

        if (jsonItem == null) {
            jsonItem = new JSONObject();
        }

        try {
            jsonItem.put("loginname", loginName);
            jsonItem.put("password", password);
            jsonItem.put("fullname", fullName);
            if (mLoginData.isLoggedIn() && !mImporting) {
                jsonItem.put("info", makeAccInfo());
            }
            // StringUtils.isNotEmpty skips empty descriptions too, so the stored descr is kept.
            if (StringUtils.isNotEmpty(descr)) {
                jsonItem.put("descr", descr);
            }

            mJSONTestAccs.put(getAccIdx(loginName), jsonItem);

            // Saving after each put means an asset import writes storage once per account.
            saveData();
        } catch (Exception e) {
            // A failing put is logged and skipped; saveData is not reached for it.
            L.e(e.getMessage(), e);
        }
    }

    private void removeAcc(String loginName) {
        if (mJSONTestAccs == null || loginName == null) {
            return;
        }

        for (int i = 0; i < mJSONTestAccs.length(); i++) {
            JSONObject jsonItem = JSONUtils.getJSONObjectDef(mJSONTestAccs, i);
            if (jsonItem != null) {
                String jsonItemName = JSONUtils.getJSONStringDef(jsonItem, "loginname");
                if (jsonItemName != null && jsonItemName.equals(loginName)) {
                    try {
                        // The entry is removed, so the list shrinks and later entries move up.
                        // The other loops here only handle non-null items.
                        mJSONTestAccs.remove(i);
                        saveData();
                        return;
                    } catch (Exception e) {
                        L.e(e.getMessage(), e);
                    }
                }
            }
        }

    }

    /**
     * Inflates one row per non-null entry in array order. Each row's tag holds its JSON object,
     * and the listeners read the login data from it.
     */
    private void createAccItems(ViewGroup parent) {
        if (mJSONTestAccs != null) {
            for (int i = 0; i < mJSONTestAccs.length(); i++) {
                JSONObject jsonItem = JSONUtils.getJSONObjectDef(mJSONTestAccs, i);
                if (jsonItem != null) {
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    final View itemView = inflater.inflate(R.layout.o2theme_aaa_testacc_item, null);

                    TextView fullname = itemView.findViewById(R.id.fullname);
                    TextView loginname = itemView.findViewById(R.id.loginname);
                    final TextView password = itemView.findViewById(R.id.password);
                    TextView info = itemView.findViewById(R.id.info);
                    TextView descr = itemView.findViewById(R.id.descr);
                    ImageView delete = itemView.findViewById(R.id.delete);

                    String textContent;

                    // Full name, info and description are hidden with GONE when empty, while login
                    // name and password are always set.
                    textContent = JSONUtils.getJSONStringDef(jsonItem, "fullname");
                    if (StringUtils.isNotEmpty(textContent)) {
                        fullname.setText(textContent);
                    } else {
                        fullname.setVisibility(View.GONE);
                    }

                    textContent = JSONUtils.getJSONStringDef(jsonItem, "loginname");
                    loginname.setText(textContent);

                    textContent = JSONUtils.getJSONStringDef(jsonItem, "password");
                    password.setText(textContent);

                    textContent = JSONUtils.getJSONStringDef(jsonItem, "info");
                    if (StringUtils.isNotEmpty(textContent)) {
                        info.setText(textContent);
                    } else {
                        info.setVisibility(View.GONE);
                    }

                    textContent = JSONUtils.getJSONStringDef(jsonItem, "descr");
                    if (StringUtils.isNotEmpty(textContent)) {
                        descr.setText(textContent);
                    } else {
                        descr.setVisibility(View.GONE);
                    }

                    itemView.setTag(jsonItem);

                    // Deletes by login name and rebuilds every row of the same container, leaving
                    // the popup open.
                    delete.setOnClickListener(v -> {
                        JSONObject jsonObject = (JSONObject) itemView.getTag();

                        String loginName = JSONUtils.getJSONStringDef(jsonObject, "loginname");
                        removeAcc(loginName);
                        updateItems(parent);
                    });

                    // Switches the password between VISIBLE and INVISIBLE. Returning true consumes
                    // the long press, so the click listener does not also run.
                    itemView.setOnLongClickListener(v -> {
                        if (password.getVisibility() == View.INVISIBLE) {
                            password.setVisibility(View.VISIBLE);
                        } else {
                            password.setVisibility(View.INVISIBLE);
                        }
                        return true;
                    });

                    itemView.setOnClickListener(v -> {
                        JSONObject jsonObject = (JSONObject) itemView.getTag();

                        String loginName = JSONUtils.getJSONStringDef(jsonObject, "loginname");
                        String passwordText = JSONUtils.getJSONStringDef(jsonObject, "password");

                        // Credentials are filled only when both values exist, but the popup is
                        // dismissed either way.
                        if (loginName != null && passwordText != null) {
                            mLoginActivity.setCredentialsInput(loginName, passwordText);
                        }

                        mPopupWindow.dismiss();
                    });

                    parent.addView(itemView);

                }
            }
        }
    }

    private void updateItems(ViewGroup parent) {
        // Clearing first keeps the container from holding stale or duplicate rows when rebuilding
        // after a delete.
        parent.removeAllViews();
        createAccItems(parent);
    }

    public boolean hasData() {
        return (mJSONTestAccs != null && mJSONTestAccs.length() > 0);
    }

    /**
     * Builds a new popup on every call. Its width is the anchor's measured width, so the anchor
     * should already be measured, or the width will be 0.
     */
    public void showSelectPopup(LoginActivity loginActivity, View anchor) {
        mLoginActivity = loginActivity;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopupView = inflater.inflate(R.layout.o2theme_aaa_testacc, null);

        ViewGroup accItems = mPopupView.findViewById(R.id.acc_items);

        updateItems(accItems);

        mPopupWindow = new PopupWindow(mContext.getApplicationContext());

        mPopupWindow.setTouchable(true);
        // Focus and outside touch are enabled, and the interceptor also dismisses the popup on
        // ACTION_OUTSIDE events.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mPopupWindow.dismiss();
                return true;
            }
            return false;
        });

        int width = anchor.getMeasuredWidth();
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.sg_shadow_light_space);

        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setContentView(mPopupView);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.color.transparent));

        int offsetX = 0;
        // The negative vertical offset lifts the popup by the sg_shadow_light_space dimension, so
        // it overlaps the bottom of the anchor.
        int offsetY = -margin;

        mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    /**
     * Stores the current persistent login with the customer's full name. Passing a null descr
     * keeps any earlier description, and "info" is added because this is not an import.
     */
    public void updateData() {
        putAcc(mLoginData.getPersistentLoginName(), mLoginData.getPersistentPassword(),
                BaseSubSelector.getInstance(mContext).getCustomerFullName(), null);
    }

}

package quadalia.myo2.login;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import app.support.AppInfo;

/**
 * Singleton that keeps the re-authentication timestamp, the remaining try count and the canceled
 * flag in AppSettings rather than in fields, so every caller sees the same stored values.
 */
public class ReauthData
{
    private static ReauthData mInstance;
    private AppSettings mDataStorage;
    private Context mContext;

    /**
     * The maximum interval between the current time and the last re-authentication timestamp, when
     * the user hasn't to be asked regarding the re-authentication.
     */
    private static final int REAUTH_TIMEOUT = 60 * 60 * 1000; // 1 hour

    /**
     * The maximum count of re-authentication actually tried and still allowed.
     */
    private static final int REAUTH_TRIES = 3;

    private ReauthData(Context context)
    {
        // The application context is kept so that this long-lived singleton does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
        mDataStorage = AppSettings.getInstance(context);
    }

    /**
     * Synchronized so that two threads cannot each create an instance; only the first caller's
     * context is used, and later ones are ignored.
     */
    public static synchronized ReauthData getInstance(Context context)
    {
        if (mInstance == null)
        {
            mInstance = new ReauthData(context);
        }
        return mInstance;
    }

    /**
     * stores the current time as the timestamp of the last re-authentication.
     */
    public void saveReauthTime()
    {
        mDataStorage.putLong(FieldDefinitions.REAUTH_TIME, AppInfo.currentTimeMillis());
    }

    /**
     * removes the stored re-authentication timestamp and clears the canceled flag.
     */
    public void resetReauth()
    {
        mDataStorage.remove(FieldDefinitions.REAUTH_TIME);
        setReauthCanceled(false);
    }

    /**
     * Decides if reauthentication has to be done: no timestamp stored, the timeout has been
     * exceeded or the stored timestamp lies in the future.
     */
    public boolean isReauthExpired()
    {
        long reauthTimestamp = mDataStorage.getLong(FieldDefinitions.REAUTH_TIME);
        // A zero timestamp counts as none. If the timestamp was saved at 10:00, it is valid until
        // 10:59:59.999 and expired from 11:00. A timestamp ahead of the current time, for example
        // after the clock was set back, also counts as expired.
        return (reauthTimestamp == 0) ||
            ((AppInfo.currentTimeMillis() >= reauthTimestamp + REAUTH_TIMEOUT) ||
                (AppInfo.currentTimeMillis() < reauthTimestamp));
    }

    /**
     * For contract having more then one mobile + dsl: reauthentication is required when the last
     * one has expired.
     */
    public boolean isMDCReauthRequired()
    {
        return SubscriptionManager.getInstance(mContext).hasMultipleMobileOrDsl() && isReauthExpired();
    }

    /************************************* "3 times re-auth then stop" handling *************************************/

    /**
     * initialises the reauth counter
     */
    public void initReauthCounter()
    {
        // Seeds the counter only when the key is absent, so an existing count, including 0, is
        // kept.
        if (!mDataStorage.contains(FieldDefinitions.REAUTH_TRIES_LEFT))
        {
            mDataStorage.putLong(FieldDefinitions.REAUTH_TRIES_LEFT, REAUTH_TRIES);
        }
    }

    /**
     * decrement the reauth counter
     */
    public void countReauthTries()
    {
        initReauthCounter();
        long reauthTries = mDataStorage.getLong(FieldDefinitions.REAUTH_TRIES_LEFT);
        // The counter never drops below zero; at zero, further calls leave it unchanged.
        if (reauthTries > 0)
        {
            mDataStorage.putLong(FieldDefinitions.REAUTH_TRIES_LEFT, reauthTries - 1);
        }
    }

    /**
     * indicates if maximum re-authentification count has been reached.
     */
    public boolean isReauthMaxTriesReached()
    {
        initReauthCounter();
        // Starting from 3, three calls to countReauthTries reach 0, and this stays true until
        // resetReauthTries runs.
        return mDataStorage.getLong(FieldDefinitions.REAUTH_TRIES_LEFT) == 0;
    }

    /**
     * reset reauth count, when reauth ok
     */
    public void resetReauthTries()
    {
        mDataStorage.putLong(FieldDefinitions.REAUTH_TRIES_LEFT, REAUTH_TRIES);
    }

    /**
     * get the number of reauth tries, which are still possible before reauth count is reached
     */
    public int getReauthTries()
    {
        initReauthCounter();
        return (int) mDataStorage.getLong(FieldDefinitions.REAUTH_TRIES_LEFT);
    }

    /**
     * stores or clears the reauth canceled flag
     */
    public void setReauthCanceled(boolean myhelpCanceled)
    {
        if (myhelpCanceled)
        {
            // isReauthCanceled checks for exactly this value, and any other stored value reads as
            // not canceled.
            mDataStorage.putLong(FieldDefinitions.REAUTH_CANCELED, 123456);
        }
        else
        {
            mDataStorage.remove(FieldDefinitions.REAUTH_CANCELED);
        }

    }

    /**
     * checks if reauth had been canceled and clears the flag
     */
    public boolean isReauthCanceled()
    {
        long myhelpCanceled = mDataStorage.getLong(FieldDefinitions.REAUTH_CANCELED);
        // Reading clears the flag, so only the first check after setReauthCanceled(true) returns
        // true.
        setReauthCanceled(false);
        return myhelpCanceled == 123456;
    }

}

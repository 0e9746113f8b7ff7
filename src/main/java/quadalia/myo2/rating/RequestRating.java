package quadalia.myo2.rating;

import android.content.Context;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;

/**
 * @deprecated
 *
 * Obtains the rating value.
 *
 */
@Deprecated
public class RequestRating {

    private static final int RATING_MIN = 200;
    private static final int RATING_OK = 210;

    private Context mContext;
    private int mRating;
    private DataStorage dataStorage;

    private static RequestRating mInstance;

    private RequestRating(Context ctx) {
        mContext = ctx.getApplicationContext();
        dataStorage = DataStorage.getInstance(mContext);
        mRating = dataStorage.parseInt(StorageKeys.RATING_VALUE);
        // Stored values below 200 are raised to 200, which still passes isRatingOK.
        if (mRating < RATING_MIN) {
            mRating = RATING_MIN;
        }
    }

    /**
     * @return RequestRating instance
     */
    @Deprecated
    public synchronized static RequestRating getInstance(Context ctx) {
        // The value is read from storage only once per process. Later instances share this value
        // and the application context.
        if (mInstance == null) {
            mInstance = new RequestRating(ctx);
        }
        return mInstance;
    }

    /**
     * @return <b>true</b> if the rating is ok
     */
    @Deprecated
    public boolean isRatingOK() {
        return mRating <= RATING_OK;
    }

    /**
     * Updates the rating with the average of the old and the new value
     */
    @Deprecated
    public void updateRating(int newValue) {
        // Integer average, truncated. For example, 200 and 230 give 215, which is no longer OK.
        // Then 215 and 200 give 207, which is OK again.
        mRating = (mRating + newValue) / 2;
        DataStorage.getInstance(mContext).putInt(StorageKeys.RATING_VALUE, mRating);
    }

}

/*
 * Keeps one shared rating score, read from the RATING_SCORE preference and raised to at least 200,
 * that gates the rating prompt: isRatingAllowed passes while it is 210 or less, and
 * updateLaunchCount blends in a new value and saves it.
 */
package app.rating;

import android.content.Context;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

public class RatingCounter {

    public static RatingCounter instance;
    public AppSettings prefs;
    public Context context;
    public int launchCount;

    public RatingCounter(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = AppSettings.getInstance(this.context);
        launchCount = prefs.getInt(FieldDefinitions.RATING_SCORE);
        if (launchCount < 200) {
            launchCount = 200;
        }
    }

    public static synchronized RatingCounter getInstance(Context context) {
        if (instance == null) {
            instance = new RatingCounter(context);
        }
        return instance;
    }

    public boolean isRatingAllowed() {
        return launchCount <= 210;
    }

    public void updateLaunchCount(int launchCount) {
        // Truncated average: 200 and 215 give 207 (allowed); 210 and 230 give 220 (blocked).
        this.launchCount = (this.launchCount + launchCount) / 2;
        AppSettings.getInstance(context).putInt(FieldDefinitions.RATING_SCORE, this.launchCount);
    }
}

/*
 * Checks for and loads drawables stored as files in an app-private directory of whatever context
 * the ActivityTracker reports at call time. Both methods resolve the same directory and file name,
 * so a name that isFileCached confirms can be passed to loadDrawable.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import quadalia.myo2.arch.services.ActivityTracker;

import java.io.File;

public class DrawableFileCache {

    public ActivityTracker activityTracker;

    public DrawableFileCache(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    public boolean isFileCached(String fileName, String dirName) {
        // getDir creates the directory if it does not exist yet.
        File dir = this.activityTracker.getCurrentContext().getDir(dirName, Context.MODE_PRIVATE);
        return new File(dir, fileName).exists();
    }

    public Drawable loadDrawable(String fileName, String dirName) {
        // Returns null if the file is missing or cannot be decoded.
        return Drawable.createFromPath(new File(this.activityTracker.getCurrentContext().getDir(dirName, Context.MODE_PRIVATE), fileName).getAbsolutePath());
    }
}

/*
 * Deletes icon files in the app-private "addDeviceIcons" directory that no order category still
 * refers to. collectIconNames takes the last path segment of each non-empty category icon URL.
 * filterUnusedFiles keeps the files whose names are not among those segments. deleteStaleIcons
 * then deletes these files one by one, logs each failure and carries on.
 */
package quadalia.myo2.utils;

import app.order.OrderInfoModel;
import app.order.ProductCategory;

import analytics3.AppLogger;

import android.content.Context;
import android.net.Uri;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.DrawableResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class IconCleaner {
    public final LinkedList pendingIcons;
    public final ActivityTracker activityTracker;
    public final DrawableResolver drawableResolver;

    public IconCleaner(ActivityTracker activityTracker, DrawableResolver drawableResolver) {
        this.pendingIcons = new LinkedList();
        this.activityTracker = activityTracker;
        this.drawableResolver = drawableResolver;
    }

    public void deleteStaleIcons(List<OrderInfoModel> models) {
        List<String> usedNames = collectIconNames(models);
        File[] files = this.activityTracker.getCurrentContext().getDir("addDeviceIcons", Context.MODE_PRIVATE).listFiles();
        // An empty directory yields null, and so nothing is deleted.
        List<File> unusedFiles = files.length > 0 ? filterUnusedFiles(files, usedNames) : null;
        if (unusedFiles != null && !unusedFiles.isEmpty()) {
            for (File file : unusedFiles) {
                try {
                    // Each deletion has its own try, so one failure does not stop the others.
                    Files.delete(file.toPath());
                } catch (Exception ex) {
                    AppLogger.logVerbose("Failed to delete an icon " + file.getName() + ": " + ex.getMessage());
                }
            }
        }
    }

    public final List<String> collectIconNames(List<OrderInfoModel> models) {
        List<String> iconNames = new ArrayList<>();
        Iterator<OrderInfoModel> it = models.iterator();
        while (it.hasNext()) {
            for (ProductCategory category : ((OrderInfoModel) it.next()).getCategories()) {
                if (StringUtils.isNotEmpty(category.getUrlIcon())) {
                    // Only the file name is kept, so a URL ending in "/icons/router.png" gives
                    // "router.png".
                    iconNames.add(Uri.parse(category.getUrlIcon()).getLastPathSegment());
                }
            }
        }
        return iconNames;
    }

    public final List<File> filterUnusedFiles(File[] files, List<String> usedNames) {
        List<File> unusedFiles = new ArrayList<>();
        for (File file : files) {
            // The last path segment of a file path is its name, so the comparison is name against
            // name. A file is kept only if its name exactly matches a collected icon name.
            if (!usedNames.contains(Uri.parse(file.getPath()).getLastPathSegment())) {
                unusedFiles.add(file);
            }
        }
        return unusedFiles;
    }
}

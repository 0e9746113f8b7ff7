/*
 * Checks for and loads images as Drawables, either from the app's bundled assets or from named
 * private directories in internal storage. The Context is fetched from the injected provider on
 * each call rather than held.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.logging.L;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

public class ImageLoadingHelperUtils
{
    public static final String ADD_DEVICE_IMAGE_DIR = "addDeviceIcons";
    public static final String BANNER_IMAGE_DIR = "bannerImages";
    public static final String BANNER_MO2_IMAGE_DIR = "bannerMo2Images";

    private ActivityContextProvider contextProvider;

    @Inject
    public ImageLoadingHelperUtils(ActivityContextProvider contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    public boolean imageExistsInAssets(String imageName)
    {
        try
        {
            // Lists only the root of the assets folder, so images in asset subfolders are not
            // found. A listing exception or a null result is reported as false.
            return Arrays.asList(Objects.requireNonNull(contextProvider.getContext().getAssets().list("")))
                    .contains(imageName);
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public boolean imageExistsInInternalStorage(String imageName, String directoryName)
    {
        // getDir creates the private directory if it is absent, so checking a new directory name
        // does not fail.
        File dir = contextProvider.getContext().getDir(directoryName, Context.MODE_PRIVATE);
        File file = new File(dir, imageName);
        return file.exists();
    }

    @Nullable
    public Drawable loadImageFromAssets(String imageName)
    {
        try
        {
            // try-with-resources closes the stream before returning. Any open or decode exception
            // is logged at debug level and yields null.
            try(InputStream stream = contextProvider.getContext().getResources().getAssets().open(imageName))
            {
                return Drawable.createFromStream(stream, imageName);
            }
        }
        catch(Exception e)
        {
            L.d("Can't load image from assets " + e.getMessage());
        }
        return null;
    }

    @Nullable
    public Drawable loadImageFromInternalStorage(String imageName, String directoryName)
    {
        File dir = contextProvider.getContext().getDir(directoryName, Context.MODE_PRIVATE);
        File file = new File(dir, imageName);
        // createFromPath returns null when the file is missing or cannot be decoded.
        return Drawable.createFromPath(file.getAbsolutePath());
    }
}

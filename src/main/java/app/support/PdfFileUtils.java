package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.FileProvider;

import analytics3.AppLogger;

import java.io.File;

public abstract class PdfFileUtils {

    public static void deleteCachedPdfs(Context context){

        try{
            String tempDirectory = PdfFileUtils.getPdfCacheDir(context);
            File tempFolder = new File(tempDirectory);
            if(tempFolder.exists() && tempFolder.isDirectory()){
                String[] files = tempFolder.list();
                // Names come from list(), so only direct children are checked and subfolders are
                // left alone.
                for (String s : files) {
                    File tempFile = new File(tempFolder, s);
                    // Substring match: "a.pdf.bak" is deleted, but "a.Pdf" is not.
                    if(s.contains(".pdf") || s.contains(".PDF"))
                    if(!tempFile.delete()){
                        AppLogger.logDebug("Could not delete " + tempFile.getAbsolutePath());
                    }
                }
            }
        }catch(Exception e){
            AppLogger.logDebugError(e.getMessage(),e);
        }
    }

    public static boolean openPdf(Context context, String filename){
        boolean success = false;
        // Get URI and MIME type of file
        Uri fileURI = FileProvider.getUriForFile(context, "com.example.app.provider", new File(filename));
        String APPLICATION_TYPE = "application/pdf";

        // Instantiate a new intent which will allow you to view the PDF file
        Intent fileIntent = new Intent(Intent.ACTION_VIEW);
        fileIntent.setDataAndType(fileURI, APPLICATION_TYPE);
        // Lets the receiving viewer read the content URI without a storage permission.
        fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(fileIntent);
            success = true;
        }
        catch(ActivityNotFoundException e) {
            AppLogger.logDebugError(e.getMessage(),e);

        }

        return success;
    }

    /**
     * Returns the path of the cache directory used for pdf files, creating it if needed.
     * @param ctx a context
     * @return complete path to the cache directory as string.
     */
    public static String getPdfCacheDir(Context ctx){

        // Resolves to a "downloads" folder inside the app cache dir; the leading slash does not
        // make it absolute.
        File filesDir = new File(ctx.getCacheDir(), "/downloads");
        boolean exists = filesDir.exists();

        if(!exists){
            filesDir.mkdirs();
        }
        return filesDir.getAbsolutePath();
    }


    public static int dpToPx(Resources res, int dp) {
        final float scale = res.getDisplayMetrics().density;

        // Adding 0.5 rounds to nearest for non-negative values; for example, 10 dp at density 2.75
        // gives 27.5 + 0.5, which is 28 px.
        return (int) (dp * scale + 0.5f);
    }

}

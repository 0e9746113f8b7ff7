/*
 * Keeps bill PDFs in a downloads folder inside the app cache, deletes them, and opens one in
 * another app. getDownloadFolder creates the folder on demand and deleteAllPdfDocs reuses it.
 * displayPDF shares the file through FileProvider with a read grant.
 */
package quadalia.myo2.app_utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import quadalia.myo2.logging.L;

import java.io.File;

/**
 * class for storing (temporary) bill PDFs in privately accessed folder
 */

public class BillUtils
{
  public static String getDownloadFolder(Context context)
  {
    // The folder sits under the cache directory, so the system may clear it.
    File downloadFolder = new File(context.getCacheDir(), "/downloads");
    if (!downloadFolder.exists())
    {
      downloadFolder.mkdirs();
    }
    return downloadFolder.getAbsolutePath();
  }

  public static void deleteAllPdfDocs(Context context)
  {
    try
    {
      File downloadFolder = new File(getDownloadFolder(context));

      if (downloadFolder.exists())
      {
        if (downloadFolder.isDirectory())
        {
          // If list() returns null, the loop throws, and the catch below logs it.
          String[] childs = downloadFolder.list();
          for (String child : childs)
          {
            File childFile = new File(downloadFolder, child);

            // Matches ".pdf" anywhere in the name, in all-lower or all-upper case only;
            // "bill.pdf.tmp" is deleted, "Bill.Pdf" is not.
            if (child.contains(".pdf") || child.contains(".PDF"))
            {
              if (!childFile.delete())
              {
                L.e("Could not delete " + childFile.getAbsolutePath());
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      L.e(e.getMessage(), e);
    }
  }

  public static boolean displayPDF(@NonNull Context context, @NonNull String strFile)
  {
    boolean success = true;
    Intent target = new Intent(Intent.ACTION_VIEW);
    // The authority must match a provider declared for the app, otherwise getUriForFile throws
    // outside the try below.
    Uri pdfUri = FileProvider.getUriForFile(context, "telefonica.de.o2business.provider", new java.io.File(strFile));
    target.setDataAndType(pdfUri, "application/pdf");
    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    try
    {
      context.startActivity(target);
    }
    catch (ActivityNotFoundException e)
    {
      L.e(e.getMessage(), e);
      success = false;
    }

    return success;
  }

}

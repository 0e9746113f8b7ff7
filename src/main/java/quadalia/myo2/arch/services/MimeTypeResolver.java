/*
 * Looks up a MIME type for the text after the last dot of a file name, lower-cased, through
 * Android's MimeTypeMap. It logs the result and returns empty when no type is known.
 */
package quadalia.myo2.arch.services;

import android.webkit.MimeTypeMap;

import analytics3.AppLogger;

import java.io.File;

import java9.util.Optional;

public class MimeTypeResolver {
    public Optional<String> resolveMimeType(File file) {
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension. Example:
        // "Report.PDF" gives "pdf".
        int extensionOffset = file.getName().lastIndexOf(".");
        String extension = file.getName().substring(extensionOffset + 1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        AppLogger.logInfo("Resolved file name extension " + extension + " to mime type " + mimeType);
        return Optional.ofNullable(mimeType);
    }
}

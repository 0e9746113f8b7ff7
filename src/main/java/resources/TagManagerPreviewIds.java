/*
 * Holds mutable static integer resource identifiers for a preview dialog's button, message and
 * title.
 */
package resources;

public abstract class TagManagerPreviewIds {

    public static int tagmanager_preview_dialog_button = 2131889671;
    public static int tagmanager_preview_dialog_message = 2131889672;
    public static int tagmanager_preview_dialog_title = 2131889673;
}

/*
 * Which part of an ExtTextLink a CommandListener enables or disables.
 */
package quadalia.myo2.arch.view.adapter;

public enum ExtTextLinkCommandType {
    LINK_COMMAND,
    BUTTON_COMMAND,
    BOTTOM_LINK_COMMAND
}

/*
 * Which part of an ExtTextLink a CommandListener enables or disables.
 */
package app.ui.binding;

public enum CommandType {
    LINK_COMMAND,
    BUTTON_COMMAND,
    BOTTOM_LINK_COMMAND
}

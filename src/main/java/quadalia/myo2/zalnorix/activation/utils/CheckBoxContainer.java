/*
 * Contract for a group of check box items: their list of entries and a Command typed on the entry,
 * returned by selectedEntry.
 */
package quadalia.myo2.zalnorix.activation.utils;

import quadalia.myo2.arch.view.command.Command;

import java.util.List;

public interface CheckBoxContainer<T extends CheckBoxItem> {
    List<T>  getEntries();
    Command<T> selectedEntry();
}

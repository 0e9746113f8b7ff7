/*
 * Models one toggle row: a title, a subtitle, a checked flag, and an observable enabled state that
 * setChecked keeps in step with the flag.
 */
package app.providers;

import androidx.databinding.ObservableBoolean;

public class ToggleItem {
    /**
     * Starts false even when the constructor receives checked as true. Only setChecked copies
     * checked into it.
     */
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public String title;
    public String subtitle;
    public boolean checked;

    public ObservableBoolean getEnabledObservable() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ToggleItem(String title, String subtitle, boolean checked) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }

    public void setChecked(boolean checked){
        this.checked = checked;
        this.getEnabledObservable().set(this.checked);
    }
}

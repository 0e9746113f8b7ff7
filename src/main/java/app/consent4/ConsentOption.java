/*
 * Observable, serializable sub-option of a consent item, with an id, label text and granted flag
 * that the parent item may overwrite when its own state changes.
 */
package app.consent4;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ConsentOption extends BaseObservable implements Serializable {

    private String id;

    private String text;

    private boolean isGranted;


    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isGranted() {
        return isGranted;
    }

    public void setGranted(final boolean granted) {
        if(isGranted != granted) {
            isGranted = granted;
            notifyPropertyChanged(16);
        }
    }
}

package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import analytics3.AppLogger;

import java.lang.reflect.Field;

/**
 * Toolbar that returns one of Toolbar's private fields, read by reflection, as a View.
 */
public class ExtToolbar extends Toolbar {

    public ExtToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public View getNavIconView() {

        try {
            // Looks up the declared field with the name given in the string; if no such field
            // exists, the exception message is logged and null is returned.
            final Field iconImageField = Toolbar.class.getDeclaredField("p");

            iconImageField.setAccessible(true);
            return (View) iconImageField.get(this);

        } catch (NoSuchFieldException e) {
            AppLogger.logDebug(e.getMessage());
        } catch (IllegalAccessException e) {
            AppLogger.logDebug(e.getMessage());
        }
        // Callers must handle null, which is returned when either reflective step fails.
        return null;
    }
}

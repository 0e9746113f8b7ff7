/*
 * Abstract binding that exposes a switch, a container and two date pickers, each with its own
 * layout, as final fields, and has no bound variables. Subclasses pass these views in after
 * mapping the layout. The constructor forwards the component, root and slot count to
 * ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import subclasses.ExtDatePicker;

/**
 * Base class for binding layout files.
 */
public abstract class SwitchDatePickerBinding extends ViewDataBinding {
 public final SwitchCompat switchView;
 public final ConstraintLayout container;
 public final ExtDatePicker startDatePicker;
 public final ExtDatePicker endDatePicker;
 public final LinearLayout startLayout;
 public final LinearLayout endLayout;

 /**
  * The views are final and are stored only after the superclass constructor has run, so a subclass
  * must supply all six at construction.
  */
 public SwitchDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
  SwitchCompat switchView, ConstraintLayout container, ExtDatePicker startDatePicker, ExtDatePicker endDatePicker, LinearLayout startLayout, LinearLayout endLayout) {
  super(_bindingComponent, _root, _localFieldCount);
  this.switchView = switchView;
  this.container = container;
  this.startDatePicker = startDatePicker;
  this.endDatePicker = endDatePicker;
  this.startLayout = startLayout;
  this.endLayout = endLayout;
 }

}

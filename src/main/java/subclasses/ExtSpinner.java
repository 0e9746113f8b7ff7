/*
 * Spinner that stores the item at each selected position in its SelectedItemManager, or null when
 * nothing is selected, before passing the event to a caller's listener. setOnItemSelectedListener
 * wraps every listener, and both constructors install a wrapper with no caller listener, so the
 * manager is updated even if no listener is ever set. After inflation, the dropdown's vertical
 * offset is pushed down by the spinner's height once the first layout pass completes.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.view.list.SelectableContainer;

import quadalia.myo2.arch.view.list.SelectedItemManager;

/**
 * Spinner that reports its selected item to a selected item manager.
 */
public class ExtSpinner extends AppCompatSpinner implements SelectableContainer {

  public final SelectedItemManager itemManager = new SelectedItemManager(this);

  public ExtSpinner(final Context context, final AttributeSet attrs) {
    this(context, attrs, android.R.attr.spinnerStyle);
    setOnItemSelectedListener(null);
  }

  public ExtSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    // Installing the wrapper here means selections reach the manager before any caller sets a
    // listener.
    setOnItemSelectedListener(null);
  }

  /**
   * Static accessor that the anonymous listeners use to reach the manager of the enclosing
   * spinner.
   */
  public static SelectedItemManager itemManagerOf(final ExtSpinner spinner) {
    return spinner.itemManager;
  }

  @Override
  public SelectedItemManager getSelectedItemManager() {
    return itemManager;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // places the dropdown below the spinner once it has been laid out
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Example: an offset of 0 and a height of 120px give 120, so the dropdown opens below the
        // spinner instead of over it.
        setDropDownVerticalOffset(getDropDownVerticalOffset() + getHeight());
        // Removing the listener after the first pass stops the height from being added again on
        // each later layout.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  @Override
  public void setOnItemSelectedListener(final AdapterView.OnItemSelectedListener l) {
    super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                                 final long id) {
        // getItemAtPosition returns the adapter's item, so the manager holds the data object, not
        // the row view.
        itemManagerOf(ExtSpinner.this).setSelectedItem(getItemAtPosition(position));
        if (l != null) {
          l.onItemSelected(parent, view, position, id);
        }
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {
        itemManagerOf(ExtSpinner.this).setSelectedItem(null);
        if (l != null) {
          l.onNothingSelected(parent);
        }
      }
    });
  }
}

package app.ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class providing the adapter to populate pages of a pager.
 *
 * <p>Subclasses must implement the following methods:</p>
 * <ul>
 * <li>{@link #instantiateItem(ViewGroup, int)}</li>
 * <li>{@link #destroyItem(ViewGroup, int, Object)}</li>
 * <li>{@link #getCount()}</li>
 * <li>{@link #isViewFromObject(View, Object)}</li>
 * </ul>
 */
public abstract class PagerAdapter {
  public final DataSetObservable observable = new DataSetObservable();
  /**
   * Holds at most one observer, separate from the registered ones. setDataSetObserver replaces it,
   * and null clears it.
   */
  public DataSetObserver observer;

  /**
   * Return the number of views available.
   */
  public abstract int getCount();

  /**
   * Create the page for the given position.
   *
   * @param container The containing View in which the page will be shown.
   * @param position The page position to be instantiated.
   * @return Returns an Object representing the new page.
   */
  public abstract Object instantiateItem(ViewGroup container, int position);

  /**
   * Remove a page for the given position.
   *
   * @param container The containing View from which the page will be removed.
   * @param position The page position to be removed.
   * @param object The same object that was returned by
   * {@link #instantiateItem(ViewGroup, int)}.
   */
  public abstract void destroyItem(ViewGroup container, int position, Object object);

  /**
   * Determines whether a page View is associated with a specific key object
   * as returned by {@link #instantiateItem(ViewGroup, int)}.
   *
   * @param view Page View to check for association with <code>object</code>
   * @param object Object to check for association with <code>view</code>
   * @return true if <code>view</code> is associated with the key object <code>object</code>
   */
  public abstract boolean isViewFromObject(View view, Object object);

  /**
   * Called when a change in the shown pages has been completed. Does nothing by default.
   *
   * @param container The containing View which is displaying this adapter's
   * page views.
   */
  public void finishUpdateView(View container) { }

  /**
   * Called when a change in the shown pages has been completed.
   * Delegates to {@link #finishUpdateView(View)}.
   *
   * @param container The containing View which is displaying this adapter's
   * page views.
   */
  public void finishUpdate(ViewGroup container) {
    // Subclasses may override this method or the View overload. Overriding this one bypasses
    // finishUpdateView.
    finishUpdateView(container);
  }

  /**
   * Called with the page object at the given position. Does nothing by default.
   */
  public void destroyItemView(View container, int position, Object object) { }

  /**
   * Called when a change in the shown pages is going to start being made. Does nothing by default.
   *
   * @param container The containing View which is displaying this adapter's
   * page views.
   */
  public void startUpdateView(View container) { }

  /**
   * Called when a change in the shown pages is going to start being made.
   * Delegates to {@link #startUpdateView(View)}.
   *
   * @param container The containing View which is displaying this adapter's
   * page views.
   */
  public void startUpdate(ViewGroup container) {
    // Subclasses may override this method or the View overload. Overriding this one bypasses
    // startUpdateView.
    startUpdateView(container);
  }

  /**
   * Delegates to {@link #destroyItemView(View, int, Object)}.
   */
  public void destroyItemGroup(ViewGroup container, int position, Object object) {
    // Forwards to destroyItemView, not to the abstract destroyItem, so destroyItem must be called
    // separately.
    destroyItemView(container, position, object);
  }

  public void restoreState(Parcelable state, ClassLoader loader) { /* Do nothing */ }


  public int getItemPosition(Object object) {
    return -1;
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  public float getPageWidth(int position) {
    return 1.f;
  }

  /**
   * Null by default, which matches restoreState ignoring whatever it receives.
   */
  public Parcelable saveState() {
    return null;
  }

  /**
   * The single observer runs first, then every registered observer. The lock covers only the field
   * read, so a concurrent setDataSetObserver cannot swap the observer mid-check.
   */
  public void notifyDataSetChanged() {
    synchronized (this) {
      if (observer != null) {
        observer.onChanged();
      }
    }
    observable.notifyChanged();
  }

  /**
   * Any number of observers can be registered here, unlike the single slot set by
   * setDataSetObserver.
   */
  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void setDataSetObserver(DataSetObserver observer) {
    synchronized (this) {
      this.observer = observer;
    }
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}

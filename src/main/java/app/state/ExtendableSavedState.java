/*
 * Carries named child Bundle states alongside a parent saved state through a Parcel. writeToParcel
 * writes the parent state, then the entry count, the keys as a string array and the bundles as a
 * typed array. The Parcel constructor reads them back in exactly that order and rebuilds the map
 * pairwise by index, so the two must change together. CREATOR hands unmarshalling to that
 * constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state which allows caller to store/restore its children's states as bundles keyed by name.
 */
public class ExtendableSavedState extends AbsSavedState {

  /**
   * Child states keyed by name; callers fill it before saving and read it after restore.
   */
  public final SimpleArrayMap<String, Bundle> savedStates;

  public ExtendableSavedState(Parcel in, ClassLoader cl) {
    super(in, cl);

    int size = in.readInt();
    String[] keys = new String[size];
    in.readStringArray(keys);
    Bundle[] values = new Bundle[size];
    in.readTypedArray(values, Bundle.CREATOR);

    savedStates = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      savedStates.put(keys[i], values[i]);
    }
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    savedStates = new SimpleArrayMap<>();
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{" +
            Integer.toHexString(System.identityHashCode(this)) +
            " states=" + savedStates +
            "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    int size = savedStates.size();
    dest.writeInt(savedStates.size());

    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];

    // keyAt and valueAt use the same index, so position i in both arrays pairs a key with its
    // bundle again on read.
    for (int i = 0; i < size; i++) {
      keys[i] = (String) savedStates.keyAt(i);
      values[i] = (Bundle) savedStates.valueAt(i);
    }

    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
          return new ExtendableSavedState(parcel, classLoader);
        }

        public ExtendableSavedState createFromParcel(Parcel parcel) {
          // The loader-less variant passes null as the class loader.
          return new ExtendableSavedState(parcel, null);
        }

        public ExtendableSavedState[] newArray(int i) {
          return new ExtendableSavedState[i];
        }
      };
}

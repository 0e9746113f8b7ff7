/*
 * Reads and writes keyed fields in an Android Parcel. Each field starts with a header of two ints,
 * the total length and then the key. writeKey reserves the length slot, and finishPending
 * back-patches it once the payload is written. seekKey walks those headers from position up to
 * endPosition, and createNested makes a writer on the same parcel that shares the base maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;

public class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Start of the next field header to read. seekKey advances it by each header's length.
     */
    public int position;
    public final String prefix;
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key whose length slot still awaits patching, or -1 before the first writeKey.
     */
    public int pendingKey = -1;
    /**
     * Key of the last header read, or -1 before any header has been read.
     */
    public int readKey = -1;

    public ParcelWriter(
            @NonNull Parcel parcel,
            int startPosition,
            int endPosition,
            @NonNull String prefix,
            @NonNull ArrayMap a,
            @NonNull ArrayMap b,
            @NonNull ArrayMap c) {
        super(a,b,c);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }
    public ParcelWriter(
            @NonNull Parcel parcel
    ) {
        this(parcel,parcel.dataPosition(),parcel.dataSize(),"", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public void writeBytes(@Nullable byte[] bytes) {
        // Writes a length of -1 for null. readBytes returns null for any negative length.
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(@Nullable CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence,parcel,0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(@Nullable Parcelable parcelable) {
        parcel.writeParcelable(parcelable,0);
    }

    @Override
    public void writeString(@Nullable String str) {
        parcel.writeString(str);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void finishPending() {
        if (pendingKey >= 0) {
            // Example: writeKey(3) at position 100 writes 0 at 100 and 3 at 104. A single writeInt
            // payload ends at 112, so 12 is written at 100, and this header-plus-payload length
            // lets a reader jump from 100 to 112.
            int startPosition = this.positions.get(pendingKey);
            int endPosition = parcel.dataPosition();
            parcel.setDataPosition(startPosition);
            parcel.writeInt(endPosition - startPosition);
            parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public void writeKey(int key) {
        finishPending();
        pendingKey = key;
        positions.put(key,parcel.dataPosition());
        writeInt(0); // dummy length
        writeInt(key);
    }

    @Override
    public ParcelWriterBase createNested() {
        // A nested reader ends where this reader's next header starts, or at this reader's end if
        // no header has been read yet.
        return new ParcelWriter(parcel,parcel.dataPosition(),(position == startPosition)?(endPosition):position,prefix + "  ",local,common,localChanged );
    }

    @Override
    public Parcelable readParcelable() {
        Parcelable parcelable = parcel.readParcelable(this.getClass().getClassLoader());
        return parcelable;
    }

    @Override
    @Nullable
    public byte[] readBytes() {
        int i = parcel.readInt();
        if ( i < 0 ) {
            return null;
        }
        byte[] bytes = new byte[i];
        // readByteArray reads its own length prefix, written by writeByteArray, and requires it to
        // match the array.
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    @Nullable
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public boolean seekKey(int key) {
        // Walks the field headers (length, key) until the key is found or passed
        while (position < endPosition) {
            if (readKey == key) {
                return true;
            }
            // Keys are ordered by their decimal text, not their value: a read key of 12 stops a
            // search for 115, because "12" sorts after "115". The starting -1 sorts before any
            // nonnegative key.
            if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // After the header is read, the parcel sits at the field's payload, which is where a
            // caller reads once the key matches.
            parcel.setDataPosition(position);
            int len = parcel.readInt();
            readKey = parcel.readInt();
            position += len;
        }
        if (readKey == key) {
            return true;
        }
        return false;
    }
}

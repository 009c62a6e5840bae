/*
 * Reads and writes versioned-parcel data over a single Android Parcel, framing each field as an
 * int size followed by an int id. A writer calls setOutputField, writes the payload, and the next
 * setOutputField or closeField goes back and fills in the size. A reader calls readField, which
 * hops from header to header using those sizes, with offset, start and end bounding the walk.
 * createSubParcel gives a nested reader the same Parcel and reflection caches over a narrower
 * range. The value methods pass straight through to the Parcel at its current position, so they
 * only line up after the matching field call.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class VersionedParcelImpl extends VersionedParcel {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public final String indent;
    /**
     * Position of the next unread field header; it starts at start and grows by each header's
     * size.
     */
    public int offset = 0;

    /**
     * Maps each written field id to the position of its size placeholder so closeField can return
     * there; writing the same id again replaces the older position.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    public int outputField = -1;
    /**
     * Id from the most recently read header; -1 before anything is read.
     */
    public int fieldId = -1;

    public VersionedParcelImpl(Parcel parcel) {
        // A top-level reader spans from the current data position to the end of the data, with
        // fresh reflection caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public VersionedParcelImpl(
            Parcel parcel,
            int start,
            int end,
            String indent,
            ArrayMap<String, Method> readMethodMap,
            ArrayMap<String, Method> writeMethodMap,
            ArrayMap<String, Class> readClassMap) {
        super(readMethodMap, writeMethodMap, readClassMap);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.offset = this.start;
        this.indent = indent;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child begins at the Parcel's current position. If no field has been read yet it may
        // run to this reader's end; otherwise it stops at offset, which readField left just past
        // the current field.
        return new VersionedParcelImpl(
                this.parcel,
                this.parcel.dataPosition(),
                this.offset == this.start ? this.end : this.offset,
                this.indent + "  ",
                this.mReadCache,
                this.mWriteCache,
                this.mParcelizerCache
        );
    }

    // Walks the field headers (size, id) forward until the requested field id is reached.
    @Override
    public boolean readField(int id) {
        while (this.offset < this.end) {
            if (this.fieldId == id) {
                return true;
            }

            // Ids are compared as decimal text, so the walk stops early once the current id's text
            // sorts after the requested one. For example, 5 against 12 stops, because "5" sorts
            // after "12". The initial -1 never stops the walk, because '-' sorts before any digit.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(id)) > 0) {
                return false;
            }

            // The stored size covers the 8 header bytes plus the payload, so adding it lands on
            // the next header. The data position is left at this field's payload, ready for a read
            // method.
            this.parcel.setDataPosition(this.offset);
            int size = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            this.offset += size;
        }
        // The walk reached end, so the result depends only on whether the last header read carries
        // the id.
        return this.fieldId == id;
    }

    // Writes a placeholder size and the field id; the size is filled in by closeField().
    @Override
    public void setOutputField(int id) {
        // Finishes any open field first so its size is written before the new header starts.
        this.closeField();
        this.outputField = id;
        this.fieldPositions.put(id, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    @Override
    public void closeField() {
        int field = this.outputField;
        if (field >= 0) {
            int fieldStart = this.fieldPositions.get(field);
            int currentPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The size counts from the placeholder to the current position. For example, a header
            // at 100 with 16 payload bytes ends at 124 and stores 24. The position is then
            // restored so writing continues where it stopped.
            this.parcel.writeInt(currentPosition - fieldStart);
            this.parcel.setDataPosition(currentPosition);
        }
    }

    public void writeByteArray(byte[] b) {
        writeByteArray(b, 0, b == null ? 0 : b.length);
    }

    public void writeByteArray(byte[] b, int offset, int len) {
        if (b == null) {
            // A length of -1 marks null, and no bytes follow.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(len);
            // Parcel.writeByteArray writes its own length as well, so a non-null array carries two
            // length ints. readByteArray consumes both, with Parcel checking the second one
            // against the allocated array.
            parcel.writeByteArray(b, offset, len);
        }
    }

    public byte[] readByteArray() {
        int len = parcel.readInt();
        if (len < 0) return null;
        byte[] b = new byte[len];
        parcel.readByteArray(b);
        return b;
    }

    public void writeCharSequence(CharSequence v) { TextUtils.writeToParcel(v, parcel, 0); }
    public CharSequence readCharSequence() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }
    public void writeInt(int v) { parcel.writeInt(v); }
    public int readInt() { return parcel.readInt(); }
    public void writeLong(long v) { parcel.writeLong(v); }
    public long readLong() { return parcel.readLong(); }
    public void writeFloat(float v) { parcel.writeFloat(v); }
    public float readFloat() { return parcel.readFloat(); }
    public void writeDouble(double v) { parcel.writeDouble(v); }
    public double readDouble() { return parcel.readDouble(); }
    public void writeString(String v) { parcel.writeString(v); }
    public String readString() { return parcel.readString(); }
    /**
     * Booleans are stored as an int, and readBoolean treats any nonzero value as true.
     */
    public void writeBoolean(boolean v) { parcel.writeInt(v ? 1 : 0); }
    public boolean readBoolean() { return parcel.readInt() != 0; }
    public void writeStrongBinder(IBinder v) { parcel.writeStrongBinder(v); }
    public IBinder readStrongBinder() { return parcel.readStrongBinder(); }
    public void writeStrongInterface(IInterface v) { parcel.writeStrongInterface(v); }
    public void writeParcelable(Parcelable v) { parcel.writeParcelable(v, 0); }
    /**
     * Parcelables and bundles are resolved with this class's class loader.
     */
    public <T extends Parcelable> T readParcelable() { return parcel.readParcelable(getClass().getClassLoader()); }
    public void writeBundle(Bundle v) { parcel.writeBundle(v); }
    public Bundle readBundle() { return parcel.readBundle(getClass().getClassLoader()); }
}

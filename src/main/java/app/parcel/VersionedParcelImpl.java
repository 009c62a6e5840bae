package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.parcel.a;

import java.lang.reflect.Method;

/**
 * Reads and writes fields as a size int and an id int, followed by the payload, inside the range
 * start to end of a shared Parcel.
 */
public class VersionedParcelImpl extends a {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public final String indent;
    public int offset = 0;

    public final SparseIntArray fieldPositions = new SparseIntArray();
    public int outputField = -1;
    public int fieldId = -1;

    public VersionedParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new f.e.a<>(), new f.e.a<>(), new f.e.a<>());
    }

    public VersionedParcelImpl(
            Parcel parcel,
            int start,
            int end,
            String indent,
            f.e.a<String, Method> readMethodMap,
            f.e.a<String, Method> writeMethodMap,
            f.e.a<String, Class> readClassMap) {
        super(readMethodMap, writeMethodMap, readClassMap);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.offset = this.start;
        this.indent = indent;
    }

    @Override
    public a b() {
        // The child starts at the current data position. It ends where the current field ends, or
        // at this object's end if no field header has been read yet. The child shares the three
        // maps and indents two spaces deeper.
        return new VersionedParcelImpl(
                this.parcel,
                this.parcel.dataPosition(),
                this.offset == this.start ? this.end : this.offset,
                this.indent + "  ",
                this.a_4,
                this.b,
                this.c_4
        );
    }

    // Walks the field headers (size, id) forward until the requested field id is reached.
    @Override
    public boolean h(int id) {
        while (this.offset < this.end) {
            if (this.fieldId == id) {
                return true;
            }

            // Gives up as soon as the current id's decimal text sorts after the wanted id's text.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(id)) > 0) {
                return false;
            }

            this.parcel.setDataPosition(this.offset);
            int size = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The size includes the 8-byte header, so offset lands on the next header.
            this.offset += size;
        }
        return this.fieldId == id;
    }

    // Writes a placeholder size and the field id; the size is filled in by a().
    @Override
    public void l(int id) {
        // Closes the size of any previous field before opening the next one.
        this.a();
        this.outputField = id;
        this.fieldPositions.put(id, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    @Override
    public void a() {
        int field = this.outputField;
        // A value of -1 means no field has been opened yet, so there is nothing to patch.
        if (field >= 0) {
            int fieldStart = this.fieldPositions.get(field);
            int currentPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The size is counted from the size int itself. A header followed by one int payload
            // gives 12.
            this.parcel.writeInt(currentPosition - fieldStart);
            // Restores the position so later writes append after the field.
            this.parcel.setDataPosition(currentPosition);
        }
    }
}

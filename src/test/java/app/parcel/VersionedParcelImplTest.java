/*
 * Checks that fields written to a Parcel under ids can be read back by id. The reader skips fields
 * it never asks for, reads a nested sub-parcel under its own field, and returns the given default
 * for an id that was never written.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelImplTest {
    @Test
    public void fieldsReadBackByIdSkippingUnreadAndDefaultingMissing() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelImpl out = new VersionedParcelImpl(parcel);
        out.writeInt(42, 1);
        out.writeString("skipped", 2);
        out.writeByteArray(new byte[]{1, 2}, 3);
        out.setOutputField(4);
        VersionedParcelImpl sub = (VersionedParcelImpl) out.createSubParcel();
        sub.writeString("inner", 1);
        sub.closeField();
        out.writeBoolean(true, 5);
        out.writeCharSequence("text", 6);
        out.closeField();

        parcel.setDataPosition(0);
        VersionedParcelImpl in = new VersionedParcelImpl(parcel);
        assertEquals(42, in.readInt(0, 1));
        // Field 2 is never read, so reading field 3 must pass over it.
        assertArrayEquals(new byte[]{1, 2}, in.readByteArray(null, 3));
        assertTrue(in.readField(4));
        assertEquals("inner", in.createSubParcel().readString(null, 1));
        assertTrue(in.readBoolean(false, 5));
        assertEquals("text", in.readCharSequence(null, 6).toString());
        // Id 7 was never written, so the default -1 comes back.
        assertEquals(-1L, in.readLong(-1L, 7));
    }
}

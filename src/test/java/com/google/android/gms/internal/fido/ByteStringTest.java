/*
 * Tests the byte-string values behind zzaaj: zzaai over a whole array and zzaae over an offset and
 * length within an array. They check reading by index, slicing with zzc and zzd, the ByteBuffer
 * from zzf, writing into a zzaab sink and copying with zze. Equality and hashing are compared
 * across the two kinds, bad ranges must throw, and empty results must be the shared zzaaj.zza.
 * Each test builds its own values, so no state is shared.
 */
package com.google.android.gms.internal.fido;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.Test;

class ByteStringTest {
    /**
     * Reads every byte back through the zzj stream, so the tests compare contents without caring
     * which kind holds them.
     */
    private static byte[] bytes(zzaaj value) throws IOException {
        try (InputStream in = value.zzj()) {
            return in.readAllBytes();
        }
    }

    @Test
    void readsSlicesAndPrefixes() throws IOException {
        zzaaj value = new zzaai(new byte[] {1, 2, 3, 4});
        assertEquals(3, value.zza(2));
        zzaaj slice = value.zzc(1, 4);
        assertArrayEquals(new byte[] {2, 3, 4}, bytes(slice));
        // Indexes are relative to the slice: {2, 3, 4} cut at 1 to 3 gives {3, 4}.
        assertArrayEquals(new byte[] {3, 4}, bytes(slice.zzc(1, 3)));
        assertArrayEquals(new byte[] {1, 2}, bytes(value.zzd(0, 2)));
        assertArrayEquals(new byte[] {2, 3}, bytes(slice.zzd(0, 2)));
        ByteBuffer buffer = slice.zzf();
        assertEquals(3, buffer.remaining());
        assertEquals(2, buffer.get());
    }

    @Test
    void equalityAndHashingAcrossWholeAndSlice() {
        zzaaj whole = new zzaai(new byte[] {5, 6, 7});
        zzaaj slice = new zzaae(new byte[] {0, 5, 6, 7, 0}, 1, 3);
        assertEquals(whole, slice);
        assertEquals(slice, whole);
        // Array bytes outside the slice, here the trailing 9, take no part in equality.
        assertEquals(slice, new zzaae(new byte[] {5, 6, 7, 9}, 0, 3));
        // Starting h at the size 3 and folding h = 31 * h + b gives 98, then 3044, then 94371.
        assertEquals(94371, whole.hashCode());
        assertEquals(whole.hashCode(), slice.hashCode());
        assertNotEquals(whole, new zzaai(new byte[] {5, 6, 8}));
        assertNotEquals(slice, new zzaae(new byte[] {5, 6, 8}, 0, 3));
        assertNotEquals(whole, new zzaai(new byte[] {5, 6}));
        assertFalse(whole.equals("567"));
    }

    @Test
    void writesThroughZzgAndCopiesThroughZze() throws IOException {
        // Offset 1 and length 2 select {1, 2}, so the outer 9s must never reach the sink or the
        // target.
        zzaaj slice = new zzaae(new byte[] {9, 1, 2, 9}, 1, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        slice.zzg(new zzaab() {
            @Override
            void zza(byte[] source, int offset, int length) {
                out.write(source, offset, length);
            }
        });
        assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
        byte[] target = new byte[2];
        slice.zze(target, 0, 0, 2);
        assertArrayEquals(new byte[] {1, 2}, target);
    }

    @Test
    void badRangesAndNullArrayAreRefused() {
        zzaaj value = new zzaai(new byte[] {1, 2, 3});
        // Each of these three ranges trips one test in zzaaj.zzq: end past size, negative start,
        // end before start.
        assertThrows(IndexOutOfBoundsException.class, () -> value.zzc(2, 4));
        assertThrows(IndexOutOfBoundsException.class, () -> value.zzc(-1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> value.zzc(2, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> value.zzd(0, 4));
        // Offset 2 plus length 2 runs past the array of 3.
        assertThrows(IndexOutOfBoundsException.class, () -> new zzaae(new byte[3], 2, 2));
        assertThrows(NullPointerException.class, () -> new zzaai(null));
    }

    @Test
    void emptyRangesGiveTheSharedEmptyValue() {
        zzaaj value = new zzaai(new byte[] {1, 2, 3});
        assertSame(zzaaj.zza, value.zzc(1, 1));
        assertSame(zzaaj.zza, value.zzc(1, 3).zzd(0, 0));
        assertEquals(0, zzaaj.zza.zzb());
        // Both sizes are zero, so equals returns true before zzh is called.
        assertTrue(zzaaj.zza.equals(new zzaae(new byte[2], 1, 0)));
        assertEquals(zzaaj.zza.hashCode(), new zzaae(new byte[2], 1, 0).hashCode());
    }
}

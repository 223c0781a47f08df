/*
 * Implements a byte string as a view over part of a shared array, never copying it. Slicing,
 * streaming, buffer views and output all use the stored array with its start offset and length.
 * Equality compares directly against zzaai or zzaae values and hands any other kind to that
 * value's own zzh.
 */
package com.google.android.gms.internal.fido;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Byte string backed by a range of a shared byte array.
final class zzaae extends zzaah {
    /**
     * Shared, not copied: later changes to the caller's array show through every view made from
     * it.
     */
    private final byte[] bytes;

    // Start of the range within bytes.
    private final int bytesOffset;

    // Length of the range.
    private final int bytesLength;

    zzaae(byte[] bytes, int index, int size) {
        super(null);

        zzq(index, index + size, bytes.length);
        this.bytes = bytes;
        this.bytesOffset = index;
        this.bytesLength = size;
    }

    @Override
    final byte zza(int index) {
        return bytes[bytesOffset + index];
    }

    @Override
    public final zzaaj zzc(int start, int end) {
        // Sub-slices share the array and add this view's offset, using the size zzq returns. For
        // example, start 2 with a size of 3 on a view at offset 4 gives a view at offset 6 of
        // length 3. A size of 0 returns the shared zzaaj.zza.
        int size = zzq(start, end, bytesLength);
        if (size == 0) {
            return zzaaj.zza;
        }
        return new zzaae(bytes, bytesOffset + start, size);
    }

    @Override
    public final zzaaj zzd(int start, int end) {
        int size = zzq(start, end, bytesLength);
        if (size == 0) {
            return zzaaj.zza;
        }
        return new zzaae(bytes, bytesOffset + start, size);
    }

    @Override
    protected final void zze(byte[] target, int unusedSrcOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, bytesOffset, target, 0, numberToCopy);
    }

    @Override
    public final ByteBuffer zzf() {
        // Read-only, but it still shares the array, so later writes to bytes are visible through it.
        return ByteBuffer.wrap(bytes, bytesOffset, bytesLength).asReadOnlyBuffer();
    }

    @Override
    final void zzg(zzaab output) throws IOException {
        output.zza(bytes, bytesOffset, bytesLength);
    }

    // Compares the contents with another byte string.
    @Override
    protected final boolean zzh(zzaaj other) {
        boolean otherIsWhole = other instanceof zzaai;
        if (!otherIsWhole && !(other instanceof zzaae)) {
            // Other kinds are compared from their own side, which reverses the roles.
            return other.zzh(this);
        }
        int size = this.bytesLength;
        if (size > other.zzb()) {
            throw new IllegalArgumentException("Length too large: " + size + size);
        }
        if (size > other.zzb()) {
            throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + other.zzb());
        }
        boolean equal;
        if (otherIsWhole) {
            // Passes this view's offset, the other's start (0 for a whole array, its own offset
            // for a slice) and size to zzaaj.access$7800.
            equal = zzaaj.access$7800(bytes, bytesOffset, ((zzaai) other).zzk(), 0, size);
        } else if (other instanceof zzaae) {
            zzaae slice = (zzaae) other;
            equal = zzaaj.access$7800(bytes, bytesOffset, slice.bytes, slice.bytesOffset, size);
        } else {
            equal = other.zzd(0, size).equals(zzd(bytesOffset, size + bytesOffset));
        }
        return equal;
    }

    @Override
    protected final int zzi(int h, int offset, int numberOfBytes) {
        // Passes h, the array, this view's start and the byte count to zzabx.zzc; the offset
        // argument is not read.
        return zzabx.zzc(h, bytes, bytesOffset, numberOfBytes);
    }

    @Override
    public final InputStream zzj() {
        return new ByteArrayInputStream(bytes, bytesOffset, bytesLength);
    }

    @Override
    public final int zzb() {
        return bytesLength;
    }

    final byte[] zzk() {
        return bytes;
    }

    final int zzl() {
        return bytesOffset;
    }
}

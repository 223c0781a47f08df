/*
 * Abstract byte string. Subclasses hold the bytes; this class holds the shared empty value, the
 * range check and the equality and hashing that work across kinds.
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Base of the byte-string values.
abstract class zzaaj {
    // The shared empty value, returned for a zero size.
    static final zzaaj zza = new zzaai(new byte[0]);

    abstract byte zza(int index);

    public abstract int zzb();

    public abstract zzaaj zzc(int start, int end);

    public abstract zzaaj zzd(int start, int end);

    protected abstract void zze(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract ByteBuffer zzf();

    abstract void zzg(zzaab output) throws IOException;

    protected abstract boolean zzh(zzaaj other);

    protected abstract int zzi(int h, int offset, int numberOfBytes);

    public abstract InputStream zzj();

    // Returns end - start, or throws when the range is not 0 <= start <= end <= size.
    static int zzq(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range " + start + " to " + end + " outside size " + size);
        }
        return end - start;
    }

    // True when the two ranges hold the same bytes.
    static boolean access$7800(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof zzaaj) || zzb() != ((zzaaj) other).zzb()) {
            return false;
        }
        if (zzb() == 0) {
            return true;
        }
        return zzh((zzaaj) other);
    }

    // Computed over the contents, so equal values hash the same whatever their kind.
    @Override
    public final int hashCode() {
        int size = zzb();
        return zzi(size, 0, size);
    }
}

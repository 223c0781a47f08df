/*
 * Hashing helper for byte strings.
 */
package com.google.android.gms.internal.fido;

// Byte-range hashing.
final class zzabx {
    private zzabx() {
    }

    // Folds each byte of the range into h as h = 31 * h + b and returns it.
    static int zzc(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = 31 * h + bytes[i];
        }
        return h;
    }
}

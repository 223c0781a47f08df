/*
 * Output that a byte string writes its bytes to through zzg; the caller hands its own in.
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;

// Sink for byte-string output.
abstract class zzaab {
    // Writes length bytes of bytes from offset.
    abstract void zza(byte[] bytes, int offset, int length) throws IOException;
}

/*
 * Abstract base of the byte strings that keep their bytes in an array.
 */
package com.google.android.gms.internal.fido;

// Array-backed byte string.
abstract class zzaah extends zzaaj {
    // The argument is not read.
    zzaah(Object unused) {
    }
}

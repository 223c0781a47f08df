/*
 * Command-line example: java com.google.android.gms.internal.fido.Example <byte>... [start:end]
 * Builds a byte string from the given bytes and prints what the library computes for it. A last
 * argument start:end asks for that slice, and a range that does not fit prints the message.
 */
package com.google.android.gms.internal.fido;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

// Shows the byte-string jobs on bytes given on the command line.
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws IOException {
        int count = args.length;
        String range = null;
        if (count > 0 && args[count - 1].contains(":")) {
            range = args[--count];
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) Integer.parseInt(args[i]);
        }
        zzaaj value = new zzaai(bytes);
        int size = value.zzb();

        StringBuilder read = new StringBuilder();
        for (int i = 0; i < size; i++) {
            read.append(i == 0 ? "" : " ").append(value.zza(i));
        }
        System.out.println("size: " + size);
        System.out.println("bytes (zza): " + read);
        int start = Math.min(1, size);
        System.out.println("slice zzc(" + start + ", " + size + "): " + show(value.zzc(start, size)));
        System.out.println("prefix zzd(0, " + size / 2 + "): " + show(value.zzd(0, size / 2)));

        // The same bytes as a slice in the middle of a longer array.
        byte[] longer = new byte[size + 2];
        System.arraycopy(bytes, 0, longer, 1, size);
        zzaaj slice = new zzaae(longer, 1, size);
        System.out.println("equals slice of longer array: " + value.equals(slice)
                + ", hashes " + value.hashCode() + " and " + slice.hashCode());
        byte[] other = bytes.clone();
        if (size > 0) {
            other[0]++;
        }
        zzaaj otherValue = new zzaai(other);
        System.out.println("equals " + show(otherValue) + ": " + value.equals(otherValue)
                + ", hashes " + value.hashCode() + " and " + otherValue.hashCode());

        ByteArrayOutputStream collected = new ByteArrayOutputStream();
        value.zzg(new zzaab() {
            @Override
            void zza(byte[] source, int offset, int length) {
                collected.write(source, offset, length);
            }
        });
        System.out.println("written by zzg: " + Arrays.toString(collected.toByteArray()));
        System.out.println("read from zzj: " + show(value));
        ByteBuffer buffer = value.zzf();
        byte[] fromBuffer = new byte[buffer.remaining()];
        buffer.get(fromBuffer);
        System.out.println("read from zzf: " + Arrays.toString(fromBuffer));
        byte[] copy = new byte[size];
        slice.zze(copy, 0, 0, size);
        System.out.println("copied by zze: " + Arrays.toString(copy));

        if (range != null) {
            String[] ends = range.split(":");
            try {
                System.out.println("slice " + range + ": "
                        + show(value.zzc(Integer.parseInt(ends[0]), Integer.parseInt(ends[1]))));
            } catch (IndexOutOfBoundsException e) {
                System.out.println("slice " + range + " refused: " + e.getMessage());
            }
        }
    }

    // The bytes of a value, read through zzj.
    private static String show(zzaaj value) throws IOException {
        try (InputStream in = value.zzj()) {
            return Arrays.toString(in.readAllBytes());
        }
    }
}

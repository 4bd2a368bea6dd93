/*
 * Computes the Poly1305 one-time authenticator and also acts as a singleton ValueSource whose
 * get() returns mc_2.b's m() cast to int. poly1305Tag splits the 32-byte key into a clamped
 * multiplier r and an addend s, then folds each 16-byte block into an accumulator h. It keeps h as
 * five 26-bit limbs and reduces it modulo 2^130-5 after each multiply by r. It then fully reduces
 * h, adds s modulo 2^128, and writes 16 little-endian bytes. All byte conversion goes through
 * readLe32 and writeLe32.
 */
package app.flags;

import java.util.Arrays;
import java.util.List;

public final class Poly1305Provider implements ValueSource {
    public static final Poly1305Provider INSTANCE = new Poly1305Provider();

    @Override
    public Object get() {
        List flags = VerificationMapper.flags;
        return Integer.valueOf((int) com.google.android.gms.internal.measurement.mc_2.b.get().m());
    }

    /**
     * Generate authenticator (one-time auth)
     *
     * @param key     32-byte key
     * @param message data to authenticate
     * @return 16-byte tag
     */
    public static byte[] poly1305Tag(byte[] key, byte[] message) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // Clamp r from the first 16 key bytes.
        long r0, r1, r2, r3, r4;
        {
            r0 = readLe32(key, 0);
            r0 &= 0x3ffffff;

            // Reading at a 3-byte stride and shifting drops the bits already taken, so r1 holds
            // key bits 26 to 51; each mask trims to 26 bits and clears the clamped bits.
            r1 = readLe32(key, 3) >> 2;
            r1 &= 0x3ffff03;

            r2 = readLe32(key, 6) >> 4;
            r2 &= 0x3ffc0ff;

            r3 = readLe32(key, 9) >> 6;
            r3 &= 0x3f03fff;

            r4 = readLe32(key, 12) >> 8;
            r4 &= 0x00fffff;
        }

        // Since 2^130 is 5 modulo p, product terms above 2^130 wrap back times 5.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;

        byte[] buf = new byte[17];

        long c;
        // An empty message skips the loop, so h stays 0 and the tag equals s.
        for (int i = 0; i < message.length; i += 16) {
            int len = Math.min(16, message.length - i);
            System.arraycopy(message, i, buf, 0, len);
            // Puts the 0x01 marker right after the data; for a 20-byte message the second block
            // has len 4, so buf[4] is 1 and bytes 5 to 16 are zeroed.
            buf[len] = 1;
            if (len != 16) {
                Arrays.fill(buf, len + 1, 17, (byte) 0);
            }

            // Add the input to the accumulator
            h0 += readLe32(buf, 0) & 0x3ffffff;
            h1 += (readLe32(buf, 3) >> 2) & 0x3ffffff;
            h2 += (readLe32(buf, 6) >> 4) & 0x3ffffff;
            h3 += (readLe32(buf, 9) >> 6) & 0x3ffffff;
            h4 += (readLe32(buf, 12) >> 8) & 0x3ffffff;
            // For a full block buf[16] is the marker, adding 2^128; for a short block it is zero.
            h4 += buf[16] << 24;

            // Multiply r*h
            long p0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long p1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long p2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long p3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long p4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;

            // Propagate the carry
            c = p0 >> 26;
            p1 += c;

            h0 = p0 & 0x3ffffff;

            c = p1 >> 26;
            p2 += c;

            h1 = p1 & 0x3ffffff;

            c = p2 >> 26;
            p3 += c;

            h2 = p2 & 0x3ffffff;

            c = p3 >> 26;
            p4 += c;

            h3 = p3 & 0x3ffffff;

            c = p4 >> 26;
            // The top carry counts multiples of 2^130, so it re-enters at h0 multiplied by 5.
            long rem = c * 5 + (h0 & 0x3ffffff);

            h0 = rem & 0x3ffffff;

            h1 += rem >> 26;

            h4 = p4 & 0x3ffffff;
        }

        // Last carry propagation and reduction h = h mod p = h mod 2^130 - 5
        c = h1 >> 26;
        h2 += c;
        h1 = h1 & 0x3ffffff;

        c = h2 >> 26;
        h3 += c;
        h2 = h2 & 0x3ffffff;

        c = h3 >> 26;
        h4 += c;
        h3 = h3 & 0x3ffffff;

        c = h4 >> 26;
        h0 += c * 5;
        h4 = h4 & 0x3ffffff;

        c = h0 >> 26;
        h1 += c;
        h0 = h0 & 0x3ffffff;

        // Compute g = h + 5 - 2^130; its sign decides whether h or g is kept.
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        g0 &= 0x3ffffff;

        long g2 = h2 + (g1 >> 26);
        g1 &= 0x3ffffff;

        long g3 = h3 + (g2 >> 26);
        g2 &= 0x3ffffff;

        long g4 = h4 + (g3 >> 26);
        g3 &= 0x3ffffff;

        // Taking 2^26 from the top limb subtracts 2^130, so g4 is negative exactly when h is below
        // p.
        g4 = g4 - (1L << 26);

        // Select h if g4 < 0, else g
        long mask = g4 >> 63;
        // One's complement of mask
        long mask1 = ~mask;
        // mask is all ones when g4 is negative, which keeps h, and zero otherwise, which keeps g;
        // the choice uses no branch.
        h0 = (h0 & mask) | (g0 & mask1);
        h1 = (h1 & mask) | (g1 & mask1);
        h2 = (h2 & mask) | (g2 & mask1);
        h3 = (h3 & mask) | (g3 & mask1);
        h4 = (h4 & mask) | (g4 & mask1);

        // h = h % (2^128)
        h0 |= h1 << 26;
        // Repacks the five 26-bit limbs into four 32-bit words, dropping bits from 2^128 up.
        h0 &= 0xffffffffL;

        h1 = (h1 >> 6) | (h2 << 20);
        h1 &= 0xffffffffL;

        h2 = (h2 >> 12) | (h3 << 14);
        h2 &= 0xffffffffL;

        h3 = (h3 >> 18) | (h4 << 8);
        h3 &= 0xffffffffL;

        // h = mac = (h + s) % (2^128), s being the last 16 key bytes
        c = h0 + readLe32(key, 16);
        // Each word carries bit 32 into the next, and the last carry is dropped, giving the sum
        // modulo 2^128.
        h0 = c & 0xffffffffL;

        c = h1 + readLe32(key, 20) + (c >> 32);
        h1 = c & 0xffffffffL;

        c = h2 + readLe32(key, 24) + (c >> 32);
        h2 = c & 0xffffffffL;

        c = h3 + readLe32(key, 28) + (c >> 32);
        h3 = c & 0xffffffffL;

        byte[] mac = new byte[16];

        writeLe32(mac, h0, 0);
        writeLe32(mac, h1, 4);
        writeLe32(mac, h2, 8);
        writeLe32(mac, h3, 12);

        return mac;
    }

    /**
     * Returns the four bytes at p as an unsigned little-endian value; p+3 must lie inside the
     * array.
     */
    public static long readLe32(byte[] array, int p) {
        return ((long) (array[p] & 0xff) |
                ((long) (array[p + 1] & 0xff) << 8) |
                ((long) (array[p + 2] & 0xff) << 16) |
                ((long) (array[p + 3] & 0xff) << 24)) &
                0xffffffffL;
    }

    /**
     * Writes the low 32 bits of h, least significant byte first; higher bits are ignored.
     */
    public static void writeLe32(byte[] out, long h, int p) {
        for (int i = 0; i < Integer.BYTES; i++) {
            out[p + i] = (byte) (h & 0xff);
            h >>= 8;
        }
    }
}

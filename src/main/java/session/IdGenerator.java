/*
 * Builds a 22-character Base64 identifier from a random UUID whose first byte is forced into a
 * fixed range.
 */
package session;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {

    /**
     * In binary this parses to 0x70, so after the masking below the first byte always falls
     * between 0x70 and 0x7F.
     */
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    @NonNull
    public static String generate() {
        final UUID uuid = UUID.randomUUID();
        final ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        final byte[] bytes = byteBuffer.array();
        // Keep the original first byte in the spare slot, then force the fixed prefix bits.
        bytes[16] = bytes[0];
        // For example, 0xA5 keeps its low nibble 0x05 and becomes 0x75.
        bytes[0] = (byte) ((bytes[0] & LOW_NIBBLE_MASK) | VERSION_BITS);

        final String encoded = new String(Base64.encode(bytes, 11), Charset.defaultCharset());

        // Seventeen bytes encode to at least 23 characters. The first 22 carry 132 bits: all of
        // the first 16 bytes plus the top four bits of the copied byte.
        return encoded.substring(0, 22);
    }
}

/*
 * Holds four bytes that are set only in the constructors and read through getters, and compares
 * them by value through equals and hashCode. Both constructors store the bytes before they check
 * the clock, so they throw once the current time passes a fixed instant. A static decodeString
 * turns an encoded string back into text with two alternating character keys.
 */
package unnamed;

import java.util.Date;

public class ByteQuad {
    private static final String EMPTY = "";
    private byte fourth;
    private byte third;
    private byte second;
    private byte first;
    
    public byte getFourth() {
        return this.fourth;
    }
    
    public byte getFirst() {
        return this.first;
    }
    
    /**
     * Copies all four bytes from another instance, and a null argument fails with a
     * NullPointerException on the first read. It declares Throwable, so callers must handle the
     * time-check failure.
     */
    public ByteQuad(final ByteQuad byteQuad) throws Throwable {
        this.first = byteQuad.first;
        this.second = byteQuad.second;
        this.third = byteQuad.third;
        this.fourth = byteQuad.fourth;
        // Stops working after a fixed date.
        if (new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
    
    /**
     * The time check sits inside try so that rethrow can pass the Throwable on without a throws
     * clause on this constructor.
     */
    public ByteQuad(final byte first, final byte second, final byte third, final byte fourth) {
        try {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByteQuad)) {
            return false;
        }
        final ByteQuad byteQuad;
        // Compares first, fourth, second and third in that order, and returns false at the first
        // mismatch. The order does not change the result, and all four fields match those used by
        // hashCode.
        if (this.first != (byteQuad = (ByteQuad)o).first) {
            return false;
        }
        if (this.fourth != byteQuad.fourth) {
            return false;
        }
        if (this.second != byteQuad.second) {
            return false;
        }
        if (this.third != byteQuad.third) {
            return false;
        }
        return true;
    }
    
    public byte getThird() {
        return this.third;
    }
    
    // XORs the characters from the end, alternating between two keys.
    public static String decodeString(final String s) {
        final int baseKey = 3 ^ 2 << 3;
        final int secondKey = (3 ^ 5) << 4 ^ 5 << 1;
        final int firstKey = 3 ^ 4 << 4 ^ 2 << 2;
        final int length = s.length();
        final char[] array = new char[length];
        // Walks from the last index down. The last character and every second one before it use
        // firstKey, and the rest use secondKey, so for length 3 indices 2 and 0 take firstKey and
        // index 1 takes secondKey. An empty string returns an empty string.
        int index = length - 1;
        while (index >= 0) {
            array[index] = (char)(s.charAt(index--) ^ firstKey);
            if (index < 0) {
                break;
            }
            array[index] = (char)(s.charAt(index) ^ secondKey);
            --index;
        }
        return new String(array);
    }
    
    @Override
    public int hashCode() {
        // Combines the signed bytes with the multiplier 31: first=1 and the rest 0 give 29791, and
        // a fourth of -1 adds -1, because bytes are sign-extended.
        return 31 * (31 * (31 * this.first + this.second) + this.third) + this.fourth;
    }
    
    public byte getSecond() {
        return this.second;
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original Throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(error).
        throw (T) thrown;
    }
}

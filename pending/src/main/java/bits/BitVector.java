/*
 * Stores bits in append order, packing bit i into word i / 32 at position i % 32, lowest position
 * first. Appends reserve words through ensureCapacity before writing, and bit_count marks how many
 * bits are valid.
 */
package bits;

import java.util.Arrays;

/**
 * Growable sequence of bits packed into an int array.
 */
public final class BitVector implements Cloneable {
    public int[] bits;
    public int bit_count = 0;

    public BitVector() {
        bits = new int[1];
    }

    /**
     * Uses the given array as storage without copying; bit_count should not exceed 32 times its
     * length.
     */
    public BitVector(int[] bits, int bit_count) {
        this.bits = bits;
        this.bit_count = bit_count;
    }

    public final boolean getBit(int i) {
        // For i = 37: word 37 / 32 = 1, mask 1 << (37 & 31) = 1 << 5.
        return (bits[i / 32] & (1 << (31 & i))) != 0;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(bit_count + 1);
        if (bit) {
            int i = bit_count / 32;
            // Only set bits are written; a false bit relies on the new slot already being zero.
            bits[i] = ((1 << (bit_count & 0x1F)) | bits[i]);
        }
        bit_count++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(bit_count + numBits);
        // Appends the low numBits of value, most significant first: value 5 with numBits 3 appends
        // 1, 0, 1.
        for (int remaining = numBits; remaining > 0; remaining--) {
            appendBit(((value >> (remaining - 1)) & 1) == 1);
        }
    }

    public final void ensureCapacity(int size) {
        int[] current = bits;
        if (size > (current.length << 5)) {
            // Size 33 on a one-word array gives (33 + 31) / 32 = 2 words; new words start zeroed.
            int[] grown = new int[(size + 31) / 32];
            System.arraycopy(current, 0, grown, 0, current.length);
            bits = grown;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(bit_count + 1 + (bit_count / 8));
        for (int i = 0; i < bit_count; i++) {
            if ((i & 0x7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return bit_count == bitVector.bit_count && Arrays.equals(bits, bitVector.bits);
    }

    public final int hashCode() {
        return (bit_count * 31) + Arrays.hashCode(bits);
    }

    @Override
    public final Object clone() {
        return new BitVector(bits.clone(), bit_count);
    }
}

/*
 * Byte helpers over a buffer built from linked segments, each read from its own array between a
 * start and a limit and chained through f. a compares a byte run that may span segments, b cuts
 * one line out of an f_2 and drops its terminator, and c walks options.h as a trie over the
 * buffer's first bytes, without consuming them, to pick an option index.
 */
package dr;

import cr.f_2;
import cr.q_2;
import cr.w_2;

import np.Intrinsics;

public final class a_2 {

    /**
     * Byte encoding of the sixteen lowercase hex digits, 0 to 9 then a to f, built once at class
     * load.
     */
    public static final byte[] a;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(vp.a_2.b);
        Intrinsics.e(bytes, "(this as java.lang.String).getBytes(charset)");
        a = bytes;
    }

    // Compares bytes[1..bytesLimit) with the data starting at pos, following the segment chain.
    public static final boolean a(
            w_2 segment,
            int pos,
            byte[] bytes,
            int bytesLimit
    ) {
        int limit = segment.c;
        byte[] data = segment.a;

        // Index 0 of bytes is never compared, so the caller must already have matched it; a
        // bytesLimit of 1 or less skips the loop and returns true.
        for (int i = 1; i < bytesLimit; i++) {

            if (pos == limit) {

                segment = segment.f;
                Intrinsics.c(segment);

                pos = segment.b;
                limit = segment.c;
                data = segment.a;
            }

            if (data[pos] != bytes[i]) return false;

            pos++;
        }

        return true;
    }

    // Reads the line ending at the given newline index, dropping a preceding '\r', and skips the terminator.
    public static final String b(f_2 buffer, long newline) {
        Intrinsics.f(buffer, "<this>");
        String line;
        // Example: for bytes a, b, 13, 10 and newline 3, index 2 holds 13, so W gets 2 and skip
        // drops both terminator bytes; for a, b, 10 and newline 2, W gets 2 and skip 1.
        if (newline > 0L) {
            long lastIndex = newline - 1L;
            if (buffer.z(lastIndex) == (byte) 13) {
                line = buffer.W(lastIndex);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.W(newline);
        buffer.skip(1L);
        return line;
    }

    /**
     * Returns the option index reached, else the last prefix index met, else -1; -2 comes only
     * with selectTruncated when the bytes end mid-path, as for an empty buffer with a null head.
     */
    public static final int c(f_2 buffer, q_2 options, boolean selectTruncated) {
        Intrinsics.f(buffer, "<this>");
        Intrinsics.f(options, "options");
        w_2 head = buffer.g;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }

        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        w_2 segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        trieLoop:
        while (true) {
            // trie[triePos] is negative for a scan of that many bytes or a count n for a select;
            // trie[triePos + 1] is a prefix index or -1; the node body starts at triePos + 2.
            int[] trie = options.h;
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            int index = triePos + 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every byte of the run has to match.
                int scanLimit = scanOrSelect * -1 + index;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextIndex = index + 1;
                    if (value != trie[index]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextIndex == scanLimit;
                    if (nextPos == limit) {
                        segment = segment.f;
                        Intrinsics.c(segment);
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
                        // The chain is a ring, so returning to head means no bytes remain: an
                        // unfinished run ends the walk, and a finished one nulls segment so the
                        // next node stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break trieLoop;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        // Example: trie [-2, -1, 97, 98, 7] at triePos 0 gives scanLimit 4; bytes
                        // 97 then 98 complete the run and trie[4] = 7 is returned.
                        nextStep = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    index = nextIndex;
                }
            } else {
                // Select node: one of the listed bytes has to match.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // For [2, -1, 97, 98, 0, 1], value 98 matches index 3 and takes trie[5] = 1; value
                // 99 reaches selectLimit 4 and returns prefixIndex.
                int selectLimit = index + scanOrSelect;
                while (true) {
                    if (index == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[index]) {
                        nextStep = trie[index + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            Intrinsics.c(segment);
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }
            // A non-negative step is a final index; a negative one is the negated position of the
            // next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}

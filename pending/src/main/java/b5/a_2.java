/*
 * Wraps strings so that their direction survives when placed into text with a given base
 * direction. The nested scanner yields the directionality of one code point at a time, forward or
 * backward. Two static estimators use it to find the direction at the start and at the end of a
 * text. The instance method combines a direction heuristic with those estimates to choose
 * embedding controls and surrounding marks. f and g are shared instances for left-to-right and
 * right-to-left contexts.
 */
package b5;

import android.text.SpannableStringBuilder;

public final class a_2 {
    // Left-to-right mark
    public static final String d;
    // Right-to-left mark
    public static final String e;
    public static final a_2 f;
    public static final a_2 g;
    // True when the surrounding context is right-to-left
    public final boolean a;
    /**
     * Flag bits; the value 2 enables the leading mark that c writes before the text.
     */
    public final int b;
    /**
     * Stored heuristic; c uses the heuristic passed to it rather than this field.
     */
    public final j_2 c;

    static {
        k_2.d_2 heuristic = k_2.c;
        d = Character.toString('\u200e');
        e = Character.toString('\u200f');
        // Both shared instances set flag 2, so they always take the leading-mark step.
        f = new a_2(false, 2, heuristic);
        g = new a_2(true, 2, heuristic);
    }

    public a_2(boolean rtlContext, int b, k_2.d_2 c) {
        a = rtlContext;
        this.b = b;
        this.c = c;
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int a(CharSequence sequence) {
        a_3 scanner = new a_3(sequence);
        int result = 0;
        // Scanning starts at index 0 and the cursor only moves forward in the first loop.
        scanner.c = 0;
        // Embedding depth at the first character that settles the answer inside an embedding; once
        // it is nonzero the forward loop stops.
        int firstLevel = 0;
        // Direction of the most recent embedding opener (-1 for LRE/LRO, 1 for RLE/RLO), cleared
        // by a pop.
        int embeddingDirection = 0;
        int level = 0;
        while (true) {
            int position = scanner.c;
            if (position < scanner.b && firstLevel == 0) {
                CharSequence text = scanner.a;
                byte directionality;
                // A high surrogate starts a pair, so the whole code point is read and the cursor
                // moves past both chars.
                if (Character.isHighSurrogate(scanner.d = text.charAt(position))) {
                    int codePoint = Character.codePointAt(text, scanner.c);
                    int current = scanner.c;
                    scanner.c = Character.charCount(codePoint) + current;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    scanner.c++;
                    char ch = scanner.d;
                    // Chars below U+0700 use the precomputed table; others ask Character directly.
                    if (ch < '\u0700') {
                        directionality = a_3.e[ch];
                    } else {
                        directionality = Character.getDirectionality(ch);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary neutrals (9) never affect the result and are skipped.
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // Openers raise the depth; PDF (18) lowers it again. Neither
                                // counts as content.
                                level++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                level++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                level--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (level == 0) {
                        // A right-to-left strong character (1 or 2) outside any embedding decides
                        // at once, e.g. a Hebrew first letter gives 1.
                        return 1;
                    }
                } else if (level == 0) {
                    // A left-to-right strong character at depth 0 leaves the loop and the method
                    // returns -1, e.g. "hello" gives -1.
                    break;
                }
                // Weak and neutral characters at depth 0 keep this at 0 so scanning continues;
                // inside an embedding any such character ends the scan.
                firstLevel = level;
                continue;
            }
            if (firstLevel == 0) {
                // No deciding character was found, so digits-only text such as "123" gives 0.
                return result;
            }
            if (embeddingDirection != 0) {
                // With RLE followed by "a", the depth is 1 when "a" is read and the last opener
                // was RLE, so the result is 1.
                return embeddingDirection;
            }
            // Otherwise walk backward to the opener that created the first level: a PDF met
            // backward adds depth and each other opener removes one.
            while (scanner.c > 0) {
                switch (scanner.a()) {
                    case 14:
                    case 15:
                        if (firstLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
            return result;
        }
        return -1;
    }

    // Direction at the end of the text, scanned backwards: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int b(CharSequence sequence) {
        a_3 scanner = new a_3(sequence);
        // Scanning starts at the end and only moves backward.
        scanner.c = scanner.b;
        int result = 0;
        // Depth of the last non-neutral character found from the end; while it is 0, a strong
        // character at depth 0 decides directly.
        int lastLevel = 0;
        outer: while (true) {
            int level = lastLevel;
            while (scanner.c > 0) {
                byte directionality = scanner.a();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // Seen backward, an opener at the recorded depth is the embedding
                                // that holds the last content, so its direction is the answer.
                                if (lastLevel == level) {
                                    return -1;
                                }
                                level--;
                                continue;
                            case 16:
                            case 17:
                                if (lastLevel == level) {
                                    return 1;
                                }
                                level--;
                                continue;
                            case 18:
                                // Seen backward, a PDF enters an embedding, so the depth rises.
                                level++;
                                continue;
                            default:
                                if (lastLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        if (level == 0) {
                            // A strong right-to-left character outside any embedding decides the
                            // exit direction.
                            return 1;
                        }
                        if (lastLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (level == 0) {
                        return -1;
                    }
                    if (lastLevel != 0) {
                        continue;
                    }
                }
                // The first content character met inside an embedding fixes the depth that a later
                // opener must match. For "a", RLE, "b", PDF the PDF gives depth 1, "b" records 1
                // and RLE at depth 1 returns 1.
                lastLevel = level;
                continue outer;
            }
            return result;
        }
    }

    // Wraps the text with embedding characters and direction marks so it keeps its own direction in this context
    public final SpannableStringBuilder c(CharSequence sequence, j_2 heuristic) {
        if (sequence == null) {
            return null;
        }
        int length = sequence.length();
        // The heuristic must be a k_2.c_2, otherwise the cast throws ClassCastException.
        boolean isRtl = ((k_2.c_2) heuristic).b(length, sequence);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Bit value 2 of the flags decides whether a leading mark is written.
        int stereoReset = (this.b & 2) != 0 ? 1 : 0;
        String mark = a_2.e;
        String lrm = d;
        boolean rtlContext = a;
        if (stereoReset != 0) {
            boolean textRtl = (isRtl ? k_2.b : k_2.a).b(sequence.length(), sequence);
            // In a left-to-right context an LRM goes first when the text is judged right-to-left
            // or starts right-to-left; in a right-to-left context an RLM goes first in the
            // opposite cases; otherwise nothing is added.
            builder.append(!rtlContext && (textRtl || a(sequence) == 1) ? lrm : rtlContext && (!textRtl || a(sequence) == -1) ? mark : "");
        }
        // When the text direction differs from the context, it is wrapped in RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C), so its content keeps its own direction.
        if (isRtl != rtlContext) {
            builder.append(isRtl ? '\u202b' : '\u202a');
            builder.append(sequence);
            builder.append('\u202c');
        } else {
            builder.append(sequence);
        }
        boolean textRtl = (isRtl ? k_2.b : k_2.a).b(sequence.length(), sequence);
        // The trailing mark follows the same rule as the leading one but uses the exit direction
        // from b.
        if (!rtlContext && (textRtl || b(sequence) == 1)) {
            mark = lrm;
        } else if (!rtlContext || textRtl && b(sequence) != -1) {
            mark = "";
        }
        builder.append(mark);
        return builder;
    }

    // Reads directionality code point by code point; values below U+0700 come from a cached table
    public static final class a_3 {
        /**
         * Holds 1792 entries, one per char from U+0000 to U+06FF, filled once by the static block.
         */
        public static final byte[] e = new byte[1792];
        /**
         * Cursor index into the text; each read moves it by the length of the code point it
         * consumed.
         */
        public int c;
        /**
         * Last char read, which the surrogate checks inspect.
         */
        public char d;
        public final CharSequence a;
        public final int b;

        static {
            for (int i = 0; i < 1792; i++) {
                e[i] = Character.getDirectionality(i);
            }
        }

        public a_3(CharSequence text) {
            a = text;
            b = text.length();
        }

        /**
         * Steps back one code point and returns its directionality; the cursor must be above 0, or
         * charAt throws.
         */
        public final byte a() {
            int index = c - 1;
            CharSequence text = a;
            // A low surrogate ends a pair, so the whole code point is read and the cursor moves
            // back by its char count.
            if (Character.isLowSurrogate(d = text.charAt(index))) {
                int codePoint = Character.codePointBefore(text, c);
                c -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            c--;
            char ch = d;
            return ch < '\u0700' ? e[ch] : Character.getDirectionality(ch);
        }
    }
}

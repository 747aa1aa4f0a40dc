package ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Custom implementation of PasswordTransformationMethod that replaces
 * characters with '*' instead of dots.
 */
public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    /**
     * Each call wraps the current text, so the mask always tracks the live source length.
     */
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    /**
     * Masks every character as '*' while keeping the source length.
     */
    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // Always return '*' instead of the actual character
            return '*';
        }

        /**
         * Returns the requested range, masked like the whole sequence.
         */
        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedCharSequence(source.subSequence(start, end));
        }
    }
}

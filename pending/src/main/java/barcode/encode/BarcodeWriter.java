/*
 * Encodes a string as a BitMatrix in the requested format, with optional hints.
 */
package barcode.encode;

import bits.BitMatrix;

import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}

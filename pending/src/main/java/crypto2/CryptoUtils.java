/*
 * Collects static helpers for three jobs: moving bytes between Source, Sink and pooled Segment
 * objects, UTF-8 gzip and MD5-hex encoding, and building EC public and private keys from raw bytes
 * for three fixed prime-field parameter sets. The segment helpers share Segment.pool, and a
 * segment passed to them may be compacted, pushed back or released, so callers must not keep using
 * it after a call unless it is returned to them. Key building runs through getCurveSpec, which
 * feeds createCurveSpec, and public keys are checked by validatePoint first. The class also acts
 * as a Boolean result callback whose two methods only log.
 */
package crypto2;

import buffers.BufferHead;
import buffers.BufferedSink;
import buffers.Buffer;
import buffers.SegmentHolder;
import buffers.SegmentRange;
import buffers.Sink;
import buffers.Source;

import app.helpers.SdkLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.NoSuchPaddingException;

import callbacks.ResultCallback;

import providers.Providers;

import bindings.ViewBindings;

import prefs.PreferencesHelper;

/**
 * Instances carry no state; only the callback methods need an instance, and the static helpers
 * work without one.
 */
public final class CryptoUtils implements ResultCallback<Boolean> {

    /**
     * Shared zero-length array, so callers can avoid allocating a new empty array each time.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * A BufferedSink only needs to emit what it has buffered; any other sink gets the segment's
     * bytes through ViewBindings.discard, and the segment then goes back to the shared pool and
     * must not be reused by the caller.
     */
    public static final void discardSource(Sink sink, Segment segment) {
        if (sink instanceof BufferedSink) {
            ((BufferedSink) sink).emit();
        } else {
            ViewBindings.discard(sink, segment);
            segment.release(Segment.pool);
        }
    }

    public static byte[] gzip(String str) throws IOException {
        // The character count is only an initial capacity; the stream grows as the compressed
        // output needs.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(str.getBytes("UTF-8"));
        // Closing the gzip stream finishes the deflater and writes the gzip trailer, so it must
        // come before toByteArray or the returned bytes would be incomplete.
        gzip.close();
        byte[] compressed = bos.toByteArray();
        bos.close();
        return compressed;
    }

    public static String md5Hex(String str) throws UnsupportedEncodingException {
        // A null input gives a null result instead of an exception.
        if (str == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            byte[] md5hash = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : md5hash) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 prints as "ff"
                // rather than a negative value; each byte gives two digits, so the 16-byte digest
                // becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the error is logged, only when it carries a message, and the
            // method returns null.
            if (e.getMessage() != null) {
                SdkLogger.logError(e.getMessage());
            }
            return null;
        }
    }

    public static void validatePoint(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        // Only prime fields are handled, because the range and equation checks below need the
        // modulus p.
        if (!(field instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        BigInteger p = ((ECFieldFp) field).getP();
        BigInteger affineX = point.getAffineX();
        BigInteger affineY = point.getAffineY();
        // The point at infinity has no affine coordinates, so null coordinates are rejected before
        // any arithmetic.
        if (affineX == null || affineY == null) {
            throw new GeneralSecurityException("point is at infinity");
        } else if (affineX.signum() == -1 || affineX.compareTo(p) >= 0) {
            throw new GeneralSecurityException("x is out of range");
        } else if (affineY.signum() == -1 || affineY.compareTo(p) >= 0) {
            throw new GeneralSecurityException("y is out of range");
        } else {
            // Checks y² ≡ x³ + a·x + b (mod p), computing the right side as ((x·x + a)·x + b) mod
            // p; for example with p=7, a=2, b=3 and point (2,1): ((4+2)·2+3)=15, 15 mod 7 = 1, and
            // 1·1 mod 7 = 1, so the point passes.
            if (!affineY.multiply(affineY).mod(p).equals(affineX.multiply(affineX).add(curve.getA()).multiply(affineX).add(curve.getB()).mod(p))) {
                throw new GeneralSecurityException("Point is not on curve");
            }
        }
    }

    // Returns a partly consumed segment to its source, or discards what it read when the source is not a buffer.
    public static final void transfer(Source source, Segment segment) {
        // A segment that is the source itself has nowhere to be returned to.
        if (segment == source) {
            return;
        }
        int thisSize = segment.size;
        SegmentRange range = segment.range;
        if (source instanceof Buffer) {
            int writePosition = range.writePosition;
            int readPosition = range.readPosition;
            // With no unread bytes left, the whole segment is handed back through pushSegment.
            if (!(writePosition > readPosition)) {
                ((Buffer) source).pushSegment(segment);
            } else if (thisSize - range.limit < 8) {
                Buffer buffer = (Buffer) source;
                Segment startSegment = segment.nextSegment();
                // Without a following segment the buffer falls back to copying this segment's data
                // with copyTo.
                if (startSegment == null) {
                    buffer.copyTo(segment);
                } else {
                    int remaining = range.writePosition - range.readPosition;
                    // min is how many bytes to move back, the smaller of the unread count and 8
                    // minus the size-limit gap; for example size 100, limit 96 and 10 unread bytes
                    // give min = min(10, 4) = 4.
                    int min = Math.min(remaining, 8 - (thisSize - range.limit));
                    SegmentRange startRange = startSegment.range;
                    // The next segment can only be rewound when at least min bytes of gap sit
                    // before its read position; otherwise copyTo is used.
                    if (startRange.startGap < min) {
                        buffer.copyTo(segment);
                    } else {
                        // Rewinding the next segment's position by min lets it take over the last
                        // min unread bytes.
                        startSegment.setPos(startRange.readPosition - min);
                        BufferHead head = buffer.head;
                        // When more than min bytes stay unread, this segment remains at the head:
                        // its limit becomes size, the head end becomes its write position, and the
                        // total size grows by min.
                        if (remaining > min) {
                            range.limit = thisSize;
                            head.headEnd = range.writePosition;
                            buffer.setSizeOfAllSegmentsB(head.sizeOfAllSegments + min);
                        } else {
                            // Otherwise the next segment is removed, the total shrinks by its
                            // remaining bytes, and this segment is unlinked and released to the
                            // buffer's head segment.
                            buffer.removeSegment(startSegment);
                            buffer.setSizeOfAllSegmentsB(head.sizeOfAllSegments - (startRange.writePosition - startRange.readPosition - min));
                            segment.removeFromList();
                            segment.release(buffer.headSegment);
                        }
                    }
                }
            } else {
                ((Buffer) source).head.headPosition = readPosition;
            }
            return;
        }
        int limit = range.limit;
        int writePosition = range.writePosition;
        // Only the bytes already read are discarded from the source: size minus free tail minus
        // unread bytes; for example size 100, limit 80, write 60 and read 50 give 100 - 20 - 10 =
        // 70.
        PreferencesHelper.discardExact(source, thisSize - (limit - writePosition) - (writePosition - range.readPosition));
        segment.release(Segment.pool);
    }

    public static ECParameterSpec getCurveSpec(int ell) {
        try {
            switch (ell) {
                case 0:
                    // Zero is rejected with NullPointerException; values 1 to 3 each select a
                    // fixed set of parameter strings, and any other value gives
                    // NoSuchAlgorithmException.
                    throw new NullPointerException();
                case 1:
                    return createCurveSpec("115792089210356248762697446949407573530086143415290314195533631308867097853951", "115792089210356248762697446949407573529996955224135760342422259061068512044369", "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296", "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5");
                case 2:
                    return createCurveSpec("39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319", "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643", "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef", "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7", "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f");
                case 3:
                    return createCurveSpec("6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151", "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449", "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00", "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66", "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650");
                default:
                    throw new NoSuchAlgorithmException("curve not implemented:".concat(com.google.android.gms.common.internal.a_2.c(ell)));
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unchanged through rethrow; the throw
            // keyword only tells the compiler this path ends.
            throw rethrow(th);
        }
    }

    public static ECPrivateKey generatePrivateKey(int ell, byte[] keyVal) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        ECParameterSpec params = getCurveSpec(ell);
        // The sign argument of 1 reads the bytes as an unsigned big-endian number, so a leading
        // 0xFF byte does not make the key negative.
        ECPrivateKeySpec privSpec = new ECPrivateKeySpec(new BigInteger(1, keyVal), params);
        // Key creation goes through the EC key factory that Providers.INSTANCE supplies for "EC".
        return (ECPrivateKey) Providers.INSTANCE.getInstance("EC").generatePrivate(privSpec);
    }

    public static ECPublicKey generatePublicKey(int ell, byte[] xcoord, byte[] ycoord) throws GeneralSecurityException {
        ECParameterSpec params = getCurveSpec(ell);
        ECPoint publicPoint = new ECPoint(new BigInteger(1, xcoord), new BigInteger(1, ycoord));
        // Validation runs before the key spec is built, so out-of-range or off-curve coordinates
        // fail with GeneralSecurityException.
        validatePoint(publicPoint, params.getCurve());
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(publicPoint, params);
        return (ECPublicKey) Providers.INSTANCE.getInstance("EC").generatePublic(pubSpec);
    }

    // Builds prime-field curve parameters with a = p - 3.
    public static ECParameterSpec createCurveSpec(String strP, String strN, String strA, String strB, String strg) {
        BigInteger p = new BigInteger(strP);
        // p and n are parsed as decimal and the other three strings as hex: strA becomes
        // coefficient b, strB and strg become the generator's x and y, and the cofactor is fixed
        // at 1.
        return new ECParameterSpec(new EllipticCurve(new ECFieldFp(p), p.subtract(new BigInteger("3")), new BigInteger(strA, 16)), new ECPoint(new BigInteger(strB, 16), new BigInteger(strg, 16)), new BigInteger(strN), 1);
    }

    // Returns a segment holding at least minSize readable bytes, or null when the source has nothing left.
    public static final Segment requireBytes(Source source, int minSize) {
        if (source instanceof Buffer) {
            // A Buffer source supplies the segment itself, given minSize and its whole current
            // size.
            return ((Buffer) source).takeSegment(minSize, ((Buffer) source).size());
        } else if (source instanceof Segment) {
            // A Segment source is returned as is while it still has unread bytes.
            SegmentRange range = ((SegmentHolder) source).range;
            if (range.writePosition > range.readPosition) {
                return (Segment) source;
            }
            return null;
        } else if (source.exhausted()) {
            return null;
        } else {
            // Other sources read into a pooled segment at its write position, asking for at least
            // minSize bytes and at most its free space.
            Segment actual = (Segment) Segment.pool.borrow();
            ByteBuffer data = actual.data;
            SegmentRange range = actual.range;
            int writePosition = range.writePosition;
            int read = (int) source.read(data, writePosition, 0L, minSize, range.limit - writePosition);
            actual.advance(read);
            // A short read ends in throwEof; the throw null that follows only marks the branch as
            // ending for the compiler.
            if (read >= minSize) {
                return actual;
            }
            PreferencesHelper.throwEof(minSize);
            throw null;
        }
    }

    // Releases the consumed part of the segment and refills it; returns null once the source is drained.
    public static final Segment readInto(Source source, Segment segment) {
        if (segment == source) {
            // A segment that is its own source is just checked for unread bytes.
            SegmentRange range = ((SegmentHolder) source).range;
            if (range.writePosition > range.readPosition) {
                return (Segment) source;
            }
            return null;
        }
        if (source instanceof Buffer) {
            return ((Buffer) source).pushSegment(segment);
        }
        SegmentRange range = segment.range;
        int limit = range.limit;
        int writePosition = range.writePosition;
        // The consumed bytes are discarded from the source by the same size arithmetic as
        // transfer.
        PreferencesHelper.discardExact(source, segment.size - (limit - writePosition) - (writePosition - range.readPosition));
        // Compacting moves unread bytes to the front so the refill gets as much free space as
        // possible.
        segment.compact();
        if (!source.exhausted()) {
            int start = range.writePosition;
            int free = range.limit - start;
            // A refill needs at least one free byte, because the read below asks for a minimum of
            // one.
            if (!(1 <= free)) {
                throw new IllegalArgumentException(("Not enough free space in the destination buffer to write the specified minimum number of bytes: min = 1, free = " + (range.limit - range.writePosition) + ".").toString());
            }
            int read = (int) source.read(segment.data, start, 0, 1, free);
            segment.advance(read);
            if (read > 0) {
                return segment;
            }
        }
        // When the source is exhausted or the read gives nothing, the segment goes back to the
        // pool and the caller gets null.
        segment.release(Segment.pool);
        return null;
    }

    public static final Segment readSegment(Sink sink, int min, Segment segment) {
        if (sink instanceof BufferedSink) {
            // A pending segment is emitted before a writable segment of at least min bytes is
            // requested.
            if (segment != null) {
                ((BufferedSink) sink).emit();
            }
            return ((BufferedSink) sink).getWritableSegment(min);
        } else if (segment != null) {
            // For plain sinks the segment's bytes are written out, then it is compacted and
            // reused; with no segment, a fresh one comes from the pool.
            ViewBindings.discard(sink, segment);
            segment.compact();
            return segment;
        } else {
            return (Segment) Segment.pool.borrow();
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        // The same message is logged whatever the Boolean result is.
        SdkLogger.logDebug("State file deleted");
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only the exception's simple class name is logged, not its message.
        SdkLogger.logError(throwable.getClass().getSimpleName());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Collects static helpers plus one instance method. Color helpers turn an L* lightness into ARGB
 * via XYZ and a 0–255 channel into linear luminance. Crypto helpers write fixed-width big-endian
 * integers and stretch a seed by hashing it with a counter, and flow helpers build and share
 * Kotlin flows. apply, the RxJava Function entry point, keeps views whose visible areas overlap no
 * later view.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.google.crypto.tink.subtle.EngineFactory;

import app.coroutines.CoroutineErrorHandler;

import app.domain.ViewUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import logging.LoggingKt;

import storage.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.ZipOutputStream;

public final class ColorUtils implements Function {
    public static final float[][] cat16Matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] cat16InverseMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };



    public static final float[] d65WhitePoint = {
            95.0470f, 100.0f, 108.883f
    };

    /**
     * The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so equal inputs give an equal middle
     * output.
     */
    public static final float[][] rgbToXyzMatrix = {
            {0.41233894f, 0.35762063F, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };


    /**
     * Writes into the entry the caller has already opened and leaves zipOutputStream open; only
     * the file input is closed, in finally, even if copying throws.
     */
    public static void copyFileToZip(File source, ZipOutputStream zipOutputStream) throws IOException {
        InputStream input = new FileInputStream(source);
        try {
            byte[] buffer = new byte[2048];
            int length;
            while ((length = input.read(buffer)) >= 0) {
                zipOutputStream.write(buffer, 0, length);
            }
        } finally {
            input.close();
        }

    }

    /**
     * Skips the first value and passes on every later one (the library's drop(1)).
     */
    public static final <T> Flow<T> asReadonlyFlow(Flow<T> flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        return FlowKt.drop(flow, 1);
    }

    /**
     * For a non-negative value, returns exactly size big-endian bytes. toByteArray may add a
     * leading zero sign byte: 255 with size 1 gives [0x00, 0xFF], which is trimmed to [0xFF], and
     * 5 with size 4 is left-padded to [0, 0, 0, 5]. More magnitude bytes than size throws.
     */
    public static byte[] toFixedLength(BigInteger value, int size) throws GeneralSecurityException {
        byte[] bytes = value.toByteArray();
        if (bytes.length == size) {
            return bytes;
        }
        if (bytes.length > size + 1) {
            throw new GeneralSecurityException("integer too large");
        }
        if (bytes.length == size + 1) {
            if (bytes[0] != 0) {
                throw new GeneralSecurityException("integer too large");
            }
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        byte[] padded = new byte[size];
        System.arraycopy(bytes, 0, padded, size - bytes.length, bytes.length);
        return padded;
    }


    /**
     * Concatenates digest(seed, counter) for counters 0, 1, ..., each counter written as 4
     * big-endian bytes, and cuts the last block to fit. Length 50 with SHA-256 runs counters 0 and
     * 1, copying 32 then 18 bytes.
     */
    public static byte[] mgf1(byte[] seed, int length, int hashType) throws GeneralSecurityException {
        MessageDigest digest = EngineFactory.MESSAGE_DIGEST.getInstance(hashAlgorithmName(hashType));


        int digestLength = digest.getDigestLength();
        byte[] output = new byte[length];
        int offset = 0;
        // For length 0, Java's truncating division gives (0 - 1) / digestLength = 0, so one digest
        // is still computed but nothing is copied.
        for (int counter = 0; counter <= (length - 1) / digestLength; counter++) {
            digest.reset();
            digest.update(seed);
            digest.update(toFixedLength(BigInteger.valueOf(counter), 4));
            byte[] block = digest.digest();
            System.arraycopy(block, 0, output, offset, Math.min(block.length, length - offset));
            offset += block.length;
        }
        return output;
    }


    /**
     * Replay 0 with one extra buffer slot: late collectors miss earlier values, and one emission
     * can wait for a slow collector before emit suspends.
     */
    public static final <T> MutableSharedFlow<T> createEventFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    /**
     * Like createEventFlow, but replay 1 hands the latest value to each new collector.
     */
    public static final <T> MutableSharedFlow<T> createReplayFlow() {
        return SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    }

    /**
     * Shares the flow in a scope of its own on the default dispatcher, replaying the latest value
     * to new collectors; a failure of the upstream is logged by CoroutineErrorHandler.
     */
    public static final <T> SharedFlow<T> shareFlow(Flow<T> flow, SharingStarted sharingStarted) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(sharingStarted, "sharingStarted");


        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(new CoroutineErrorHandler()));
        // shareIn runs one upstream collection in this scope once sharingStarted allows, and all
        // collectors of the result read from it.
        return FlowKt.shareIn(flow, scope, sharingStarted, 1);
    }

    /**
     * Casting to the erased type T lets a checked exception escape methods that declare none; the
     * return type only lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }


    /**
     * Despite its name, shared lazily: the first commit passes a new no-argument start policy
     * here, not the Eagerly instance shareFlow compares with, i.e. SharingStarted.Lazily. The
     * upstream starts with the first collector (a user-aware wrapper collects a source only once a
     * user is logged in), not when the source is built, and keeps running after that.
     */
    public static <T> SharedFlow<T> shareFlowEagerly(Flow<T> flow) {
        return shareFlow(flow, SharingStarted.Companion.getLazily());
    }

    /**
     * Maps 1 to 4 onto SHA-1, SHA-256, SHA-384 and SHA-512; values outside 0 to 4 raise
     * GeneralSecurityException, rethrown unchecked through the catch.
     */
    public static String hashAlgorithmName(int hashType) {
        try {
            switch (hashType) {
                case 0:
                    throw null;
                case 1:
                    return "SHA-1";
                case 2:
                    return "SHA-256";
                case 3:
                    return "SHA-384";
                case 4:
                    return "SHA-512";
                default:
                    throw new GeneralSecurityException("Unsupported hash ".concat(ViewUtils.getDigestNameOrNull(hashType)));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Expects a Collection of View: a List is used in place, null becomes empty, and anything else
     * is copied to an ArrayList for indexing. A view is kept only if its global visible rect
     * intersects no view after it, with the view itself skipped by identity. With A, B, C where
     * only A and C overlap, A is dropped while B and C are kept. The last view is always kept, and
     * the LinkedHashSet keeps list order.
     */
    public Object apply(Object obj) {
        List list;
        Collection<View> collection = (Collection) obj;
        if (collection instanceof List) {
            list = (List) collection;
        } else if (collection == null) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList(collection);
        }
        Collection linkedHashSet = new LinkedHashSet();
        for (int i = 0; i < list.size(); i++) {
            View view = (View) list.get(i);
            boolean overlaps = false;
            Iterator iterator = list.subList(i, list.size()).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    View other = (View) iterator.next();
                    boolean intersects = true;
                    if (view == other) {
                        intersects = false;
                    } else {
                        // New Rects are made for each pair, because Rect.intersect overwrites rect
                        // with the overlap.
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        Rect otherRect = new Rect();
                        other.getGlobalVisibleRect(otherRect);
                        if (!rect.intersect(otherRect)) {
                            intersects = false;
                        }
                    }
                    if (intersects) {
                        overlaps = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!overlaps) {
                linkedHashSet.add(view);
            }
        }
        return linkedHashSet;
    }

    /**
     * mkdir creates only the last level, so the files path must already exist; success is logged,
     * and the File is returned even if creation failed.
     */
    public static File getViewHierarchyImageDir(Context context) {
        File directory = new File((StorageUtils.getFilesPath(context) + "/") + "view-hierarchy-images/");
        if (!directory.exists()) {
            if (directory.mkdir()) {
                StringBuilder sb = new StringBuilder("temp directory created successfully: ");
                sb.append(directory.getPath());
                sb.append(", time in MS: ");
                sb.append(System.currentTimeMillis());
                LoggingKt.logDebug(sb.toString());
            }
        }
        return directory;
    }


    /**
     * Below 1 returns opaque black, above 99 opaque white. For L* 50: fy = 66/116 ≈ 0.5690 and fy³
     * ≈ 0.1842, giving X, Y, Z ≈ 17.51, 18.42, 20.05 for argbFromXyz.
     */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0f) return 0xFF000000;
        if (lstar > 99.0f) return 0xFFFFFFFF;

        float fy = (lstar + 16.0f) / 116.0f;
        float ykappa = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;

        float fx = fy * fy * fy;
        float xkappa = fx > 0.008856452f ? fx : (fy * 116.0f - 16.0f) / 903.2963f;

        float fz = (fy * fy * fy > 0.008856452f)
                ? fy * fy * fy
                : (fy * 116.0f - 16.0f) / 903.2963f;

        float dx = xkappa * d65WhitePoint[0];
        float dy = ykappa * d65WhitePoint[1];
        float dz = fz * d65WhitePoint[2];

        return com.google.android.material.color.utilities.ColorUtils.argbFromXyz(dx, dy, dz);
    }

    /**
     * Treats rgb as one 0–255 channel and returns linear light on 0–100. 128 gives 0.50196, above
     * 0.04045, so ((0.50196 + 0.055) / 1.055)^2.4 ≈ 0.2159 is returned as 21.59; 10 gives 0.0392 /
     * 12.92, about 0.30.
     */
    public static float srgbToLuminance(int rgb) {
        float normalizedVal = (rgb / 255.0f);

        float linearVal;
        if (normalizedVal <= 0.04045f) {
            linearVal = (normalizedVal / 12.92f);
        } else {
            linearVal = (float)Math.pow((normalizedVal + 0.055f) / 1.055f, 2.4f);
        }

        return linearVal * 100.0f;
    }

    /**
     * Same cube as lstarToArgb at L* 50: (66/116)³ × 100 ≈ 18.42, equal to dy there.
     */
    public static float getMidTone() {
        double yFactor = (50.0f + 16.0) / 116.0;
        return (float)Math.pow(yFactor, 3.0f) * 100.0f;
    }

}

/*
 * Static helpers with no state of their own, grouped around a few jobs: updating announcement
 * assets in the shared database, color and theme-attribute lookups for views, decoding byte chunks
 * and WebSocket close frames, serializer lookups, and small conversions. The chunk helpers all
 * walk a singly linked chain by following next until it is null. parseCloseFrame uses the packet
 * and head-reading classes to pull a 2-byte code and then reads the rest as text.
 */
package announcements2;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

import attrs.ThemeAttributes;

import bindings.ViewBindings;

import buffers.SegmentBuffer;

import bytes.BufferPositions;
import bytes.PacketBuilder;
import bytes.ReadHead;
import bytes.ReadPacket;
import bytes.TierAdapter;

import chunks.Chunk;
import chunks.HeadReader;

import headers.HeadersMerger;

import io.ktor.http.cio.websocket.CloseReason;
import io.ktor.http.cio.websocket.Frame;

import items.ItemKey;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import pools.ByteBufferPool;

import prefs.PreferencesHelper;

import registry.SerializerRegistry;

import serializers.BuiltinSerializers;
import serializers.SerializerLookups;

import time.DurationScale;

import types.ClassInfo;
import types.TypeInfo;

import java.io.EOFException;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public class CommonUtils {

    /**
     * Returns true when some item in the set matches the key. The item's group must be non-null
     * and equal the key's group, while a null kind, name or subKind on the item acts as a
     * wildcard. For example, an item with group "g" and every other field null matches any key in
     * group "g", and an item with a null group matches nothing. A null key or a null set gives
     * false.
     */
    public static boolean containsMatchingItem(ItemKey key, Set<ItemKey> items) {
        if(key != null && items != null) {
            for(ItemKey item: items) {
                boolean hasGroup = item.group != null && item.group.equals(key.group);
                boolean hasKind = item.kind == null || item.kind.equals(key.kind);
                boolean hasName = item.name == null || item.name.equals(key.name);
                boolean hasSubKind = item.subKind == null || item.subKind.equals(key.subKind);
                if(hasGroup && hasKind && hasName && hasSubKind) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Points the asset to the given disk path
     */
    public static synchronized void updateAssetPath(long announcementItemId, long assetId, String assetPath) {
        // The method is synchronized on CommonUtils.class, so concurrent path updates run one at a
        // time.
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        /* values with placeholders (?,?) are secure against SQL injections */
        String where = "asset_id=? ";

        // args binds assetId to the single ? in where, so the update only touches rows with that
        // asset id.
        String[] args = new String[]{String.valueOf(assetId)};
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        // asset_id, announcement_item_id and asset_path are all written, so a matching row is also
        // reassigned to announcementItemId.
        cv.put("asset_id", assetId);
        cv.put("announcement_item_id", announcementItemId);
        cv.put("asset_path", assetPath);
        db.update("announcement_assets_table", cv, where, args);
        // Marking the transaction successful before endTransaction is what makes the update commit
        // rather than roll back.
        db.setTransactionSuccessful();
        SdkLogger.logDebug("assets of id: " + assetPath + " has been updated in announcement_assets_table");
        db.endTransaction();
        // waits for any other holder of the database lock
        synchronized (db) {}
    }

    /**
     * Scales the alpha of overlay color i2 by f and composites the result over background i. For
     * example, i2 with alpha 200 and f 0.5 gives alpha 100 before compositing. An f above 1 can
     * push alpha past 255, which setAlphaComponent rejects.
     */
    public static int blendColorAlpha(float f, int i, int i2) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }

    /**
     * Multiplies the alpha of color i by i2/255 using integer division. For example, alpha 100 and
     * i2 100 give 10000/255 = 39, while i2 255 keeps the alpha unchanged.
     */
    public static int scaleColorAlpha(int i, int i2) {
        return ColorUtils.setAlphaComponent(i, (Color.alpha(i) * i2) / 255);
    }

    /**
     * Returns the data field of attribute i as resolved in the context's theme, or the fallback i2
     * when it can't be resolved.
     */
    public static int getThemeAttr(Context context, int i, int i2) {
        TypedValue value = ThemeAttributes.resolve(i, context);
        if(value != null) {
            return value.data;
        }
        return i2;
    }

    /**
     * Unlike getThemeAttr this has no fallback value; the view's context supplies the theme, and
     * its canonical class name is passed along.
     */
    public static int getViewStyleAttr(View view, int i) {
        return ThemeAttributes.resolveOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
    }

    /**
     * Delegates to TimeUnit.convert, so converting to a coarser unit truncates (1500 ms to seconds
     * gives 1), and overflow saturates at Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static final long convertDuration(long j, DurationScale sourceUnit, DurationScale targetUnit) {
        return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit);
    }

    /**
     * Reads a WebSocket close payload, which is a 2-byte status code followed by reason text. A
     * payload shorter than 2 bytes gives null instead of a reason.
     */
    public static final CloseReason parseCloseFrame(Frame.Close frame) {
        int code;
        byte[] data = frame.getData();
        if(data.length < 2) {
            return null;
        }
        // The bytes are copied into a fresh packet. If copying or building fails, the builder is
        // closed before the rethrow so it is not left open.
        PacketBuilder builder = TierAdapter.newBuilder(0);
        ReadPacket packet;
        try {
            ViewBindings.writeFully(builder, data);
            packet = builder.build();
        } catch(Throwable e) {
            builder.close();
            throw e;
        }
        ReadHead head = packet.head;
        // Fast path: when the head holds more than 2 readable bytes, the code is read in place and
        // the read position moves forward by 2. Exactly 2 readable bytes goes to the slow path
        // below.
        if(head.limit - head.readPosition > 2) {
            int position = head.readPosition;
            head.readPosition = position + 2;
            code = head.buffer.getShort(position);
        } else {
            // Slow path: prepareReadHead supplies a chunk for a 2-byte read. After the short is
            // read and discarded, completeReadHead returns the chunk to the packet.
            Chunk chunk = HeadReader.prepareReadHead(packet, 2);
            if(chunk != null) {
                BufferPositions positions = chunk.positions;
                if(positions.writePosition - positions.readPosition >= 2) {
                    int readPosition = positions.readPosition;
                    Short value = Short.valueOf(chunk.buffer.getShort(readPosition));
                    chunk.discard(2);
                    int shortValue = value.shortValue();
                    HeadReader.completeReadHead(packet, chunk);
                    code = shortValue;
                } else {
                    throw sneakyThrow(new EOFException("Not enough bytes to read a short integer of size 2."));
                }
            } else {
                // expected to throw on its own
                PreferencesHelper.prematureEndOfStream(2);
                throw null;
            }
        }
        // Everything in the packet after the 2-byte code becomes the reason message.
        String message = ReadPacket.readText(packet);
        CloseReason reason = new CloseReason((short) code, message);
        return reason;
    }

    /**
     * Frees a whole chain one chunk at a time. Each chunk is detached from its successor before it
     * is released, and a null start does nothing.
     */
    public static final void releaseChunks(Chunk chunk, ByteBufferPool byteBufferPool) {
        while(chunk != null) {
            Chunk next = chunk.detachNext();
            chunk.release(byteBufferPool);
            chunk = next;
        }
    }

    /**
     * Sums writePosition minus readPosition over the chain; for example, chunks with 10 and 5
     * unread bytes give 15. The do-while reads the first chunk unconditionally, so chunk must not
     * be null.
     */
    public static final long remainingBytes(Chunk chunk) {
        long j = 0;
        do {
            BufferPositions positions = chunk.positions;
            j += (long) (positions.writePosition - positions.readPosition);
            chunk = chunk.next();
        } while(chunk != null);
        return j;
    }

    /**
     * Follows next links until one is null and returns that chunk; the start must not be null.
     */
    public static final Chunk findLastChunk(Chunk chunk) {
        while(true) {
            Chunk next = chunk.next();
            if(next == null) {
                return chunk;
            }
            chunk = next;
        }
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order. For example, j = -1 (all bits
     * set, the largest unsigned value) becomes Long.MAX_VALUE and j2 = 1 becomes Long.MIN_VALUE +
     * 1, so the result is positive.
     */
    public static final int compareUnsigned(long j, long j2) {
        return Intrinsics.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }

    /**
     * Milliseconds are truncated to whole seconds toward zero, so -1500 ms gives -1 s.
     */
    public static final long toEpochSeconds(Date date) {
        return TimeUnit.MILLISECONDS.toSeconds(date.getTime());
    }

    /**
     * Looks up a serializer for the type through HeadersMerger, passing true. If none comes back,
     * the method never returns normally and ends by throwing.
     */
    public static final KSerializer getSerializerOrThrow(SerializerRegistry registry, TypeInfo type) {
        KSerializer serializer = HeadersMerger.lookupSerializer(registry, type, true);
        if(serializer != null) {
            return serializer;
        }
        ClassInfo classInfo = SerializerLookups.classOf(type);
        SerializerLookups.throwNotRegistered(classInfo);
        throw null;
    }

    /**
     * Tries the class's own serializer first, then falls back to the built-in table keyed by
     * class, and returns null when neither has one.
     */
    public static final KSerializer getSerializerOrNull(ClassInfo classInfo) {
        KSerializer serializer = HeadersMerger.compiledSerializer(classInfo);
        return serializer == null ? (KSerializer) BuiltinSerializers.byClass.get(classInfo) : serializer;
    }

    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause.
     */
    public static final CancellationException newCancellationException(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    /**
     * Heuristic check that the buffer holds text. It copies at most the first 64 bytes into a
     * separate buffer, reads only that copy, and decodes up to 16 code points. Any control
     * character other than whitespace gives false, and an empty buffer gives true.
     */
    public static final boolean isPrintableText(SegmentBuffer buffer) {
        try {
            SegmentBuffer prefix = new SegmentBuffer();
            long size = buffer.size;
            buffer.copyTo(prefix, 0L, size > 64L ? 64L : size);
            int count = 0;
            while(count < 16) {
                count++;
                if(prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readCodePoint();
                if(Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch(EOFException unused) {
            return false;
        }
    }

    public static final String currentThreadName() {
        String name = Thread.currentThread().getName();
        return name;
    }

    /**
     * Case-sensitive check for the lowercase substring "instabug" in the view's fully qualified
     * class name.
     */
    public static boolean isInstabugView(View view) {
        if(view.getClass().getName().contains("instabug")) {
            return true;
        }
        return false;
    }

    /**
     * 0 is the default for a missing key, so an absent key and a stored 0 both give null.
     */
    public static Integer getNonZeroInt(Bundle bundle, String str) {
        Integer num = (Integer) bundle.getInt(str, 0);
        return num.intValue() == 0 ? null : num;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

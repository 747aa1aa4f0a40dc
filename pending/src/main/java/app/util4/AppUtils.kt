/*
 * Groups unrelated helpers in one singleton object. They cover screen and view utilities, reads
 * and writes of rows in an ANR database table, exception-to-JSON conversion, a Poly1305 one-time
 * authenticator, 16-byte block doubling, a cost lookahead that picks one of six table indices,
 * image-request decisions and install-id reporting. Most methods stand alone and keep no state
 * between calls. The inner call chains are poly1305 through readLe32 and writeLe32, and
 * findBreakPosition through minimumCost, isHighLatin and isWordOrSeparator. The object is also a
 * lifecycle Observer whose onChanged reacts to a logging level.
 */
package app.util4

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.actions3.AppContext
import app.common.ParseResult
import app.database.DatabaseManager
import app.database.Logger2
import encryption.TypedValue2
import encryption.TypedValueStore
import app.events.ReportTask
import app.fetch.DataFetcher
import app.helpers.SdkLogger
import app.onboarding.EnumOrdinals
import app.request.ImageRequestBuilder
import app.resources.DrawableLoader
import app.settings3.SettingsReader
import app.size.ViewSizeSource
import app.target.DefaultTarget
import app.target.ViewBoundTarget
import app.task.ActionQueue
import app.task.DisposeAllTask
import app.threading2.TaskExecutor
import app.ui.animation.AnimatorEndCallback
import app.ui.animation.LayoutUpdateListener
import app.viewjob.BaseFragment

import cache.CacheTrimmer

import eco.getgreen.R

import kotlinx.coroutines.i0_2

import org.json.JSONException
import org.json.JSONObject

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.UUID

import kotlin.math.ceil

object AppUtils: Observer<Any?> {
    var logLevel: Int = 0
    var launchIntent: Intent? = null

    val layoutParamsAttrs = intArrayOf(
        android.R.attr.layout_gravity, R.attr.layout_anchor,
        R.attr.layout_anchorGravity, R.attr.layout_behavior,
        R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )

    val coordinatorAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

    /**
     * Returns the digest as 32 lowercase hex characters. Null and empty input both give "", and a
     * caught exception gives null. Kotlin's toByteArray encodes the string as UTF-8.
     */
    fun md5Hex(string: String?): String? {
        return if (string.isNullOrEmpty()) {
            ""
        } else try {
            val bytes = string.toByteArray()
            val messageDigest = MessageDigest.getInstance("MD5")
            val digest = messageDigest.digest(bytes)
            val stringBuilder = StringBuilder()
            for (i in digest.indices) {
                val hex = 0xff and digest[i].toInt()
                // Pads single-digit bytes so every byte takes two characters. For example, byte
                // 0x0a gives hex 10, which is below 0x10, so "0a" is appended rather than "a".
                if (hex < 0x10)
                    stringBuilder.append("0").append(Integer.toHexString(hex))
                else
                    stringBuilder.append(Integer.toHexString(hex))
            }
            stringBuilder.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }

    fun isLandscape(activity: Activity?): Boolean {
        val metrics = DisplayMetrics()
        // The parameter is nullable, but a null activity throws NullPointerException at the !!
        // operator.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels

        return width > height
    }

    fun getScreenHeight(activity: Activity?): Int {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Only the toolbar's direct children are checked, and the first TextView whose text content
     * equals text wins. A null toolbar throws at the !! operator.
     */
    fun findTextView(toolbar: Toolbar?, text: CharSequence): TextView? {
        for (i in 0 until toolbar!!.childCount) {
            val v = toolbar.getChildAt(i)
            if (v is TextView && TextUtils.equals(v.text, text)) return v
        }
        return null
    }

    /**
     * Builds a fresh list on each read. The list is empty when no context is set, when the query
     * gives no rows, or when any exception is logged and swallowed.
     */
    val anrStates: ArrayList<String>
        get() {
            val anrStates = ArrayList<String>()
            if (AppContext.context != null) {
                var cursor: Cursor? = null
                try {
                    cursor = DatabaseManager.getInstance().database
                        .query("anrs_table", arrayOf("state"), null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                anrStates.add(cursor.getString(cursor.getColumnIndex("state")))
                            } while (cursor.moveToNext())
                        }
                    }
                } catch (e: Exception) {
                    SdkLogger.logVerbose("Error while getting ANRs state files")
                } finally {
                    // Closes the cursor on every path, including after a failed read.
                    cursor?.close()
                }
            }
            return anrStates
        }

    /**
     * A null throwable yields an empty object. Otherwise the keys are name, location, exception,
     * message when present, stackTrace, and cause, which is built by the same method. A
     * JSONException is logged, and whatever keys were already put are returned.
     */
    fun exceptionToJson(throwable: Throwable?): JSONObject {
        val exceptionObject = JSONObject()

        throwable ?: return exceptionObject

        try {
            exceptionObject.put("name", throwable.javaClass.name)
            val firstElement: StackTraceElement? =
                if (throwable.stackTrace != null && throwable.stackTrace.size > 0)
                    throwable.stackTrace[0]
                else null

            // The location takes the file and line of the top frame, such as "Foo.kt:42". When
            // that frame or its file name is missing, only trace hints are logged and no location
            // key is written.
            if (firstElement != null && firstElement.fileName != null) {
                exceptionObject.put(
                    "location",
                    firstElement.fileName + ":" + firstElement.lineNumber
                )
            } else {
                SdkLogger.logTrace("Incomplete crash stacktrace, if you're using Proguard, add the following line to your configuration file to have file name and line number in your crash report:")
                SdkLogger.logTrace("-keepattributes SourceFile,LineNumberTable")
            }
            exceptionObject.put("exception", throwable.toString())
            if (throwable.message != null) {
                exceptionObject.put("message", throwable.message)
            }
            val stackTraceBuilder = StringBuilder(throwable.toString())
            stackTraceBuilder.append("\n")
            // Each frame becomes a tab-indented "at" line under the throwable's toString, which
            // mimics a printed stack trace.
            for (element in throwable.stackTrace) {
                stackTraceBuilder.append("\t at ").append(element.toString()).append("\n")
            }
            exceptionObject.put("stackTrace", stackTraceBuilder.toString())
            if (throwable.cause != null) {
                exceptionObject.put("cause", exceptionToJson(throwable.cause))
            }
        } catch (e: JSONException) {
            SdkLogger.logError(if (e.message != null) e.message else "Json exception while creating formatted exception")
        }

        return exceptionObject
    }

    /**
     * Deletes the rows whose anr_id equals id, using a bound argument so that id is never spliced
     * into the SQL text.
     */
    fun deleteAnr(id: String) {
        val database = DatabaseManager.getInstance().database

        val args = arrayOf(id)
        database.beginTransaction()
        try {
            database.delete("anrs_table", "anr_id=? ", args)
            // Marks success only after delete returns, so an exception ends the transaction
            // without it being marked successful.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            synchronized(database) { }
        }
    }

    /**
     * Applies values to the rows matching anr_id inside a transaction, with the same success and
     * finally ordering as deleteAnr.
     */
    fun updateAnr(id: String, values: ContentValues) {
        val database = DatabaseManager.getInstance().database

        val args = arrayOf(id)
        database.beginTransaction()
        try {
            database.update("anrs_table", values, "anr_id=? ", args)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            synchronized(database) { }
        }
    }

    /**
     * Walks from view up through its parents and returns the first Fragment stored under the
     * fragment container tag. It throws IllegalStateException when none is found.
     */
    fun findFragment(view: View): Fragment {
        var nullableView: View? = view
        var nullableFragment: Fragment? = null

        while (null != nullableView) {
            nullableFragment = nullableView.getTag(R.id.fragment_container_view_tag) as? Fragment

            if (null != nullableFragment) {
                break
            }

            val parent = nullableView.parent
            // A parent that is not a View ends the walk, which leaves nullableView null and exits
            // the loop.
            nullableView = if (null != parent && parent is View) parent as View else null
        }

        if (null == nullableFragment) {
            throw IllegalStateException("View $view does not have a Fragment set")
        } else {
            return nullableFragment
        }
    }

    /**
     * Animates integers from from to to over duration milliseconds. Both listeners are attached
     * before start, so they see every update and the end.
     */
    fun animateLayout(layout: ConstraintLayout, from: Int, to: Int, duration: Long, function: Function0<*>) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(LayoutUpdateListener(layout))
        animator.addListener(AnimatorEndCallback(function))
        animator.duration = duration
        animator.start()
    }

    /**
     * The first 16 key bytes form the multiplier r, and the last 16 form the value s added at the
     * end. The accumulator is held in five 26-bit limbs inside Longs, so the products cannot
     * overflow 64 bits. With an empty message the loop is skipped, h stays 0, and the tag equals
     * key bytes 16 through 31.
     */
    fun poly1305(key: ByteArray, message: ByteArray): ByteArray {
        if (key.size != 32) throw IllegalArgumentException("The key length in bytes must be 32.")

        var h0: Long
        var h1: Long
        var h2: Long
        var h3: Long
        var h4: Long
        val r0: Long
        val r1: Long
        val r2: Long
        val r3: Long
        val r4: Long
        var anotherHighWord: Long
        val blockBytes = ByteArray(17)

        // The reads at byte offsets 0, 3, 6, 9 and 12, shifted by 0, 2, 4, 6 and 8, place the
        // limbs at bits 0, 26, 52, 78 and 104. For example, offset 3 starts at bit 24, and
        // shifting right by 2 reaches bit 26. The second masks clear the bits that Poly1305
        // requires cleared in r.
        r0 = readLe32(0, key).shr(0) and 0x3ffffff and 0x3ffffff
        r1 = readLe32(3, key).shr(2) and 0x3ffffff and 0x3ffff03
        r2 = readLe32(6, key).shr(4) and 0x3ffffff and 0x3ffc0ff
        r3 = readLe32(9, key).shr(6) and 0x3ffffff and 0x3f03fff
        r4 = readLe32(12, key).shr(8) and 0x3ffffff and 0xfffff
        h0 = 0L
        h1 = 0L
        h2 = 0L
        h3 = 0L
        h4 = 0L
        var position = 0
        while (position < message.size) {
            // The last block may be short. It takes the remaining bytes, so a 20-byte message
            // gives blocks of 16 and 4 bytes.
            val nr = Math.min(16, message.size - position)
            System.arraycopy(message, position, blockBytes, 0, nr)
            // Appends the 1 byte just after the data and zeroes the rest of the 17-byte buffer, so
            // the leftover bytes from the previous block never leak in.
            blockBytes[nr] = 0x1
            if (nr != 16) Arrays.fill(blockBytes, nr + 1, 17, 0x0.toByte())
            h0 += readLe32(0, blockBytes).shr(0) and 0x3ffffff
            h1 += readLe32(3, blockBytes).shr(2) and 0x3ffffff
            h2 += readLe32(6, blockBytes).shr(4) and 0x3ffffff
            h3 += readLe32(9, blockBytes).shr(6) and 0x3ffffff
            // For a full block, byte 16 holds 1, and shifting it left by 24 into the limb that
            // starts at bit 104 sets bit 128.
            h4 += readLe32(12, blockBytes).shr(8) and 0x3ffffff or (blockBytes[16].toInt() shl 24).toLong()
            // Because 2^130 is congruent to 5 modulo the prime 2^130 - 5, limb products that would
            // land at bit 130 or above are folded back in by multiplying r by 5.
            val s1 = r1 * 5
            val s2 = r2 * 5
            val s3 = r3 * 5
            val s4 = r4 * 5
            val m0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
            val m1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + m0.shr(26)
            val m2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + m1.shr(26)
            val m3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + m2.shr(26)
            val m4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + m3.shr(26)
            h0 = m0 and 0x3ffffff
            h1 = m1 and 0x3ffffff
            h2 = m2 and 0x3ffffff
            h3 = m3 and 0x3ffffff
            h4 = m4 and 0x3ffffff
            // The carry out of the top limb re-enters the bottom limb times 5, for the same
            // modular reason.
            h0 += (m4 shr 26) * 5
            h1 += h0 shr 26
            h0 = h0 and 0x3ffffff
            position += 16
        }

        // After the last block, carries propagate fully so that each limb fits in 26 bits before
        // the final reduction.
        h2 += h1.shr(26)
        h1 = h1 and 0x3ffffff
        h3 += h2.shr(26)
        h2 = h2 and 0x3ffffff
        h4 += h3.shr(26)
        h3 = h3 and 0x3ffffff
        h0 += (h4.shr(26)) * 5
        h4 = h4 and 0x3ffffff
        h1 += h0.shr(26)
        h0 = h0 and 0x3ffffff

        // g equals h plus 5 minus 2^130. g is non-negative exactly when h is at least the prime,
        // and in that case g is the reduced value.
        var g0 = h0 + 5
        var g1 = h1 + (g0 shr 26)
        g0 = g0 and 0x3ffffff
        var g2 = h2 + (g1 shr 26)
        g1 = g1 and 0x3ffffff
        var g3 = h3 + (g2 shr 26)
        g2 = g2 and 0x3ffffff
        var g4 = h4 + (g3 shr 26) - (1 shl 26)
        g3 = g3 and 0x3ffffff

        val selector: Long = g4 shr 63 // all ones when g4 is negative, otherwise zero

        // Selects h or g with masks instead of a branch, so the choice does not depend on the data
        // through control flow.
        h0 = (h0 and selector) or (g0 and selector.inv())
        h1 = (h1 and selector) or (g1 and selector.inv())
        h2 = (h2 and selector) or (g2 and selector.inv())
        h3 = (h3 and selector) or (g3 and selector.inv())
        h4 = (h4 and selector) or (g4 and selector.inv())

        // Repacks the five 26-bit limbs into four 32-bit words. Bits above 32 in each word are
        // masked off when s is added.
        var out0 = h0 or (h1 shl 26)
        var out1 = h1 shr 6 or (h2 shl 20)
        var out2 = h2 shr 12 or (h3 shl 14)
        var out3 = h3 shr 18 or (h4 shl 8)

        // Adds s, read from key bytes 16 to 31, as a 128-bit little-endian number. The carry from
        // each word moves into the next through shr 32.
        var anHighWord = readLe32(16, key)
        var lowWord = out0 and 0xffffffffL
        anotherHighWord = anHighWord

        out0 = anotherHighWord + lowWord
        anHighWord = readLe32(20, key)
        lowWord = out1 and 0xffffffffL
        anotherHighWord = anHighWord

        anHighWord = out0.shr(32)
        out1 = anotherHighWord + lowWord + anHighWord
        anHighWord = readLe32(24, key)
        lowWord = out2 and 0xffffffffL
        anotherHighWord = anHighWord

        anHighWord = out1.shr(32)
        out2 = anotherHighWord + lowWord + anHighWord
        anHighWord = readLe32(28, key)
        lowWord = out3 and 0xffffffffL
        anotherHighWord = anHighWord

        // The carry out of the top word is discarded, so the tag is the sum modulo 2^128.
        out3 = (anotherHighWord + lowWord + out2.shr(32)) and 0xffffffffL

        val out = ByteArray(16)
        writeLe32(out, out0 and 0xffffffffL, 0)
        writeLe32(out, out1 and 0xffffffffL, 4)
        writeLe32(out, out2 and 0xffffffffL, 8)
        writeLe32(out, out3, 12)
        return out
    }

    /**
     * Reads four bytes at i as an unsigned little-endian value in a Long, and needs i + 3 to be
     * inside message. For example, bytes 01 00 00 80 give 0x80000001. The final mask undoes the
     * sign extension that toLong applies.
     */
    fun readLe32(i: Int, message: ByteArray) = ((message[i].toInt() and 0xff or
            (message[i + 1].toInt() and 0xff shl 8) or
            (message[i + 2].toInt() and 0xff shl 16) or
            (message[i + 3].toInt() shl 24)).toLong() and 0xffffffffL)

    /**
     * Writes the low 32 bits of value as four little-endian bytes starting at position. Higher
     * bits are dropped.
     */
    fun writeLe32(out: ByteArray, value: Long, position: Int) {
        var value = value
        for (i in 0..3) {
            out[position + i] = (value and 0xff).toByte()
            value = value shr 8
        }
    }

    /**
     * Without a context, dp is returned as if the density were 1. Results are truncated, so 1.5dp
     * at density 2 gives 3, and 1.4dp at density 1 gives 1.
     */
    fun dpToPx(dp: Float, context: Context?): Int {
        if (context == null) {
            return dp.toInt()
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * Shifts the 16-byte value left by one bit, treating value[0] as the most significant byte.
     * Each byte takes the top bit of the next byte as its low bit.
     */
    fun doubleBlock(value: ByteArray): ByteArray? {
        var value = value
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val output = ByteArray(16)
        for (i in 0..15) {
            output[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
            if (i < 15) {
                output[i] = (output[i].toInt() or (value[i + 1].toInt() shr 7 and 1)).toByte()
            }
        }
        // value[0] is sign-extended, so shr 7 gives -1 when its top bit is set and 0 when it is
        // clear. The and therefore XORs either 135 or nothing into the last byte.
        output[15] = (output[15].toInt() xor (value[0].toInt() shr 7 and 135)).toByte()
        value = output
        return value
    }

    fun addCallback(api: TypedValue2?) {
        // Creates the singleton under the class lock so that concurrent first calls create only
        // one store. The registration then runs outside the lock.
        val store = synchronized(TypedValueStore::class.java) {
            if (TypedValueStore.instance == null)
                TypedValueStore.instance = TypedValueStore()
            TypedValueStore.instance
        }

        store.register(api)
    }

    fun hideKeyboard(view: View) {
        // Clears focus first, then asks the input method manager to hide the keyboard for the
        // view's window, using flags 0.
        view.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isHighLatin(c: Char): Boolean {
        // Covers the characters from U+0080 through U+00FF.
        return c in '\u0080'..'ÿ'
    }

    fun isWordOrSeparator(c: Char): Boolean {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
    }

    /**
     * Fills ceilings with the rounded-up value of each of the six costs and returns the smallest
     * one. optimumTags ends with a 1 at every index whose ceiling equals that minimum. For
     * example, costs 1.2, 2, 1.7, 3, 4, 2 give ceilings 2, 2, 2, 3, 4, 2, a minimum of 2, and tags
     * 1, 1, 1, 0, 0, 1. All three arrays need at least six entries.
     */
    fun minimumCost(costs: FloatArray, ceilings: IntArray, optimumTags: ByteArray): Int {
        optimumTags.fill(0)
        var minimumCost = Int.MAX_VALUE
        for (j in 0..5) {
            val ceilingOfCost = Math.ceil(costs[j].toDouble()).toInt()
            ceilings[j] = ceilingOfCost
            if (minimumCost > ceilingOfCost) {
                minimumCost = ceilingOfCost
                // A new lower minimum clears the tags of earlier indices that tied with the old
                // one.
                optimumTags.fill(0)
            }
            if (minimumCost == ceilingOfCost) {
                optimumTags[j]++
            }
        }
        return minimumCost
    }

    // Looks ahead from startIndex and returns the index (0-5) of the cost table that ends up cheapest.
    fun findBreakPosition(startIndex: Int, prevBreakPosition: Int, input: String): Int {
        // prevBreakPosition must be between 0 and 5, because it indexes costs. When no input
        // remains, it is returned unchanged.
        if (startIndex >= input.length) {
            return prevBreakPosition
        }

        val costs: FloatArray
        // The index in use starts at cost 0 and every other index starts 1 higher. Index 5 carries
        // an extra 0.25.
        if (prevBreakPosition == 0) {
            costs = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            costs = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
            costs[prevBreakPosition] = 0f
        }

        var i = startIndex
        while (i != input.length) {
            val c = input[i]

            // Index 0 charges half a unit per digit. Any other character first rounds the running
            // cost up, so "1a" goes 0.5, then ceil(0.5) + 1 = 2.
            if (c in '0'..'9') {
                costs[0] += 0.5f
            } else if (isHighLatin(c)) {
                costs[0] = ceil(costs[0]) + 2f
            } else {
                costs[0] = ceil(costs[0]) + 1f
            }

            if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                costs[1] += 2f / 3f
            } else if (isHighLatin(c)) {
                costs[1] += 8f / 3f
            } else {
                costs[1] += 4f / 3f
            }

            if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                costs[2] += 2f / 3f
            } else if (isHighLatin(c)) {
                costs[2] += 8f / 3f
            } else {
                costs[2] += 4f / 3f
            }

            if (isWordOrSeparator(c)) {
                costs[3] += 2f / 3f
            } else if (isHighLatin(c)) {
                costs[3] += 4.3333335f
            } else {
                costs[3] += 3f + 1f / 3f
            }

            if (c in ' '..'^') {
                costs[4] += 0.75f
            } else if (isHighLatin(c)) {
                costs[4] += 4.25f
            } else {
                costs[4] += 3f + 1f / 4f
            }

            costs[5] += 1f

            i++
            if ((i - startIndex) >= 4) {
                val optimumCosts = IntArray(6)
                val optimumTags = ByteArray(6)
                minimumCost(costs, optimumCosts, optimumTags)

                var count = 0
                for (j in 0..5)
                    count += optimumTags[j]

                if (optimumCosts[0] < optimumCosts[5] && optimumCosts[0] < optimumCosts[1] && optimumCosts[0] < optimumCosts[2] && optimumCosts[0] < optimumCosts[3] && optimumCosts[0] < optimumCosts[4]) {
                    return 0
                }

                // Index 5 wins when it is strictly cheaper than index 0, or when none of indices 1
                // through 4 ties for the minimum.
                if (optimumCosts[5] < optimumCosts[0] || (optimumTags[1] + optimumTags[2] + optimumTags[3] + optimumTags[4]) == 0) {
                    return 5
                }

                // Indices 4, 2 and 3 are returned only when they are the sole minimum.
                if (count == 1 && optimumTags[4].toInt() > 0) {
                    return 4
                }

                if (count == 1 && optimumTags[2].toInt() > 0) {
                    return 2
                }

                if (count == 1 && optimumTags[3].toInt() > 0) {
                    return 3
                }

                // Index 1 needs a margin of one whole unit over indices 0, 5, 4 and 2. It is then
                // compared with index 3.
                if (((optimumCosts[1] + 1) < optimumCosts[0])  && (optimumCosts[1] + 1) < optimumCosts[5] && (optimumCosts[1] + 1) < optimumCosts[4] && (optimumCosts[1] + 1) < optimumCosts[2]) {
                    if (optimumCosts[1] < optimumCosts[3]) {
                        return 1
                    }

                    if (optimumCosts[1] == optimumCosts[3]) {
                        // On a tie with index 3, the scan looks ahead. A '\r', '*' or '>' found
                        // before any character outside isWordOrSeparator picks 3; otherwise 1 is
                        // picked.
                        for (k in i + 1 until input.length) {
                            val chr = input[k]
                            if (chr == '\r' || chr == '*' || chr == '>') {
                                return 3
                            }

                            if (!isWordOrSeparator(chr)) {
                                break
                            }
                        }
                        return 1
                    }
                }
            }
        }
        // At the end of the input, ties are resolved differently. Index 0 wins on any tie for the
        // minimum, indices 5, 4, 2 and 3 win only as the sole minimum, and every other outcome
        // returns 1.
        val sentenceCosts = IntArray(6)
        val optimumTags = ByteArray(6)
        val minimum = minimumCost(costs, sentenceCosts, optimumTags)

        var count = 0
        for (j in 0..5)
            count += optimumTags[j]

        if (sentenceCosts[0] == minimum) {
            return 0
        }

        if (count == 1 && optimumTags[5] > 0) {
            return 5
        }

        if (count == 1 && optimumTags[4] > 0) {
            return 4
        }

        if (count == 1 && optimumTags[2] > 0) {
            return 2
        }

        if (count == 1 && optimumTags[3] > 0) {
            return 3
        }

        return 1
    }

    /**
     * Null values are ignored. Values 1 and 2 are only logged. A value of 0 is logged, then queues
     * a DisposeAllTask wrapping a CacheTrimmer and flushes the queue. Other values do nothing.
     */
    override fun onChanged(maxLevelOfInfo: Any?) {
        if (maxLevelOfInfo as Int? != null) {
            when (maxLevelOfInfo) {
                1 -> Log.d("a", "logging level: $maxLevelOfInfo")

                2 -> Log.d("a", "logging level: $maxLevelOfInfo")
                0 -> {
                    Log.d("a", "logging level: $maxLevelOfInfo")
                    val actionQueue = ActionQueue.create()
                    actionQueue.enqueue(
                        DisposeAllTask(
                            CacheTrimmer(
                                i0_2())
                        )
                    )
                    // The flush runs after the enqueue, so the queued task is included in it.
                    actionQueue.flush()
                }
            }
        }
    }

    /**
     * A null context gives false. Otherwise the result is true when the device lacks a permanent
     * menu key or lacks a back key.
     */
    fun hasNoMenuKey(context: Context?): Boolean {
        if (null == context) return false

        val hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return ! hasPermanentMenuKey || ! hasBackKey
    }

    fun getNavigationBarHeight(resources: Resources): Int {
        // getIdentifier returns 0 when the framework has no such dimen, and the method then
        // reports a height of 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else
            0
    }

    fun shouldLoadDirectly(request: ImageRequestBuilder): Boolean {
        // The size mode ordinal decides: 0 gives false, 1 gives true, 2 depends on the request's
        // size resolver and target, and any other ordinal throws.
        return when (EnumOrdinals.ordinal(request.sizeMode)) {
            0 -> false
            1 -> true
            2 -> {
                // True when the size comes from the same ImageView the target draws into.
                val sizeResolver = request.sizeResolver
                val target = request.target
                (sizeResolver is ViewSizeSource && sizeResolver.view is ImageView
                        && target is ViewBoundTarget && target.view === sizeResolver.view) ||
                        (request.defined.sizeResolver == null && target is DefaultTarget)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns null when the request has no mapping. The first element of the mapping is used as
     * the fetcher and the second as the data class it accepts. The method throws
     * IllegalStateException through error() when data is not an instance of that class, so a
     * String passes a mapping whose class is CharSequence.
     */
    fun findDataHandler(request: ImageRequestBuilder, data: Any): DataFetcher<Any>? {
        val mapping: ParseResult = request.fetcherMapping ?: return null
        @Suppress("unchecked_cast")
        val fetcher = mapping.first as DataFetcher<Any>
        if (!(mapping.second as Class<*>).isAssignableFrom(data::class.java)) {
            error("${fetcher::class.java.name} cannot handle data with type ${data::class.java.name}.")
        }
        return fetcher
    }

    fun resolveDrawable(
        request: ImageRequestBuilder,
        previewDrawable: Drawable?,
        previewResId: Int?,
        drawable: Drawable?
    ): Drawable? {
        // Precedence runs from previewDrawable to previewResId to drawable. A previewResId of 0
        // yields null even when drawable is set.
        return if (previewDrawable != null) {
            previewDrawable
        } else if (previewResId != null) {
            if (previewResId == 0) null else DrawableLoader.load(previewResId, request.context)
        } else {
            drawable
        }
    }

    /**
     * Assigns visibility only when it would change. An INVISIBLE view given false becomes GONE.
     */
    fun setVisibleOrGone(view: View, isVisible: Boolean) {
        if (view.visibility == View.VISIBLE && isVisible) return
        if (view.visibility == View.GONE && !isVisible) return

        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setGone(view: View) {
        if (view.visibility == View.GONE) return

        view.visibility = View.GONE
    }

    fun setInvisible(view: TextView) {
        if (view.visibility == View.INVISIBLE) return

        view.visibility = View.INVISIBLE
    }

    fun throwIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.toInt())
        // Pads the hex code to four digits, so 'é' gives "0x00e9". A Char never needs more than
        // four hex digits. The method always throws.
        val message = "0x" + "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: " + c + " (" + message + ")")
    }

    fun submitWithInstallId(report: Logger2) {
        // Uses md5Uuid when it is non-empty, otherwise the stored uuid. When both are null or
        // empty, a random UUID is generated and saved as uuid, so later calls reuse it.
        var installationId = SettingsReader.getInstance().md5Uuid

        // The expression `?.isEmpty() != false` is true for both null and empty strings.
        if (installationId?.isEmpty() != false) {
            installationId = SettingsReader.getInstance().uuid
            if (installationId?.isEmpty() != false) {
                installationId = UUID.randomUUID().toString()
                SettingsReader.getInstance().uuid = installationId
            }
        }
        // The report is handed to TaskExecutor together with the id, and this method does not wait
        // for it.
        TaskExecutor.execute(ReportTask(installationId, report))
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so callers
     * must check only while it is attached.
     */
    fun hasPermission(baseFragment: BaseFragment<*>, permission: String) =
        baseFragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

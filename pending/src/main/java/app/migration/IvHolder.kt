/*
 * Provides one encryption IV for the process. The first call reads an RSA-encrypted IV from
 * preferences, creating and storing a random one if none is stored. It decrypts that value with
 * the keystore private key and falls back to StaticIVProvider when decryption gives nothing. The
 * result is cached, so later calls return the same array without reading preferences or the
 * keystore. getIv locks this object, and generation also locks RsaHelper.
 */
package app.migration

import android.util.Base64
import app.helpers.SdkLogger
import com.instabug.library.encryption.iv.StaticIVProvider
import crypto.RsaHelper
import diagnostics.ErrorReporter
import preferences.PreferencesStore
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.CipherInputStream

internal object IvHolder {

    /**
     * Built once, when the object is first used, and keeps this declaration order.
     */
    val providers: Array<Migration> = arrayOf(
        ActionPriorityMigration(),
        SettingsMigration(),
        LastBugAndChatTimeMigration(),
        ActionsApiImpl(),
        CacheMigration(),
        ActionsAdapter(),
        DatabaseMigration(),
        StorageMigration()
    )

    /**
     * Null until the first getIv call finishes. After that it holds the returned array for the
     * life of the process.
     */
    private var cachedIv: ByteArray? = null

    @Synchronized
    fun getIv(): ByteArray {
        if (cachedIv == null) {
            var endCodedIvStr = ""
            val preferences = PreferencesStore.preferences
            // A missing key or null preferences leaves the string empty, which starts generation
            // below.
            preferences?.getString("ib_encryption_iv", "")?.also { endCodedIvStr = it }

            // No IV stored yet: generate a random one, encrypt it with RSA and store it
            if (endCodedIvStr.isEmpty()) {
                synchronized(RsaHelper) {
                    val keyStore = RsaHelper.keyStore
                    // Keys are created only when a keystore exists and has no such alias. Without
                    // a keystore, generation is skipped but encryption is still tried.
                    if (keyStore != null && !keyStore.containsAlias("iv_rsa_keys")) {
                        RsaHelper.generateKeys()
                    }
                    val ivBytes = ByteArray(12)
                    SecureRandom().nextBytes(ivBytes)
                    // A null encryption result is stored as an empty string, so the next uncached
                    // call generates again.
                    val encodedIv = RsaHelper.encrypt(ivBytes) ?: ""
                    PreferencesStore.editor?.let {
                        it.putString("ib_encryption_iv", encodedIv)
                        it.apply()
                    }
                }
            }

            // Read the stored (encrypted) IV
            preferences?.getString("ib_encryption_iv", "").also {
                if (it != null) {
                    // Re-reading lets a value just written above replace the empty string.
                    endCodedIvStr = it
                }
            }

            // Decrypt the stored IV with the RSA private key
            val keyStore = RsaHelper.keyStore
            var iv: ByteArray? = if (keyStore != null) {
                try {
                    // The stored string is expected to be Base64 of the RSA ciphertext.
                    val encrypted = Base64.decode(endCodedIvStr, Base64.DEFAULT)
                    // A missing entry, or an entry of another type, makes this cast throw, and the
                    // catch below turns that into null.
                    val privateKeyEntry = keyStore.getEntry("iv_rsa_keys", null) as KeyStore.PrivateKeyEntry
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
                    val cipherInputStream = CipherInputStream(ByteArrayInputStream(encrypted), cipher)
                    val values = ArrayList<Byte>()
                    var nextByte: Int
                    // Decrypted bytes are read one at a time until -1. They are then copied from
                    // the boxed list into a primitive array.
                    while (cipherInputStream.read().also { nextByte = it } != -1) {
                        values.add(nextByte.toByte())
                    }
                    val bytes = ByteArray(values.size)
                    for (i in bytes.indices) {
                        bytes[i] = values[i]
                    }
                    bytes
                } catch (e: Exception) {
                    SdkLogger.logError("Error while decrypting encryption IV using RSA")
                    ErrorReporter.reportError("Error while decrypting encryption IV using RSA", e)
                    null
                } catch (e: OutOfMemoryError) {
                    SdkLogger.logError("OOM while decrypting IV using RSA")
                    ErrorReporter.reportError("OOM while decrypting encryption IV using RSA", e)
                    null
                }
            } else {
                null
            }
            // An empty decryption result counts as a failure and takes the fallback.
            if (iv == null || iv.isEmpty()) {
                iv = null
            }

            // Fall back to "StaticIVProvider" when no RSA-protected IV could be read
            if (iv == null) {
                var ivStr = ""
                try {
                    kotlin.run {
                        ivStr = StaticIVProvider.getIVString()
                        val ivByteArray = ByteArray(ivStr.length)
                        System.arraycopy(ivStr.toByteArray(Charsets.UTF_8), 0, ivByteArray, 0, ivStr.length)
                        iv = ivByteArray
                    }
                } catch (e: Exception) {
                    SdkLogger.logError("Error loading native initialization vector")
                    // After a failure, the IV is a new array as long as ivStr was when the
                    // exception was thrown.
                    iv = ByteArray(ivStr.length)
                }
            }
            cachedIv = iv
        }
        return cachedIv ?: throw UninitializedPropertyAccessException("lateinit property iv has not been initialized")
    }
}

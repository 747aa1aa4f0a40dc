package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.viewjob.BaseFragment;

/**
 * The permission check and the keyboard hiding the settings screens call (app/util4/AppUtils.kt
 * holds the same functions among bundled-SDK code that does not compile yet).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean hasPermission(BaseFragment<?> baseFragment, String permission) {
        return baseFragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * MD5 of the string as 32 lowercase hex digits ("" for null or empty input); the bug-reporting
     * SDK's uuid of an identified user.
     */
    public static String hash(String string) {
        // Null and empty input both give "".
        if (string == null || string.isEmpty()) {
            return "";
        }
        try {
            // UTF-8, so the hash does not depend on the platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 and %02x pads it, so 0x0a gives "0a"
                // and the result is always 32 characters.
                stringBuilder.append(String.format("%02x", b & 0xff));
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            return null;
        }
    }

    public static void hideKeyboard(View view) {
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token; a view not attached to a window has none.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

/*
 * Packs several small deferred actions into one Runnable class: the tag chosen at construction
 * picks which branch run() takes, and the target object is cast to the type that branch expects.
 * The branches invoke a stored function, re-enable a button, size a profile image's progress ring
 * and label from the view's measured width, call into a toolbar, load emoji font metadata and
 * report the result to a callback, call into a component, or report a network error. A tag and
 * target that do not match make the cast in run() throw ClassCastException.
 */
package app.core2;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;

import app.binding.ProfileImageBinding;
import app.util.AppUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.nio.MappedByteBuffer;

import w4.m_2;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 5 have their own cases and any other value falls to
     * the network-error branch.
     */
    public final int tag;
    /**
     * The object the chosen branch acts on; its required type depends on tag, and only the default
     * branch checks it for null.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                Function0 block = (Function0) this.target;
                Intrinsics.f(block, "$block");
                block.invoke();
                return;
            case 1:
                Button this_with = (Button) this.target;
                Intrinsics.f(this_with, "$this_with");
                AppUtils.setButtonEnabled(this_with, true);
                return;
            case 2:
                ProfileImageView this$0 = (ProfileImageView) this.target;
                int defaultValue = ProfileImageView.DEFAULT_VALUE;
                Intrinsics.f(this$0, "this$0");
                int measuredWidth = this$0.getMeasuredWidth();
                // The ring's thickness is 7.5% of the width, truncated to an int: a measured width
                // of 200 px gives a thickness of 15 and a corner radius of 15.
                int trackThickness = (int) (measuredWidth * 0.075d);
                ProfileImageBinding profileImageBinding = this$0.binding;
                CircularProgressIndicator indicator = profileImageBinding.indicator;
                indicator.setIndicatorSize(measuredWidth);
                indicator.setTrackThickness(trackThickness);
                indicator.setTrackCornerRadius(trackThickness);
                indicator.setMax(50);
                // Unit 0 is pixels, so the label text is 40% of the width, which is 80 px for a
                // 200 px view.
                profileImageBinding.label.setTextSize(0, this$0.getMeasuredWidth() * 0.4f);
                return;
            case 3:
                ((Toolbar) this.target).l();
                return;
            case 4:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // Nothing is loaded when no callback is registered; the check is made under the
                // same lock that guards the callback when results are delivered.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    a5.l_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any result code other than 0 aborts loading; the exception is caught below
                    // and reported through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceMarker = z4.d_2.a;
                        // Each Trace section opened here is closed exactly once on every path,
                        // including the catch blocks that rethrow, so the trace sections stay
                        // balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        a5.l_2[] fontInfos = {fontInfo};
                        Typeface typeface = w4.e_2.a.b(context, fontInfos, 0);
                        MappedByteBuffer buffer = m_2.e(loader.a, fontInfo.a);
                        // Both the mapped font file and the typeface are needed to build the
                        // metadata repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } catch (Throwable createError) {
                            int createTraceMarker = z4.d_2.a;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int traceMarker = z4.d_2.a;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so delivery goes to whichever
                    // callback is set at this point, and a null callback means the result is
                    // dropped.
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // The loader's b() is called on both the success and the failure path, after
                    // the callback has been notified.
                    loader.b();
                } catch (Throwable loadError) {
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(loadError);
                        }
                    }
                    loader.b();
                }
                return;
            case 5:
                dc.e_2 component = (dc.e_2) this.target;
                Object lock = dc.e_2.m;
                component.b(false);
                return;
            default:
                do_.h_2.a_2 errorCallback = (do_.h_2.a_2) this.target;
                // A null target makes this branch do nothing instead of throwing.
                if (errorCallback != null) {
                    errorCallback.a(do_.a_2.e_2.ERROR_NETWORK, null);
                }
                return;
        }
    }

    /**
     * Argument order is target first, then tag, unlike the field order.
     */
    public TaskRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
}

/*
 * Static helpers grouped in one class. They show survey and announcement fragments in the SDK
 * fragment container, recolour a TextInputLayout through reflection, and combine a runtime
 * permission check with an app-ops check. They also validate a PKCE code verifier and derive its
 * S256 challenge, create a storage folder with a .nomedia marker, test view ancestry, and build a
 * staging-resource upload request. A coroutine file-reader channel and small list, precondition
 * and logging helpers complete the set. showSurveyQuestion routes through navigateToFragment, and
 * createCodeChallenge calls isValidCodeVerifier before hashing. The class also acts as a
 * ResultCallback that only logs what it receives.
 */
package app.util5;

import annotations.FieldAlias;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s0_2;

import requests.HttpMethod;
import requests.RequestContext;
import requests.SdkCore;
import app.actions3.AppContext;
import fullannouncement.AnnouncementFragment;
import app.helpers.EventUtils;
import app.helpers.SdkLogger;
import app.viewmodel4.ViewModelLazyKt;

import com.facebook.FacebookException;
import com.google.android.material.textfield.TextInputLayout;

import eco.getgreen.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import actions.ActionsAdapter;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Empty;

import media.LoadingState;
import media.MediaType;

import sources.FileUtils;
import sources.MergedSource;
import sources.Source;

import jvm.Intrinsics;

import adapters.MembersAdapter;

import callbacks.ResultCallback;

import text.Charsets;
import text.Strings;

import announcements.Announcement;
import announcements.AnnouncementItem;
import survey.Survey;
import surveytiming.SurveyTiming;
import surveytiming.SurveyTimingManager;
import scopes.PreferencesHelper;
import storage.StorageHelper;
import compat.PermissionChecker;
import textquestion.SurveyTextFragment;
import choicequestion.SurveyChoiceFragment;
import ratingquestion.SurveyRatingFragment;
import scalequestion.SurveyScaleFragment;
import appops.AppOpsHelper;
import diagnostics.Diagnostics;
import bannerannouncement.AnnouncementBannerFragment;
import fragments.BaseFragment;
import urls.ParsedUrl;
import reader.FileReadBlock;

public final class StorageDirs implements ResultCallback {
   /**
    * Shared lock-state constants built once in the static initializer: lockedMutex wraps the
    * locked symbol and unlockedMutex wraps the unlocked symbol.
    */
   public static final Symbol unlockFail;
   public static final Symbol locked;
   public static final Symbol unlocked;
   public static final Empty lockedMutex;
   public static final Empty unlockedMutex;

   static {
      unlockFail = new Symbol("UNLOCK_FAIL");
      locked = new Symbol("LOCKED");
      unlocked = new Symbol("UNLOCKED");
      lockedMutex = new Empty(StorageDirs.locked);
      unlockedMutex = new Empty(StorageDirs.unlocked);
   }
   
   /**
    * With no FieldAlias the declared field name is returned. With primaryOnly the alias name is
    * returned. Otherwise the alternate is used unless it is empty, e.g. name "id" with alternate
    * "" gives "id" either way.
    */
   public static String resolveFieldName(Field field, boolean primaryOnly) {
      FieldAlias alias = field.getAnnotation(FieldAlias.class);
      return alias == null ? field.getName() : (primaryOnly ? alias.name() : ((alias.alternate().length() == 0) ? alias.name() : alias.alternate()));
   }
   
   /**
    * Only the first question's type picks the screen: 0 text, 1 choice, 2 rating, 3 scale, 5 an
    * ActionsAdapter that gets just the survey under a different key. Any other type shows nothing,
    * and an empty question list throws from get(0).
    */
   public static void showSurveyQuestion(FragmentManager fragmentManager, Survey survey, int enterAnim, int exitAnim) {
      if (survey.questions.get(0).type == 0) {
         var marker = SurveyTextFragment.initMarker;
         var bundle = new Bundle();
         bundle.putSerializable("survey", survey);
         bundle.putSerializable("question", survey.questions.get(0));
         var fragment = new SurveyTextFragment();
         fragment.setArguments(bundle);
         navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
      } else if (survey.questions.get(0).type == 1) {
         var marker = SurveyChoiceFragment.initMarker;
         var bundle = new Bundle();
         bundle.putSerializable("survey", survey);
         bundle.putSerializable("question", survey.questions.get(0));
         var fragment = new SurveyChoiceFragment();
         fragment.setArguments(bundle);
         navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
      } else if (survey.questions.get(0).type == 2) {
         var marker = SurveyRatingFragment.initMarker;
         var bundle = new Bundle();
         bundle.putSerializable("survey", survey);
         bundle.putSerializable("question", survey.questions.get(0));
         var fragment = new SurveyRatingFragment();
         fragment.setArguments(bundle);
         navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
      } else if (survey.questions.get(0).type == 3) {
         var marker = SurveyScaleFragment.initMarker;
         var bundle = new Bundle();
         bundle.putSerializable("survey", survey);
         bundle.putSerializable("question", survey.questions.get(0));
         var fragment = new SurveyScaleFragment();
         fragment.setArguments(bundle);
         navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
      } else if (survey.questions.get(0).type == 5) {
         int timingMarker = SurveyTiming.initMarker;
         // The returned instance is discarded; the call is made only for whatever obtaining it
         // does.
         SurveyTimingManager.getInstance();
         int marker = ActionsAdapter.initMarker;
         var bundle = new Bundle();
         bundle.putSerializable("KEY_SURVEY_ARGUMENT", survey);
         ActionsAdapter fragment = new ActionsAdapter();
         fragment.setArguments(bundle);
         navigateToFragment(fragmentManager, fragment, enterAnim, exitAnim);
      }
   }
   
   /**
    * Only the first announcement item is shown. Type 100 slides in from the bottom and type 101
    * shows a banner with no animation; other types and a null item list show nothing. Unlike
    * navigateToFragment, a null fragment manager is not guarded here.
    */
   public static void showAnnouncement(FragmentManager fragmentManager, Announcement announcement) {
      int type = announcement.type;
      if (type != 100) {
         if (type == 101) {
            ArrayList<AnnouncementItem> items = announcement.items;
            if (items != null) {
               AnnouncementItem item = items.get(0);
               int marker = AnnouncementBannerFragment.initMarker;
               Bundle bundle = new Bundle();
               bundle.putSerializable("announcement_item", item);
               Fragment fragment = new AnnouncementBannerFragment();
               fragment.setArguments(bundle);

               BackStackRecord transaction = new BackStackRecord(fragmentManager);
               // Zero resource ids mean no enter, exit or pop animations for the banner.
               transaction.setCustomAnimations(0, 0, 0, 0);
               transaction.i(R.id.instabug_fragment_container, fragment, null);
               transaction.e();
            }
         }
      } else {
         ArrayList<AnnouncementItem> items = announcement.items;
         if (items != null) {
            AnnouncementItem item = items.get(0);
            int marker = AnnouncementFragment.initMarker;
            Bundle bundle = new Bundle();
            bundle.putSerializable("announcement_item", item);
            Fragment fragment = new AnnouncementFragment();
            fragment.setArguments(bundle);

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // The pop animations are zero, so only adding and removing the full announcement
            // animate.
            transaction.setCustomAnimations(R.anim.instabug_anim_flyin_from_bottom, R.anim.instabug_anim_flyout_to_bottom, 0, 0);
            transaction.i(R.id.instabug_fragment_container, fragment, null);
            transaction.e();
         }
      }
   }

   /**
    * Any Throwable from close is swallowed and logged with the writer's class name, so this can
    * run in cleanup code without masking an earlier exception.
    */
   public static void closeQuietly(OutputStreamWriter writer) {
      try {
         writer.close();
      } catch (Throwable thr) {
         SdkLogger.logError("Failed to close " + writer.getClass().getSimpleName());
      }
   }

   /**
    * The pop-enter and pop-exit animations are always zero. A null manager only logs and shows
    * nothing.
    */
   public static void navigateToFragment(FragmentManager fm, BaseFragment fragment, int enterAnim, int exitAnim) {
      if (fm != null) {
         BackStackRecord transaction = new BackStackRecord(fm);
         transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
         transaction.i(R.id.instabug_fragment_container, fragment, null);
         transaction.e();
      } else {
         SdkLogger.logVerbose("couldn't navigate to fragment " + fragment.getTag() + " fragmentManager is null");
      }
   }

   /**
    * Reflection on private fields: the focused label colour is replaced with the given colour and
    * the label is redrawn. The error text colour is then set from a colour resource, not from the
    * parameter. Missing fields or methods are caught and printed, so on a layout without them
    * nothing changes.
    */
   public static void setErrorTextColor(TextInputLayout instabugTextInputLayout, int errorTextColor) {
      if (instabugTextInputLayout != null) {
         try {
            Field field = instabugTextInputLayout.getClass().getDeclaredField("mFocusedTextColor");
            field.setAccessible(true);
            // A single empty state set matches every state, so the given colour applies whatever
            // the view's state.
            int[][] states = { new int[] {} };
            int[] colors = new int[] { errorTextColor };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            field.set(instabugTextInputLayout, colorStateList);

            Method method = instabugTextInputLayout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            method.setAccessible(true);
            method.invoke(instabugTextInputLayout, true);

            Context context = AppContext.context;
            // Without an application context, only the label colour change takes effect.
            if (context == null) return;

            Object lock = PermissionChecker.lock;
            int errorColor = PermissionChecker.colorResolver.getColor(context, R.color.ib_fr_add_comment_error);
            // A separate try keeps a failure on the error view from undoing the label colour
            // already applied.
            try {

               Field errorViewField = TextInputLayout.class.getDeclaredField("mErrorView");
               errorViewField.setAccessible(true);
               TextView errorView = (TextView) errorViewField.get(instabugTextInputLayout);
               Field curTextColorField = TextView.class.getDeclaredField("mCurTextColor");
               curTextColorField.setAccessible(true);
               curTextColorField.set(errorView, errorColor);
            } catch (Exception e) {
               e.printStackTrace();
            }

         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Returns 0 when granted, -1 when the permission check denies or no package is found for the
    * uid, and -2 when the permission is granted but its app op is not allowed. A permission with
    * no app op, e.g. one where permissionToOp gives null, returns 0 as soon as checkPermission
    * passes.
    */
   public static int checkPermissionStatus(Context context, String permission) {
      int pid = Process.myPid();
      int uid = Process.myUid();
      String packageName = context.getPackageName();

      int permissionStatus = context.checkPermission(permission, pid, uid);
      int result = -1;
      if (permissionStatus != -1) {
         String permissionOp = AppOpsManager.permissionToOp(permission);

         if (permissionOp != null) {
            // Falls back to the first package registered for this uid when the context reports no
            // package name.
            if (packageName == null) {
               String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
               if (packageNames == null || packageNames.length <= 0) {
                  return result;  // -1
               }
               packageName = packageNames[0];
            }

            boolean isTheSameContextPackage = Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName);

            if (isTheSameContextPackage) {
               // On Android Q and later, the op is checked for the binder calling uid first and,
               // only if that is allowed, again for this uid with the op package name. Either
               // refusal wins.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(context);
                  int status = AppOpsHelper.checkOpNoThrow(appOpsManager, permissionOp, Binder.getCallingUid(), packageName);
                  if (status == AppOpsManager.MODE_ALLOWED) {
                     status = AppOpsHelper.checkOpNoThrow(appOpsManager, permissionOp, uid, AppOpsHelper.getOpPackageName(context));
                  }
                  permissionStatus = status;
               } else {
                  AppOpsManager appOpsManager = (AppOpsManager)
                          context.getSystemService(AppOpsManager.class);

                  permissionStatus = appOpsManager.noteProxyOpNoThrow(permissionOp, packageName);
               }

            } else {
               AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
               permissionStatus = appOpsManager.noteProxyOpNoThrow(permissionOp, packageName);
            }

            // Any mode other than MODE_ALLOWED, such as ignored, errored or default, is reported
            // as -2.
            if (permissionStatus != AppOpsManager.MODE_ALLOWED) {
               return -2;
            }
         }

         result = 0;
      }

      return result;
   }

   /**
    * PKCE S256 challenge: the verifier is hashed with SHA-256 and the digest is encoded as
    * URL-safe Base64 without padding or line breaks. An invalid verifier throws before hashing,
    * and any hashing failure is wrapped in FacebookException.
    */
   public static final String createCodeChallenge(String codeVerifier) {
      Intrinsics.f(codeVerifier, "codeVerifier");
      if (!isValidCodeVerifier(codeVerifier)) {
         throw new FacebookException("Invalid Code Verifier.");
      }

      try {
         var bytes = codeVerifier.getBytes(Charsets.c);
         Intrinsics.e(bytes, "(this as java.lang.String).getBytes(charset)");
         MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

         messageDigest.update(bytes, 0, bytes.length);
         byte[] digest = messageDigest.digest();

         // The 32-byte digest is 256 bits, which gives ceil(256/6) = 43 characters once padding is
         // dropped.
         String s = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
         Intrinsics.e(s, "{\n      // try to generate challenge with S256\n      val bytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)\n      val messageDigest = MessageDigest.getInstance(\"SHA-256\")\n      messageDigest.update(bytes, 0, bytes.size)\n      val digest = messageDigest.digest()\n\n      Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)\n    }");
         return s;
      } catch (Exception e) {
         throw new FacebookException(e);
      }
   }

   /**
    * Returns the "vusf" folder under the storage path. The .nomedia marker is created only when
    * the folder did not exist yet, so an existing folder without a marker is returned as is. The
    * mkdirs result is not checked, and a createNewFile failure is only printed.
    */
   public static File getNoMediaDirectory(Context context) {
      File noMediaDirectory = new File(StorageHelper.getStoragePath(context) + "/vusf/");
      if (!noMediaDirectory.exists()) {
         noMediaDirectory.mkdirs();
         File noMediaFile = new File(noMediaDirectory, ".nomedia");

         try {
            noMediaFile.createNewFile();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return noMediaDirectory;
   }

   /**
    * Walks up the parents recursively; the loop body always returns, so it acts as a single check.
    * A view is not its own descendant, and the walk stops once a parent is not a View, such as the
    * window root.
    */
   public static boolean isDescendantOf(View child, View parent) {
      if (child == null) return false;

      ViewParent current = child.getParent();
      while (current instanceof View) {
         if (current == parent) return true;
         return isDescendantOf((View) current, parent);
      }
      return false;
   }

   /**
    * True when the view is one of the tracked views in s0_2.d().r or sits anywhere below one of
    * them; an empty set gives false.
    */
   public static boolean isInFragmentHierarchy(View view) {
      Set<View> fragmentViews = s0_2.d().r;

      for (View fragmentView : fragmentViews) {
         // True if the view is one of the tracked views or lies inside one
         if (fragmentView.equals(view) || isDescendantOf(view, fragmentView)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Exact comparison with "https" and "wss", so "http", "ws" and any other scheme give false.
    */
   public static final boolean isSecureUrl(ParsedUrl url) {
      Intrinsics.f(url, "<this>");
      String scheme = url.scheme;
      return Intrinsics.areEqual(scheme, "https") || Intrinsics.areEqual(scheme, "wss");
   }

   /**
    * Valid only for 43 to 128 characters drawn from letters, digits and "-._~". For example, 43
    * "a" characters pass, 42 fail, and one "+" anywhere fails.
    */
   public static final boolean isValidCodeVerifier(String codeVerifier) {
      boolean isNullOrEmpty;
      if (codeVerifier != null && codeVerifier.length() != 0) {
         isNullOrEmpty = false;
      } else {
         isNullOrEmpty = true;
      }

      if (!isNullOrEmpty && codeVerifier.length() >= 43 && codeVerifier.length() <= 128) {
         Pattern pattern = Pattern.compile("^[-._~A-Za-z0-9]+$");
         Intrinsics.e(pattern, "compile(pattern)");
         Matcher matcher = pattern.matcher(codeVerifier);
         return matcher.matches();
      } else {
         return false;
      }
   }

   /**
    * A file Uri with a path is opened read-only as a descriptor and throws FileNotFoundException
    * if the file is missing. A content Uri is passed on as the Uri itself. Both build a POST to
    * "me/staging_resources" with one "file" parameter; any other scheme throws.
    */
   public static final SdkCore createStagingResourceRequest(RequestContext serverClient, Uri imageUri, LoadingState callback) throws FileNotFoundException {
      String path = imageUri.getPath();
      MediaType mediaType = MediaType.INSTANCE;
      if (Strings.equalsText("file", imageUri.getScheme()) && path != null) {
         ParcelFileDescriptor pfd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
         SdkCore.StagingFile stagingFile = new SdkCore.StagingFile<ParcelFileDescriptor>(pfd);
         Bundle params = new Bundle(1);
         params.putParcelable("file", stagingFile);
         return new SdkCore(serverClient, "me/staging_resources",
                 params, HttpMethod.POST, callback, 32);
      } else if (Strings.equalsText("content", imageUri.getScheme())) {
         SdkCore.StagingFile fileUri = new SdkCore.StagingFile<Uri>(imageUri);
         Bundle params = new Bundle(1);
         params.putParcelable("file", fileUri);
         return new SdkCore(serverClient, "me/staging_resources",
                 params, HttpMethod.POST, callback, 32);
      } else {
         throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
      }
   }

   /**
    * Flag bit 1 forces the start to 0 and bit 2 forces the end to -1. The same dispatcher is used
    * for every flag. For example, flag 3 reads with start 0 and end -1 whatever was passed.
    */
   public static io.ktor.utils.io.f_2 openFileChannel(File file, long start, long end, int flag) {
      try {
         long startOffset = start;
         long endOffset = end;
         if ((flag & 1) != 0) {
            startOffset = 0L;
         }

         if ((flag & 2) != 0) {
            endOffset = -1L;
         }

         CoroutineDispatcher coroutineContext = Dispatchers.d;
         Intrinsics.f(file, "<this>");
         Intrinsics.f(coroutineContext, "coroutineContext");
         // The file length is read before the file is opened and passed to the reader block with
         // the adjusted offsets.
         long size = file.length();
         // Read-only access; a missing file throws FileNotFoundException here, which reaches the
         // caller unwrapped through sneakyThrow.
         RandomAccessFile raf = new RandomAccessFile(file, "r");
         // The reading runs in a coroutine named "file-reader", and the caller gets only the
         // channel it writes to.
         return ViewModelLazyKt.launchWriter(PreferencesHelper.createScope(coroutineContext),
                 new CoroutineName("file-reader").plus(coroutineContext), false,
                 new FileReadBlock(startOffset, endOffset, size, raf, null)).channel;
      } catch (Throwable thrown) {
         // Rethrows the original throwable, checked ones included, without wrapping; the throw
         // keyword only tells the compiler this path never returns.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns null for a null list or an out-of-range index instead of throwing, so a stored null
    * element looks the same as a miss.
    */
   public static Object getItemAt(int index, ArrayList list) {
      if (list != null && index >= 0 && index < list.size()) {
         return list.get(index);
      }
      return null;
   }

   /**
    * Copies the arguments in order into a list sized exactly to their count; no arguments give an
    * empty list.
    */
   public static final ArrayList toArrayList(Object... values) {
      Intrinsics.f(values, "values");
      boolean enabled = MembersAdapter.enabled;
      ArrayList list = new ArrayList(values.length);
      int index = 0;
      int length = values.length;

      while(index < length) {
         Object v = values[index];
         ++index;
         list.add(v);
      }

      return list;
   }

   /**
    * Appends chunks of at most chunkSize elements to outputList and returns that same list. For
    * example, 5 elements with size 2 give [0,1], [2,3], [4]. Chunks are subList views of the
    * input, so changing the input's size afterwards invalidates them. chunkSize must be positive:
    * with 0 the remainder never shrinks.
    */
   public static List splitIntoChunks(List stringArr, int chunkSize, ArrayList outputList) {
      if (stringArr.size() > chunkSize) {
         List listChunkTwo = stringArr.subList(chunkSize, stringArr.size());
         List listChunkOne = stringArr.subList(0, chunkSize);
         outputList.add(listChunkOne);
         return splitIntoChunks(listChunkTwo, chunkSize, outputList);
      } else {
         List listChunkTwo = stringArr;
         outputList.add(listChunkTwo);
         return outputList;
      }
   }

   /**
    * Accepts what Color.parseColor accepts, e.g. "#RRGGBB" or "#AARRGGBB". A string it rejects is
    * logged with the parser's message, and null is returned instead of throwing.
    */
   public static final Integer parseColorOrNull(String colorString) {
      try {
         Integer color = Color.parseColor(colorString);
         return color;
      } catch (IllegalArgumentException error) {
         var diagnostics = Diagnostics.instance;
         var logger = diagnostics.getCore().logging.getLogger();

         String message = error.getMessage();
         logger.log("Invalid color string " + colorString + ", " + message);
         return null;
      }
   }

   @Override
   public void onResult(Comparable result) {
      // The result is expected to be a Boolean; any other type fails the cast.
      Boolean isAvailable = (Boolean) result;
      SdkLogger.logDebug("result: " + isAvailable);
   }

   @Override
   public void onError(Throwable exception) {
      // Only the exception's simple class name is logged, not its message or stack trace.
      SdkLogger.logError(exception.getClass().getSimpleName());
   }

   public static void checkArgument(boolean b, String messageTemplate) {
      // The message is used exactly as given; no placeholders are filled in.
      if (!b) {
         throw new IllegalArgumentException(messageTemplate);
      }
   }

   public static void checkNotNegative(int index) {
      // Zero passes; only negative values throw, with no message.
      if (index < 0) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkNotNull(Object reference, String errorMessage) {
      if (reference == null) {
         throw new NullPointerException(errorMessage);
      }
   }

   /**
    * Wraps the two sources, in the order given, in a MergedSource.
    */
   public static final MergedSource listOfTwo(Source first, Source second) {
      return new MergedSource(EventUtils.toList(new Source[]{first, second}));
   }

   /**
    * Same two-element list as listOfTwo, wrapped in FileUtils instead.
    */
   public static final FileUtils listOfTwoAsync(Source first, Source second) {
      return new FileUtils(EventUtils.toList(new Source[]{first, second}));
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is thrown
      // unchanged and the RuntimeException return type is never produced.
      throw (T) thrown;
   }
}

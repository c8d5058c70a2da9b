/*
 * Gathers static helpers that the quiz game and its support code share. They cover a request loop
 * that follows redirects, readers for length-prefixed fields in an Android Parcel, int and enum
 * converters for WorkManager settings, interpolator loading, path animation, audio playback and
 * the game's lifeline dialogs. Every Parcel reader decodes a field length with readSize, notes the
 * data position, reads the payload, then moves the position to that start plus the length, so each
 * field takes exactly its declared bytes. The dialog methods keep the calling activity in
 * currentActivity and read and write QuizActivity.levelIndex, and showVerifyDialog's buttons
 * branch on that value to start a lifeline's sound and its delayed task.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;
import androidx.work.BackoffPolicy;
import androidx.work.WorkInfo;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.R;
import com.fenverix.ailatrieuphu.view.VerticalProgressBar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no instance state: every member is static, so the five fields below are shared by every
 * caller in the process.
 */
public class QuizUtils {

    /**
     * Cached handle to a hidden Canvas method, looked up by reflection in setCanvasZOrderEnabled;
     * stays null if the lookup failed.
     */
    public static Method reorderBarrierMethod;
    /**
     * Companion handle to reorderBarrierMethod; it is looked up second, so it also stays null when
     * the first lookup throws.
     */
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so the reflective lookup
     * runs at most once per process.
     */
    public static boolean barrierMethodsResolved;
    /**
     * Holds only the dialog built by showVerifyDialog; the other dialog methods use a local
     * variable of the same name, which shadows this field.
     */
    public static Dialog dialog;
    /**
     * The activity passed to the most recent dialog call; the button listeners cast it to
     * MainActivity, so callers must pass a MainActivity or the click throws ClassCastException.
     */
    public static Activity currentActivity;

    /**
     * Runs the transport, and while a response carries a redirect URL and the limit allows, runs
     * it again on a new request. Example with limit 2 and two redirecting responses: the first
     * call sets input and the limit drops to 1, so the loop repeats; the second call sets input
     * again, the limit drops to 0 and the loop stops, returning the second (still redirecting)
     * response. The transport therefore runs at most redirectLimit times.
     */
    public static <TInput, TResult, TException extends Throwable>
            TResult executeFollowingRedirects(
                    int redirectLimit,
                    TInput input,
                    Transport<TInput, TResult, TException> transport,
                    ResponseHandler<TInput, TResult> responseHandler)
                    throws TException {

        // Below 1 the call runs once with no redirect handling, and the HTTP casts below are never
        // reached, so any transport types work here.
        if (redirectLimit < 1) {
            return transport.execute(input);
        }

        TResult result;
        do {
            result = transport.execute(input);

            // From here on the generic types must really be the HTTP request and response types,
            // or these casts throw ClassCastException.
            HttpTransport.Request request = (HttpTransport.Request) input;
            HttpTransport.Response response = (HttpTransport.Response) result;
            // Cleared so the loop ends unless this response names a redirect.
            input = null;
            if (response.redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", response.redirectUrl);
                // The follow-up request goes to the redirect target but keeps the original body
                // and headers.
                input = (TInput) new HttpTransport.Request(response.redirectUrl, request.body, request.headers);
            }
        } while (input != null && --redirectLimit >= 1);
        return result;
    }

    /**
     * Reads an object header and returns the absolute end offset of the object's payload, which
     * the caller later passes to enforceFullyRead. The size is decoded before the marker is
     * checked, so with an extended size the extra int has already been consumed when a bad marker
     * throws.
     */
    public static int readObjectHeader(Parcel parcel) {
        final int start = parcel.readInt();
        final int size = readSize(parcel, start);
        final int data = parcel.dataPosition();
        // The char cast keeps only the low 16 bits of the header, since readSize takes the high 16
        // bits as the size.
        if ((char) start != 20293) { // 0x4f45 marks an object header
            String valueOf = String.valueOf(Integer.toHexString(start));
            throw new ParcelException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
        }
        // The end is measured from the position after the header and any extended size int, not
        // from the header itself.
        final int end = data + size;
        // end < data catches int overflow from a negative or huge size, for example data 100 with
        // size 0x7FFFFFF0 wraps to a negative end; end past dataSize means the object would run
        // off the parcel.
        if (end < data || end > parcel.dataSize()) {
            final StringBuilder sb = new StringBuilder(54);
            sb.append("Size read is invalid start=");
            sb.append(data);
            sb.append(" end=");
            sb.append(end);
            throw new ParcelException(sb.toString(), parcel);
        }
        return end;
    }

    /**
     * Decodes a list of URI entries written as an int count followed, per entry, by a UTF string
     * and a boolean. A null array gives an empty list, and a count of zero or less reads no
     * entries.
     */
    public static UriList deserializeUriList(byte[] jobExtras) {
        UriList contentUriList = new UriList();

        if (jobExtras == null) {
            return contentUriList;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jobExtras);
        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                int count = objectInputStream.readInt();
                // An IOException part way through leaves the entries read so far in the list, so a
                // truncated array yields a partial list rather than an error.
                while (count > 0) {
                    Uri uri = Uri.parse(objectInputStream.readUTF());
                    boolean triggerForDescendants = objectInputStream.readBoolean();
                    contentUriList.entries.add(new UriList.Entry(uri, triggerForDescendants));
                    count--;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both streams are closed on the normal path; the outer catch repeats the closing for
            // any other Throwable and then rethrows it.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                byteArrayInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return contentUriList;
        } catch (Throwable th) {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                byteArrayInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * Prefixes the tag with "TRuntime."; before Android O the result is cut to 23 characters, the
     * platform's tag length limit on those versions. Example: a 20-character tag gives 29
     * characters, trimmed to the first 23; an 8-character tag gives 17 and is left as is.
     */
    public static String makeLogTag(String str) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? StringHelper.concat("TRuntime.", str).length() > 23 ? StringHelper.concat("TRuntime.", str).substring(0, 23) : StringHelper.concat("TRuntime.", str) : StringHelper.concat("TRuntime.", str);
    }

    /**
     * Maps 0 to EXPONENTIAL and 1 to LINEAR; any other value throws IllegalArgumentException.
     */
    public static BackoffPolicy toBackoffPolicy(int i) {
        if (i != 0) {
            if (i == 1) {
                return BackoffPolicy.LINEAR;
            }
            StringBuilder sb = new StringBuilder(36);
            sb.append("Could not convert ");
            sb.append(i);
            sb.append(" to BackoffPolicy");
            throw new IllegalArgumentException(sb.toString());
        }
        return BackoffPolicy.EXPONENTIAL;
    }

    /**
     * Maps 0 through 4 in order to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED.
     */
    public static NetworkType toNetworkType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // 5 is accepted only on Android R or later; on older versions it
                            // throws like any unknown value.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && i == 5) {
                                return NetworkType.TEMPORARILY_UNMETERED;
                            }
                            StringBuilder sb = new StringBuilder(39);
                            sb.append("Could not convert ");
                            sb.append(i);
                            sb.append(" to NetworkType");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        return NetworkType.METERED;
                    }
                    return NetworkType.NOT_ROAMING;
                }
                return NetworkType.UNMETERED;
            }
            return NetworkType.CONNECTED;
        }
        return NetworkType.NOT_REQUIRED;
    }

    /**
     * Maps 0 to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST; other values throw.
     */
    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        if (i != 0) {
            if (i == 1) {
                return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            }
            StringBuilder sb = new StringBuilder(44);
            sb.append("Could not convert ");
            sb.append(i);
            sb.append(" to OutOfQuotaPolicy");
            throw new IllegalArgumentException(sb.toString());
        }
        return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    }

    /**
     * Inverse of stateToInt: 0 through 5 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and
     * CANCELLED, and anything else throws.
     */
    public static WorkInfo.State toWorkState(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                StringBuilder sb = new StringBuilder(35);
                                sb.append("Could not convert ");
                                sb.append(i);
                                sb.append(" to State");
                                throw new IllegalArgumentException(sb.toString());
                            }
                            return WorkInfo.State.CANCELLED;
                        }
                        return WorkInfo.State.BLOCKED;
                    }
                    return WorkInfo.State.FAILED;
                }
                return WorkInfo.State.SUCCEEDED;
            }
            return WorkInfo.State.RUNNING;
        }
        return WorkInfo.State.ENQUEUED;
    }

    /**
     * On Lollipop and later the platform loader handles every resource. Earlier versions map three
     * platform interpolator ids to their androidx equivalents and parse any other resource as XML
     * through parseInterpolator.
     */
    public static Interpolator loadInterpolator(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return AnimationUtils.loadInterpolator(context, resId);
        }
        XmlResourceParser parser = null;
        try {
            try {
                try {
                    if (resId == android.R.interpolator.fast_out_linear_in) {
                        return new FastOutLinearInInterpolator();
                    }
                    if (resId == android.R.interpolator.fast_out_slow_in) {
                        return new FastOutSlowInInterpolator();
                    }
                    if (resId == android.R.interpolator.linear_out_slow_in) {
                        return new LinearOutSlowInInterpolator();
                    }
                    parser = context.getResources().getAnimation(resId);
                    context.getResources();
                    context.getTheme();
                    return parseInterpolator(context, parser);
                } catch (XmlPullParserException e) {
                    Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
                    notFoundException.initCause(e);
                    throw notFoundException;
                }
            } catch (IOException e) {
                Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
                notFoundException.initCause(e);
                throw notFoundException;
            }
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Alternates characters, starting with str1; str1 must be the same length as str2 or one
     * longer. Example: "ace" and "bd" give "abcde", and "abc" with "abcd" throws because the
     * difference is -1.
     */
    public static String interleaveStrings(String str1, String str2) {
        int str1Length = str1.length();
        int str2Length = str2.length();
        int difference = str1Length - str2Length;

        boolean isDifferenceValid = difference >= 0 && difference <= 1;

        if (!isDifferenceValid) {
            throw new IllegalArgumentException("Invalid input received");
        }

        int resultLength = str1.length() + str2.length();
        StringBuilder result = new StringBuilder(resultLength);

        for (int i = 0; i < str1.length(); i++) {
            result.append(str1.charAt(i));
            // Guards the last step when str1 is one longer and str2 has no character left.
            if (str2.length() > i) {
                result.append(str2.charAt(i));
            }
        }

        return result.toString();
    }

    /**
     * Animates a PointF property along a path. Lollipop and later pass the Path straight to
     * ObjectAnimator; older versions animate a float from 0 to 1 through a PathFloatProperty built
     * from the property and the path.
     */
    public static <T> ObjectAnimator createPathObjectAnimator(T target, Property<T, PointF> property, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ObjectAnimator.ofObject(target, property, null, path);
        }
        return ObjectAnimator.ofFloat(target, new PathFloatProperty(property, path), 0.0f, 1.0f);
    }

    /**
     * Same split as createPathObjectAnimator, but returns a PropertyValuesHolder so the path
     * motion can be combined with other animated values.
     */
    public static PropertyValuesHolder createPathValuesHolder(Property<?, PointF> property, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PropertyValuesHolder.ofObject(property, null, path);
        }
        PathFloatProperty pathFloatProperty = new PathFloatProperty(property, path);
        return PropertyValuesHolder.ofFloat(pathFloatProperty, 0.0f, 1.0f);
    }

    /**
     * Steps the bar from 0 up to progress on a new thread, sleeping 45 ms before each step, so
     * progress 60 takes 61 steps, about 2.7 seconds. A negative progress does nothing. An
     * interrupt is only printed and the loop carries on.
     */
    public static void animateProgressBar(final VerticalProgressBar bar, final int progress) {
        Thread thread = new Thread() {
            public void run() {
                for (int j = 0; j <= progress; j++) {
                    try {
                        Thread.sleep(45);
                        bar.setProgress(j);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * The field must declare size 4; any nonzero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        QuizUtils.enforceSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * The field must declare size 4, then one float is read.
     */
    public static float readFloat(Parcel parcel, int i) {
        QuizUtils.enforceSize(parcel, i, 4);
        return parcel.readFloat();
    }

    /**
     * A declared size of 0 means null and leaves the position unchanged; otherwise the position is
     * moved to start plus size after the binder is read.
     */
    public static IBinder readStrongBinder(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder b = parcel.readStrongBinder();
        parcel.setDataPosition(data + size);
        return b;
    }

    /**
     * The field must declare size 4, then one int is read.
     */
    public static int readInt(Parcel parcel, int i) {
        QuizUtils.enforceSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * The field must declare size 8, then one long is read.
     */
    public static long readLong(Parcel parcel, int i) {
        enforceSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Decodes a field length from its header int i. When the high 16 bits are not all ones they
     * are the size (a header whose high half is 8 gives 8); when they are all ones the size is
     * stored in the next int, which is consumed here.
     */
    public static int readSize(Parcel parcel, int i) {
        if ((i & -65536) != -65536) {
            return i >> 16 & 65535; // truncation
        }
        return parcel.readInt();
    }

    /**
     * Shows the phone-a-friend result. Answers 1 to 3 give A to C and any other value gives D. The
     * dialog cannot be dismissed by back or an outside touch, only by its OK button.
     */
    public static void showHelpCallDialog(Activity activity, int answer) {
        currentActivity = activity;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_help_call);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvAnswer = dialog.findViewById(R.id.tv_call_content);
        if (answer == 1) {
            tvAnswer.setText(currentActivity.getString(R.string.content_relatives_call) + " A");
        } else if (answer == 2) {
            tvAnswer.setText(currentActivity.getString(R.string.content_relatives_call) + " B");
        } else if (answer == 3) {
            tvAnswer.setText(currentActivity.getString(R.string.content_relatives_call) + " C");
        } else {
            tvAnswer.setText(currentActivity.getString(R.string.content_relatives_call) + " D");
        }
        Button yes = dialog.findViewById(R.id.btn_help_call_ok);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting levelIndex to 4 before the callbacks returns the game to its normal
                // question state while the help images are refreshed and the countdown restarts.
                QuizActivity.levelIndex = 4;
                ((MainActivity)currentActivity).playPingSound();
                ((MainActivity)currentActivity).updateHelpImages();
                ((MainActivity)currentActivity).startCountdown();
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Shows the audience poll. The four bars start animating after delayTime, and the percentage
     * labels are filled 3700 ms after that, so the bars finish first for shares up to 81 (82 steps
     * of 45 ms is 3690 ms).
     */
    public static void showHelpEveryoneDialog(Activity activity, int audiencePercentA, int audiencePercentB, int audiencePercentC, int audiencePercentD, long delayTime) {
        currentActivity = activity;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_help_everyone);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        VerticalProgressBar barA = dialog.findViewById(R.id.verticalRatingBarA);
        VerticalProgressBar barB = dialog.findViewById(R.id.verticalRatingBarB);
        VerticalProgressBar barC = dialog.findViewById(R.id.verticalRatingBarC);
        VerticalProgressBar barD = dialog.findViewById(R.id.verticalRatingBarD);
        TextView tvPerA = dialog.findViewById(R.id.tv_A_per);
        TextView tvPerB = dialog.findViewById(R.id.tv_B_per);
        TextView tvPerC = dialog.findViewById(R.id.tv_C_per);
        TextView tvPerD = dialog.findViewById(R.id.tv_D_per);
        // Posted through the UI handler so the four bar threads start only once the delay has
        // passed.
        QuizActivity.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateProgressBar(barA, audiencePercentA);
                animateProgressBar(barB, audiencePercentB);
                animateProgressBar(barC, audiencePercentC);
                animateProgressBar(barD, audiencePercentD);
            }
        }, delayTime);

        QuizActivity.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvPerA.setText(audiencePercentA + "%");
                tvPerB.setText(audiencePercentB + "%");
                tvPerC.setText(audiencePercentC + "%");
                tvPerD.setText(audiencePercentD + "%");
            }
        }, delayTime + 3700);

        Button yes = dialog.findViewById(R.id.btn_help_everyone_ok);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button does nothing while label A reads exactly "%", so it is accepted
                // only once the delayed text has been set.
                if(!tvPerA.getText().equals("%")) {
                    QuizActivity.levelIndex = 4;
                    ((MainActivity) currentActivity).playPingSound();
                    ((MainActivity) currentActivity).updateHelpImages();
                    ((MainActivity) currentActivity).startCountdown();
                    dialog.cancel();
                }
            }
        });

        dialog.show();
    }

    /**
     * Reveals three helpers' answers at 300, 4600 and 9500 ms, each with playHelpSound for that
     * answer. The mapping matches showHelpCallDialog: 1 to 3 give A to C, anything else gives D.
     */
    public static void showHelpTeamDialog(Activity activity, int audienceAnswerA, int audienceAnswerB, int audienceAnswerC) {
        currentActivity = activity;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_help_team);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView teamTextA = dialog.findViewById(R.id.tv_team_user1);
        TextView teamTextB = dialog.findViewById(R.id.tv_team_user2);
        TextView teamTextC = dialog.findViewById(R.id.tv_team_user3);

        QuizActivity.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (audienceAnswerA == 1) {
                    teamTextA.setText(currentActivity.getString(R.string.user_chose_answer) + " A");
                } else if (audienceAnswerA == 2) {
                    teamTextA.setText(currentActivity.getString(R.string.user_chose_answer) + " B");
                } else if (audienceAnswerA == 3) {
                    teamTextA.setText(currentActivity.getString(R.string.user_chose_answer) + " C");
                } else {
                    teamTextA.setText(currentActivity.getString(R.string.user_chose_answer) + " D");
                }
                ((MainActivity)currentActivity).playHelpSound(audienceAnswerA);
            }
        }, 300);

        QuizActivity.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (audienceAnswerB == 1) {
                    teamTextB.setText(currentActivity.getString(R.string.user_chose_answer) + " A");
                } else if (audienceAnswerB == 2) {
                    teamTextB.setText(currentActivity.getString(R.string.user_chose_answer) + " B");
                } else if (audienceAnswerB == 3) {
                    teamTextB.setText(currentActivity.getString(R.string.user_chose_answer) + " C");
                } else {
                    teamTextB.setText(currentActivity.getString(R.string.user_chose_answer) + " D");
                }
                ((MainActivity)currentActivity).playHelpSound(audienceAnswerB);
            }
        }, 4600);

        QuizActivity.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (audienceAnswerC == 1) {
                    teamTextC.setText(currentActivity.getString(R.string.user_chose_answer) + " A");
                } else if (audienceAnswerC == 2) {
                    teamTextC.setText(currentActivity.getString(R.string.user_chose_answer) + " B");
                } else if (audienceAnswerC == 3) {
                    teamTextC.setText(currentActivity.getString(R.string.user_chose_answer) + " C");
                } else {
                    teamTextC.setText(currentActivity.getString(R.string.user_chose_answer) + " D");
                }
                ((MainActivity)currentActivity).playHelpSound(audienceAnswerC);
            }
        }, 9500);

        Button yes = dialog.findViewById(R.id.btn_help_team_ok);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is accepted only once the second helper's line is non-empty, which the
                // 4600 ms task sets.
                if(!teamTextB.getText().equals("")) {
                    QuizActivity.levelIndex = 4;
                    ((MainActivity) currentActivity).playPingSound();
                    ((MainActivity) currentActivity).updateHelpImages();
                    ((MainActivity) currentActivity).startCountdown();
                    dialog.cancel();
                }
            }
        });

        dialog.show();
    }

    /**
     * Asks the player to confirm the action recorded in QuizActivity.levelIndex. The dialog is
     * kept in the static field because the listeners close it through that field.
     */
    public static void showVerifyDialog(Activity activity, String message) {
        currentActivity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_verify);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.tv_verify_content)).setText(message);

        Button no = dialog.findViewById(R.id.btn_verify_cancel);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 6, 7, 8, 9 and 14 are the pending-lifeline and stop states; cancelling them
                // refreshes the help images and returns to state 4. 18 goes back to 1, and any
                // other value only closes the dialog.
                if(QuizActivity.levelIndex == 7 || QuizActivity.levelIndex == 6 || QuizActivity.levelIndex == 8 || QuizActivity.levelIndex == 9 || QuizActivity.levelIndex == 14) {
                    ((MainActivity) currentActivity).updateHelpImages();
                    QuizActivity.levelIndex = 4;
                } else if(QuizActivity.levelIndex == 18){
                    QuizActivity.levelIndex = 1;
                }
                dialog.cancel();
            }
        });
        Button yes = dialog.findViewById(R.id.btn_verify_ok);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each confirmed branch first cancels the question timer, moves levelIndex to an
                // in-progress state (7 to 11, 6 to 10, 8 to 12, 9 to 13, 14 to 15), plays a clip
                // and posts the follow-up task for when that clip ends.
                if (QuizActivity.levelIndex == 7) {
                    MainActivity.questionTimer.cancel();
                    QuizActivity.levelIndex = 11;
                    ((MainActivity) currentActivity).canUseCall = false;
                    // playSound prepares the clip synchronously, so getDuration on the next line
                    // already refers to this clip.
                    playSound("sounds/mc/" + QuizActivity.currentLabel + "/conect_call.mp3", ((MainActivity) currentActivity).mediaPlayer, Boolean.FALSE, currentActivity);
                    // The call task runs 500 ms after the connecting clip ends.
                    QuizActivity.uiHandler.postDelayed(((MainActivity) currentActivity).callFriendTask, ((MainActivity) currentActivity).mediaPlayer.getDuration() + 500);
                } else if (QuizActivity.levelIndex == 6) {
                    MainActivity.questionTimer.cancel();
                    QuizActivity.levelIndex = 10;
                    ((MainActivity) currentActivity).canUseFiftyFifty = false;
                    playSound("sounds/mc/" + QuizActivity.currentLabel + "/remove50.mp3", ((MainActivity) currentActivity).mediaPlayer, Boolean.FALSE, currentActivity);
                    QuizActivity.uiHandler.postDelayed(((MainActivity) currentActivity).fiftyFiftyTask, ((MainActivity) currentActivity).mediaPlayer.getDuration());
                } else if (QuizActivity.levelIndex == 8) {
                    MainActivity.questionTimer.cancel();
                    QuizActivity.levelIndex = 12;
                    MainActivity main = (MainActivity) currentActivity;
                    main.canUseAudience = false;
                    // the correct answer gets at least this share of the votes
                    int minPercent;
                    // Above level 7 the floor is 40, otherwise 49, so the correct share falls in
                    // 40 to 90 or 49 to 99, since nextInt(51) yields 0 to 50.
                    if (main.currentQuestion.level > 7) {
                        minPercent = 40;
                    } else {
                        minPercent = 49;
                    }
                    // With nothing eliminated, the correct answer draws its share first, the next
                    // two draw from what remains, and the last takes the remainder so the four add
                    // up to 100. Example at floor 49: correct A gets 11 + 49 = 60, B draws from
                    // nextInt(40), say 25, C from nextInt(15), say 7, and D gets 8. Because the
                    // correct share is at most 99, each bound passed to nextInt stays at least 1.
                    if (main.eliminatedAnswers.size() <= 0) {
                        int correct = main.currentQuestion.correctIndex;
                        if (correct == 1) {
                            main.percentA = main.random.nextInt(51) + minPercent;
                            main.percentB = main.random.nextInt(100 - main.percentA);
                            main.percentC = main.random.nextInt(100 - main.percentA - main.percentB);
                            main.percentD = 100 - main.percentA - main.percentB - main.percentC;
                        } else if (correct == 2) {
                            main.percentB = main.random.nextInt(51) + minPercent;
                            main.percentA = main.random.nextInt(100 - main.percentB);
                            main.percentC = main.random.nextInt(100 - main.percentB - main.percentA);
                            main.percentD = 100 - main.percentB - main.percentA - main.percentC;
                        } else if (correct == 3) {
                            main.percentC = main.random.nextInt(51) + minPercent;
                            main.percentA = main.random.nextInt(100 - main.percentC);
                            main.percentB = main.random.nextInt(100 - main.percentC - main.percentA);
                            main.percentD = 100 - main.percentC - main.percentA - main.percentB;
                        } else {
                            main.percentD = main.random.nextInt(51) + minPercent;
                            main.percentA = main.random.nextInt(100 - main.percentD);
                            main.percentB = main.random.nextInt(100 - main.percentD - main.percentA);
                            main.percentC = 100 - main.percentD - main.percentA - main.percentB;
                        }
                    } else {
                        // Values 1 to 3 zero A to C; any other value zeroes D.
                        for (int i = 0; i < main.eliminatedAnswers.size(); i++) {
                            if (main.eliminatedAnswers.get(i).intValue() == 1) {
                                main.percentA = 0;
                            } else if (main.eliminatedAnswers.get(i).intValue() == 2) {
                                main.percentB = 0;
                            } else if (main.eliminatedAnswers.get(i).intValue() == 3) {
                                main.percentC = 0;
                            } else {
                                main.percentD = 0;
                            }
                        }
                        // With exactly two answers left, the correct one gets a random share and
                        // the other visible one gets 100 minus the rest. Example: A and C
                        // eliminated (both 0), correct B gets 70, so visible D gets 100 - 70 - 0 -
                        // 0 = 30.
                        if (main.visibleAnswers.size() == 2) {
                            int correct = main.currentQuestion.correctIndex;
                            if (correct == 1) {
                                main.percentA = main.random.nextInt(51) + minPercent;
                            } else if (correct == 2) {
                                main.percentB = main.random.nextInt(51) + minPercent;
                            } else if (correct != 3) {
                                main.percentD = main.random.nextInt(51) + minPercent;
                            } else {
                                main.percentC = main.random.nextInt(51) + minPercent;
                            }
                            // Only the visible answer that is not the correct one is assigned the
                            // remainder; the correct answer's share is left as drawn.
                            if (main.visibleAnswers.get(0).intValue() != main.currentQuestion.correctIndex) {
                                int other = main.visibleAnswers.get(0).intValue();
                                if (other == 1) {
                                    main.percentA = 100 - main.percentB - main.percentC - main.percentD;
                                } else if (other == 2) {
                                    main.percentB = 100 - main.percentA - main.percentC - main.percentD;
                                } else if (other != 3) {
                                    main.percentD = 100 - main.percentB - main.percentC - main.percentA;
                                } else {
                                    main.percentC = 100 - main.percentB - main.percentA - main.percentD;
                                }
                            }
                            if (main.visibleAnswers.get(1).intValue() != main.currentQuestion.correctIndex) {
                                if (main.visibleAnswers.get(1).intValue() == 1) {
                                    main.percentA = 100 - main.percentB - main.percentC - main.percentD;
                                } else if (main.visibleAnswers.get(1).intValue() == 2) {
                                    main.percentB = 100 - main.percentA - main.percentC - main.percentD;
                                } else if (main.visibleAnswers.get(1).intValue() != 3) {
                                    main.percentD = 100 - main.percentB - main.percentC - main.percentA;
                                } else {
                                    main.percentC = 100 - main.percentB - main.percentA - main.percentD;
                                }
                            }
                        }
                    }
                    // fileExists checks the file system under modeUrl, while playSound reads from
                    // the APK assets. When the question's own audio is present and nothing is
                    // eliminated, the intro clip plays, blinking starts 1000 ms before it ends,
                    // and the question audio task follows 200 ms after it.
                    if (fileExists(MainActivity.modeUrl + "/" + QuizActivity.currentLabel + "/" + main.currentQuestion.audioName + ".mp3") && main.eliminatedAnswers.size() <= 0) {
                        playSound("sounds/mc/" + QuizActivity.currentLabel + "/help_ask_01.mp3", main.mediaPlayer, Boolean.FALSE, main);
                        main.startBlinkTimer(main.mediaPlayer.getDuration() - 1000);
                        QuizActivity.uiHandler.postDelayed(main.playQuestionAudioTask, main.mediaPlayer.getDuration() + 200);
                    } else {
                        playSound("sounds/mc/" + QuizActivity.currentLabel + "/help_ask.mp3", main.mediaPlayer, Boolean.FALSE, main);
                        // Otherwise the poll dialog opens now, with its bars starting halfway
                        // through the clip.
                        showHelpEveryoneDialog(main, main.percentA, main.percentB, main.percentC, main.percentD, main.mediaPlayer.getDuration() / 2);
                    }
                } else if (QuizActivity.levelIndex == 9) {
                    MainActivity.questionTimer.cancel();
                    QuizActivity.levelIndex = 13;
                    ((MainActivity) currentActivity).canUseExpert = false;
                    playSound("sounds/mc/" + QuizActivity.currentLabel + "/sound_trogiup_tuvan.mp3", ((MainActivity) currentActivity).mediaPlayer, Boolean.FALSE, currentActivity);
                    QuizActivity.uiHandler.postDelayed(((MainActivity) currentActivity).audienceHelpTask, ((MainActivity) currentActivity).mediaPlayer.getDuration());
                } else if (QuizActivity.levelIndex == 14){
                    MainActivity.questionTimer.cancel();
                    QuizActivity.levelIndex = 15;
                    playSound("sounds/mc/" + QuizActivity.currentLabel + "/stop_now.mp3", ((MainActivity) currentActivity).mediaPlayer, Boolean.FALSE, currentActivity);
                    QuizActivity.uiHandler.postDelayed(((MainActivity) currentActivity).promptContinueTask, ((MainActivity) currentActivity).mediaPlayer.getDuration());
                }
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Skips a field the reader does not handle. i is the header already read by the caller; an
     * extended size int is consumed by readSize before the skip.
     */
    public static void skipUnknownField(Parcel parcel, int i) {
        final int size = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Inverse of toWorkState. A null state throws NullPointerException at the switch, since
     * switching on a null enum throws before any case is checked.
     */
    public static int stateToInt(WorkInfo.State state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                StringBuilder sb = new StringBuilder(32);
                sb.append("Could not convert ");
                sb.append(state);
                sb.append(" to int");
                throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Compares a size already decoded by the caller with the expected size and throws
     * ParcelException on a mismatch; the parcel is passed only to the exception.
     */
    public static void validateSize(Parcel parcel, int i, int actualSize, int size) {
        if (actualSize != size) {
            String valueOf = String.valueOf(Integer.toHexString(actualSize));
            StringBuilder sb = new StringBuilder(valueOf.length() + 46);
            sb.append("Expected size ");
            sb.append(size);
            sb.append(" got ");
            sb.append(actualSize);
            sb.append(" (0x");
            sb.append(valueOf);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    /**
     * Decodes the size from the header and requires it to equal size. Example: expected 4 but read
     * 8 gives "Expected size 4 got 8 (0x8)".
     */
    public static void enforceSize(Parcel parcel, int i, int size) {
        final int actualSize = readSize(parcel, i);
        if (actualSize != size) {
            String valueOf = String.valueOf(Integer.toHexString(actualSize));
            StringBuilder sb = new StringBuilder(valueOf.length() + 46);
            sb.append("Expected size ");
            sb.append(size);
            sb.append(" got ");
            sb.append(actualSize);
            sb.append(" (0x");
            sb.append(valueOf);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    /**
     * The payload is a byte array holding the unscaled value in two's complement, then an int
     * scale; unscaled 1234 with scale 2 gives 12.34. A declared size of 0 gives null.
     */
    public static BigDecimal readBigDecimal(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        int readInt = parcel.readInt();
        parcel.setDataPosition(data + readSize);
        return new BigDecimal(new BigInteger(createByteArray), readInt);
    }

    /**
     * The payload is one byte array holding the value in two's complement; a declared size of 0
     * gives null.
     */
    public static BigInteger readBigInteger(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(data + readSize);
        return new BigInteger(createByteArray);
    }

    /**
     * A declared size of 0 gives null; otherwise the position is moved to start plus size,
     * whatever readBundle itself consumed.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(data + readSize);
        return readBundle;
    }

    /**
     * A declared size of 0 gives null. A field holding an empty array has a nonzero size, because
     * the array's length int is still written, so it comes back as an empty array.
     */
    public static byte[] readByteArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(data + readSize);
        return bytes;
    }

    /**
     * Same pattern as readByteArray, for an int array.
     */
    public static int[] readIntArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] ints = parcel.createIntArray();
        parcel.setDataPosition(data + readSize);
        return ints;
    }

    /**
     * Reads the children of the current element until the matching end tag (or the end of the
     * document) and builds an interpolator for each start tag. When there are several, including
     * nested ones, the last one read is returned, and with no child at all the result is null. An
     * unknown tag name throws RuntimeException.
     */
    public static Interpolator parseInterpolator(Context context, XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        Interpolator created;
        int depth = xmlPullParser.getDepth();
        Interpolator interpolator = null;
        while (true) {
            int next = xmlPullParser.next();
            // An END_TAG deeper than the starting depth belongs to a child and does not end the
            // loop.
            if ((next != XmlPullParser.END_TAG || xmlPullParser.getDepth() > depth) && next != XmlPullParser.END_DOCUMENT) {
                if (next == XmlPullParser.START_TAG) {
                    AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
                    String name = xmlPullParser.getName();
                    if (name.equals("linearInterpolator")) {
                        created = new LinearInterpolator();
                    } else if (name.equals("accelerateInterpolator")) {
                        created = new AccelerateInterpolator(context, asAttributeSet);
                    } else if (name.equals("decelerateInterpolator")) {
                        created = new DecelerateInterpolator(context, asAttributeSet);
                    } else if (name.equals("accelerateDecelerateInterpolator")) {
                        created = new AccelerateDecelerateInterpolator();
                    } else if (name.equals("cycleInterpolator")) {
                        created = new CycleInterpolator(context, asAttributeSet);
                    } else if (name.equals("anticipateInterpolator")) {
                        created = new AnticipateInterpolator(context, asAttributeSet);
                    } else if (name.equals("overshootInterpolator")) {
                        created = new OvershootInterpolator(context, asAttributeSet);
                    } else if (name.equals("anticipateOvershootInterpolator")) {
                        created = new AnticipateOvershootInterpolator(context, asAttributeSet);
                    } else if (name.equals("bounceInterpolator")) {
                        created = new BounceInterpolator();
                    } else if (name.equals("pathInterpolator")) {
                        // The path variant also gets the parser itself, along with the attributes.
                        created = new PathInterpolatorCompat(context, asAttributeSet, xmlPullParser);
                    } else {
                        StringBuilder sb = new StringBuilder("Unknown interpolator name: ");
                        sb.append(xmlPullParser.getName());
                        throw new RuntimeException(sb.toString());
                    }
                    interpolator = created;
                }
            } else {
                return interpolator;
            }
        }
    }

    /**
     * Copies the field's bytes into a new Parcel taken from Parcel.obtain, then skips them in the
     * source. A declared size of 0 gives null.
     */
    public static Parcel readParcel(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        obtain.appendFrom(parcel, data, size);
        parcel.setDataPosition(data + size);
        return obtain;
    }

    /**
     * The creator consumes the payload; moving the position afterwards keeps the next field
     * aligned even if the creator reads fewer bytes than the declared size.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T createFromParcel = creator.createFromParcel(parcel);
        parcel.setDataPosition(data + size);
        return createFromParcel;
    }

    /**
     * A declared size of 0 gives null; otherwise one string is read and the position moved to
     * start plus size.
     */
    public static String readString(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String createString = parcel.readString();
        parcel.setDataPosition(data + size);
        return createString;
    }

    /**
     * Same pattern, for a String array created by the Parcel.
     */
    public static String[] readStringArray(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(data + size);
        return createStringArray;
    }

    /**
     * Same pattern, for an ArrayList of strings.
     */
    public static ArrayList<String> readStringList(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<String> stringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(data + readSize);
        return stringArrayList;
    }

    /**
     * Same pattern; each element is built by the given creator.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(data + readSize);
        return createTypedArray;
    }

    /**
     * Same pattern, returning an ArrayList; each element is built by the given creator.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, i);
        int data = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(data + size);
        return createTypedArrayList;
    }

    /**
     * Checks loggability at DEBUG against the tag derived by makeLogTag, and formats only when
     * that check passes.
     */
    public static void logDebug(String tag, String format, Object arg) {
        if (Log.isLoggable(makeLogTag(tag), Log.DEBUG)) {
            String.format(format, arg);
        }
    }

    /**
     * Varargs form of logDebug, with the same tag derivation and level check.
     */
    public static void logDebugVarargs(String tag, String format, Object... args) {
        if (Log.isLoggable(makeLogTag(tag), Log.DEBUG)) {
            String.format(format, args);
        }
    }

    /**
     * Checks an absolute file system path, not an asset name.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Plays a clip from the APK assets. Nothing happens while the QuizActivity is paused, so
     * context must be a QuizActivity. Any exception is swallowed, and because the asset is opened
     * before the player is stopped, a missing asset leaves the previous sound playing.
     */
    public static void playSound(String rawPath, MediaPlayer mp, Boolean loop, Context context) {
        if (((QuizActivity)context).paused)
            return;
        try {
            AssetFileDescriptor afd = context.getAssets().openFd("" + rawPath);
            // Stop and reset return the player to its idle state, which setDataSource requires.
            mp.stop();
            mp.reset();
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous, so callers can read getDuration right after this method
            // returns.
            mp.prepare();
            mp.start();
            if (loop)
                mp.setLooping(true);
        }catch (Exception e){}
    }

    /**
     * Plays a file from the file system; a missing file or a paused activity leaves the current
     * sound untouched. Errors are swallowed, and looping is never set here.
     */
    public static void playLocalSound(String url, MediaPlayer mp, Context context) {
        if(fileExists(url) && !((QuizActivity)context).paused) {
            try {
                mp.stop();     // Stop Playing of already file.
                mp.reset();
                mp.setDataSource(url);
                mp.prepare();
                mp.start();      // start Playing
            } catch (Exception e) {
            }
        }
    }

    /**
     * The tag goes through makeLogTag, so the same 23-character cut applies before Android O.
     */
    public static void logError(String tag, String message, Throwable th) {
        if (Log.isLoggable(makeLogTag(tag), Log.ERROR)) {
        }
    }

    /**
     * Turns reordering of Z-ordered drawing on a canvas on or off. Below Lollipop this does
     * nothing, Q and later use the public enableZ and disableZ, and Pie throws
     * IllegalStateException.
     */
    @SuppressLint({"SoonBlockedPrivateApi"})
    public static void setCanvasZOrderEnabled(Canvas canvas, boolean enabled) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (sdk >= Build.VERSION_CODES.Q) {
            if (enabled) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        if (sdk == Build.VERSION_CODES.P) {
            throw new IllegalStateException("This method doesn't work on Pie!");
        } else if (!barrierMethodsResolved) {
            try {
                Class canvasClass = Canvas.class;
                reorderBarrierMethod = canvasClass.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                reorderBarrierMethod.setAccessible(true);
                inorderBarrierMethod = canvasClass.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                inorderBarrierMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            // Set even when the lookup failed, so a missing method is not searched for again; the
            // later calls just skip a null handle.
            barrierMethodsResolved = true;
        }

        try {
            if (enabled && reorderBarrierMethod != null) {
                reorderBarrierMethod.invoke(canvas, new Object[0]);
            }
            if (!enabled && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas, new Object[0]);
            }

        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException e) {
            // An exception thrown inside the invoked method is rethrown, unwrapped one level, as a
            // RuntimeException; access failures are ignored.
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * The read position must equal the end offset returned by readObjectHeader; stopping short or
     * reading past it both throw.
     */
    public static void enforceFullyRead(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            final StringBuilder sb = new StringBuilder(37);
            sb.append("Overread allowed size end=");
            sb.append(end);
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    /**
     * Two nulls are equal; a null a with a non-null b is not. Otherwise the result comes from
     * a.equals(b).
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * -1 and 0 through 22 have names, except 1, 9, 11 and 12. Those and any other value return
     * "unknown status code: " followed by the number.
     */
    public static String statusCodeToString(int statusCode) {
        if (statusCode == -1) {
            return "SUCCESS_CACHE";
        }
        switch (statusCode) {
            case 0:
                return "SUCCESS";
            case 1:
            case 9:
            case 11:
            case 12:
            default:
                StringBuilder sb = new StringBuilder(32);
                sb.append("unknown status code: ");
                sb.append(statusCode);
                return sb.toString();
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
    }

    /**
     * Same tag derivation and gating as logDebug, at INFO level.
     */
    public static void logInfo(String tag, String format, Object arg) {
        if (Log.isLoggable(makeLogTag(tag), Log.INFO)) {
            String.format(format, arg);
        }
    }
}

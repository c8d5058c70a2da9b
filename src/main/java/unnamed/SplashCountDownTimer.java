/*
 * Counts down on the splash screen, writing the seconds left to the given text view on each tick.
 * onFinish sets "0" and hands the activity and a callback to the app-open ad manager, whose
 * onFinished opens the intro.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.MyApplication;
import com.fenverix.ailatrieuphu.activity.SplashActivity;

/**
 * Shows the seconds left in the timer text. At the end the app-open ad is shown if one is held;
 * the intro opens once it is done with.
 */
public class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final TextView textCounter;

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval, TextView textCounter) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textCounter = textCounter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 2999 ms left shows as 2.
        textCounter.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textCounter.setText("0");
        ((MyApplication) activity.getApplication()).appOpenAdManager.showAd(activity, new MyApplication.OnAdFinishedListener() {
            @Override
            public void onFinished() {
                activity.openIntroActivity();
            }
        });
    }
}

/*
 * Drives the question clock shown in timesIntroText. Each tick converts the remaining time to
 * whole seconds, rounded up, and stores them on the activity. Finishing moves to state 3 with no
 * answer and posts checkAnswerTask to the UI handler.
 */
package unnamed;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.fenverix.ailatrieuphu.MainActivity;

/**
 * The answer clock. Each tick keeps the seconds left in elapsedSeconds, from which
 * startCountdown resumes after a lifeline, and shows them as "00:<seconds>", red and blinking for
 * the last five. Running out counts as a wrong answer.
 */
public class QuestionCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public QuestionCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 4200 ms left gives (4200 + 999) / 1000 = 5, and 5001 ms still shows 6, so red
        // starts once 5000 ms or less remain.
        long seconds = (millisUntilFinished + 999) / 1000;
        activity.elapsedSeconds = seconds;
        // There is no zero padding, so seven seconds shows as "00:7".
        activity.timesIntroText.setText("00:" + seconds);
        if (seconds <= 5) {
            activity.timesIntroText.setTextColor(Color.RED);
            // The blink starts only once; later ticks find the animation set and leave it running.
            if (activity.timesIntroText.getAnimation() == null) {
                activity.timesIntroText.startAnimation(activity.blinkMaxAnim);
            }
        }
    }

    @Override
    public void onFinish() {
        activity.elapsedSeconds = 0;
        activity.timesIntroText.setText("00:0");
        // No answer was given: input closes and the question is checked as answered wrongly.
        QuizActivity.levelIndex = 3;
        activity.selectedAnswer = 0;
        // As the answer handlers do, so that a fifty-fifty does not carry over.
        activity.eliminatedAnswers.clear();
        activity.visibleAnswers.clear();
        QuizActivity.uiHandler.post(activity.checkAnswerTask);
    }
}

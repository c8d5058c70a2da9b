/*
 * Polls two conditions on each tick: the shared state is 1, and the activity's question bank is
 * set. The first tick where both hold cancels the timer and calls startGame. If time runs out
 * first, onFinish does nothing and no game starts.
 */
package unnamed;

import android.os.CountDownTimer;

import com.fenverix.ailatrieuphu.MainActivity;

/**
 * Waits on the intro screen (state 1) until the question bank is loaded, then starts the first
 * game and stops.
 */
public class IntroCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public IntroCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (QuizActivity.levelIndex == 1 && activity.questionBank != null) {
            // Cancelling before the start keeps a later tick from starting a second game.
            cancel();
            startGame(activity);
        }
    }

    @Override
    public void onFinish() {
    }

    /**
     * As onCreate's state-2 branch: the start clip and the blink timer, then a level 1 question,
     * and resetGame, which shows the answers when the clip ends.
     */
    public static void startGame(MainActivity activity) {
        QuizUtils.playSound("sounds/mc/" + activity.mc + "/gofind_quick.mp3", activity.mediaPlayer, false, activity);
        // getDuration is read right after playSound, so the clip must be prepared by then; a 4500
        // ms clip gives a 3500 ms blink timer.
        activity.startBlinkTimer(activity.mediaPlayer.getDuration() - 1000);
        activity.prepareQuestion(0);
        activity.resetGame();
    }
}

/*
 * Plays the quiz screen, MainActivity, end to end under Robolectric. The tests click answer and
 * help views, press buttons in the dialogs those clicks open, and advance the main looper's clock
 * so the game's timers fire. After each step the test reads the static QuizActivity.levelIndex. It
 * is 4 while a question waits for an answer, 5 after a wrong answer, 3 once an answer is taken, 6
 * while the fifty-fifty confirmation shows, 14 while the stop confirmation shows and 16 after that
 * is accepted. That state, the handler and the question timer are all static, so tearDown cancels
 * and resets them.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.GameDialog;
import unnamed.GameOverClickListener;
import unnamed.QuizActivity;

/** The game screen, played through its own views, dialogs and timers. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The game's own preferences file, read directly to check the records written at game over:
     * maxlevel, minsecond, money and the counters.
     */
    private SharedPreferences altp;
    private MainActivity main;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        altp = RuntimeEnvironment.getApplication().getSharedPreferences("altp", Context.MODE_PRIVATE);
        // With confirm false, an answer click takes effect without a confirmation dialog; the
        // first test turns it on.
        altp.edit().putBoolean("confirm", false).commit();
    }

    @After
    public void tearDown() {
        if (MainActivity.questionTimer != null) {
            MainActivity.questionTimer.cancel();
        }
        QuizActivity.uiHandler.removeCallbacksAndMessages(null);
        // Reset to 1, which start() reads as the intro not yet having taken a question.
        QuizActivity.levelIndex = 1;
    }

    /** Opens the game and runs it until question 1 may be answered. */
    private void start() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bank gets filled while the main looper is not advanced, so the test waits in real
        // time, at most 500 × 10 ms = 5 s.
        for (int i = 0; i < 500 && main.questionBank == null; i++) {
            Thread.sleep(10);
        }
        // A bank that loaded after the intro timer's first tick is taken at its next one, 8 s on.
        if (QuizActivity.levelIndex == 1) {
            run(8_000);
        }
        run(8_000);
        // 4 means question 1 is on screen and accepts an answer.
        assertEquals(4, QuizActivity.levelIndex);
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private TextView answerView(int index) {
        // Maps the game's 1-based answer index to its view: 1 is A and 4 is D.
        return new TextView[]{main.tvAnswerA, main.tvAnswerB, main.tvAnswerC, main.tvAnswerD}[index - 1];
    }

    private void answer(boolean right) {
        int correct = main.currentQuestion.correctIndex;
        // correct % 4 + 1 is always a different index in 1..4. For example, a correct 4 gives 1
        // and a correct 2 gives 3.
        answerView(right ? correct : correct % 4 + 1).performClick();
        // 20 s of looper time lets every timed step after the click run before the next assertion.
        run(20_000);
    }

    private Dialog dialog() {
        // Robolectric's most recently shown dialog. Each step raises a new one, so this is the
        // dialog just opened.
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void question1IsReadFromTheBankAndARightAnswerAdvances() throws Exception {
        // With confirm on, an answer click opens a confirmation dialog before the answer counts.
        altp.edit().putBoolean("confirm", true).commit();
        start();
        GameDialog q1 = main.currentQuestion;
        assertEquals(1, q1.level);
        // With no host chosen, the question carries the label pd.
        assertEquals("pd", q1.label);
        assertEquals(q1.text, main.questionText.getText().toString());
        // Answer views show the letter, a colon and a space before the answer text.
        assertEquals("A: " + q1.answerA, main.tvAnswerA.getText().toString());
        assertEquals("D: " + q1.answerD, main.tvAnswerD.getText().toString());

        answerView(q1.correctIndex).performClick();
        run(5_000);
        assertEquals("the choice waits for its confirmation", 4, QuizActivity.levelIndex);
        click(dialog(), R.id.btn_verify_ok);
        run(20_000);
        assertEquals(2, main.currentLevel);
        assertEquals(2, main.currentQuestion.level);
        assertEquals("Câu 2", main.levelText.getText().toString());
        assertEquals(main.currentQuestion.text, main.questionText.getText().toString());
        assertEquals(1, main.correctAnswerCount);
    }

    @Test
    public void allFifteenRightAnswersWin() throws Exception {
        start();
        for (int level = 1; level <= 15; level++) {
            assertEquals(level, main.currentQuestion.level);
            answer(true);
        }
        // All 15 right answers pay the top prize, shown as 150.000.000 with dots grouping the
        // thousands.
        assertEquals("150.000.000", text(dialog(), R.id.tv_gameover_monney));
        assertEquals("15", text(dialog(), R.id.tv_gameover_level));
        assertEquals(15, altp.getInt("maxlevel", 0));
        assertEquals(1, altp.getInt("number_win", 0));

        // Replay restarts at question 1 after the same 8 s intro step that start() waits for.
        click(dialog(), R.id.btn_gameover_replay);
        run(8_000);
        assertEquals(4, QuizActivity.levelIndex);
        assertEquals(1, main.currentQuestion.level);
    }

    @Test
    public void aWrongAnswerEndsWithTheMilestoneMoney() throws Exception {
        start();
        for (int level = 1; level <= 6; level++) {
            answer(true);
        }
        // Six right answers and then a wrong one at question 7 fall back to the question 5
        // milestone: level 5 and 2.000.000.
        answer(false);
        assertEquals(5, QuizActivity.levelIndex);
        click(dialog(), R.id.btnCancel); // the second chance is refused
        run(1_000);
        assertEquals("2.000.000", text(dialog(), R.id.tv_gameover_monney));
        assertEquals("5", text(dialog(), R.id.tv_gameover_level));
        assertEquals("2.000.000", altp.getString("money", ""));
        assertEquals(1, altp.getInt("number_answer_fail", 0));

        click(dialog(), R.id.btn_gameover_share);
        // Share starts an ACTION_SEND intent rather than another game screen.
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theRewardedSecondChancePlaysOnAtTheSameLevel() throws Exception {
        // A non-empty rewarded unit id makes the game load a rewarded ad, which the second-chance
        // dialog's OK button uses.
        new AppSettings(RuntimeEnvironment.getApplication()).editor().putString("rewarded_video_main_admob", "unit").commit();
        start();
        answer(true);
        answer(false);
        assertNotNull(main.rewardedAd);
        click(dialog(), R.id.btnOK);
        run(10_000);
        assertEquals(4, QuizActivity.levelIndex);
        // The game resumes at level 2, the level answered wrongly, and the shown text matches the
        // current question.
        assertEquals(2, main.currentQuestion.level);
        assertEquals(main.currentQuestion.text, main.questionText.getText().toString());
        assertNotNull("a new rewarded ad is loaded", main.rewardedAd);
    }

    @Test
    public void runningOutOfTimeCountsAsAWrongAnswer() throws Exception {
        start();
        // Fifty-fifty is used first so that two letters are blanked; the replay later checks that
        // the blanking does not carry over.
        main.ivHelp50Introduce.performClick();
        click(dialog(), R.id.btn_verify_ok);
        run(3_000);
        // eliminatedAnswers holds 1-based answer indexes.
        int blanked = main.eliminatedAnswers.get(0);
        run(17_000);
        assertEquals(4, QuizActivity.levelIndex);
        // The caption is 00: followed by elapsedSeconds as it stands. The value is still below 15
        // here, and 15 s more runs the clock out.
        assertEquals("00:" + main.elapsedSeconds, main.timesIntroText.getText().toString());
        assertTrue(main.elapsedSeconds < 15);
        run(15_000);
        // Running out of time leaves the wrong-answer state 5, and the game-over dialog then pays
        // 0 at question 1.
        assertEquals(5, QuizActivity.levelIndex);
        click(dialog(), R.id.btnCancel);
        run(1_000);
        assertEquals("0", text(dialog(), R.id.tv_gameover_monney));

        click(dialog(), R.id.btn_gameover_replay);
        run(8_000);
        assertEquals(4, QuizActivity.levelIndex);
        answerView(blanked).performClick();
        assertEquals("a letter blanked in the old question is taken", 3, QuizActivity.levelIndex);
    }

    @Test
    public void stoppingTakesTheMoneyOfTheLevelReached() throws Exception {
        start();
        answer(true);
        answer(true);
        // Back on the game screen asks to stop, which puts the game in state 14 while the
        // confirmation shows.
        main.onBackPressed();
        assertEquals(14, QuizActivity.levelIndex);
        click(dialog(), R.id.btn_verify_ok);
        run(5_000);
        assertEquals(16, QuizActivity.levelIndex);
        answer(false); // the last, unscored answer
        click(dialog(), R.id.btnCancel);
        run(1_000);
        // Stopping after two right answers pays the money of level 2, 400.000, not a milestone
        // amount.
        assertEquals("400.000", text(dialog(), R.id.tv_gameover_monney));
        assertEquals("2", text(dialog(), R.id.tv_gameover_level));

        click(dialog(), R.id.btn_gameover_replay); // stopping at question 1 takes nothing
        run(8_000);
        main.onBackPressed();
        click(dialog(), R.id.btn_verify_ok);
        run(5_000);
        answer(false);
        click(dialog(), R.id.btnCancel);
        run(1_000);
        assertEquals("0", text(dialog(), R.id.tv_gameover_monney));
    }

    @Test
    public void fiftyFiftyBlanksTwoWrongAnswersAndKeepsTheRightOne() throws Exception {
        start();
        int correct = main.currentQuestion.correctIndex;
        main.ivHelp50Introduce.performClick();
        click(dialog(), R.id.btn_verify_ok);
        run(3_000);
        assertEquals(4, QuizActivity.levelIndex);
        assertFalse(main.canUseFiftyFifty);
        // A blanked view holds only the 3-character prefix, such as "A: ", while a kept answer is
        // longer.
        assertTrue(answerView(correct).getText().length() > 3);
        int blank = 0;
        for (int i = 1; i <= 4; i++) {
            if (answerView(i).getText().length() == 3) {
                blank++;
                assertTrue(main.eliminatedAnswers.contains(i));
            }
        }
        assertEquals(2, blank);
    }

    @Test
    public void theAudienceSharesSumTo100() throws Exception {
        start();
        main.ivHelpEveryoneIntroduce.performClick();
        click(dialog(), R.id.btn_verify_ok);
        run(6_000);
        // The four audience percentages are integers that sum to exactly 100, and the dialog shows
        // each one with a % sign.
        assertEquals(100, main.percentA + main.percentB + main.percentC + main.percentD);
        assertEquals(main.percentA + "%", text(dialog(), R.id.tv_A_per));
        click(dialog(), R.id.btn_help_everyone_ok);
        assertEquals(4, QuizActivity.levelIndex);
    }

    @Test
    public void theFriendAndTheTeamGiveTheirAnswers() throws Exception {
        start();
        main.ivHelpCallIntroduce.performClick();
        click(dialog(), R.id.btn_verify_ok);
        run(4_000);
        // The friend's message ends with a space and a single answer letter.
        assertTrue(text(dialog(), R.id.tv_call_content).matches(".* [ABCD]"));
        click(dialog(), R.id.btn_help_call_ok);
        assertEquals(4, QuizActivity.levelIndex);

        main.ivHelpTeam.performClick();
        click(dialog(), R.id.btn_verify_ok);
        run(12_000);
        assertTrue(text(dialog(), R.id.tv_team_user3).matches(".* [ABCD]"));
        click(dialog(), R.id.btn_help_team_ok);
        assertEquals(4, QuizActivity.levelIndex);
    }

    @Test
    public void cancellingAConfirmationRestoresTheState() throws Exception {
        start();
        main.ivHelp50Introduce.performClick();
        // Clicking fifty-fifty only opens its confirmation, state 6. Cancel then returns the game
        // to 4 and leaves the help available.
        assertEquals(6, QuizActivity.levelIndex);
        click(dialog(), R.id.btn_verify_cancel);
        assertEquals(4, QuizActivity.levelIndex);
        assertTrue(main.canUseFiftyFifty);

        main.onBackPressed();
        click(dialog(), R.id.btn_verify_cancel);
        assertEquals(4, QuizActivity.levelIndex);

        // Cancel at state 18 moves the game to 1, while cancel at 5 leaves it at 5, so the result
        // depends on the state the dialog was opened in.
        QuizActivity.levelIndex = 18;
        unnamed.QuizUtils.showVerifyDialog(main, "");
        click(dialog(), R.id.btn_verify_cancel);
        assertEquals(1, QuizActivity.levelIndex);

        QuizActivity.levelIndex = 5;
        unnamed.QuizUtils.showVerifyDialog(main, "");
        click(dialog(), R.id.btn_verify_cancel);
        assertEquals(5, QuizActivity.levelIndex);
    }

    @Test
    public void recordsRankByLevelThenSeconds() throws Exception {
        start();
        // Cancelled so the timer cannot fire during the direct game-over calls below.
        main.questionTimer.cancel();
        QuizActivity.levelIndex = 17;
        // At state 17 with question level 4, the record stores one level less, 3, because that
        // question was not answered.
        main.currentQuestion.level = 4;
        main.savedRemainingSeconds = 10;
        new GameOverClickListener(main, new Dialog(main)).onClick(null);
        assertEquals(3, altp.getInt("maxlevel", 0));
        assertEquals(10, altp.getInt("minsecond", 0));

        main.savedRemainingSeconds = 5; // same level, fewer seconds: kept
        new GameOverClickListener(main, new Dialog(main)).onClick(null);
        assertEquals(10, altp.getInt("minsecond", 0));

        main.currentQuestion.level = 3; // lower level: kept
        main.savedRemainingSeconds = 20;
        new GameOverClickListener(main, new Dialog(main)).onClick(null);
        assertEquals(3, altp.getInt("maxlevel", 0));
        assertEquals(10, altp.getInt("minsecond", 0));

        main.currentQuestion.level = 4; // same level, more seconds
        new GameOverClickListener(main, new Dialog(main)).onClick(null);
        assertEquals(20, altp.getInt("minsecond", 0));
        // Each of the four game-over calls counted one failure.
        assertEquals(4, altp.getInt("number_answer_fail", 0));

        // A win is stored as level 15 with minSecond as its seconds, and it outranks any lower
        // level whatever that level's seconds.
        main.minSecond = 5; // a win outranks level 4, whatever its seconds
        main.winGameTask.run();
        assertEquals(15, altp.getInt("maxlevel", 0));
        assertEquals(5, altp.getInt("minsecond", 0));

        main.minSecond = 3; // a second win keeps the larger seconds
        main.winGameTask.run();
        assertEquals(5, altp.getInt("minsecond", 0));
    }
}

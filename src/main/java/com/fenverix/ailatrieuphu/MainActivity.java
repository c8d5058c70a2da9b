/*
 * Runs a fifteen-level quiz game as chains of Runnables posted on the inherited uiHandler, each
 * usually delayed by mediaPlayer.getDuration() so a step starts as the previous clip ends.
 * Questions flow from questionBank through pickQuestion into firstQuestion or nextQuestion, then
 * into currentQuestion, which the show and read tasks put on screen before a countdown starts. The
 * int levelIndex gates input: answer and help taps act only at 4, or 16 for the continuation
 * answer, and each handler moves it on. Records, settings and counters go to the "altp"
 * SharedPreferences, and ad unit ids come from config.settings.
 */
package com.fenverix.ailatrieuphu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppSettings;
import unnamed.AudioDownloadTask;
import unnamed.BackPressHandler;
import unnamed.ConfigLoadTask;
import unnamed.GameDialog;
import unnamed.GameOverClickListener;
import unnamed.GoToIntroClickListener;
import unnamed.IntroCountdownTimer;
import unnamed.InterstitialLoadCallback;
import unnamed.OpportunityOkClickListener;
import unnamed.QuestionCountdownTimer;
import unnamed.QuizActivity;
import unnamed.QuizUtils;
import unnamed.ReplayClickListener;
import unnamed.ShareClickListener;
import unnamed.StateChecker;
import unnamed.StringHelper;

/**
 * Fields are public, and this activity instance is handed to the timers, click listeners and
 * background tasks constructed below, which work on the same state.
 */
public class MainActivity extends QuizActivity
{
    /**
     * Prize-ladder badges, one per level; resetGame gives each its idle image, highlightLevelTask
     * swaps in the ic_select image for the level just passed, and resetLevelBadges marks a lower
     * block of them at once.
     */
    public TextView tvLevel15, tvLevel14, tvLevel13, tvLevel12, tvLevel11, tvLevel10, tvLevel9, tvLevel8, tvLevel7, tvLevel6, tvLevel5, tvLevel4, tvLevel3, tvLevel2, tvLevel1;
    public LinearLayout answerLayout, bannerContainer, admobLayout;
    public TextView questionText, levelText, moneyText, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, timesIntroText;
    public ImageView settingButton, ivHelpTeam, backButton;
    public ViewFlipper screenFlipper;
    public AdView fanBannerView;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd fanInterstitialAd;
    /**
     * questionBank is the full pool scanned by pickQuestion; filteredQuestions is rebuilt on every
     * pickQuestion call and holds only the matches for one level.
     */
    public ArrayList<GameDialog> questionBank, filteredQuestions;
    /**
     * firstQuestion is a pre-picked level-1 question that resetGame copies into currentQuestion;
     * nextQuestion is pre-picked for currentLevel + 1 and becomes currentQuestion in
     * advanceLevelTask, so its audio download can start while the current question is still
     * playing.
     */
    public GameDialog currentQuestion, firstQuestion, nextQuestion;
    /**
     * Read from the "mc" preference with default "pd"; it is the folder segment in every sounds/mc
     * path and question audio path, and pickQuestion keeps only questions whose label equals it,
     * unless it is "gsx", which accepts any label.
     */
    public String mc;
    public int gameScore;
    public BackPressHandler backPressHandler = new BackPressHandler(this);
    public AppSettings config;
    /**
     * Static, so one reference is shared by every instance; readAnswerDTask and startCountdown
     * replace it, while answer clicks and onDestroy cancel it.
     */
    public static CountDownTimer questionTimer;
    public CountDownTimer introTimer;
    /**
     * Startcountdown uses this value in seconds as the length of a resumed countdown, and
     * checkAnswerTask subtracts it from maxTimeSeconds to get the time left.
     */
    public long elapsedSeconds = 0;
    /**
     * advanceLevelTask moves up a level only while levelAdvanceAllowed is true; showAnswersTask
     * sets it back to true each time the answers are shown.
     */
    public boolean levelAdvanceAllowed = true, isReady = true;
    /**
     * selectedAnswer holds 1 to 4 for A to D, set by the answer handlers before checkAnswerTask or
     * finalAnswerTask compares it with correctIndex. recordLevel and minSeconds mirror the
     * "maxlevel" and "minsecond" preferences, and maxTimeSeconds is the per-question limit, 30
     * from onCreate.
     */
    public int selectedAnswer = 0, lastSelectedIndex = 0, savedRemainingSeconds = 0, recordLevel, maxTimeSeconds, minSeconds;
    /**
     * Static base folders for question audio, loaded in onCreate from the "modeurl" and
     * "modeurlresove" preferences; question files are looked up as modeUrl/mc/audioName.mp3.
     */
    public static String modeUrl;
    public static String modeUrlResolve;
    /**
     * Loaded once in onCreate; inBackAnim runs on the passed level badge in highlightLevelTask and
     * blinkAnim on the correct answer in highlightCorrectAnswer.
     */
    public Animation inBackAnim, blinkAnim, blinkMaxAnim;
    public Random random = new Random();
    /**
     * Availability of each of the four helps; resetHelpImages sets all four true, and
     * updateHelpImages picks the enabled or disabled image from them.
     */
    public boolean canUseFiftyFifty = true;
    public boolean canUseCall = true;
    public boolean canUseAudience = true;
    public boolean canUseExpert = true;
    /**
     * After 50:50, visibleAnswers holds the two answers left, correct one first, and
     * eliminatedAnswers the two removed. Answer clicks reject any number in eliminatedAnswers, and
     * the call and help-team dialogs draw only from visibleAnswers when it has two entries. Both
     * lists are cleared once an answer is accepted.
     */
    public ArrayList<Integer> visibleAnswers = new ArrayList<>();
    public int randomIndex = 0;
    public ArrayList<Integer> eliminatedAnswers = new ArrayList<>();
    //Chuyen diem hoi khan gia
    public int percentA = 0, percentB = 0, percentC = 0, percentD = 0;

    /**
     * Seeds two inherited fields before onCreate runs: minSecond starts at zero and currentText at
     * "200.000", the same string getPrizeAmount returns for level 1.
     */
    public MainActivity()
    {
        minSecond = 0;
        currentText = "200.000";
    }

    @Override
    public void onBackPressed()
    {
        // Back handling is delegated entirely to the BackPressHandler built with this activity;
        // super.onBackPressed is not called here, so the activity closes only if the handler makes
        // it.
        backPressHandler.handle();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // All of onCreate runs inside one try whose catch is empty, so an exception at any step
        // silently skips every later step of setup, including the listeners and the intro timer at
        // the end.
        try {
            // config has to exist before the ad calls below, since each of them reads its ad unit
            // id from config.settings.
            config = new AppSettings(this);

            bannerContainer = findViewById(R.id.banner_container);
            admobLayout = findViewById(R.id.layoutAdmob);

            // The initialization callback does nothing, and the ad loads below start without
            // waiting for it to complete.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // loadBannerAd adds views to admobLayout and may fill bannerContainer, so both must be
            // looked up first, as they are just above.
            loadBannerAd();

            loadRewardedAd();

            AdRequest adRequest = new AdRequest.Builder().build();
            // InterstitialLoadCallback receives this activity; winGameTask shows interstitialAd
            // only when that field is non-null by the time the game is won.
            InterstitialAd.load(this, config.settings.getString("fullscreen_game_admob", ""), adRequest, new InterstitialLoadCallback(this));

            // The Audience Network interstitial is loaded up front as the fallback that
            // winGameTask shows when no AdMob interstitial is held.
            fanInterstitialAd = new com.facebook.ads.InterstitialAd(this, config.settings.getString("fullscreen_game_fan", ""));
            fanInterstitialAd.loadAd();

            // prefs and prefsEditor are inherited and shared by the whole class; several tasks
            // only put values into prefsEditor and leave the writing to a later commit.
            prefs = getApplicationContext().getSharedPreferences("altp", MODE_PRIVATE);
            prefsEditor = prefs.edit();
            maxTimeSeconds = 30;
            recordLevel = prefs.getInt("maxlevel", 0);
            // Without a stored record, minSeconds defaults to maxTimeSeconds, which is why
            // maxTimeSeconds is assigned on the line before it.
            minSeconds = prefs.getInt("minsecond", maxTimeSeconds);
            modeUrl = prefs.getString("modeurl", "");
            modeUrlResolve = prefs.getString("modeurlresove", "");
            mc = prefs.getString("mc", "pd");

            screenFlipper = findViewById(R.id.viewFliper);
            tvLevel15 = findViewById(R.id.tv_level_15);
            tvLevel14 = findViewById(R.id.tv_level_14);
            tvLevel13 = findViewById(R.id.tv_level_13);
            tvLevel12 = findViewById(R.id.tv_level_12);
            tvLevel11 = findViewById(R.id.tv_level_11);
            tvLevel10 = findViewById(R.id.tv_level_10);
            tvLevel9 = findViewById(R.id.tv_level_9);
            tvLevel8 = findViewById(R.id.tv_level_8);
            tvLevel7 = findViewById(R.id.tv_level_7);
            tvLevel6 = findViewById(R.id.tv_level_6);
            tvLevel5 = findViewById(R.id.tv_level_5);
            tvLevel4 = findViewById(R.id.tv_level_4);
            tvLevel3 = findViewById(R.id.tv_level_3);
            tvLevel2 = findViewById(R.id.tv_level_2);
            tvLevel1 = findViewById(R.id.tv_level_1);

            answerLayout = findViewById(R.id.ll_question_answer);
            questionText = findViewById(R.id.tv_question);
            levelText = findViewById(R.id.tvLevel);
            moneyText = findViewById(R.id.tvMoney);
            tvAnswerA = findViewById(R.id.tv_answer_a);
            tvAnswerB = findViewById(R.id.tv_answer_b);
            tvAnswerC = findViewById(R.id.tv_answer_c);
            tvAnswerD = findViewById(R.id.tv_answer_d);

            // The first three help images are inherited fields; ivHelpTeam is declared here, stays
            // hidden after resetGame and is shown only by revealAndAdvanceTask after level 5.
            ivHelp50Introduce = findViewById(R.id.iv_help_50_introduce);
            ivHelpCallIntroduce = findViewById(R.id.iv_help_call_introduce);
            ivHelpEveryoneIntroduce = findViewById(R.id.iv_help_everyone_introduce);
            ivHelpTeam = findViewById(R.id.iv_help_team_introduce);
            timesIntroText = findViewById(R.id.tv_times_introduce);
            settingButton = findViewById(R.id.btnSetting);
            backButton = findViewById(R.id.btnBack);

            // ConfigLoadTask runs on its own thread with this activity, and nothing in onCreate
            // waits for it to finish before continuing.
            new Thread(new ConfigLoadTask(this)).start();

            AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoomsubs);
            AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.innext);
            inBackAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.inback);
            blinkAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blink);
            blinkMaxAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blink_max);

            try {
                // This branch runs only when StateChecker.matches accepts the inherited levelIndex
                // against 2. It drops every pending uiHandler post, restores the first three
                // helps, plays a clip and schedules showAnswersTask for when that clip ends; its
                // own exceptions are swallowed so setup continues.
                if( StateChecker.matches( levelIndex, 2 ) )
                    {
                        levelIndex = 3;
                        currentLevel = 1;
                        uiHandler.removeCallbacksAndMessages(null);
                        try
                            {
                                ivHelp50Introduce.setVisibility(View.VISIBLE);
                                ivHelpCallIntroduce.setVisibility(View.VISIBLE);
                                ivHelpEveryoneIntroduce.setVisibility(View.VISIBLE);
                                ivHelpTeam.setVisibility(View.GONE);
                                // Re-enables all four help flags and images; ivHelpTeam stays GONE
                                // from the line before even though its image is reset.
                                resetHelpImages();
                            }
                        catch (Exception e)
                            {
                            }

                        timesIntroText.setVisibility(View.VISIBLE);
                        QuizUtils.playSound("sounds/mc/"+mc+"/gofind_quick.mp3", mediaPlayer, false, this);
                        // The blink runs one second shorter than the clip: for a 5,000 ms clip the
                        // blink lasts 4,000 ms and showAnswersTask is posted for 5,000 ms.
                        startBlinkTimer(mediaPlayer.getDuration() - 1000);
                        uiHandler.postDelayed(showAnswersTask, mediaPlayer.getDuration());
                    }
            } catch (Exception ex) { }
            // The back button closes the activity directly; onDestroy then cancels the timers and
            // pending posts.
            backButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                });

            settingButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The settings dialog cannot be dismissed by back or outside taps, so
                        // btnClose is its only way out.
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_setting);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        View btnClose = dialog.findViewById(R.id.btnClose);
                        btnClose.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {

                                    dialog.dismiss();
                                }
                            });

                        final ImageView confirm = dialog.findViewById(R.id.swConfirm);
                        confirm.setImageResource(prefs.getBoolean("confirm", true) ? R.drawable.ic_on : R.drawable.ic_off);
                        confirm.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view)
                                {
                                    // The toggle reads the stored value on every tap and commits
                                    // at once, so the answer handlers, which check "confirm" on
                                    // each click, see the change immediately. With no stored value
                                    // the default is true, so confirmation is on.
                                    if (prefs.getBoolean("confirm", true))
                                        {
                                            prefsEditor.putBoolean("confirm", false);
                                            confirm.setImageResource(R.drawable.ic_off);
                                        }
                                    else
                                        {
                                            confirm.setImageResource(R.drawable.ic_on);
                                            prefsEditor.putBoolean("confirm", true);
                                        }
                                    prefsEditor.commit();
                                }
                            });

                        dialog.show();
                    }
                });

            //gan app da chay so lan
            prefsEditor.putInt("number_start", startCount+1);
            // startCount is inherited; this commit writes the start count plus one under
            // "number_start".
            prefsEditor.commit();

            screenFlipper.setDisplayedChild(0);
            levelIndex = 1;
            // IntroCountdownTimer runs 6 * 300 * 1000 = 1,800,000 ms in total with a tick every
            // 8,000 ms, at most 225 ticks. It is kept in introTimer so onDestroy can cancel it.
            introTimer = new IntroCountdownTimer(this, 6 * 300 * 1000, 8 * 1000).start();
        } catch (Exception ex) {}
    }

    public void playPingSound()
    {
        QuizUtils.playSound("sounds/ping.mp3", mediaPlayer, false, this);
    }

    /**
     * Picks one of three variants at random: with reason 2 the path is sounds/trogiup_N_2.mp3
     * where N is 1, 2 or 3.
     */
    public void playHelpSound(int reason)
    {
        QuizUtils.playSound("sounds/trogiup_" + (random.nextInt(3) + 1) + "_" + reason + ".mp3", mediaPlayer, false, this);
    }

    /**
     * Level 1 has two intro clips chosen by a coin flip, start_cau_1b.mp3 or start_cau1.mp3; other
     * levels always use start_cauN.mp3, so with mc "pd" level 7 plays sounds/mc/pd/start_cau7.mp3.
     */
    public void playQuestionStartSound()
    {
        if( currentLevel == 1 )
            {
                if( random.nextInt(2) == 0 )
                    {
                        QuizUtils.playSound(StringHelper.startBuilder("sounds/mc/").append( mc ).append("/start_cau_1b.mp3" ).toString(), mediaPlayer, false, this);
                    }
                else
                    QuizUtils.playSound("sounds/mc/" + mc + "/start_cau" + currentLevel + ".mp3", mediaPlayer, false, this);
            }
        else
            QuizUtils.playSound("sounds/mc/" + mc + "/start_cau" + currentLevel + ".mp3", mediaPlayer, false, this);
    }

    /**
     * Rebuilds filteredQuestions with every question of the given level whose label equals mc, or
     * every question of that level when mc is "gsx", then returns one at random. The pick is
     * stored in currentQuestionIndex; when nothing matches, that field keeps its old value and the
     * get below runs on an empty list, which throws IndexOutOfBoundsException, so each level needs
     * at least one match.
     */
    public GameDialog pickQuestion( int level )
    {
        filteredQuestions = new ArrayList<GameDialog>();
        if (questionBank.size() > 0)
            {
                for (int i = 0; i < questionBank.size(); i++)
                    {
                        if ((questionBank.get(i).label.equals(mc) && questionBank.get(i).level == level) || (mc.equals("gsx") && questionBank.get(i).level == level))
                            {
                                filteredQuestions.add(questionBank.get(i));
                            }
                    }
              }

        if( filteredQuestions.size() > 0 )
            {
                currentQuestionIndex = random.nextInt(filteredQuestions.size());
            }

        GameDialog question = filteredQuestions.get(currentQuestionIndex);
        // A missing local mp3 starts an AudioDownloadTask thread for the question's audioName and
        // level, and the question is returned at once without waiting for the download.
        if (!QuizUtils.fileExists(MainActivity.modeUrl + "/" + mc + "/" + question.audioName + ".mp3"))
            {
                new Thread(new AudioDownloadTask(this, question.audioName, question.level)).start();
            }

        return question;
    }

    /**
     * index 0 picks only the level-1 question, 1 only the next-level one, any other value both.
     * The next-level pick is skipped at level 15, so nextQuestion keeps its old value there. At
     * currentLevel 4, index 2 sets nextQuestion to a level-5 question and firstQuestion to a fresh
     * level-1 one.
     */
    public void prepareQuestion(int index)
    {
        if( index == 0 )
            {
                firstQuestion = pickQuestion(1);
            }
        else if( index == 1 )
            {
                if (currentLevel < 15)
                    {
                        nextQuestion = pickQuestion(currentLevel + 1);
                    }
            }
        else
            {

                if (currentLevel < 15)
                    {
                        nextQuestion = pickQuestion(currentLevel + 1);
                    }

                firstQuestion = pickQuestion(1);
            }
    }

    /**
     * Clears all used helps for a new game by setting every flag true and drawing each enabled
     * image directly; failures are swallowed.
     */
    public void resetHelpImages()
    {
        try
            {
                canUseFiftyFifty = true;
                canUseAudience = true;
                canUseCall = true;
                canUseExpert = true;

                ivHelp50Introduce.setImageResource(R.drawable.help_50501);
                ivHelpCallIntroduce.setImageResource(R.drawable.help_call1);
                ivHelpEveryoneIntroduce.setImageResource(R.drawable.help_hoikhangia1);
                ivHelpTeam.setImageResource(R.drawable.help_tuvan1);
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Redraws each of the four help images from its flag, so canUseCall false shows
     * help_call_disable1; fiftyFiftyTask calls it after its elimination.
     */
    public void updateHelpImages()
    {
        try
            {
                if (canUseFiftyFifty)
                    ivHelp50Introduce.setImageResource(R.drawable.help_50501);
                else
                    ivHelp50Introduce.setImageResource(R.drawable.help_5050_disable1);

                if (canUseCall)
                    ivHelpCallIntroduce.setImageResource(R.drawable.help_call1);
                else
                    ivHelpCallIntroduce.setImageResource(R.drawable.help_call_disable1);

                if (canUseAudience)
                    ivHelpEveryoneIntroduce.setImageResource(R.drawable.help_hoikhangia1);
                else
                    ivHelpEveryoneIntroduce.setImageResource(R.drawable.help_hoikhangia_disable1);

                if (canUseExpert)
                    ivHelpTeam.setImageResource(R.drawable.help_tuvan1);
                else
                    ivHelpTeam.setImageResource(R.drawable.help_tuvan_disable1);
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Maps a level to its prize as a dot-grouped display string, not a number. Callers pass
     * currentLevel - 1 to show the amount already won, so level 1 shows "0" through the default
     * branch and level 11 shows "22.000.000"; any value outside 1 to 15 also gives "0".
     */
    public static String getPrizeAmount(MainActivity instance, int level) {
        String amount;
        switch (level) {
            case 1:
                amount = "200.000";
                break;
            case 2:
                amount = "400.000";
                break;
            case 3:
                amount = "600.000";
                break;
            case 4:
                amount = "1.000.000";
                break;
            case 5:
                amount = "2.000.000";
                break;
            case 6:
                amount = "3.000.000";
                break;
            case 7:
                amount = "6.000.000";
                break;
            case 8:
                amount = "10.000.000";
                break;
            case 9:
                amount = "14.000.000";
                break;
            case 10:
                amount = "22.000.000";
                break;
            case 11:
                amount = "30.000.000";
                break;
            case 12:
                amount = "40.000.000";
                break;
            case 13:
                amount = "60.000.000";
                break;
            case 14:
                amount = "85.000.000";
                break;
            case 15:
                amount = "150.000.000";
                break;
            default:
                amount = "0";
                break;
        }
        return amount;
    }

    /**
     * Prepares a new run from level 1 without recreating the activity: every badge gets its idle
     * image, with the special ones at 5, 10 and 15, answers and helps are reset, and
     * currentQuestion takes the pre-picked firstQuestion, which therefore has to be set already.
     * showAnswersTask is posted after the length of whatever clip mediaPlayer holds.
     */
    public void resetGame()
    {
        try
            {
                answerLayout.setVisibility(View.GONE);
                levelText.setText("");
                moneyText.setText("");

                tvLevel1.setBackgroundResource(R.drawable.btn_reward_1);
                tvLevel2.setBackgroundResource(R.drawable.btn_reward_2);
                tvLevel3.setBackgroundResource(R.drawable.btn_reward_3);
                tvLevel4.setBackgroundResource(R.drawable.btn_reward_4);
                tvLevel5.setBackgroundResource(R.drawable.btn_special_5);
                tvLevel6.setBackgroundResource(R.drawable.btn_reward_6);
                tvLevel7.setBackgroundResource(R.drawable.btn_reward_7);
                tvLevel8.setBackgroundResource(R.drawable.btn_reward_8);
                tvLevel9.setBackgroundResource(R.drawable.btn_reward9);
                tvLevel10.setBackgroundResource(R.drawable.btn_special_10);
                tvLevel11.setBackgroundResource(R.drawable.btn_reward_11);
                tvLevel12.setBackgroundResource(R.drawable.btn_reward_12);
                tvLevel13.setBackgroundResource(R.drawable.btn_reward_13);
                tvLevel14.setBackgroundResource(R.drawable.btn_reward_14);
                tvLevel15.setBackgroundResource(R.drawable.btn_special_15);

                resetAnswerViews();
                resetHelpImages();
                ivHelpTeam.setVisibility(View.GONE);
                // levelIndex 3 keeps answer and help taps inert until readAnswerDTask sets it to
                // 4.
                levelIndex = 3;
                currentQuestion = firstQuestion;
                currentLevel = 1;
                questionTimeLimit = 100;
                gameScore = 0;
                uiHandler.postDelayed(showAnswersTask, mediaPlayer.getDuration());
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * correctIndex 1, 2 and 3 map to A, B and C; every other value, 4 included, marks D. Only the
     * correct answer's background and blink change, so a wrong selection keeps its active image
     * next to it.
     */
    public void highlightCorrectAnswer()
    {
        TextView tvAns = null;
        if (currentQuestion.correctIndex == 1)
        {
            tvAnswerA.setBackgroundResource(R.drawable.btn_ans_right_a);
            tvAns = tvAnswerA;
        }
        else if (currentQuestion.correctIndex == 2)
        {
            tvAnswerB.setBackgroundResource(R.drawable.btn_ans_right_b);
            tvAns = tvAnswerB;
        }
        else if (currentQuestion.correctIndex == 3)
        {
            tvAnswerC.setBackgroundResource(R.drawable.btn_ans_right_c);
            tvAns = tvAnswerC;
        }
        else
        {
            tvAnswerD.setBackgroundResource(R.drawable.btn_ans_right_d);
            tvAns = tvAnswerD;
        }
        tvAns.startAnimation(blinkAnim);
    }

    /**
     * Puts each answer back to its plain background and bare letter label and clears the question
     * text, ready for the reading tasks to fill them again. The timer label becomes "00:" plus
     * maxTimeSeconds, "00:30" with the value from onCreate, in white with any blink removed.
     */
    public void resetAnswerViews()
    {
        try
            {
                tvAnswerA.setBackgroundResource(R.drawable.btn_ans_a);
                tvAnswerB.setBackgroundResource(R.drawable.btn_ans_b);
                tvAnswerC.setBackgroundResource(R.drawable.btn_ans_c);
                tvAnswerD.setBackgroundResource(R.drawable.btn_ans_d);

                questionText.setText("");

                tvAnswerA.setText(getString(R.string.a));
                tvAnswerB.setText(getString(R.string.b));
                tvAnswerC.setText(getString(R.string.c));
                tvAnswerD.setText(getString(R.string.d));
                timesIntroText.setText( StringHelper.startBuilder("00:").append(maxTimeSeconds).toString());
                timesIntroText.setTextColor(Color.WHITE);
                timesIntroText.clearAnimation();
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Flips back to child 0 and clears the answers. At levels 6 and 11 it hands over to
     * showAnswersTask after 100 ms, which does its own start sound, labels and animations; other
     * levels do that work here and post readQuestionTask for when the start clip ends.
     */
    public Runnable showQuestionTask = new Runnable()
    {
        public void run()
        {
            screenFlipper.setDisplayedChild(0);
            resetAnswerViews();
            if( currentLevel == 6 || currentLevel == 11 )
            {
                uiHandler.postDelayed(showAnswersTask, 100);
            }
            else
            {
                playQuestionStartSound();
                levelText.setText( StringHelper.startBuilder("Câu ").append(currentLevel).toString());
                // currentLevel - 1 shows the prize already won: entering level 3 shows "400.000",
                // the level-2 amount.
                moneyText.setText( getPrizeAmount(MainActivity.this, currentLevel-1) );
                questionText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomsubs));
                tvAnswerA.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.innext));
                tvAnswerC.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.innext));
                tvAnswerB.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.inback));
                tvAnswerD.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.inback));
                uiHandler.postDelayed(readQuestionTask, mediaPlayer.getDuration());
            }
        }
    };

    /**
     * Starts a fresh QuestionCountdownTimer ticking every second for elapsedSeconds seconds, so 12
     * gives 12,000 ms; fiftyFiftyTask uses it to resume the clock, whereas readAnswerDTask always
     * starts from maxTimeSeconds. The new timer replaces the static questionTimer reference.
     */
    public void startCountdown()
    {
        try
            {
                questionTimer = new QuestionCountdownTimer(this, elapsedSeconds * 1000, 1000).start();
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Shows flipper child 1 for 2.5 s before showQuestionTask flips back to child 0 and presents
     * the question; advanceLevelTask posts this 300 ms after stepping up a level.
     */
    public Runnable showGameScreenTask = new Runnable()
    {
        public void run()
        {
            screenFlipper.setDisplayedChild(1);
            uiHandler.postDelayed(showQuestionTask, 2500);
        }
    };

    /**
     * Keeps the correct answer and one random wrong one. With correctIndex 3 the first loop moves
     * 3 to visibleAnswers and leaves eliminatedAnswers as 1, 2, 4; if random gives index 1, answer
     * 2 joins visibleAnswers and eliminatedAnswers ends as 1 and 4, whose texts are cut back to
     * their letter labels.
     */
    public Runnable fiftyFiftyTask = new Runnable()
    {
        public void run()
        {
            visibleAnswers.clear();
            eliminatedAnswers.clear();
            eliminatedAnswers.add(1);
            eliminatedAnswers.add(2);
            eliminatedAnswers.add(3);
            eliminatedAnswers.add(4);
            // Removing inside the loop skips the element after the removed one, which cannot
            // matter here because correctIndex occurs once in the list.
            for (int i = 0; i < eliminatedAnswers.size(); i++)
            {
                if (eliminatedAnswers.get(i) == currentQuestion.correctIndex)
                {
                    visibleAnswers.add(currentQuestion.correctIndex);
                    eliminatedAnswers.remove(i);
                }
            }
            randomIndex = random.nextInt(eliminatedAnswers.size());
            visibleAnswers.add(eliminatedAnswers.get(randomIndex));
            // get returns an Integer, so this call takes the remove(Object) overload and deletes
            // that answer number by value, not the element at that position.
            eliminatedAnswers.remove(eliminatedAnswers.get(randomIndex));
            for (int i = 0; i < eliminatedAnswers.size(); i++)
            {
                if (eliminatedAnswers.get(i) == 1)
                {
                    tvAnswerA.setText(getString(R.string.a));
                }
                else if (eliminatedAnswers.get(i) == 2)
                {
                    tvAnswerB.setText(getString(R.string.b));
                }
                else if (eliminatedAnswers.get(i) == 3)
                {
                    tvAnswerC.setText(getString(R.string.c));
                }
                else
                {
                    tvAnswerD.setText(getString(R.string.d));
                }
            }
            // levelIndex 4 re-opens answer and help taps, and startCountdown restarts the question
            // clock from elapsedSeconds rather than from the full limit.
            levelIndex = 4;
            updateHelpImages();//resource help image
            startCountdown();
        }
    };

    /**
     * Passes three answer numbers to QuizUtils.showHelpTeamDialog. Nine times in ten the first and
     * third are the correct answer and the second is random; one time in ten all three are random.
     * After 50:50 the random picks come only from the two visibleAnswers, otherwise from 1 to 4.
     */
    public Runnable audienceHelpTask = new Runnable()
    {
        public void run()
        {
            if( visibleAnswers.size() == 2 )
            {
                     if( (random.nextInt(10) == 1) )
                         {
                             QuizUtils.showHelpTeamDialog(MainActivity.this, visibleAnswers.get(random.nextInt(2)), visibleAnswers.get(random.nextInt(2)), visibleAnswers.get(random.nextInt(2)) );
                        }
                else
                    QuizUtils.showHelpTeamDialog(MainActivity.this, currentQuestion.correctIndex, visibleAnswers.get(random.nextInt(2)), currentQuestion.correctIndex);
            }
            else
                {
                    if( (random.nextInt(10) == 1) )
                        {
                            QuizUtils.showHelpTeamDialog(MainActivity.this, random.nextInt(4) + 1, random.nextInt(4) + 1, random.nextInt(4) + 1 );
                        }
                else
                    QuizUtils.showHelpTeamDialog(MainActivity.this, currentQuestion.correctIndex, random.nextInt(4) + 1, currentQuestion.correctIndex);
                }
        }
    };

    /**
     * Plays sounds/tinh.mp3 and opens the call dialog at once with one answer number: the correct
     * one 19 times in 20, a random one 1 time in 20, drawn from the two visibleAnswers after 50:50
     * or from 1 to 4 otherwise. The random pick can still land on the correct answer.
     */
    public Runnable callFriendTask = new Runnable()
    {
        public void run()
        {
            QuizUtils.playSound("sounds/tinh.mp3", mediaPlayer, false, MainActivity.this);
            if( visibleAnswers.size() == 2 )
                {
                    if ((random.nextInt(20) == 1) )
                    {
                        QuizUtils.showHelpCallDialog(MainActivity.this, visibleAnswers.get(random.nextInt(2)));
                    }
                    else
                        QuizUtils.showHelpCallDialog(MainActivity.this, currentQuestion.correctIndex);
                }
            else
                if( (random.nextInt(20) == 1) )
                {
                    QuizUtils.showHelpCallDialog(MainActivity.this, random.nextInt(4) + 1);
                }
                else
                    QuizUtils.showHelpCallDialog(MainActivity.this, currentQuestion.correctIndex);
        }
    };

    /**
     * Marks the badge of currentLevel as passed, so it must run before advanceLevelTask increments
     * the level; checkAnswerTask posts it 100 ms before advanceLevelTask. Any value outside 1 to
     * 14 falls to the level-15 badge.
     */
    public Runnable highlightLevelTask = new Runnable()
    {
        public void run()
        {
            switch (currentLevel)
            {
                case 1:
                    tvLevel1.setBackgroundResource(R.drawable.ic_select_1);
                    tvLevel1.startAnimation(inBackAnim);
                    break;
                case 2:
                    tvLevel2.setBackgroundResource(R.drawable.ic_select_2);
                    tvLevel2.startAnimation(inBackAnim);
                    break;
                case 3:
                    tvLevel3.setBackgroundResource(R.drawable.ic_select_3);
                    tvLevel3.startAnimation(inBackAnim);
                    break;
                case 4:
                    tvLevel4.setBackgroundResource(R.drawable.ic_select_4);
                    tvLevel4.startAnimation(inBackAnim);
                    break;
                case 5:
                    tvLevel5.setBackgroundResource(R.drawable.ic_select_5);
                    tvLevel5.startAnimation(inBackAnim);
                    break;
                case 6:
                    tvLevel6.setBackgroundResource(R.drawable.ic_select_6);
                    tvLevel6.startAnimation(inBackAnim);
                    break;
                case 7:
                    tvLevel7.setBackgroundResource(R.drawable.ic_select_7);
                    tvLevel7.startAnimation(inBackAnim);
                    break;
                case 8:
                    tvLevel8.setBackgroundResource(R.drawable.ic_select_8);
                    tvLevel8.startAnimation(inBackAnim);
                    break;
                case 9:
                    tvLevel9.setBackgroundResource(R.drawable.ic_select_9);
                    tvLevel9.startAnimation(inBackAnim);
                    break;
                case 10:
                    tvLevel10.setBackgroundResource(R.drawable.ic_select_10);
                    tvLevel10.startAnimation(inBackAnim);
                    break;
                case 11:
                    tvLevel11.setBackgroundResource(R.drawable.ic_select_11);
                    tvLevel11.startAnimation(inBackAnim);
                    break;
                case 12:
                    tvLevel12.setBackgroundResource(R.drawable.ic_select_12);
                    tvLevel12.startAnimation(inBackAnim);
                    break;
                case 13:
                    tvLevel13.setBackgroundResource(R.drawable.ic_select_13);
                    tvLevel13.startAnimation(inBackAnim);
                    break;
                case 14:
                    tvLevel14.setBackgroundResource(R.drawable.ic_select_14);
                    tvLevel14.startAnimation(inBackAnim);
                    break;
                default:
                    tvLevel15.setBackgroundResource(R.drawable.ic_select_15);
                    tvLevel15.startAnimation(inBackAnim);
                    break;
            }
        }
    };

    /**
     * Plays the current question's audio from modeUrl/mc/audioName.mp3, blinks until one second
     * before it ends, then shows the audience result 100 ms after the clip.
     */
    public Runnable playQuestionAudioTask = new Runnable()
    {
        public void run()
        {
            String path = StringHelper.buildPath( new StringBuilder().append(modeUrl).append("/").append(mc).append("/"), currentQuestion.audioName, ".mp3" );
            QuizUtils.playLocalSound(path, mediaPlayer, MainActivity.this);
            startBlinkTimer(mediaPlayer.getDuration() - 1000);
            uiHandler.postDelayed(showAudienceResultTask, mediaPlayer.getDuration() + 100);
        }
    };

    /**
     * Plays help_ask_02.mp3 and opens the audience dialog with percentA to percentD as they stand
     * at that moment; the last argument is a third of the clip length, 900 for a 2,700 ms clip.
     */
    public Runnable showAudienceResultTask = new Runnable()
    {
        public void run()
        {

            QuizUtils.playSound( StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/help_ask_02.mp3"), mediaPlayer, false, MainActivity.this);
            QuizUtils.showHelpEveryoneDialog(MainActivity.this,percentA, percentB, percentC, percentD, mediaPlayer.getDuration() / 3);
        }
    };

    /**
     * Position in filteredQuestions of the latest pick; a later pick that finds no match leaves it
     * unchanged.
     */
    public int currentQuestionIndex = 0;

    /**
     * Starts a question after resetGame or the onCreate branch, and at levels 6 and 11 through
     * showQuestionTask. It re-enables levelAdvanceAllowed, shows the answer panel with animations,
     * plays the start clip and calls prepareQuestion(2), which re-picks both nextQuestion and
     * firstQuestion. currentQuestion is read as already set, not changed.
     */
    public Runnable showAnswersTask = new Runnable()
    {
        public void run()
        {
            levelAdvanceAllowed = true;
            answerLayout.setVisibility(View.VISIBLE);
            questionText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomsubs));
            tvAnswerA.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.innext));
            tvAnswerC.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.innext));
            tvAnswerB.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.inback));
            tvAnswerD.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.inback));
            playQuestionStartSound();
            prepareQuestion( 2 );

            levelText.setText( StringHelper.startBuilder("Câu ").append(currentLevel).toString());
            moneyText.setText( getPrizeAmount(MainActivity.this, currentLevel - 1) );

            uiHandler.postDelayed(readQuestionTask, mediaPlayer.getDuration());
        }
    };

    /**
     * Shows the question text, then reveals the answers. With a local audio file the question is
     * read aloud, answer A appears a third into the clip, 1,500 ms for 4,500 ms, and the blink
     * runs until a second before the end; without the file answer A follows after 500 ms and no
     * audio plays.
     */
    public Runnable readQuestionTask = new Runnable()
    {
        public void run()
        {
            questionText.setText(currentQuestion.text);
            String filePath = MainActivity.modeUrl + "/" + mc + "/" + currentQuestion.audioName + ".mp3";
            if (QuizUtils.fileExists(filePath))
                {
                    String path = StringHelper.buildPath(new StringBuilder().append( modeUrl ).append("/").append(mc).append("/"), currentQuestion.audioName, ".mp3");
                    QuizUtils.playLocalSound(path, mediaPlayer, MainActivity.this);
                    uiHandler.postDelayed(readAnswerATask, mediaPlayer.getDuration() / 3);
                    startBlinkTimer(mediaPlayer.getDuration() - 1000);
                }
            else
                {
                uiHandler.postDelayed(readAnswerATask, 500);
                }
        }
    };

    /**
     * Answers appear 500 ms apart, A then B then C then D, each as its letter label followed by
     * the answer text.
     */
    public Runnable readAnswerATask = new Runnable()
    {
        public void run()
        {
            tvAnswerA.setText( StringHelper.startBuilder(getString(R.string.a)).append(currentQuestion.answerA).toString());
            uiHandler.postDelayed(readAnswerBTask, 500);
        }
    };

    public Runnable readAnswerBTask = new Runnable()
    {
        public void run()
        {
            tvAnswerB.setText( StringHelper.startBuilder(getString(R.string.b)).append(currentQuestion.answerB).toString());
            uiHandler.postDelayed(readAnswerCTask, 500);
        }
    };

    public Runnable readAnswerCTask = new Runnable()
    {
        public void run()
        {
            tvAnswerC.setText( StringHelper.startBuilder(getString(R.string.c)).append(currentQuestion.answerC).toString());
            uiHandler.postDelayed(readAnswerDTask, 500);
        }
    };

    /**
     * Last reveal step: levelIndex 4 is what lets answer and help taps act, and the question clock
     * starts at maxTimeSeconds * 1000 ms, 30,000 with the value from onCreate, ticking once a
     * second.
     */
    public Runnable readAnswerDTask = new Runnable()
    {
        public void run()
        {
            tvAnswerD.setText( StringHelper.startBuilder(getString(R.string.d)).append(currentQuestion.answerD).toString());
            levelIndex = 4;
                try
                    {
                        questionTimer = new QuestionCountdownTimer(MainActivity.this, maxTimeSeconds * 1000, 1000).start();
                    }
                catch (Exception ex)
                    {

                    }
        }
    };

    /**
     * Reveals the correct answer, then branches. A correct answer plays pass_15.mp3 at level 15;
     * otherwise one time in three a generic true_1 to true_3 clip and two times in three a clip
     * keyed to the correct letter, such as true_2_1.mp3 for B. A wrong answer sets levelIndex 5,
     * plays lose_N.mp3 for the correct letter and moves on to goodbyeTask.
     */
    public Runnable checkAnswerTask = new Runnable()
    {
        public void run()
        {
            highlightCorrectAnswer();
            if( selectedAnswer == currentQuestion.correctIndex )
            {
                StringBuilder trueSoundPath = null;
                if( currentLevel == 15 )
                    {
                        trueSoundPath = StringHelper.startBuilder("sounds/mc/");
                        trueSoundPath.append( mc );
                        trueSoundPath.append("/pass_15.mp3");
                    }
                else
                    {
                    if( random.nextInt(3) == 0 )
                        {
                            trueSoundPath = StringHelper.startBuilder("sounds/mc/");
                            trueSoundPath.append( mc );
                            trueSoundPath.append("/true_");
                            trueSoundPath.append( (random.nextInt(3) + 1) );
                            trueSoundPath.append(".mp3");
                        }
                    else
                        {
                            trueSoundPath = StringHelper.startBuilder("sounds/mc/");
                            trueSoundPath.append( mc );
                            trueSoundPath.append("/true_");
                            trueSoundPath.append( currentQuestion.correctIndex );
                            trueSoundPath.append("_");
                            trueSoundPath.append( (random.nextInt(2) + 1) );
                            trueSoundPath.append(".mp3");
                        }
                    }
                QuizUtils.playSound(trueSoundPath.toString(), mediaPlayer, false, MainActivity.this);
                // Levels 5 and 10 pass through stageSoundTask before advancing, level 15 ends in
                // winGameTask, and every other level advances directly after the clip.
                if( currentLevel == 5 || currentLevel == 10 )
                {
                    // Time left is maxTimeSeconds minus elapsedSeconds, so 30 - 12 gives 18. At
                    // the stage and final levels it goes into the inherited minSecond, which
                    // winGameTask records; at other levels it goes into savedRemainingSeconds.
                    minSecond = maxTimeSeconds - (int) elapsedSeconds;
                    uiHandler.postDelayed(stageSoundTask, mediaPlayer.getDuration() + 200);
                    uiHandler.postDelayed(highlightLevelTask, mediaPlayer.getDuration() + 200);
                }
                else if( currentLevel == 15 )
                {
                    minSecond = maxTimeSeconds - (int) elapsedSeconds;
                    uiHandler.postDelayed(highlightLevelTask, mediaPlayer.getDuration() + 700);
                    uiHandler.postDelayed(winGameTask, mediaPlayer.getDuration() + 1300);
                }
                else
                {
                    savedRemainingSeconds = maxTimeSeconds - (int) elapsedSeconds;
                    uiHandler.postDelayed(advanceLevelTask, mediaPlayer.getDuration() + 500);
                    uiHandler.postDelayed(highlightLevelTask, mediaPlayer.getDuration() + 400);
                }
            }
            else
                {
                    levelIndex = 5;
                    String path = StringHelper.buildNumberPath( StringHelper.startBuilder("sounds/mc/").append( mc ).append("/lose_"), currentQuestion.correctIndex, ".mp3");
                    QuizUtils.playSound(path, mediaPlayer, false, MainActivity.this);
                    uiHandler.postDelayed(goodbyeTask, mediaPlayer.getDuration());
            }
        }
    };

    /**
     * Persists the win and shows the result dialog. As at game over, records rank by level first:
     * "minsecond" is replaced when the record was below level 15, or else when the new minSecond
     * is larger, so it keeps the highest time left at a win.
     */
    public Runnable winGameTask = new Runnable()
    {
        public void run()
        {
            // Plays the stage-3 congratulations clip with a blink that stops half a second before
            // the clip does.
            QuizUtils.playSound( StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/congrats_stage3.mp3"), mediaPlayer, false, MainActivity.this);
            startBlinkTimer(mediaPlayer.getDuration() - 500);

            if (recordLevel < 15 || minSeconds < minSecond)
            {
                minSeconds = minSecond;
                prefsEditor.putInt("minsecond", minSecond);
            }
            recordLevel = 15;
            prefsEditor.putInt("maxlevel", 15);
            // luu tong so tien
            prefsEditor.putInt("sum_money", sumMoney + 150000000);
            prefsEditor.putString("money", "150.000.000");
            // Luu tong so lan chien thang
            prefsEditor.putInt("number_win", winCount + 1);
            // This single commit writes the time, level, money and win count, together with
            // anything staged earlier and not yet written, such as the "max_level" and
            // "socautraloidung" values from advanceLevelTask.
            prefsEditor.commit();

            // bestLevel is always 15 here, and bestTime shows this game's minSecond even when the
            // stored record kept a larger value. The time is not zero-padded, so 7 seconds shows
            // as "00:7".
            int bestLevel = recordLevel;
            int bestTime = minSecond;
            QuizUtils.currentActivity = MainActivity.this;
            Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_win);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvMoney = dialog.findViewById(R.id.tv_gameover_monney);
            TextView tvLevel = dialog.findViewById(R.id.tv_gameover_level);
            TextView tvTime = dialog.findViewById(R.id.tv_gameover_sumtime);
            tvLevel.setText("" + bestLevel);
            tvTime.setText("00:" + bestTime);
            tvMoney.setText("150.000.000");
            dialog.findViewById(R.id.btn_gameover_home).setOnClickListener(new GoToIntroClickListener(dialog));
            dialog.findViewById(R.id.btn_gameover_replay).setOnClickListener(new ReplayClickListener(dialog));
            dialog.findViewById(R.id.btn_gameover_share).setOnClickListener(new ShareClickListener(dialog));
            dialog.show();

            // The dialog is shown first and the ad over it: the AdMob interstitial when
            // interstitialAd has been set, otherwise the Audience Network one only when it has
            // loaded and is not invalidated.
            if (interstitialAd != null) interstitialAd.show(MainActivity.this);
            else if (fanInterstitialAd != null && fanInterstitialAd.isAdLoaded() && !fanInterstitialAd.isAdInvalidated())
                fanInterstitialAd.show();
        }
    };

    /**
     * Follows level 5's stage sound: plays congrats_stage1.mp3 and posts revealAndAdvanceTask half
     * a second before the clip ends, so ivHelpTeam appears as the clip finishes.
     */
    public Runnable congratsStage1Task = new Runnable()
    {
        public void run()
        {
            QuizUtils.playSound( StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/congrats_stage1.mp3"), mediaPlayer, false, MainActivity.this);
            startBlinkTimer(mediaPlayer.getDuration() - 500);
            uiHandler.postDelayed(revealAndAdvanceTask, mediaPlayer.getDuration() - 500);
        }
    };

    /**
     * Follows level 10's stage sound: plays congrats_stage2.mp3 and advances one second after it
     * ends; nothing is revealed at this stage.
     */
    public Runnable congratsStage2Task = new Runnable()
    {
        public void run()
        {
            QuizUtils.playSound( StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/congrats_stage2.mp3"), mediaPlayer, false, MainActivity.this);
            startBlinkTimer(mediaPlayer.getDuration() - 500);
            uiHandler.postDelayed(advanceLevelTask, mediaPlayer.getDuration() + 1000);
        }
    };

    /**
     * Hides the answer panel, plays sounds/stage.mp3 and chains to the stage-1 or stage-2
     * congratulations 10 ms after it ends; only levels 5 and 10 continue, any other level stops
     * here.
     */
    public Runnable stageSoundTask = new Runnable()
    {
        public void run()
        {
            answerLayout.setVisibility(View.GONE);
            QuizUtils.playSound("sounds/stage.mp3", mediaPlayer, false, MainActivity.this);
            if (currentLevel == 5) uiHandler.postDelayed(congratsStage1Task, mediaPlayer.getDuration() + 10);
            else if (currentLevel == 10) uiHandler.postDelayed(congratsStage2Task, mediaPlayer.getDuration() + 10);
        }
    };

    /**
     * The only place ivHelpTeam is made visible; advancing follows 1.5 s later, and resetGame
     * hides it again for the next run.
     */
    public Runnable revealAndAdvanceTask = new Runnable()
    {
        public void run()
        {
            ivHelpTeam.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(advanceLevelTask, 1500);
        }
    };

    /**
     * currentQuestion takes the pre-picked question even when the guard below fails. Below level
     * 15 and while levelAdvanceAllowed holds, it stages the passed level and the correct-answer
     * count without committing, steps currentLevel up and posts showGameScreenTask.
     * prepareQuestion(1) runs after the increment, so passing level 4 makes currentLevel 5 and
     * picks a level-6 question.
     */
    public Runnable advanceLevelTask = new Runnable()
    {
        public void run()
        {
            currentQuestion = nextQuestion;
            if (currentLevel < 15 && levelAdvanceAllowed){
                maxLevel = currentLevel;
                prefsEditor.putInt("max_level", currentLevel);
                currentLevel++;
                correctAnswerCount = correctAnswerCount + 1;
                prefsEditor.putInt("socautraloidung", correctAnswerCount);
                uiHandler.postDelayed(showGameScreenTask, 300);
                prepareQuestion( 1 );
            }
        }
    };

    /**
     * Plays one of answer_now1 to answer_now3 and runs checkAnswerTask 900 ms after it ends.
     */
    public Runnable answerNowTask = new Runnable()
    {
        public void run()
        {
            StringBuilder lastSecondPath = StringHelper.startBuilder("sounds/mc/").append( mc ).append("/answer_now").append( (random.nextInt(3) + 1) ).append(".mp3");
            QuizUtils.playSound(lastSecondPath.toString(), mediaPlayer, false, MainActivity.this);
            uiHandler.postDelayed(checkAnswerTask, mediaPlayer.getDuration() + 900);
        }
    };

    /**
     * Runs from level 8 up: plays a clip for the chosen letter, such as ans_3_2.mp3 for C, then
     * answerNowTask half a second after it. The full path from a tap at those levels is 1,100 ms,
     * this task, answerNowTask, then checkAnswerTask.
     */
    public Runnable answerFeedbackTask = new Runnable()
    {
        public void run()
        {
            StringBuilder ansSoundPath = StringHelper.startBuilder("sounds/mc/").append( mc ).append("/ans_").append(selectedAnswer).append("_").append( (random.nextInt(3) + 1) ).append(".mp3");
            QuizUtils.playSound(ansSoundPath.toString(), mediaPlayer, false, MainActivity.this);
            uiHandler.postDelayed(answerNowTask, mediaPlayer.getDuration() + 500);
        }
    };

    /**
     * Shared ending for a wrong answer and for finalAnswerTask: plays sound_chiatay.mp3, then
     * opens the opportunity dialog 400 ms after it ends.
     */
    public Runnable goodbyeTask = new Runnable()
    {
        public void run()
        {
            String path = StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/sound_chiatay.mp3");
            QuizUtils.playSound(path, mediaPlayer, false, MainActivity.this);
            uiHandler.postDelayed(showOpportunityDialogTask, mediaPlayer.getDuration() + 400);
        }
    };

    /**
     * Skipped once the activity is finishing, because a delayed post can arrive after finish and a
     * dialog needs a live window. Unlike the other dialogs this one is cancelable; OK goes to
     * OpportunityOkClickListener and Cancel to GameOverClickListener, both given this activity and
     * the dialog.
     */
    public Runnable showOpportunityDialogTask = new Runnable()
    {
        public void run()
        {
            if (!isFinishing())
                {
                    Dialog dialog = new Dialog(MainActivity.this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_opportunity);
                    dialog.setCancelable(true);
                    Button btnOk = dialog.findViewById(R.id.btnOK);
                    Button btnCancel = dialog.findViewById(R.id.btnCancel);
                    btnOk.setOnClickListener(new OpportunityOkClickListener(MainActivity.this, dialog));
                    btnCancel.setOnClickListener(new GameOverClickListener(MainActivity.this, dialog));
                    dialog.show();
                }
        }
    };

    /**
     * Plays if_continues.mp3; when it ends, enableContinueTask sets levelIndex 16, so answer taps
     * take the continuation branch that leads to finalAnswerTask.
     */
    public Runnable promptContinueTask = new Runnable()
    {
        public void run()
        {
            String path = StringHelper.buildPath( StringHelper.startBuilder("sounds/mc/"), mc, "/if_continues.mp3");
            QuizUtils.playSound(path, mediaPlayer, false, MainActivity.this);
            startBlinkTimer(mediaPlayer.getDuration() - 1000);
            uiHandler.postDelayed(enableContinueTask, mediaPlayer.getDuration());
        }
    };

    public Runnable enableContinueTask = new Runnable()
    {
        public void run()
        {
            levelIndex = 16;
        }
    };

    /**
     * Continuation answer check: reveals the correct answer and plays true_2.mp3 or lose_N.mp3 for
     * the correct letter, but both outcomes go on to goodbyeTask, and no level, money or record
     * changes here.
     */
    public Runnable finalAnswerTask = new Runnable()
    {
        public void run()
        {
            highlightCorrectAnswer();
            String path = null;
            if( selectedAnswer == currentQuestion.correctIndex ) {
                path = StringHelper.startBuilder("sounds/mc/").append( mc ).append("/true_2.mp3").toString();
            } else {
                path = StringHelper.startBuilder("sounds/mc/").append( mc ).append("/lose_").append( currentQuestion.correctIndex ).append(".mp3").toString();
            }
            QuizUtils.playSound(path, mediaPlayer, false, MainActivity.this);
            // Path of the resolution audio; built but not played
            new StringBuilder().append(modeUrlResolve).append("/").append(mc).append("/").append(currentQuestion.audioName).append("g.mp3");
            uiHandler.postDelayed(goodbyeTask, mediaPlayer.getDuration());
        }
    };
	
	/* Share app link */
    public void shareApp()
    {
        // Sends a plain-text ACTION_SEND whose store address is built from getPackageName(); no
        // chooser is wrapped around it, so the system resolves the target app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Marks the first five badges as passed, and levels 6 to 10 too when index is 10; any other
     * index, 15 included, marks only the first five.
     */
    public void resetLevelBadges(int index) {
        tvLevel1.setBackgroundResource(R.drawable.ic_select_1);
        tvLevel2.setBackgroundResource(R.drawable.ic_select_2);
        tvLevel3.setBackgroundResource(R.drawable.ic_select_3);
        tvLevel4.setBackgroundResource(R.drawable.ic_select_4);
        tvLevel5.setBackgroundResource(R.drawable.ic_select_5);
        if ( index == 10){
            tvLevel6.setBackgroundResource(R.drawable.ic_select_6);
            tvLevel7.setBackgroundResource(R.drawable.ic_select_7);
            tvLevel8.setBackgroundResource(R.drawable.ic_select_8);
            tvLevel9.setBackgroundResource(R.drawable.ic_select_9);
            tvLevel10.setBackgroundResource(R.drawable.ic_select_10);
        }
    }

    /**
     * Layout click handler for answer A; B, C and D repeat it with their own number and images.
     * With "confirm" on, a dialog asks first and the same steps run from its OK button; otherwise
     * they run at once. Either way a tap counts only when levelIndex is 4 or 16 and A was not
     * removed by 50:50.
     */
    public void onClickAnswer_A(View v)
    {
        if (prefs.getBoolean("confirm", true))
        {
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // btn_verify_cancel only dismisses the dialog, and btn_verify_ok commits the answer.
            Button btnCancel = dialog.findViewById(R.id.btn_verify_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View arg0)
                    {
                        dialog.dismiss();
                    }
                });

            Button btnOk = dialog.findViewById(R.id.btn_verify_ok);
            btnOk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                            {
                                // levelIndex 3 is set first so further taps and help buttons are
                                // ignored while the answer is judged, and both timers are
                                // cancelled so the clock stops. Levels 1 to 7 check after 1.5 s;
                                // from level 8 the answerFeedbackTask chain runs first.
                                if (levelIndex == 4)
                                    {
                                        selectedAnswer = 1;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 3;
                                                questionTimer.cancel();
                                                timer.cancel();
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerA.setBackgroundResource(R.drawable.btn_ans_active_a);

                                                if ((currentLevel < 8))
                                                    {
                                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                                    }
                                                else
                                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                                // The 50:50 lists are cleared only once an answer is
                                                // accepted, so the removed answers stay blocked for
                                                // the whole question.
                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                                else if (levelIndex == 16)
                                    {
                                        selectedAnswer = 1;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                // levelIndex 17 ends continuation input, so a second
                                                // tap does nothing; finalAnswerTask runs 1.5 s
                                                // later.
                                                levelIndex = 17;
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerA.setBackgroundResource(R.drawable.btn_ans_active_a);
                                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                            }
                        catch (Exception localException)
                            {
                            }
                        // The dialog closes after OK whether or not the tap was accepted.
                        dialog.dismiss();
                    }
                });

            dialog.show();
        }
        else
            {
                try
                    {
                        if (levelIndex == 4)
                            {
                                selectedAnswer = 1;
                                // A removed answer returns at once, leaving levelIndex, the timers
                                // and the lists untouched.
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 3;
                                questionTimer.cancel();
                                timer.cancel();
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerA.setBackgroundResource(R.drawable.btn_ans_active_a);

                                if ((currentLevel < 8))
                                    {
                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                    }
                                else
                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                        else if (levelIndex == 16)
                            {
                                selectedAnswer = 1;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 17;
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerA.setBackgroundResource(R.drawable.btn_ans_active_a);
                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                    }
                catch (Exception localException)
                    {
                    }
            }
    }

    /**
     * Same flow as onClickAnswer_A with selectedAnswer 2 and B's images.
     */
    public void onClickAnswer_B(View v)
    {
        if (prefs.getBoolean("confirm", true))
        {
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btnCancel = dialog.findViewById(R.id.btn_verify_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View arg0)
                    {
                        dialog.dismiss();
                    }
                });

            Button btnOk = dialog.findViewById(R.id.btn_verify_ok);
            btnOk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                            {
                                if (levelIndex == 4)
                                    {
                                        selectedAnswer = 2;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 3;
                                                questionTimer.cancel();
                                                timer.cancel();
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerB.setBackgroundResource(R.drawable.btn_ans_active_b);

                                                // At level 9 a tap on B posts answerFeedbackTask
                                                // after 1,100 ms, which plays an ans_2 clip before
                                                // answerNowTask and checkAnswerTask.
                                                if ((currentLevel < 8))
                                                    {
                                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                                    }
                                                else
                                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                                else if (levelIndex == 16)
                                    {
                                        selectedAnswer = 2;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 17;
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerB.setBackgroundResource(R.drawable.btn_ans_active_b);
                                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                            }
                        catch (Exception localException)
                            {
                            }
                        dialog.dismiss();
                    }
                });

            dialog.show();
        }
        else
            {
                try
                    {
                        if (levelIndex == 4)
                            {
                                selectedAnswer = 2;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 3;
                                questionTimer.cancel();
                                timer.cancel();
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerB.setBackgroundResource(R.drawable.btn_ans_active_b);

                                if ((currentLevel < 8))
                                    {
                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                    }
                                else
                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                        else if (levelIndex == 16)
                            {
                                selectedAnswer = 2;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 17;
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerB.setBackgroundResource(R.drawable.btn_ans_active_b);
                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                    }
                catch (Exception localException)
                    {
                    }
            }
    }

    /**
     * Same flow as onClickAnswer_A with selectedAnswer 3 and C's images.
     */
    public void onClickAnswer_C(View v)
    {
        if (prefs.getBoolean("confirm", true))
        {
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btnCancel = dialog.findViewById(R.id.btn_verify_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View arg0)
                    {
                        dialog.dismiss();
                    }
                });

            Button btnOk = dialog.findViewById(R.id.btn_verify_ok);
            btnOk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                            {
                                if (levelIndex == 4)
                                    {
                                        selectedAnswer = 3;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 3;
                                                questionTimer.cancel();
                                                timer.cancel();
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerC.setBackgroundResource(R.drawable.btn_ans_active_c);

                                                // At level 3 a tap on C posts checkAnswerTask after
                                                // 1,500 ms; with correctIndex 3 that leads on to
                                                // advanceLevelTask and currentLevel 4.
                                                if ((currentLevel < 8))
                                                    {
                                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                                    }
                                                else
                                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                                else if (levelIndex == 16)
                                    {
                                        selectedAnswer = 3;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 17;
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerC.setBackgroundResource(R.drawable.btn_ans_active_c);
                                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                            }
                        catch (Exception localException)
                            {
                            }
                        dialog.dismiss();
                    }
                });

            dialog.show();
        }
        else
            {
                try
                    {
                        if (levelIndex == 4)
                            {
                                selectedAnswer = 3;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 3;
                                questionTimer.cancel();
                                timer.cancel();
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerC.setBackgroundResource(R.drawable.btn_ans_active_c);

                                if ((currentLevel < 8))
                                    {
                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                    }
                                else
                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                        else if (levelIndex == 16)
                            {
                                selectedAnswer = 3;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 17;
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerC.setBackgroundResource(R.drawable.btn_ans_active_c);
                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                    }
                catch (Exception localException)
                    {
                    }
            }
    }

    /**
     * Same flow as onClickAnswer_A with selectedAnswer 4 and D's images.
     */
    public void onClickAnswer_D(View v)
    {
        if (prefs.getBoolean("confirm", true))
        {
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btnCancel = dialog.findViewById(R.id.btn_verify_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View arg0)
                    {
                        dialog.dismiss();
                    }
                });

            Button btnOk = dialog.findViewById(R.id.btn_verify_ok);
            btnOk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                            {
                                if (levelIndex == 4)
                                    {
                                        selectedAnswer = 4;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 3;
                                                questionTimer.cancel();
                                                timer.cancel();
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerD.setBackgroundResource(R.drawable.btn_ans_active_d);

                                                // Level 7 is the last to be judged directly; from
                                                // level 8 the answer goes through
                                                // answerFeedbackTask.
                                                if ((currentLevel < 8))
                                                    {
                                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                                    }
                                                else
                                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                                else if (levelIndex == 16)
                                    {
                                        selectedAnswer = 4;
                                        if (!eliminatedAnswers.contains(Integer.valueOf(selectedAnswer)))
                                            {
                                                levelIndex = 17;
                                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                                tvAnswerD.setBackgroundResource(R.drawable.btn_ans_active_d);
                                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                                eliminatedAnswers.clear();
                                                visibleAnswers.clear();
                                            }
                                    }
                            }
                        catch (Exception localException)
                            {
                            }
                        dialog.dismiss();
                    }
                });

            dialog.show();
        }
        else
            {

                try
                    {
                        if (levelIndex == 4)
                            {
                                selectedAnswer = 4;
                                // If 50:50 left B and D, eliminatedAnswers holds 1 and 3, so D
                                // passes this check while A or C would return here.
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 3;
                                questionTimer.cancel();
                                timer.cancel();
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerD.setBackgroundResource(R.drawable.btn_ans_active_d);

                                if ((currentLevel < 8))
                                    {
                                        uiHandler.postDelayed(checkAnswerTask, 1500);
                                    }
                                else
                                    uiHandler.postDelayed(answerFeedbackTask, 1100);

                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                        else if (levelIndex == 16)
                            {
                                selectedAnswer = 4;
                                if (eliminatedAnswers.contains(Integer.valueOf(selectedAnswer))) return;
                                levelIndex = 17;
                                QuizUtils.playSound("sounds/select_ans.ogg", mediaPlayer, false, MainActivity.this);
                                tvAnswerD.setBackgroundResource(R.drawable.btn_ans_active_d);
                                uiHandler.postDelayed(finalAnswerTask, 1500);
                                eliminatedAnswers.clear();
                                visibleAnswers.clear();
                            }
                    }
                catch (Exception localException)
                    {
                    }
            }
    }

    /**
     * Each help acts only while a question is open, levelIndex 4, and that help is still
     * available. It then sets a value of its own, 6 for 50:50, 7 call, 8 audience, 9 team, which
     * blocks answers and records which help showVerifyDialog is asking about; the availability
     * flag is not cleared here.
     */
    public void onClickHelp_50(View v)
    {
        try
        {
            if (canUseFiftyFifty && levelIndex == 4 )
                {
                    levelIndex = 6;
                    QuizUtils.playSound("sounds/mc/" + mc + "/sound_chon_50_50.mp3", mediaPlayer, false, this);
                    QuizUtils.showVerifyDialog(MainActivity.this, getString(R.string.your_question_50));
                }
        }
        catch (Exception ex){}
    }

    /**
     * Same gate as onClickHelp_50, with canUseCall and levelIndex 7.
     */
    public void onClickHelp_Call(View v)
    {
        try
            {
                if (canUseCall && levelIndex == 4)
                    {
                        levelIndex = 7;
                        QuizUtils.playSound("sounds/mc/" + mc + "/sound_goi_dien.mp3", mediaPlayer, false, this);
                        QuizUtils.showVerifyDialog(MainActivity.this, getString(R.string.your_question_call));
                    }
            }
        catch (Exception ex)
            {
            }
    }

    /**
     * Same gate as onClickHelp_50, with canUseAudience and levelIndex 8.
     */
    public void onClickHelp_Everyone(View v)
    {
        try
            {
                if (canUseAudience && levelIndex == 4)
                    {
                        levelIndex = 8;
                        QuizUtils.playSound("sounds/mc/" + mc + "/sound_chon_y_kien.mp3", mediaPlayer, false, this);
                        QuizUtils.showVerifyDialog(MainActivity.this, getString(R.string.your_question_everyone));
                    }
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Same gate as onClickHelp_50, with canUseExpert and levelIndex 9; ivHelpTeam is hidden until
     * level 5 is passed.
     */
    public void onClickHelp_Team(View v)
    {
        try
            {
                if (canUseExpert && levelIndex == 4)
                    {
                        levelIndex = 9;
                        QuizUtils.playSound("sounds/mc/" + mc + "/sound_chon_tu_van.mp3", mediaPlayer, false, this);
                        QuizUtils.showVerifyDialog(MainActivity.this, getString(R.string.your_question_team));
                    }
            }
        catch (Exception ex)
            {

            }
    }

    /**
     * Requests a rewarded ad only when none is held; success stores it in rewardedAd through the
     * callback, and failure leaves the field null so a later call requests again.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest request = new AdRequest.Builder().build();
            RewardedAd.load(this, config.settings.getString("rewarded_video_main_admob", ""),
                    request, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {

                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            MainActivity.this.rewardedAd = rewardedAd;
                        }
                    });
        }
    }

    /**
     * Adds an AdMob banner to admobLayout; if it fails to load, bannerContainer is shown and its
     * contents replaced by an Audience Network banner 50 high. Both unit ids come from
     * config.settings, so config must be set before this runs.
     */
    public final void loadBannerAd() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(config.settings.getString("banner_main_admob", ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                bannerContainer.setVisibility(View.VISIBLE);
                fanBannerView = new AdView(MainActivity.this,
                        config.settings.getString("banner_main_fan", ""),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                bannerContainer.removeAllViews();
                bannerContainer.addView(fanBannerView);
                fanBannerView.loadAd();
            }
        });
        admobLayout.addView( adView );
    }

    /**
     * Sets the inherited paused flag and pauses any clip; onResume only clears the flag and does
     * not resume playback, and posts already on uiHandler keep running while paused.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        paused = true;
        if(mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
            }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy()
    {
        // The timers and the shared uiHandler would otherwise run this game on after it is gone.
        if (introTimer != null)
            {
                introTimer.cancel();
            }
        if (questionTimer != null)
            {
                questionTimer.cancel();
            }
        if (timer != null)
            {
                timer.cancel();
            }
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

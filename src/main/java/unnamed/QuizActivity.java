/*
 * Base screen for the quiz game. On creation it binds the fifteen level text views, opens the
 * private "altp" preferences and loads saved totals such as money, correct answers, wins and
 * starts. Runnables posted on the static uiHandler reveal three help images in turn:
 * showFiftyHelpTask, then 1000 ms later showCallHelpTask, then 1300 ms after that
 * showEveryoneHelpTask. initViews must run before these tasks, because it looks up the image views
 * they show.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.R;
import com.facebook.ads.AudienceNetworkAds;

public class QuizActivity extends BaseActivity {

    public CountDownTimer timer;

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static int levelIndex = 1;

    /**
     * One editor is obtained in onCreate and kept for the activity's lifetime; its writes persist
     * only after apply or commit.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    public TextView levelText15, levelText14, levelText13,levelText12,levelText11,levelText10
            ,levelText9,levelText8,levelText7,levelText6,levelText5,levelText4,levelText3,levelText2,levelText1;

    public MediaPlayer mediaPlayer;

    /**
     * True between onPause and onResume, and false again after creation.
     */
    public boolean paused;

    //Biến đếm số lần thắng và số lần bắt đầu chơi
    public int winCount = 0;
    public int startCount = 0;

    //Biến thể hiện số tiền người chơi đạt được
    public int sumMoney = 0;

    //Biến đến tổng số lần trả lời đúng
    public int correctAnswerCount;

    //Số lần trả lời sai
    public int answerFailCount;
    /**
     * Loaded from the "minsecond" key, 0 when never saved.
     */
    public int minSecond;

    public int currentLevel = 1;

    public int questionTimeLimit = 100;
    public int maxLevel;

    public GameDialog dialogPause;

    public int highlightDelayMs = 0;

    /**
     * Flipped by each tick of startBlinkTimer.
     */
    public boolean blinkVisible = true;

    public Runnable highlightLevel1Task,highlightLevel2Task,highlightLevel3Task,highlightLevel4Task,highlightLevel5Task,highlightMilestone5Task,highlightLevel6Task,highlightLevel7Task,highlightLevel8Task,highlightLevel9Task,highlightLevel10Task,highlightMilestone10Task,highlightLevel11Task,
            highlightLevel12Task,highlightLevel13Task,highlightLevel14Task,highlightLevel15Task,highlightMilestone15Task;

    /**
     * Created at class load with the no-argument Handler constructor, so it is tied to the looper
     * of the thread that loaded the class and is shared by all instances.
     */
    public static Handler uiHandler = new Handler();

    public int highlightStepMs = 160;

    public GameDialog dialogAudience;
    public GameDialog dialogCall;
    public ImageView ivHelp50Introduce,ivHelpCallIntroduce,ivHelpEveryoneIntroduce;

    public static String currentLabel;
    public String currentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paused = false;

        mediaPlayer = new MediaPlayer();

        // Initializes the Audience Network ads SDK with this activity before any views are bound.
        AudienceNetworkAds.initialize(this);

        // findViewById returns null for ids missing from the current layout, and later calls such
        // as initViews would then throw on those fields.
        bindLevelViews();

        //Đây là File lưu dữ liệu, tạo đối tượng lưu dữ liệu theo mode private để chỉ có ứng dụng mới đọc đc giá trị
        prefs = getApplicationContext().getSharedPreferences("altp", Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();

        // Each counter falls back to 0 when its key has never been saved, so a first run starts
        // from zero.
        sumMoney = prefs.getInt("sum_money", 0);

        correctAnswerCount = prefs.getInt("socautraloidung", 0);

        maxLevel = prefs.getInt("maxlevel", 0);

        winCount = prefs.getInt("number_win", 0);

        startCount = prefs.getInt("number_start", 0);

        answerFailCount = prefs.getInt("number_answer_fail", 0);

        minSecond = prefs.getInt("minsecond", 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Checking isPlaying first means pause is only called on a playing player; the player is
        // released only in onDestroy, so it can be used again after resume.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player must not be used after release.
        mediaPlayer.release();
    }

    /**
     * Last step of the help-image chain; it shows the all-help image.
     */
    public Runnable showEveryoneHelpTask = new Runnable() {
        @Override
        public void run () {

            ivHelpEveryoneIntroduce.setVisibility(View.VISIBLE);

            //Không có tác vụ tiếp theo, chỉ gửi một thông điệp rỗng
            uiHandler.postDelayed(null, 3500);

        }

    };

    public Runnable showCallHelpTask = new Runnable() {
        @Override
        public void run () {
            ivHelpCallIntroduce.setVisibility(View.VISIBLE);
            // The call image appears 1000 ms after the 50:50 image, and the all-help image 1300 ms
            // after that.
            uiHandler.postDelayed(showEveryoneHelpTask, 1300);
        }
    };

    /**
     * Lets initViews be posted on uiHandler instead of being called directly.
     */
    public Runnable initLevelBackgroundsTask = new Runnable() {
        @Override
        public void run() {
            initViews();
        }
    };

    /**
     * First step of the chain; posting this one task shows all three images in order.
     */
    public Runnable showFiftyHelpTask = new Runnable() {
        @Override
        public void run() {
            ivHelp50Introduce.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(showCallHelpTask, 1000);
        }
    };

    /**
     * Levels 5, 10 and 15 get the special backgrounds and all others get reward backgrounds. It
     * dereferences the level fields, so bindLevelViews must run first.
     */
    public void initViews() {
//Btn Tổng tiền
        levelText5.setBackgroundResource(R.drawable.btn_special_5);
        levelText10.setBackgroundResource(R.drawable.btn_special_10);
        levelText15.setBackgroundResource(R.drawable.btn_special_15);

        levelText1.setBackgroundResource(R.drawable.btn_reward_1);
        levelText2.setBackgroundResource(R.drawable.btn_reward_2);
        levelText3.setBackgroundResource(R.drawable.btn_reward_3);
        levelText4.setBackgroundResource(R.drawable.btn_reward_4);

        levelText6.setBackgroundResource(R.drawable.btn_reward_6);
        levelText7.setBackgroundResource(R.drawable.btn_reward_7);
        levelText8.setBackgroundResource(R.drawable.btn_reward_8);
        levelText9.setBackgroundResource(R.drawable.btn_reward9);

        levelText11.setBackgroundResource(R.drawable.btn_reward_11);
        levelText12.setBackgroundResource(R.drawable.btn_reward_12);
        levelText13.setBackgroundResource(R.drawable.btn_reward_13);
        levelText14.setBackgroundResource(R.drawable.btn_reward_14);

        // These lookups must happen before any show task runs, or those tasks act on null views.
        ivHelp50Introduce = findViewById(R.id.iv_help_50_introduce);
        ivHelpCallIntroduce = findViewById(R.id.iv_help_call_introduce);
        ivHelpEveryoneIntroduce = findViewById(R.id.iv_help_everyone_introduce);
    }

    //Đảo trạng thái nhấp nháy mỗi 300ms cho đến khi hết thời gian
    public void startBlinkTimer(long durationMs) {

        try {
            // The timer runs for the given time and toggles blinkVisible roughly every 300 ms.
            // Each call replaces timer, and nothing here cancels the previous one.
            timer = new CountDownTimer(durationMs, 300) {

                // Each tick flips the flag, so after an even number of ticks it is back to its
                // starting value.
                public void onTick(long millisUntilFinished) {
                    blinkVisible = !blinkVisible;
                }

                // Nothing resets the flag here; it keeps whatever state the last tick left.
                public void onFinish() {

                }
            }.start();
        } catch (Exception e) {
        }
    }

    /**
     * Fills the fifteen level fields from the layout; initViews relies on them being set.
     */
    public void bindLevelViews() {
        levelText15 = findViewById(R.id.tv_level_15);
        levelText14 = findViewById(R.id.tv_level_14);
        levelText13 = findViewById(R.id.tv_level_13);
        levelText12 = findViewById(R.id.tv_level_12);

        levelText11 = findViewById(R.id.tv_level_11);
        levelText10 = findViewById(R.id.tv_level_10);
        levelText9 = findViewById(R.id.tv_level_9);
        levelText8 = findViewById(R.id.tv_level_8);

        levelText7 = findViewById(R.id.tv_level_7);
        levelText6 = findViewById(R.id.tv_level_6);
        levelText5 = findViewById(R.id.tv_level_5);
        levelText4 = findViewById(R.id.tv_level_4);

        levelText3 = findViewById(R.id.tv_level_3);
        levelText2 = findViewById(R.id.tv_level_2);
        levelText1 = findViewById(R.id.tv_level_1);


    }
}

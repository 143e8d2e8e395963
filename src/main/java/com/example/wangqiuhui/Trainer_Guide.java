/*
 * Decides on launch which screen to show. On first run it saves the "ISFIST" flag, forwards to
 * WelcomeKoqee and closes itself. On later runs it checks the stored user id: with none, it shows
 * the guide layout and its picture, which is hidden either after two seconds by a timer routed
 * through the handler or at once, depending on Bimp.is_start; with one, it opens Main_Trainer. The
 * guide's two buttons lead to Trainer_Reviser or Trainer_Login.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class Trainer_Guide extends Activity {
    private ImageView mguide_picture = null;
    private static final int TRAINER_GUIDE = 1;
    /**
     * Set only on the not-logged-in branch of onCreate, so it stays null (or keeps an older
     * instance) when the other branches run.
     */
    public static Trainer_Guide instance = null;
    private final String ISFIST = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_guide);
        SysApplication.getInstance().addActivity(this);
        String guide_id = SPFUtil.getConfigure("ISFIST", this);
        // An empty stored flag is treated as the first launch; storing ISFIST right away means
        // every later launch takes the else branch.
        if ("".equals(guide_id)) {
            SPFUtil.setConfigure("ISFIST", ISFIST, this);
            startActivity(new Intent(this, WelcomeKoqee.class));
            finish();
        } else {
            String user_id = SPFUtil.getUser_id(this);
            // A user id counts as absent when it is null, empty, or the literal text "null".
            if (user_id == null || "".equals(user_id) || "null".equals(user_id)) {
                mguide_picture = (ImageView) findViewById(R.id.guide_picture);
                ScreenUtils.Message(this);
                instance = this;
                if (Bimp.is_start) {
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // The TimerTask runs on the timer's own thread, so the view change is
                            // handed to the handler, which runs on the thread that created the
                            // activity; 1 equals TRAINER_GUIDE.
                            handler.sendEmptyMessage(1);
                        }
                    };
                    timer.schedule(task, 2000);
                } else {
                    mguide_picture.setVisibility(View.GONE);
                }
            } else {
                // This activity is not finished here, so it stays on the back stack under
                // Main_Trainer.
                startActivity(new Intent(this, Main_Trainer.class));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes every activity registered with SysApplication before finishing this one;
            // the key event is still passed on to super.
            SysApplication.getInstance().exit();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler for the guide buttons; Trainer_Reviser is always opened with Ability_Id 0.
     */
    public void OnClik(View view) {
        switch (view.getId()) {
            case R.id.guide_revise:
                Intent trainer = new Intent(Trainer_Guide.this, Trainer_Reviser.class);
                trainer.putExtra("Ability_Id", 0);
                startActivity(trainer);
                break;
            case R.id.guide_login:
                Intent log = new Intent(Trainer_Guide.this, Trainer_Login.class);
                startActivity(log);
                break;
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case TRAINER_GUIDE:
                    mguide_picture.setVisibility(View.GONE);
                    break;
            }
        }
    };
}

/*
 * Sample host Activity wiring the SDK into a game screen. onCreate builds a single reward button
 * and then initializes the ADManager singleton, and the lifecycle and permission callbacks are
 * forwarded to that same instance. It is its own InitListener and RewardAdListener and records
 * callbacks as strings in events, which tests read to check what the app heard and in what order.
 */
package com.example.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvelix.sdk.ADManager;
import com.renvelix.sdk.interfaces.InitListener;
import com.renvelix.sdk.interfaces.RewardAdListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 示例：游戏主界面接入广告SDK（测试也以它为宿主）
 */
public class GameActivity extends Activity implements InitListener, RewardAdListener {
    /**
     * A thread-safe list, so tests can read it while the SDK keeps adding callbacks.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();
    public Button rewardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardButton = new Button(this);
        rewardButton.setText("看视频领金币");
        // The click requests a reward video with this Activity as both host and listener, so the
        // reward callbacks land in events.
        rewardButton.setOnClickListener(v -> ADManager.getInstance(this).showRewardVideoAD(this, this));
        LinearLayout root = new LinearLayout(this);
        root.addView(rewardButton);
        setContentView(root);

        ADManager.Log();
        ADManager manager = ADManager.getInstance(this);
        // Run during onCreate so permissions are requested at launch. The boolean result is not
        // used here.
        manager.checkPermission();
        manager.init("demo-app", "demo-secret", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ADManager.getInstance(this).onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ADManager.getInstance(this).onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ADManager.getInstance(this).onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards without calling super and leaves it to the SDK to judge the requestCode, which
        // LifecycleTest checks with a foreign code 7.
        ADManager.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initSuccess() {
        events.add("initSuccess");
    }

    @Override
    public void initFail(String msg) {
        events.add("initFail");
    }

    @Override
    public void onRewardVideoAdLoad() {
    }

    @Override
    public void onAdShow() {
        events.add("onAdShow");
    }

    @Override
    public void onRewardVerify() {
        events.add("onRewardVerify"); // 发放奖励
    }

    @Override
    public void onAdClose() {
        events.add("onAdClose");
    }

    @Override
    public void onNoAD(int code, String msg) {
        // Code and message are kept in the entry so tests can match the exact reason.
        events.add("onNoAD " + code + " " + msg);
    }
}

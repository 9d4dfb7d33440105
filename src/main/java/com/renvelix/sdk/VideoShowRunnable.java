/*
 * Plays the full-screen video that TtVideoRunnable stored, so manager.ttFullScreenVideo must
 * already hold a loaded ad.
 */
package com.renvelix.sdk;

/**
 * 展示已加载的穿山甲全屏视频
 */
final class VideoShowRunnable implements Runnable {
    private final ADManager manager;

    VideoShowRunnable(ADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.ttFullScreenVideo.showFullScreenVideo(ADManager.activity);
    }
}

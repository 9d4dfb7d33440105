/** 替身：穿山甲 AdSlot（真 SDK 无法获得）。 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final int orientation;

    private AdSlot(String codeId, int orientation) {
        this.codeId = codeId;
        this.orientation = orientation;
    }

    public String getCodeId() { return codeId; }

    public int getOrientation() { return orientation; }

    public static class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String id) { codeId = id; return this; }
        /**
         * These setters drop their values here, while the real builder keeps them for the built
         * AdSlot.
         */
        public Builder setSupportDeepLink(boolean b) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setRewardName(String s) { return this; }
        public Builder setRewardAmount(int n) { return this; }
        public Builder setUserID(String s) { return this; }
        public Builder setMediaExtra(String s) { return this; }
        public Builder setOrientation(int o) { orientation = o; return this; }
        public AdSlot build() { return new AdSlot(codeId, orientation); }
    }
}

/*
 * Holds one ad entry parsed from a server JSON object, mainly type numbers, ids, a cap and a
 * weight. AdListUtils.pickAd reads pr as the random-pick weight.
 */
package com.renvelix.sdk.data;

import org.json.JSONObject;

/**
 * 一条广告配置（服务器下发）
 */
public final class AdInfo {
    private final int adType;
    private final int sdkType;
    private final int subType;
    private final String appId;
    private final String posId;
    private final String adId;
    private final int maxTimes;
    /**
     * pr is the only mutable field. setPr lets callers change an entry's weight after parsing, and
     * pickAd reads the current value on each pick.
     */
    private double pr;

    /**
     * Missing keys never throw: optInt gives 0 and optString gives an empty string, so an entry
     * without posId has an empty posId, not null. pr defaults to 0, and pickAd never chooses a
     * zero-weight entry unless it is last and nothing earlier was chosen.
     */
    public AdInfo(JSONObject json) {
        adType = json.optInt("adType");
        sdkType = json.optInt("sdkType");
        subType = json.optInt("subType");
        appId = json.optString("appId");
        posId = json.optString("posId");
        adId = json.optString("adId");
        maxTimes = json.optInt("maxTimes");
        pr = json.optDouble("pr", 0);
    }

    public int getAdType() {
        return adType;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getSubType() {
        return subType;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdId() {
        return adId;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    @Override
    public String toString() {
        return "AdInfo{adType=" + adType + ", sdkType=" + sdkType + ", subType=" + subType
                + ", appId=" + appId + ", posId=" + posId + ", adId=" + adId
                + ", maxTimes=" + maxTimes + ", pr=" + pr + "}";
    }
}

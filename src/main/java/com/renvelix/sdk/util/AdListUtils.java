/*
 * Static helpers that turn server JSON arrays into typed lists and pick one ad entry at random,
 * weighted by each entry's pr.
 */
package com.renvelix.sdk.util;

import com.renvelix.sdk.data.AdInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class AdListUtils {
    private AdListUtils() {
    }

    /**
     * 按权重pr随机选取一条广告
     */
    public static AdInfo pickAd(List<AdInfo> adList) {
        double sum = 0;
        if (adList != null) {
            for (AdInfo info : adList) {
                sum += info.getPr();
            }
        }
        // A null list gives sum 0, and the two-argument pickAd then returns null.
        return pickAd(adList, sum);
    }

    /**
     * 按权重pr在总权重sum内随机选取一条广告
     */
    public static AdInfo pickAd(List<AdInfo> adList, double sum) {
        if (adList == null || adList.isEmpty()) {
            return null;
        }
        // Draws r in [0, sum) and walks the list subtracting weights. With weights 30 and 70 and r
        // = 45, r becomes 15 and then -55, so the second entry wins.
        double r = Math.random() * sum;
        for (AdInfo info : adList) {
            r -= info.getPr();
            if (r < 0) {
                return info;
            }
        }
        // Reached when r never drops below zero, for example when sum is 0 or smaller than the
        // real total; the last entry is then the fallback.
        return adList.get(adList.size() - 1);
    }

    /**
     * 把服务器下发的JSON数组转为列表
     */
    public static <T> List<T> parse(JSONArray array, Function<JSONObject, T> maker) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // A non-object element gives null from optJSONObject, which is passed to maker as is.
            list.add(maker.apply(array.optJSONObject(i)));
        }
        return list;
    }
}

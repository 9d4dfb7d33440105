/*
 * Pairs an ad kind number with the config id the server assigns it in the init reply; missing keys
 * become 0 and an empty string.
 */
package com.renvelix.sdk.data;

import org.json.JSONObject;

/**
 * 各类广告的配置id（init下发）
 */
public final class AdPlatformEntry {
    private final int type;
    private final String id;

    public AdPlatformEntry(JSONObject json) {
        type = json.optInt("type");
        id = json.optString("id");
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}

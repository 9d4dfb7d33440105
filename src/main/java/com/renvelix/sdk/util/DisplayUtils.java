/*
 * Converts dp and sp to pixels with the context's display metrics, truncating toward zero: 3 dp at
 * density 1.5 is 4.5, returned as 4.
 */
package com.renvelix.sdk.util;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * sp also follows the user's font scale, so the same sp value can give more pixels than dp.
     */
    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}

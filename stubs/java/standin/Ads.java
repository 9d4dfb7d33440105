/** 替身共用逻辑：加载、占位视图、按序回调。 */
package standin;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.function.Consumer;

public final class Ads {
    private Ads() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean loads(String posId) {
        return posId != null && !posId.isEmpty();
    }

    public static void load(String posId, Runnable ok, Consumer<String> fail) {
        post(loads(posId) ? ok : () -> fail.accept("empty position id"));
    }

    public static View place(ViewGroup container, String name, int color, Runnable onClick) {
        TextView v = new TextView(container.getContext());
        v.setBackgroundColor(color);
        v.setText(name);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        v.setOnClickListener(x -> onClick.run());
        container.removeAllViews();
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    public static void play(Runnable show, Runnable complete, Runnable reward, Runnable close) {
        for (Runnable r : new Runnable[] {show, complete, reward, close}) {
            if (r != null) post(r);
        }
    }
}

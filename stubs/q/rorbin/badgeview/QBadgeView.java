// Stand-in for BadgeView's QBadgeView: a small red text badge shown at the top right of its target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QBadgeView extends TextView {

    public QBadgeView(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * dp);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * dp));
        setMinHeight((int) (16 * dp));
        setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        setVisibility(GONE);
    }

    /** The badge becomes a child of the target (of its parent when the target holds no children). */
    public QBadgeView bindTarget(View target) {
        if (getParent() == null) {
            ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
            if (host instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                host.addView(this, params);
            } else {
                host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
        }
        return this;
    }

    /**
     * Here 0 or below still shows as text, while QBadgeView hides the badge at 0 and draws a dot
     * below 0.
     */
    public void setBadgeNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(VISIBLE);
    }

    /**
     * The flag is ignored, while QBadgeView animates the hide when it is true.
     */
    public void hide(boolean animate) {
        setVisibility(GONE);
    }
}

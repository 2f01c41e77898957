/*
 * Runs a one-minute countdown on a text view used as a button. startTimer disables the view and
 * rewrites its text every second, and the finishing callback shows the retry text and enables it
 * again. The single timer field is shared by startTimer and clearTimer, so a second start cancels
 * the countdown already running.
 */
package com.mimefen.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mimefen.common.R;

/**
 * 获取验证码按钮: 倒计时 60 秒, 期间不可点击并显示剩余秒数, 结束后恢复可点击
 */
public class TimerButton extends AppCompatTextView {

    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        clearTimer();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,001 ms shows 60 and 1,200 ms shows 2; any positive remainder
                // shows at least 1.
                setText(getContext().getString(R.string.common_timer_count, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText(R.string.common_timer_retry);
                setEnabled(true);
            }
        }.start();
    }

    public void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

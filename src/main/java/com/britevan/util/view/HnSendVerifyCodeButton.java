/*
 * A compound view that inflates button_verify and shows a countdown in its TextView. The
 * constructor posts a TimerStarter, so a 60-second CountDownTimer starts as soon as the view's
 * message queue runs it, with no click needed. Each tick makes the view unclickable and shows the
 * remaining seconds. When the timer finishes, reset restores the label and clickability and
 * re-applies the enabled state last given to setEnble.
 */
package com.britevan.util.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.R;

public class HnSendVerifyCodeButton extends LinearLayout {

    private TextView codeText;
    private CountDownTimer countDownTimer;
    private boolean enabledState;

    class CodeCountDownTimer extends CountDownTimer {
        final HnSendVerifyCodeButton.TimerStarter owner;
        public CodeCountDownTimer(HnSendVerifyCodeButton.TimerStarter starter, long millisInFuture, long countDownInterval) {
            // 60050 ms makes the first tick, fired at start, show 60050/1000 = 60 as "60s".
            super(millisInFuture, countDownInterval);
            owner = starter;
        }

        @Override
        public void onFinish() {
            owner.owner.codeText.setText("1s");
            // Nulled before reset so that cancelTimer skips the already finished timer.
            owner.owner.countDownTimer = null;
            owner.owner.reset();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            HnSendVerifyCodeButton.this.setClickable(false);
            owner.owner.codeText.setText((int) (millisUntilFinished / 1000) + "s");
        }
    }

    class TimerStarter implements Runnable {
        final HnSendVerifyCodeButton owner;

        TimerStarter(HnSendVerifyCodeButton view) {
            owner = view;
        }
        @Override
        public void run() {
            owner.countDownTimer = new HnSendVerifyCodeButton.CodeCountDownTimer(this, 60050, 1000);
            owner.countDownTimer.start();
        }
    }

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        HnSendVerifyCodeButton.TimerStarter timerStarter = new HnSendVerifyCodeButton.TimerStarter(this);
        View.inflate(context, R.layout.button_verify, this);
        codeText = findViewById(R.id.mTvCode);
        post(timerStarter);
    }


    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public boolean getIsStart() {
        // A disabled TextView is treated as "started".
        return !codeText.isEnabled();
    }

    public void setEnble(boolean enble) {
        enabledState = enble;
        if (enble) {
            // While the label contains that marker text, enabling still keeps the TextView
            // disabled.
            if (!codeText.getText().toString().contains("已发送")) {
                codeText.setEnabled(true);
            } else {
                codeText.setEnabled(false);
            }
        } else {
            codeText.setEnabled(false);
        }
    }

    public void reset() {
        codeText.setEnabled(true);
        codeText.setText("获取验证码");
        setClickable(true);
        // enabledState starts false, so until setEnble(true) is called a reset leaves the text
        // disabled despite the line above.
        if (enabledState) {
            codeText.setEnabled(true);
        } else {
            codeText.setEnabled(false);
        }

        cancelTimer();
    }
}

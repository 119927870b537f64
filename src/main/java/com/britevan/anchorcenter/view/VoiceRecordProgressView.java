/*
 * Draws a progress ring over a text view. setProgress clamps the value to 0–100 and requests a
 * redraw. onMeasure records the width and its midpoint, and onDraw sweeps an arc from the top in
 * proportion to the progress before the text is drawn.
 */
package com.britevan.anchorcenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.util.utils.DpUtil;

public class VoiceRecordProgressView extends AppCompatTextView {

    private Paint mPaint2;
    //控件的宽度
    private int mWidth;
    //当前进度（0-100）
    private int mProgress;
    //中心点
    private int mCenter;

    public VoiceRecordProgressView(Context context) {
        this(context, null);

    }


    public VoiceRecordProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public VoiceRecordProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        //进度圆弧的画笔
        mPaint2 = new Paint();
        //设置抗锯齿
        mPaint2.setAntiAlias(true);
        mPaint2.setDither(true);
        //画出空心的圆弧
        mPaint2.setStyle(Paint.Style.STROKE);
        //设置颜色
        mPaint2.setColor(Color.parseColor("#FF5EC6"));
        //设置环的宽度
        mPaint2.setStrokeWidth(DpUtil.dp2px(3));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //在super.onMeasure之后调用getMeasuredWidth()，取到的是本次测量的宽度
        mWidth = getMeasuredWidth();
        //圆心的x坐标
        mCenter = mWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //进度弧形
        //绘制一个弧形（矩形，起始角度，弧形的度数(360是整个圆) ），true是否链接到圆心
        RectF oval2 = new RectF(
                mCenter - (mWidth / 2 - DpUtil.dp2px(3)),
                mCenter - (mWidth / 2 - DpUtil.dp2px(3)),
                mCenter + (mWidth / 2 - DpUtil.dp2px(3)),
                mCenter + (mWidth / 2 - DpUtil.dp2px(3)));
        // A start angle of 270 is the top; for example, progress 25 gives 25*360/100 = 90 degrees,
        // a quarter ring drawn clockwise.
        canvas.drawArc(oval2, 270, mProgress * 360/ 100, false, mPaint2);
        // The text is drawn after the arc, so it sits on top of the ring.
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0, so the sweep never goes past a full
        // circle.
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.mProgress = progress;

        invalidate();
    }

}

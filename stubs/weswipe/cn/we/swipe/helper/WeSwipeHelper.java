// Stand-in for WeSwipe's helper (cn.we.swipe.helper, not served): a row whose view holder is a
// SwipeLayoutTypeCallBack follows a sideways drag to the left by up to getSwipeWidth(), and stays
// open when let go past half of it; a touch on another row closes the open one.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {
    /** What a swipeable row's view holder tells the helper. */
    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }

    private SwipeLayoutTypeCallBack mTouched;
    private SwipeLayoutTypeCallBack mOpen;
    private float mDownX;
    private float mStartTranslation;
    private boolean mDragging;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
            mTouched = holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
            if (mOpen != null && mOpen != mTouched) {
                mOpen.needSwipeLayout().setTranslationX(0);
                mOpen = null;
            }
            mDownX = e.getX();
            mStartTranslation = mTouched == null ? 0 : mTouched.needSwipeLayout().getTranslationX();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mTouched != null
                && Math.abs(e.getX() - mDownX) > ViewConfiguration.get(rv.getContext()).getScaledTouchSlop()) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mTouched == null) {
            return;
        }
        float width = mTouched.getSwipeWidth();
        float translation = Math.max(-width, Math.min(0, mStartTranslation + e.getX() - mDownX));
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mTouched.needSwipeLayout().setTranslationX(translation);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            boolean open = width > 0 && -translation > width / 2;
            mTouched.needSwipeLayout().setTranslationX(open ? -width : 0);
            mOpen = open ? mTouched : null;
            mDragging = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

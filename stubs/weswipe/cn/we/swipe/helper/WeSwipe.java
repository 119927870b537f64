// Stand-in for WeSwipe (cn.we.swipe.helper, not served): swipe a RecyclerView row sideways to
// show the panel under it. attach() is the entry the app calls; WeSwipeHelper does the work.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper();
        recyclerView.addOnItemTouchListener(mHelper);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }
}

/*
 * Wraps a view click listener so one shared Listener can serve many views, passing along the
 * source id fixed at construction.
 */
package com.britevan.anchorcenter.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        // Each click is forwarded with this instance's id, which lets the listener tell the views
        // apart.
        this.mListener._internalCallbackOnClick(this.mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

/*
 * Builds the dialog in onCreateDialog from four hooks the subclass supplies, applied in this
 * order: layout, style, cancelability and window setup.
 */
package com.britevan.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs: a Dialog in the subclass's style holding the layout from getLayoutId
 * (mRootView), cancelable as canCancel says, its window set up by setWindowAttributes. Subclasses
 * find their views in onActivityCreated.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity; onCreateDialog runs after attach, so it is set here.
        mContext = getActivity();
        // Inflated with no parent, so the root's layout size attributes have no effect and
        // setWindowAttributes sizes the window instead.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        // The same value governs the back key and a touch outside.
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }
}

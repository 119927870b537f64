/*
 * A bottom dialog fragment that reads the dynamic from its arguments in onActivityCreated, wires
 * the comment list and the send button, shows the count and loads the comments. mBean is read
 * before showCount or any request runs. Sending posts the trimmed text. On success it clears the
 * box, raises mBean's count, reloads the whole list and reports the new count to
 * OnCommentNumChangeListener.
 */
package com.britevan.trend.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model.ApiVideoComment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendCommentAdapter;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

/**
 * Bottom sheet with the comments of the dynamic passed as the "ActivityBean" argument, and a box
 * to add one. After a comment is added the list reloads and the listener gets the new count.
 */
public class TrendCommentFragmentDialog extends BaseDialogFragment {
    private ApiUserVideo mBean;
    private TextView tvCommentTitle;
    private EditText etComment;
    private TrendCommentAdapter adapter;
    /**
     * This listener is optional. If it is set before the dialog is shown, the opener learns the
     * new count after each successful comment.
     */
    private OnCommentNumChangeListener onCommentNumChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trend_comment;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is a fixed 450 dp tall, spans the full width and is pinned to the bottom
        // edge.
        params.height = DpUtil.dp2px(450);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set before the dialog is shown; getArguments() returns null without
        // them, and this line would then throw.
        mBean = getArguments().getParcelable("ActivityBean");
        tvCommentTitle = mRootView.findViewById(R.id.tvCommentTitle);
        etComment = mRootView.findViewById(R.id.etComment);
        RecyclerView rvComment = mRootView.findViewById(R.id.rvComment);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new TrendCommentAdapter(mContext);
        rvComment.setAdapter(adapter);
        mRootView.findViewById(R.id.tvCommentSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        // The title uses the count already in the model, before the list arrives.
        showCount();
        getCommentList();
    }

    private void showCount() {
        tvCommentTitle.setText(mBean.comments + "条评论");
    }

    private void getCommentList() {
        // Each call asks for page 0 with size 100, and a success replaces the whole list, so every
        // reload repeats the same request.
        HttpApiVideoController.getCommentList(mBean.id, 0, 100, new HttpApiCallBackArr<ApiVideoComment>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiVideoComment> list) {
                // On any other code the current list stays as it is and no message is shown.
                if (code == 1) {
                    adapter.setList(list);
                }
            }
        });
    }

    private void addComment() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused with a
        // toast.
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入评论内容");
            return;
        }
        HttpApiVideoController.addComment(mBean.id, content, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    etComment.setText("");
                    // The count is raised locally rather than read back from the server, so 7
                    // becomes 8 for both the title and the listener.
                    mBean.comments = mBean.comments + 1;
                    showCount();
                    getCommentList();
                    if (onCommentNumChangeListener != null) {
                        onCommentNumChangeListener.onChange(mBean.comments);
                    }
                } else {
                    // The server's message is shown, and the typed text stays in the box for
                    // another try.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public void setOnCommentNumChangeListener(OnCommentNumChangeListener onCommentNumChangeListener) {
        this.onCommentNumChangeListener = onCommentNumChangeListener;
    }

    public interface OnCommentNumChangeListener {
        void onChange(int comments);
    }
}

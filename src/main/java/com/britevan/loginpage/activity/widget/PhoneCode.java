/*
 * A six-box code entry view: text typed into one EditText is moved into a list of entries shown
 * across six TextViews, each with an underline. The text watcher appends each non-empty change to
 * codes and empties the field, and the key listener removes the last entry on delete. Both paths
 * then call refreshCodeViews, which redraws the boxes, moves the highlighted underline to the next
 * empty slot and reports the state to the optional InputListener. The constructors must store the
 * context before inflating, and views must be bound before listeners.
 */
package com.britevan.loginpage.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.login.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {

    //输入监听
    public interface InputListener {
        // 完成回调
        void onSuccess(String code);
        // 未完成回调
        void onIncomplete();
    }

    //上下文对象
    private Context context;

    //构造器
    public PhoneCode(Context context) {
        super(context);
        // The context is stored before initView because initView reads this field to get the
        // inflater.
        this.context = context;
        initView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private TextView codeText1;
    private TextView codeText2;
    private TextView codeText3;
    private TextView codeText4;
    private TextView codeText5;
    private TextView codeText6;
    private EditText codeInput;
    private View underline1;
    private View underline2;
    private View underline3;
    private View underline4;
    private View underline5;
    private View underline6;
    /**
     * Optional callback; it may stay null, and then no results are reported.
     */
    private InputListener inputListener;

    /**
     * One entry per accepted text change, capped at six by the text watcher; getPhoneCode joins
     * the entries in order.
     */
    private List<String> codes = new ArrayList<>();

    /**
     * All six underlines are reset to gray, then the one whose index equals the entry count turns
     * teal to mark the next slot to fill. With 2 entries underline3 turns teal, and with 6 entries
     * none is highlighted.
     */
    private void updateUnderlines() {
        int grayColor = Color.parseColor("#999999");
        int tiColor = Color.parseColor("#09EAD0");
        underline1.setBackgroundColor(grayColor);
        underline2.setBackgroundColor(grayColor);
        underline3.setBackgroundColor(grayColor);
        underline4.setBackgroundColor(grayColor);
        underline5.setBackgroundColor(grayColor);
        underline6.setBackgroundColor(grayColor);
        if (codes.size() == 0) {
            underline1.setBackgroundColor(tiColor);
        }
        if (codes.size() == 1) {
            underline2.setBackgroundColor(tiColor);
        }
        if (codes.size() == 2) {
            underline3.setBackgroundColor(tiColor);
        }
        if (codes.size() == 3) {
            underline4.setBackgroundColor(tiColor);
        }
        if (codes.size() == 4) {
            underline5.setBackgroundColor(tiColor);
        }
        if (codes.size() == 5) {
            underline6.setBackgroundColor(tiColor);
        }
    }

    /**
     * Entry i is shown in box i+1 and boxes past the end of the list are blanked, so every add or
     * delete is redrawn through this method.
     */
    private void refreshCodeViews() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        String code5 = "";
        String code6 = "";
        if (codes.size() >= 1) {
            code1 = codes.get(0);
        }
        if (codes.size() >= 2) {
            code2 = codes.get(1);
        }
        if (codes.size() >= 3) {
            code3 = codes.get(2);
        }
        if (codes.size() >= 4) {
            code4 = codes.get(3);
        }
        if (codes.size() >= 5) {
            code5 = codes.get(4);
        }
        if (codes.size() >= 6) {
            code6 = codes.get(5);
        }

        codeText1.setText(code1);
        codeText2.setText(code2);
        codeText3.setText(code3);
        codeText4.setText(code4);
        codeText5.setText(code5);
        codeText6.setText(code6);

        updateUnderlines();
        notifyInputResult();
    }

    /**
     * Entries are concatenated in the order they were entered, so entries "1" and "2" give "12";
     * with no entries the result is an empty string.
     */
    public String getPhoneCode() {
        StringBuilder phoneCode = new StringBuilder();
        for (String code : codes) {
            phoneCode.append(code);
        }
        return phoneCode.toString();
    }

    public void setOnInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    // 绑定控件
    private void bindViews(View view) {
        codeText1 = view.findViewById(R.id.tv_code1);
        codeText2 = view.findViewById(R.id.tv_code2);
        codeText3 = view.findViewById(R.id.tv_code3);
        codeText4 = view.findViewById(R.id.tv_code4);
        codeText5 = view.findViewById(R.id.tv_code5);
        codeText6 = view.findViewById(R.id.tv_code6);
        // codeInput is the only control wired to input; the six TextViews only display entries.
        codeInput = view.findViewById(R.id.et_code);
        // 下划线
        underline1 = view.findViewById(R.id.v1);
        underline2 = view.findViewById(R.id.v2);
        underline3 = view.findViewById(R.id.v3);
        underline4 = view.findViewById(R.id.v4);
        underline5 = view.findViewById(R.id.v5);
        underline6 = view.findViewById(R.id.v6);
    }

    //  绑定监听器
    private void bindListeners() {
        // 内容改变监听
        codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below fires this watcher again with empty text, and this
                // early return ends that second pass.
                if (editable == null || editable.length() <= 0) {
                    return;
                }
                codeInput.setText("");
                // Once six entries exist, further text is dropped, but the field has already been
                // cleared.
                if (codes.size() >= 6) {
                    return;
                }
                // Whatever text the field held becomes a single entry, so pasting several
                // characters fills only one box.
                codes.add(editable.toString());
                refreshCodeViews();
            }
        });
        // 键盘监听
        codeInput.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a delete press removes an entry, so one press removes
                // one entry. The event is consumed only when there was an entry to remove.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    codes.remove(codes.size()-1);
                    refreshCodeViews();
                    return true;
                }
                return false;
            }
        });
    }

    // 初始化view
    private void initView() {
        InputMethodManager imm =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout to this view, so the lookups in
        // bindViews search this view's children.
        View view = layoutInflater.inflate(R.layout.phone_code, this);
        bindViews(view);
        // Listeners are bound after the views because they use codeInput.
        bindListeners();
    }

    //结果通知
    private void notifyInputResult() {
        if (inputListener == null) {
            return;
        }
        // onSuccess fires only at exactly six entries. Every other count reports onIncomplete,
        // including a drop from six to five after a delete.
        if (codes.size() == 6) {
            inputListener.onSuccess(getPhoneCode());
        } else {
            inputListener.onIncomplete();
        }
    }
}

/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and erases the text when a tap is released over that icon. The view registers itself
 * as both focus listener and text watcher, and both routes end in setClearIconVisible, which swaps
 * only the right slot and keeps the left, top and bottom drawables. A second, anonymous watcher
 * snapshots the caret end and text before each change. onTouchEvent hit-tests the icon by x
 * position only.
 */
package com.britevan.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.R;

public class HnEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable editIcon;
    private Drawable clearIcon;
    private boolean hasFocus;

    private int lastSelectionEnd;
    private String lastText;
    private boolean suppressTextChange;
    private boolean keepEditIcon;


    public HnEditText(Context context) {
        this(context,null);
    }

    public HnEditText(Context context, AttributeSet attrs) {
        this(context,attrs, android.R.attr.editTextStyle);
    }

    public HnEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables(context,attrs);
        setupTextWatcher();

    }

    private void setupTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!suppressTextChange) {
                    // Taken before the edit is applied, so it is the caret end as it was before
                    // the change.
                    lastSelectionEnd = getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!suppressTextChange) {
                    // several characters inserted at once, e.g. by a paste
                    if (count >= 2) {
                        try {
                            s.subSequence(lastSelectionEnd, lastSelectionEnd + count);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Clearing the flag here means one suppression covers a single change only.
                    suppressTextChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initDrawables(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HnEditText);
            array.recycle();
        }

        //len:0-1-2-3 l-t-r-b

        clearIcon = getCompoundDrawables()[2];
        // Index 2 is the right slot; a right drawable set in XML takes priority, otherwise the
        // bundled close icon is used.
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.l_pk_icon_close_nor);
        }

        if (editIcon == null) {
            editIcon = getResources().getDrawable(R.drawable.live_icon_edit_nor);
        }

        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws each drawable at its current bounds, which would otherwise be empty.
        editIcon.setBounds(0, 0, editIcon.getIntrinsicWidth(), editIcon.getIntrinsicHeight());
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Starts hidden; the icon appears only after focus arrives with non-empty text.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // With nothing to show on the right, the edit icon fills the slot if keepEditIcon is true.
        if (right == null && keepEditIcon) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], editIcon, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Saved so onTextChanged can ignore edits made while the field is unfocused, such as a
        // setText from code.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // If the edit icon occupies the slot, the equals check against clearIcon fails and a
            // tap there clears nothing.
            if (getCompoundDrawables()[2] != null) {

                // The icon zone lies between the two right-edge offsets, e.g. width 500,
                // totalPaddingRight 80, paddingRight 20 gives 420 < x < 480.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()) &&
                        event.getX() < (getWidth() - getPaddingRight()));

                // 判断终点是否在EditText后方的图标 图标的宽度

                if (getCompoundDrawables()[2].equals(clearIcon) && isInnerWidth) {
                   // The emptying edit reaches onTextChanged, which hides the icon again because
                   // the length is 0.
                   setText("");
                }
            }
        }
        // Always passed on, so cursor placement and focus still work after a clear.
        return super.onTouchEvent(event);
    }


}

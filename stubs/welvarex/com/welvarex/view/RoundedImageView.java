// Stand-in for the OCR SDK's image view (com.welvarex, not served): a plain ImageView.
package com.welvarex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

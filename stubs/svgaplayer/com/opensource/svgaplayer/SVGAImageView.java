// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): the view a layout
// declares for an SVGA animation; it plays nothing and shows what an ImageView shows.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the beauty SDK (cn.beauty, not served; native on a phone): the filter that applies
// beauty to the streaming kit's frames. No frame is captured here, so none is filtered.
package cn.beauty.base;

import io.agora.streaming.VideoFilter;

public class BaseBeautyVideoFilter implements VideoFilter {
    /** Set by the live SDK from its beauty licence; an overdue licence leaves frames as they are. */
    public static boolean mBeautyKeyOverdue;
}

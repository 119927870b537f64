/*
 * Concrete binding for item_trend_play. It collects 23 views, the root, six bound views and 16
 * views with ids, and passes them to the parent in order. Setting the view model raises dirty bit
 * 0x1, and invalidateAll raises 0x2. On the next pass, executeBindings runs if either bit is set.
 * It reads likes, comments, isLike, userName, avatar and nobleAvatarFrame from the model and
 * writes them to the like icon, the frame, the avatar and three text views. Bits 0x4 to 0x20 are
 * set only inside a pass, on a local copy of the flags, to record which branch was chosen.
 */
package com.britevan.trend.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.BR;
import com.britevan.trend.R;
import com.britevan.util.utils.BindingUtils;

public class ItemTrendPlayBindingImpl extends ItemTrendPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are missing from this map. They hold the six views the pass writes to, which
     * mapBindings places without this table, and whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txVideoView, 7);
        sViewsWithIds.put(R.id.ivVideoCover, 8);
        sViewsWithIds.put(R.id.ivVideoPlay, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.tvPicNum, 11);
        sViewsWithIds.put(R.id.layoutOperation, 12);
        sViewsWithIds.put(R.id.layoutLike, 13);
        sViewsWithIds.put(R.id.layoutComment, 14);
        sViewsWithIds.put(R.id.layoutShare, 15);
        sViewsWithIds.put(R.id.layoutGift, 16);
        sViewsWithIds.put(R.id.layoutInfo, 17);
        sViewsWithIds.put(R.id.tvFollow, 18);
        sViewsWithIds.put(R.id.layoutLocation, 19);
        sViewsWithIds.put(R.id.tvAddress, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.tvVideoTitle, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTrendPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root in 0, the six bound views in 1 to 6, and the 16 views with ids in 7
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTrendPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments show the slot order: bindings[1] is ivLike, [5] is
        // ivNobleAvatarFrame and [4] is ivUserAvatar, matching the bound-view slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The tags of the six bound views and of the root are cleared before setRootTag stores
        // this binding on the root.
        this.ivLike.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, this
                // bit alone forces every view to be rewritten even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. A value that is not an ApiUserVideo fails the cast
            // with a ClassCastException, and any other id returns false without storing anything.
            if (BR.viewModel == variableId) {
                setViewModel((ApiUserVideo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUserVideo ViewModel) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that viewModel changed, and then a rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewModel call made during
            // this pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiUserVideo viewModel = mViewModel;
        String stringValueOfViewModelComments = null;
        String stringValueOfViewModelLikes = null;
        String viewModelAvatar = null;
        String viewModelUserName = null;
        String viewModelNobleAvatarFrame = null;
        int viewModelLikes = 0;
        int viewModelIsLike = 0;
        int viewModelComments = 0;
        boolean viewModelIsLike1 = false;
        boolean viewModelIsEmptyViewModelNobleAvatarFrame = false;
        int nobleAvatarFrameVisibility = 0;
        int avatarPlaceholder = 0;
        int likeIcon = 0;

        // 0x3 is the model bit or the invalidate-all bit; if neither is set, nothing below is
        // computed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            avatarPlaceholder = R.mipmap.ic_launcher;
            // If the model is null, the defaults stay: likes and comments show "0", the name is
            // null, isLike counts as not liked, and the empty frame makes the frame view
            // invisible.
            if (viewModel != null) {
                viewModelLikes = viewModel.likes;
                viewModelIsLike = viewModel.isLike;
                viewModelUserName = viewModel.userName;
                viewModelNobleAvatarFrame = viewModel.nobleAvatarFrame;
                viewModelComments = viewModel.comments;
                viewModelAvatar = viewModel.avatar;
            }
            stringValueOfViewModelLikes = String.valueOf(viewModelLikes);
            // Only the value 1 means liked; 0, 2 or any other value picks the not-liked icon.
            viewModelIsLike1 = (viewModelIsLike == 1);
            viewModelIsEmptyViewModelNobleAvatarFrame = TextUtils.isEmpty(viewModelNobleAvatarFrame);
            stringValueOfViewModelComments = String.valueOf(viewModelComments);
            // These bits are set on the local copy only, so that the icon choice below can test
            // them; they never reach mDirtyFlags.
            if (viewModelIsLike1) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (viewModelIsEmptyViewModelNobleAvatarFrame) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // INVISIBLE rather than GONE keeps the frame's space in the layout. For example, a
            // frame of "" or null gives View.INVISIBLE.
            nobleAvatarFrameVisibility = viewModelIsEmptyViewModelNobleAvatarFrame ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: with isLike 1, bit 0x20 is set, likedIcon becomes icon_video_zan_15 and
        // notLikedIcon stays 0, so likeIcon below takes icon_video_zan_15.
        int likedIcon = (dirtyFlags & 0x20L) != 0 ? R.mipmap.icon_video_zan_15 : 0;
        int notLikedIcon = (dirtyFlags & 0x10L) != 0 ? R.mipmap.icon_video_zan_01 : 0;
        // Inside this block exactly one of 0x10 and 0x20 was set above, so likeIcon is always a
        // real resource.
        if ((dirtyFlags & 0x3L) != 0) {
            likeIcon = viewModelIsLike1 ? likedIcon : notLikedIcon;

            BindingUtils.loadImage(this.ivLike, likeIcon);
            this.ivNobleAvatarFrame.setVisibility(nobleAvatarFrameVisibility);
            // The frame image is loaded even when the view was just made invisible, so an empty
            // frame string still reaches loadImage.
            BindingUtils.loadImage(this.ivNobleAvatarFrame, viewModelNobleAvatarFrame, 0, 0, false);
            // The avatar call differs from the frame call only in passing R.mipmap.ic_launcher as
            // the fourth argument, where the frame passes 0.
            BindingUtils.loadImage(this.ivUserAvatar, viewModelAvatar, 0, avatarPlaceholder, false);
            // String.valueOf applies no formatting; for example, 1200 comments show as "1200".
            TextViewBindingAdapter.setText(this.tvCommentNum, stringValueOfViewModelComments);
            TextViewBindingAdapter.setText(this.tvLikeNum, stringValueOfViewModelLikes);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewModel.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): viewModel.isLike == 1 ? @mipmap/icon_video_zan_15 : @mipmap/icon_video_zan_01
        flag 5 (0x20L): viewModel.isLike == 1 ? @mipmap/icon_video_zan_15 : @mipmap/icon_video_zan_01
    flag mapping end*/
}

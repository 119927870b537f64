/*
 * Gives fragment code typed access to the id-bearing views of the fragment_task_center_user
 * layout. These are a sign-in strip of seven day labels and six marker views, next-grade and
 * progress views, a completion count and a task list. Instances come from the static inflate
 * overloads, which build a new tree, or from the bind overloads, which wrap an existing one. Both
 * defer to ViewDataBinding, which supplies the concrete binding for this layout, and that binding
 * passes the views into the protected constructor. The non-deprecated overloads fill in
 * DataBindingUtil's default component, while the deprecated ones take an explicit component.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

public abstract class FragmentTaskCenterUserBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutUserSing;
    @NonNull
    public final LinearLayout layoutUserTaskNextGrade;
    @NonNull
    public final RelativeLayout layoutUserTaskProgress;
    @NonNull
    public final RecyclerView rvUserTaskList;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvUserTaskNextGrade;
    @NonNull
    public final TextView tvUserTaskNextGradeValue;
    @NonNull
    public final TextView tvUserTaskNowGrade;
    /**
     * tvUserTaskSign1 through tvUserTaskSign7 are seven separate fields rather than an array. Code
     * that updates them all must name each field.
     */
    @NonNull
    public final TextView tvUserTaskSign1;
    @NonNull
    public final TextView tvUserTaskSign2;
    @NonNull
    public final TextView tvUserTaskSign3;
    @NonNull
    public final TextView tvUserTaskSign4;
    @NonNull
    public final TextView tvUserTaskSign5;
    @NonNull
    public final TextView tvUserTaskSign6;
    @NonNull
    public final TextView tvUserTaskSign7;
    @NonNull
    public final TextView tvUserTaskSignDay;
    /**
     * The marker views are numbered 2 through 7, and there is no marker field for 1. Any loop that
     * pairs markers with the seven sign labels must start its markers at label 2.
     */
    @NonNull
    public final View tvUserTaskSignTag2;
    @NonNull
    public final View tvUserTaskSignTag3;
    @NonNull
    public final View tvUserTaskSignTag4;
    @NonNull
    public final View tvUserTaskSignTag5;
    @NonNull
    public final View tvUserTaskSignTag6;
    @NonNull
    public final View tvUserTaskSignTag7;
    @NonNull
    public final TextView tvUserTaskToSign;
    @NonNull
    public final View viewUserTaskProgress;
    /**
     * Parameters are ordered by field name, and the implementation supplies them by position. Most
     * are TextViews or plain Views, so a transposed pair compiles and silently binds the wrong
     * widget. For example, swapping tvUserTaskSignTag2 and tvUserTaskSignTag3 would go unnoticed
     * by the compiler. _localFieldCount is the number of observable fields for the base class to
     * track, and the implementation passes 0.
     */
    protected FragmentTaskCenterUserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layoutUserSing, LinearLayout layoutUserTaskNextGrade,
        RelativeLayout layoutUserTaskProgress, RecyclerView rvUserTaskList,
        TextView tvCompleteNum, TextView tvUserTaskNextGrade, TextView tvUserTaskNextGradeValue,
        TextView tvUserTaskNowGrade, TextView tvUserTaskSign1, TextView tvUserTaskSign2,
        TextView tvUserTaskSign3, TextView tvUserTaskSign4, TextView tvUserTaskSign5,
        TextView tvUserTaskSign6, TextView tvUserTaskSign7, TextView tvUserTaskSignDay,
        View tvUserTaskSignTag2, View tvUserTaskSignTag3, View tvUserTaskSignTag4,
        View tvUserTaskSignTag5, View tvUserTaskSignTag6, View tvUserTaskSignTag7,
        TextView tvUserTaskToSign, View viewUserTaskProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutUserSing = layoutUserSing;
        this.layoutUserTaskNextGrade = layoutUserTaskNextGrade;
        this.layoutUserTaskProgress = layoutUserTaskProgress;
        this.rvUserTaskList = rvUserTaskList;
        this.tvCompleteNum = tvCompleteNum;
        this.tvUserTaskNextGrade = tvUserTaskNextGrade;
        this.tvUserTaskNextGradeValue = tvUserTaskNextGradeValue;
        this.tvUserTaskNowGrade = tvUserTaskNowGrade;
        this.tvUserTaskSign1 = tvUserTaskSign1;
        this.tvUserTaskSign2 = tvUserTaskSign2;
        this.tvUserTaskSign3 = tvUserTaskSign3;
        this.tvUserTaskSign4 = tvUserTaskSign4;
        this.tvUserTaskSign5 = tvUserTaskSign5;
        this.tvUserTaskSign6 = tvUserTaskSign6;
        this.tvUserTaskSign7 = tvUserTaskSign7;
        this.tvUserTaskSignDay = tvUserTaskSignDay;
        this.tvUserTaskSignTag2 = tvUserTaskSignTag2;
        this.tvUserTaskSignTag3 = tvUserTaskSignTag3;
        this.tvUserTaskSignTag4 = tvUserTaskSignTag4;
        this.tvUserTaskSignTag5 = tvUserTaskSignTag5;
        this.tvUserTaskSignTag6 = tvUserTaskSignTag6;
        this.tvUserTaskSignTag7 = tvUserTaskSignTag7;
        this.tvUserTaskToSign = tvUserTaskToSign;
        this.viewUserTaskProgress = viewUserTaskProgress;
    }

    /**
     * root supplies the layout params for the XML root element. With attachToRoot false the
     * caller, or the fragment framework, adds the returned root later.
     */
    @NonNull
    public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterUserBinding>inflateInternal(inflater, R.layout.fragment_task_center_user, root, attachToRoot, component);
    }

    /**
     * With no parent the root element's layout params are not resolved against a container.
     */
    @NonNull
    public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCenterUserBinding>inflateInternal(inflater, R.layout.fragment_task_center_user, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fragment_task_center_user, since the
     * binding lookup is keyed on that layout id.
     */
    public static FragmentTaskCenterUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCenterUserBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns.
        return (FragmentTaskCenterUserBinding)bind(component, view, R.layout.fragment_task_center_user);
    }
}

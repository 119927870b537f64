/*
 * Everything is built in the constructor: the binding is inflated, the ViewModel is looked up in
 * the activity and bound to the layout, and init is called. The root is not attached at that
 * point. addToParent and removeFromParent then attach or detach it at will.
 */
package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A data-bound part of a screen (a live room's bars): binds the layout from getLayoutId and a
 * ViewModel whose class is the second type argument, then init. The view goes into the parent only
 * with addToParent and leaves it with removeFromParent.
 */
public abstract class BaseMVVMViewHolder<V extends ViewDataBinding, VM extends AndroidViewModel> {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected V binding;
    protected VM viewModel;

    public BaseMVVMViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parentView, false);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            // The context must be a FragmentActivity, or the cast throws; the model is scoped to
            // that activity, so holders and screens asking for the same class share one model.
            viewModel = ViewModelProviders.of((FragmentActivity) context).get(modelClass);
        }
        binding.setVariable(BR.viewModel, viewModel);
        // Runs inside this constructor, before the subclass's own field initializers and
        // constructor body, so fields set there are not yet set.
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        // A view can have only one parent, so repeated calls add it once; a root held by another
        // parent is not moved.
        if (binding.getRoot().getParent() == null) {
            mParentView.addView(binding.getRoot());
        }
    }

    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
    }
}

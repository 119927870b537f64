/*
 * onCreateView inflates the binding, finds the ViewModel class from the subclass's generic
 * superclass, puts the model into the layout's viewModel variable and returns the root, and
 * onViewCreated then calls initData once both are ready.
 */
package com.britevan.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The data-bound fragments: binds the layout from initContentView and a ViewModel whose class is
 * the second type argument (as BaseMVVMActivity does), then initData. Hosts may build them with
 * the context and the container they are shown in (mContext, mParentView).
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;
    protected ViewGroup mParentView;

    public BaseMVVMFragment() {
    }

    public BaseMVVMFragment(Context context, ViewGroup parent) {
        mContext = context;
        mParentView = parent;
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context given to the constructor with the one attached.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // Only the direct superclass is read: for class A extends BaseMVVMFragment<ABinding,
        // AModel>, index 1 is AModel, but a subclass of A sees plain A, so viewModel stays null
        // and null is bound.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            // Scoped to this fragment, so each fragment gets its own instance, unlike
            // BaseMVVMViewHolder, which shares the activity's.
            viewModel = ViewModelProviders.of(this).get(modelClass);
        }
        // The layout needs a variable named viewModel; otherwise setVariable returns false and
        // nothing is bound.
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** The host activity resumed. */
    public void onResumeFragment() {
    }

    /** The host activity is pausing. */
    public void onPauseFragment() {
    }
}

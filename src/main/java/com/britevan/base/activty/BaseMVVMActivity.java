/*
 * Inflates a data-binding layout and gets a ViewModel whose class comes from the subclass's second
 * generic argument, then binds it to the layout variable viewModel. onCreate does the binding
 * first, then sizes an optional status-bar spacer, then calls initData and initViewObservable, so
 * both hooks can use binding and viewModel.
 */
package com.britevan.base.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.example.base.BR;
import com.example.base.R;
import com.britevan.util.utils.DpUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends AndroidViewModel> extends BaseActivity {
    // ViewModel
    protected VM viewModel;
    // 数据绑定（view层）
    protected V binding;
    // ViewModel 在布局中的绑定变量id
    private int viewModelId;

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null) {
            // The height is only set when the spacer sits in a LinearLayout; other parents leave
            // it unchanged.
            if (viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
                layoutParams.height = DpUtil.getStatusHeight();
                viewStatusBar.setLayoutParams(layoutParams);
            }
        }
        initData();
        initViewObservable();
    }

    /**
     * 初始化布局资源
     */
    private void initViewDataBinding(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, initContentView(bundle));
        viewModelId = BR.viewModel;

        // A subclass that assigns viewModel in a field initializer skips the reflection below.
        if (viewModel == null) {
            Class modelClass;
            // For class X extends BaseMVVMActivity<XBinding, XViewModel>, index 1 yields
            // XViewModel; if the direct superclass has no type arguments, modelClass is null.
            Type type = getClass().getGenericSuperclass();   //子类声明的泛型父类
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];    //第二个泛型参数，即ViewModel的类型
            } else {
                modelClass = null;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The instance is scoped to the activity, so get returns the same one for the same class
        // across configuration changes.
        return ViewModelProviders.of(activity).get(cls);
    }

    public abstract void initData();

    public void initViewObservable() {

    }
}

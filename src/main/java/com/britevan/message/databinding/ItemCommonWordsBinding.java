/*
 * Typed access to the single TextView of the item_common_words layout, with the usual static
 * factories that inflate the layout or bind an existing view. Each factory passes
 * R.layout.item_common_words to ViewDataBinding.inflateInternal or bind, and the resulting
 * concrete subclass hands the view to the protected constructor.
 */
package com.britevan.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

public abstract class ItemCommonWordsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCommonWords;

    /**
     * Gets the TextView already found and cast by the concrete subclass; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected ItemCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCommonWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommonWords = tvCommonWords;
    }

    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, like the four-argument form with a null root.
        return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, null, false, component);
    }

    @NonNull
    public static ItemCommonWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's bind for this layout id and narrows the result.
        return (ItemCommonWordsBinding)bind(component, view, R.layout.item_common_words);
    }
}

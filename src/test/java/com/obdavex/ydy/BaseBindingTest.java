/*
 * Inflates two data-binding layouts from the base module, sets a SimpleTextBean and reads the
 * bound text views. executePendingBindings is called after the setters so the values are applied
 * before the views are read synchronously. The second case also checks that a click on the root
 * hands the very same bean instance to the callback.
 */
package com.obdavex.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.britevan.base.bean.SimpleTextBean;
import com.example.base.databinding.SimpleText2Binding;
import com.example.base.databinding.SimpleTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The base module's layouts come through the app's mapper chain as their bindings and show their bean. */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingTest {

    private static SimpleTextBean bean(String name, String value) {
        SimpleTextBean bean = new SimpleTextBean();
        bean.name = name;
        bean.value = value;
        return bean;
    }

    @Test
    public void simpleText2ShowsNameAndValue() {
        SimpleText2Binding binding = SimpleText2Binding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setBean(bean("身高", "170cm"));
        binding.executePendingBindings();

        assertEquals("身高", binding.text.getText().toString());
        assertEquals("170cm", binding.text2.getText().toString());
    }

    @Test
    public void simpleTextShowsNameAndHandsTheBeanToItsCallback() {
        SimpleTextBinding binding = SimpleTextBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // A null value checks that the layout still binds when only the name is set.
        SimpleTextBean bean = bean("北京", null);
        List<Object> clicked = new ArrayList<>();
        binding.setBean(bean);
        // Each call of the callback appends its argument, so exactly one entry is expected after
        // one click.
        binding.setCallback(clicked::add);
        binding.executePendingBindings();

        assertEquals("北京", binding.text.getText().toString());
        binding.getRoot().performClick();
        assertEquals(1, clicked.size());
        assertSame(bean, clicked.get(0));
    }
}

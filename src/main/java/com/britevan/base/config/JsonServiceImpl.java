/*
 * Plugs fastjson into ARouter's serialization service, found through the route path below. ARouter
 * calls it to turn objects into strings and back when they travel as route parameters.
 */
package com.britevan.base.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/KlcBase/JsonServiceImpl")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /**
     * The Type overload handles generic targets such as List<Foo>, which a Class cannot express.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    /**
     * Nothing to set up, because fastjson's JSON methods are static.
     */
    @Override
    public void init(Context context) {

    }
}

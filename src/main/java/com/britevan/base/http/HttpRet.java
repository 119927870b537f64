/*
 * Lets reply handling read every single-object *_Ret class the same way; callers must cast the
 * result of getObj.
 */
package com.britevan.base.http;

/**
 * A reply that carries one object: its code, its message and the object.
 */
public interface HttpRet {
    int getCode();

    String getMsg();

    Object getObj();
}

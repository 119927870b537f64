/*
 * Wraps the single-object reply of the mute switch behind HttpRet: the code and message plus one
 * OOOVolumeRet.
 */
package com.britevan.busooolive.model;

import com.britevan.base.http.HttpRet;

/**
 * A reply carrying one OOOVolumeRet in retObj.
 */
public class OOOVolumeRet_Ret implements HttpRet {
    public int code;
    public String msg;
    public OOOVolumeRet retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        // Returns the result typed as Object; readers cast it back to OOOVolumeRet.
        return retObj;
    }
}

/*
 * Carries a status code, a message and one TicketExchangeRule, exposed through the HttpRet
 * getters; getObj returns the rule typed as plain Object.
 */
package com.britevan.finance.entity;

import com.britevan.base.http.HttpRet;

public class TicketExchangeRule_Ret implements HttpRet {
    public int code ;
    public String msg ;
    public TicketExchangeRule retObj ;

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
        return retObj;
    }
}

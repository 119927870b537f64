package com.britevan.buspersonalcenter.model_fun;

/**
 * content and img stay null unless set; the ids default to 0.
 */
public class AppUser_usersReport {

    public long touid;//被举报人
    public long classifyId;//类型id
    public String content;//举报内容
    public String img;//举报图片地址

}

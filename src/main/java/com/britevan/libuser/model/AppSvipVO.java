/*
 * SVIP details for display: name, picture, notes, days left, the packages on sale and the
 * privilege configs.
 */
package com.britevan.libuser.model;

import com.britevan.buscommon.modelvo.SvipPrivilegeConfigVO;

import java.util.List;

/**
 * SVIP信息
 */
public class AppSvipVO {
    public String name;//名称
    public String picture;//图片
    public String notes;//说明
    public int leftDays;//剩余天数
    public List<AppSvipPackageVO> svipPackages;//套餐
    public List<SvipPrivilegeConfigVO> svipPrivilegeConfigVO;//特权
}

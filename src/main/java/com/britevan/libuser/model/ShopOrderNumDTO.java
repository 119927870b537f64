package com.britevan.libuser.model;

/**
 * 商品订单数量
 */
public class ShopOrderNumDTO {
}

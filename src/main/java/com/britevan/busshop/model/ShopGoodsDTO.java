/*
 * Plain record of one goods item's id, name, image and price.
 */
package com.britevan.busshop.model;

/**
 * 商品
 */
public class ShopGoodsDTO {
    public long goodsId;//商品id
    public String goodsName;//商品名称
    public String goodsImg;//商品图片
    public double goodsPrice;//商品价格
}

/*
 * Holds a WeChat account string, a single price and a list of StarPriceDO price entries. It can be
 * sent through an Android Parcel or copied in depth with cloneObj. The Parcel constructor must
 * read the double, the string and then the list in the same order that writeToParcel writes them.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public class CfgWechatVO implements Parcelable{

	/**
	 * 微信单价
	 */
	public double wechatPrice;
	/**
	 * 微信号码
	 */
	public java.lang.String wechat;
	/**
	 * 微信价格
	 */
	public List<StarPriceDO> wechatPriceList;

	
	public CfgWechatVO(){
		
	}
	
	/**
	 * readTypedList fills an existing list, so the list is created before the read. On a new
	 * object the field is null, so a new list is made each time.
	 */
	public CfgWechatVO(Parcel in) {
		this.wechatPrice = in.readDouble();
		this.wechat = in.readString();
		if(this.wechatPriceList == null) this.wechatPriceList = new ArrayList<>();
		in.readTypedList(this.wechatPriceList, StarPriceDO.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order (double, String, typed list) must match the read order in the Parcel
		// constructor.
		dest.writeDouble(this.wechatPrice);
		dest.writeString(this.wechat);
		dest.writeTypedList(this.wechatPriceList);
	}

	public static final Creator<CfgWechatVO> CREATOR = new Creator<CfgWechatVO>() {
		@Override
		public CfgWechatVO createFromParcel(Parcel in) {
			return new CfgWechatVO(in);
		}

		@Override
		public CfgWechatVO[] newArray(int size) {
			return new CfgWechatVO[size];
		}
	};

	/**
	 * Assigns the price and the account string. A non-null price list becomes a new ArrayList of
	 * new StarPriceDO copies, and a null list stays null in objDest. Both arguments must be
	 * non-null.
	 */
	public static void cloneObj(CfgWechatVO objSrc, CfgWechatVO objDest){
		objDest.wechatPrice = objSrc.wechatPrice;
		objDest.wechat = objSrc.wechat;
		if(objSrc.wechatPriceList == null) {
			objDest.wechatPriceList = null;
		}
		else {
			objDest.wechatPriceList = new ArrayList<>();
			for(int i = 0; i < objSrc.wechatPriceList.size(); i ++ ) {
				StarPriceDO item = new StarPriceDO();
				StarPriceDO.cloneObj(objSrc.wechatPriceList.get(i), item);
				objDest.wechatPriceList.add(item);
			}
		}
	}
}

/*
 * Gathers a user's profile, identity-document, price-list and review-status data into one object
 * that can be sent through an Android Parcel or copied in depth. writeToParcel and the Parcel
 * constructor form a pair: both handle the same 29 fields in the same order, using typed lists for
 * nested items and a nested Parcelable for payCall. cloneObj copies every field from one instance
 * into another and builds new lists holding new element objects, so list edits on the copy do not
 * reach the source.
 */
package com.britevan.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.TabTypeDto;
import com.britevan.buscommon.modeldo.PayCallOneVsOneDO;
import com.britevan.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public class AnchorAuthVO implements Parcelable{

	/**
	 * 出生日期
	 */
	public java.lang.String birthday;
	/**
	 * 我的兴趣
	 */
	public List<UserInterestTabVO> myInterestList;
	/**
	 * 个性签名
	 */
	public java.lang.String signature;
	/**
	 * 微信单价
	 */
	public double wechatPrice;
	/**
	 * 需要展示的数据
	 */
	public List<AnchorAuthDO> auchorAuthShowList;
	/**
	 * 证件号
	 */
	public java.lang.String cerNo;
	/**
	 * 星座
	 */
	public java.lang.String constellation;
	/**
	 * 身份证反面照
	 */
	public java.lang.String idCardBackView;
	/**
	 * 身高
	 */
	public int height;
	/**
	 * 兴趣列表
	 */
	public List<TabTypeDto> interestList;
	/**
	 * 视频价格
	 */
	public List<StarPriceDO> videoPriceList;
	/**
	 * 昵称
	 */
	public java.lang.String nickName;
	/**
	 * 性别
	 */
	public int sex;
	/**
	 * 微信号
	 */
	public java.lang.String wechat;
	/**
	 * 类型
	 */
	public java.lang.String videoAuth;
	/**
	 * 体重
	 */
	public double weight;
	/**
	 * 用户头像
	 */
	public java.lang.String avatar;
	/**
	 * 头像
	 */
	public java.lang.String portrait;
	/**
	 * 一对一通话价格设置
	 */
	public com.britevan.buscommon.modeldo.PayCallOneVsOneDO payCall;
	/**
	 * 身份证正面照
	 */
	public java.lang.String idCardFrontView;
	/**
	 * 行业
	 */
	public java.lang.String vocation;
	/**
	 * 姓名
	 */
	public java.lang.String realName;
	/**
	 * 三维图
	 */
	public java.lang.String sanwei;
	/**
	 * 手持照
	 */
	public java.lang.String idCardHandView;
	/**
	 * 语音价格
	 */
	public List<StarPriceDO> voicePriceList;
	/**
	 * 备注
	 */
	public java.lang.String remarks;
	/**
	 * 微信价格
	 */
	public List<StarPriceDO> wechatPriceList;
	/**
	 * 人脸认证 1 已认证
	 */
	public int face;
	/**
	 * 主播审核状态 -1 未提交 0 通过 1 待审核 2 拒绝
	 */
	public int anchorAuditStatus;

	
	/**
	 * Leaves every field at its Java default: references are null and numbers are zero, so each
	 * list stays null until it is assigned.
	 */
	public AnchorAuthVO(){
		
	}
	
	/**
	 * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. A
	 * Parcel stores no field names, so one misplaced or missing read shifts every value after it
	 * into the wrong field.
	 */
	public AnchorAuthVO(Parcel in) {
		this.birthday = in.readString();
		// readTypedList fills the list it is given and does not return one, so each list must
		// exist before the read. On a newly built object these fields are null, so a new list is
		// created each time.
		if(this.myInterestList == null) this.myInterestList = new ArrayList<>();
		in.readTypedList(this.myInterestList, UserInterestTabVO.CREATOR);
		this.signature = in.readString();
		this.wechatPrice = in.readDouble();
		if(this.auchorAuthShowList == null) this.auchorAuthShowList = new ArrayList<>();
		in.readTypedList(this.auchorAuthShowList, AnchorAuthDO.CREATOR);
		this.cerNo = in.readString();
		this.constellation = in.readString();
		this.idCardBackView = in.readString();
		this.height = in.readInt();
		if(this.interestList == null) this.interestList = new ArrayList<>();
		in.readTypedList(this.interestList, TabTypeDto.CREATOR);
		if(this.videoPriceList == null) this.videoPriceList = new ArrayList<>();
		in.readTypedList(this.videoPriceList, StarPriceDO.CREATOR);
		this.nickName = in.readString();
		this.sex = in.readInt();
		this.wechat = in.readString();
		this.videoAuth = in.readString();
		this.weight = in.readDouble();
		this.avatar = in.readString();
		this.portrait = in.readString();
		// writeParcelable stores the class name. This class loader lets readParcelable find
		// PayCallOneVsOneDO's CREATOR, and a payCall written as null is read back as null.
		this.payCall = in.readParcelable(com.britevan.buscommon.modeldo.PayCallOneVsOneDO.class.getClassLoader());
		this.idCardFrontView = in.readString();
		this.vocation = in.readString();
		this.realName = in.readString();
		this.sanwei = in.readString();
		this.idCardHandView = in.readString();
		if(this.voicePriceList == null) this.voicePriceList = new ArrayList<>();
		in.readTypedList(this.voicePriceList, StarPriceDO.CREATOR);
		this.remarks = in.readString();
		if(this.wechatPriceList == null) this.wechatPriceList = new ArrayList<>();
		in.readTypedList(this.wechatPriceList, StarPriceDO.CREATOR);
		this.face = in.readInt();
		this.anchorAuditStatus = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fields in the single fixed order that the Parcel constructor reads them. A field
	 * added here must be read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.birthday);
		// writeTypedList writes the element count and then each element's own writeToParcel
		// output. Each such list pairs with a readTypedList that uses the matching CREATOR.
		dest.writeTypedList(this.myInterestList);
		dest.writeString(this.signature);
		dest.writeDouble(this.wechatPrice);
		dest.writeTypedList(this.auchorAuthShowList);
		dest.writeString(this.cerNo);
		dest.writeString(this.constellation);
		dest.writeString(this.idCardBackView);
		dest.writeInt(this.height);
		dest.writeTypedList(this.interestList);
		dest.writeTypedList(this.videoPriceList);
		dest.writeString(this.nickName);
		dest.writeInt(this.sex);
		dest.writeString(this.wechat);
		dest.writeString(this.videoAuth);
		dest.writeDouble(this.weight);
		dest.writeString(this.avatar);
		dest.writeString(this.portrait);
		// flags is passed on so that the nested object is written with the same flags as this one.
		dest.writeParcelable(this.payCall, flags);
		dest.writeString(this.idCardFrontView);
		dest.writeString(this.vocation);
		dest.writeString(this.realName);
		dest.writeString(this.sanwei);
		dest.writeString(this.idCardHandView);
		dest.writeTypedList(this.voicePriceList);
		dest.writeString(this.remarks);
		dest.writeTypedList(this.wechatPriceList);
		dest.writeInt(this.face);
		dest.writeInt(this.anchorAuditStatus);
	}

	/**
	 * The Parcelable mechanism looks up this static field to rebuild AnchorAuthVO objects,
	 * including ones held in typed lists.
	 */
	public static final Creator<AnchorAuthVO> CREATOR = new Creator<AnchorAuthVO>() {
		@Override
		public AnchorAuthVO createFromParcel(Parcel in) {
			return new AnchorAuthVO(in);
		}

		@Override
		public AnchorAuthVO[] newArray(int size) {
			return new AnchorAuthVO[size];
		}
	};

	/**
	 * Copies objSrc into objDest in place. Primitives and strings are assigned. Each non-null list
	 * becomes a new ArrayList of new elements, each filled by its type's cloneObj. A null source
	 * list sets the destination list to null. For example, a source myInterestList with two tags
	 * yields a new list with two new UserInterestTabVO objects, so removing one from the copy
	 * leaves the source list with two. Both arguments must be non-null.
	 */
	public static void cloneObj(AnchorAuthVO objSrc, AnchorAuthVO objDest){
		objDest.birthday = objSrc.birthday;
		if(objSrc.myInterestList == null) {
			objDest.myInterestList = null;
		}
		else {
			// A new list replaces the destination's old one instead of clearing it, so anyone
			// still holding the old list keeps its contents.
			objDest.myInterestList = new ArrayList<>();
			// Copying by index keeps the source order, and duplicate entries stay duplicates.
			for(int i = 0; i < objSrc.myInterestList.size(); i ++ ) {
				UserInterestTabVO item = new UserInterestTabVO();
				UserInterestTabVO.cloneObj(objSrc.myInterestList.get(i), item);
				objDest.myInterestList.add(item);
			}
		}
		objDest.signature = objSrc.signature;
		objDest.wechatPrice = objSrc.wechatPrice;
		if(objSrc.auchorAuthShowList == null) {
			objDest.auchorAuthShowList = null;
		}
		else {
			objDest.auchorAuthShowList = new ArrayList<>();
			for(int i = 0; i < objSrc.auchorAuthShowList.size(); i ++ ) {
				AnchorAuthDO item = new AnchorAuthDO();
				AnchorAuthDO.cloneObj(objSrc.auchorAuthShowList.get(i), item);
				objDest.auchorAuthShowList.add(item);
			}
		}
		objDest.cerNo = objSrc.cerNo;
		objDest.constellation = objSrc.constellation;
		objDest.idCardBackView = objSrc.idCardBackView;
		objDest.height = objSrc.height;
		if(objSrc.interestList == null) {
			objDest.interestList = null;
		}
		else {
			objDest.interestList = new ArrayList<>();
			for(int i = 0; i < objSrc.interestList.size(); i ++ ) {
				TabTypeDto item = new TabTypeDto();
				TabTypeDto.cloneObj(objSrc.interestList.get(i), item);
				objDest.interestList.add(item);
			}
		}
		if(objSrc.videoPriceList == null) {
			objDest.videoPriceList = null;
		}
		else {
			objDest.videoPriceList = new ArrayList<>();
			for(int i = 0; i < objSrc.videoPriceList.size(); i ++ ) {
				StarPriceDO item = new StarPriceDO();
				StarPriceDO.cloneObj(objSrc.videoPriceList.get(i), item);
				objDest.videoPriceList.add(item);
			}
		}
		objDest.nickName = objSrc.nickName;
		objDest.sex = objSrc.sex;
		objDest.wechat = objSrc.wechat;
		objDest.videoAuth = objSrc.videoAuth;
		objDest.weight = objSrc.weight;
		objDest.avatar = objSrc.avatar;
		objDest.portrait = objSrc.portrait;
		// Unlike the lists, payCall reuses objDest's existing object and copies into it. A new
		// PayCallOneVsOneDO is created only when objDest had none, so anyone holding the old
		// payCall sees the new values.
		if(objSrc.payCall == null) {
			objDest.payCall = null;
		}
		else {
			if(objDest.payCall == null) objDest.payCall = new PayCallOneVsOneDO();
			com.britevan.buscommon.modeldo.PayCallOneVsOneDO.cloneObj(objSrc.payCall, objDest.payCall);
		}
		objDest.idCardFrontView = objSrc.idCardFrontView;
		objDest.vocation = objSrc.vocation;
		objDest.realName = objSrc.realName;
		objDest.sanwei = objSrc.sanwei;
		objDest.idCardHandView = objSrc.idCardHandView;
		if(objSrc.voicePriceList == null) {
			objDest.voicePriceList = null;
		}
		else {
			objDest.voicePriceList = new ArrayList<>();
			for(int i = 0; i < objSrc.voicePriceList.size(); i ++ ) {
				StarPriceDO item = new StarPriceDO();
				StarPriceDO.cloneObj(objSrc.voicePriceList.get(i), item);
				objDest.voicePriceList.add(item);
			}
		}
		objDest.remarks = objSrc.remarks;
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
		objDest.face = objSrc.face;
		objDest.anchorAuditStatus = objSrc.anchorAuditStatus;
	}
}

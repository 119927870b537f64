/*
 * Paged list reply of UserInfo2VO: code, message, the list, and four paging counters that
 * getPageInfo copies into a PageInfo for HttpRetArr consumers.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class UserInfo2VO_RetPageArr implements HttpRetArr {
        public int code;
        public int getCode(){
        	return this.code;
        }

		public String msg;
		public String getMsg(){
			return msg;
		}

		public List<UserInfo2VO> retArr;
		public Object getRetArr(){
			return this.retArr;
		}

		public int outTotalPage;   ///<分页总数
		public int outTotalCount;   ///<总条数
		public int pageIndex;   ///<页码
		public int pageSize;   ///<每页条数
		/**
		 * A new PageInfo is built each call; the counters are copied exactly as received, with
		 * outTotalPage not derived from outTotalCount and pageSize.
		 */
		public PageInfo getPageInfo(){
			PageInfo pageInfo =new PageInfo();
			pageInfo.pageIndex = this.pageIndex;
			pageInfo.pageSize = this.pageSize;
			pageInfo.outTotalPage = this.outTotalPage;
			pageInfo.outTotalCount = this.outTotalCount;

			return pageInfo;
		}
}

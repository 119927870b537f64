/*
 * Sends the personal-centre user requests: profile and home data, follows and fans, visitors,
 * tasks, sign-in, levels, reports, income ranking, passwords and privacy switches. Each static
 * method builds a POST on the shared HttpClient instance with the path given twice, adds the five
 * session and device fields from HttpClient's static getters at call time, then its own fields,
 * and executes. Replies are parsed through one of three converters. HttpApiCallBackConvert serves
 * single objects, HttpApiCallBackArrConvert serves plain lists, and HttpApiCallBackPageArrConvert
 * serves the one paged list, incomeRanking. Nothing is cached or shared between calls, and the two
 * userUpdate overloads post to the same path.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify_RetArr;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buscommon.model.ApiUserInfoMyHead_Ret;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.buscommon.model.AppUserIncomeRankingDto_Ret;
import com.britevan.buscommon.model.AppUserIncomeRankingDto_RetPageArr;
import com.britevan.buscommon.model.TabTypeDto;
import com.britevan.buscommon.model.TabTypeDto_RetArr;
import com.britevan.buscommon.model.TaskDto;
import com.britevan.buscommon.model.TaskDto_RetArr;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe_Ret;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.buscommon.modelvo.ApiUserAtten_RetArr;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buscommon.modelvo.ApiUserBrowse_RetArr;
import com.britevan.buspersonalcenter.modelvo.MyAnchorVO;
import com.britevan.buspersonalcenter.modelvo.MyAnchorVO_Ret;
import com.britevan.buspersonalcenter.modelvo.MyTrendsVO;
import com.britevan.buspersonalcenter.modelvo.MyTrendsVO_Ret;
import com.britevan.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.britevan.buspersonalcenter.modelvo.OooShowAnchorContactVO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ApiSignInDto_Ret;

/**
 * 用户接口
 */
public class HttpApiAppUser {

    /**
     * 全部兴趣标签
     */
    public static void allTabs(HttpApiCallBackArr<TabTypeDto> callBack) {
        // Sends no field beyond the common set. The reply is a list of TabTypeDto whose entries
        // supply the id and name pairs that updateInterest later sends back.
        HttpClient.getInstance().post("/api/appUser/allTabs", "/api/appUser/allTabs")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, TabTypeDto_RetArr.class));
    }

    /**
     * 主播任务列表
     */
    public static void anchorTaskList(HttpApiCallBackArr<TaskDto> callBack) {
        // Shares TaskDto_RetArr with userTaskList and differs only in the path, so both lists
        // parse into the same TaskDto shape.
        HttpClient.getInstance().post("/api/appUser/anchorTaskList", "/api/appUser/anchorTaskList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, TaskDto_RetArr.class));
    }

    /**
     * 访客记录
     */
    public static void browseRecord(int page, int pageSize, HttpApiCallBackArr<ApiUserBrowse> callBack) {
        // page and pageSize pass through unchanged. Unlike incomeRanking, this uses the plain list
        // converter, so no page info reaches the callback.
        HttpClient.getInstance().post("/api/appUser/browseRecord", "/api/appUser/browseRecord")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiUserBrowse_RetArr.class));
    }

    /**
     * 清除新访客提示
     */
    public static void delVisit(HttpApiCallBack<HttpNone> callBack) {
        // Needs no argument and reports success as HttpNone. It is the counterpart of isVisit,
        // which shares the same reply type.
        HttpClient.getInstance().post("/api/appUser/delVisit", "/api/appUser/delVisit")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 邀请收益兑换金币
     */
    public static void exchangeCoin(String platform, long ruleId, HttpApiCallBack<HttpNone> callBack) {
        // platform and ruleId are sent as given, with no local check. Success is reported as
        // HttpNone.
        HttpClient.getInstance().post("/api/appUser/exchangeCoin", "/api/appUser/exchangeCoin")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("platform", platform)
                .params("ruleId", ruleId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 关注列表
     */
    public static void getAttenList(int page, int pageSize, long uid, HttpApiCallBackArr<ApiUserAtten> callBack) {
        // uid names whose follow list is read, which may differ from the caller's own _uid_. The
        // reply shares ApiUserAtten_RetArr with getFansList.
        HttpClient.getInstance().post("/api/appUser/getAttenList", "/api/appUser/getAttenList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("uid", uid)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiUserAtten_RetArr.class));
    }

    /**
     * 粉丝列表
     */
    public static void getFansList(int page, int pageSize, long uid, HttpApiCallBackArr<ApiUserAtten> callBack) {
        // Same fields and reply type as getAttenList; only the path differs. Changing either the
        // ApiUserAtten shape or ApiUserAtten_RetArr affects both lists.
        HttpClient.getInstance().post("/api/appUser/getFansList", "/api/appUser/getFansList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("uid", uid)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ApiUserAtten_RetArr.class));
    }

    /**
     * 我的主播信息
     */
    public static void getMyAnchor(HttpApiCallBack<MyAnchorVO> callBack) {
        // Reads data for the current _uid_ only and returns one MyAnchorVO through the
        // single-object converter.
        HttpClient.getInstance().post("/api/appUser/getMyAnchor", "/api/appUser/getMyAnchor")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, MyAnchorVO_Ret.class));
    }

    /**
     * 我的页面头部信息
     */
    public static void getMyHeadInfo(HttpApiCallBack<ApiUserInfoMyHead> callBack) {
        // Sends no field beyond the common set. The ApiUserInfoMyHead reply is parsed through
        // ApiUserInfoMyHead_Ret, so it always describes the signed-in user.
        HttpClient.getInstance().post("/api/appUser/getMyHeadInfo", "/api/appUser/getMyHeadInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, ApiUserInfoMyHead_Ret.class));
    }

    /**
     * 我的时光轴
     */
    public static void getMyTrends(HttpApiCallBack<MyTrendsVO> callBack) {
        // Sends no target id, so the MyTrendsVO returned always belongs to the caller named by
        // _uid_ and _token_.
        HttpClient.getInstance().post("/api/appUser/getMyTrends", "/api/appUser/getMyTrends")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, MyTrendsVO_Ret.class));
    }

    /**
     * 主播联系方式
     */
    public static void getShowAnchorContact(long anchorId, HttpApiCallBack<OooShowAnchorContactVO> callBack) {
        // anchorId picks whose contact details are read. The reply is one OooShowAnchorContactVO
        // parsed by the single-object converter.
        HttpClient.getInstance().post("/api/appUser/getShowAnchorContact", "/api/appUser/getShowAnchorContact")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackConvert<>(callBack, OooShowAnchorContactVO_Ret.class));
    }

    /**
     * 签到信息
     */
    public static void getSignInfo(HttpApiCallBack<ApiSignInDto> callBack) {
        // Reads the sign-in state as one ApiSignInDto. signIn below performs the action itself, so
        // callers that show the state should read it again after signIn succeeds.
        HttpClient.getInstance().post("/api/appUser/getSignInfo", "/api/appUser/getSignInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, ApiSignInDto_Ret.class));
    }

    /**
     * 用户资料
     */
    public static void getUserInfo2(long toUserId, HttpApiCallBack<UserInfo2VO> callBack) {
        // toUserId names the profile to read. The same id is sent by getUserInfoHome and
        // getUserInfoRelation, which return different view objects for that user.
        HttpClient.getInstance().post("/api/appUser/getUserInfo2", "/api/appUser/getUserInfo2")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("toUserId", toUserId)
                .execute(new HttpApiCallBackConvert<>(callBack, UserInfo2VO_Ret.class));
    }

    /**
     * 用户主页信息
     */
    public static void getUserInfoHome(long toUserId, HttpApiCallBack<UserInfoHomeVO> callBack) {
        // Returns one UserInfoHomeVO for toUserId through UserInfoHomeVO_Ret. Only the path and
        // reply class differ from getUserInfo2.
        HttpClient.getInstance().post("/api/appUser/getUserInfoHome", "/api/appUser/getUserInfoHome")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("toUserId", toUserId)
                .execute(new HttpApiCallBackConvert<>(callBack, UserInfoHomeVO_Ret.class));
    }

    /**
     * 用户信息及与我的关系
     */
    public static void getUserInfoRelation(long toUserId, HttpApiCallBack<UserInfoRelationVO2> callBack) {
        // Returns a UserInfoRelationVO2 through its _Ret class; the relation it describes is
        // between toUserId and the caller named by _uid_.
        HttpClient.getInstance().post("/api/appUser/getUserInfoRelation", "/api/appUser/getUserInfoRelation")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("toUserId", toUserId)
                .execute(new HttpApiCallBackConvert<>(callBack, UserInfoRelationVO2_Ret.class));
    }

    /**
     * 举报类型列表
     */
    public static void getUsersReportClassifyList(HttpApiCallBackArr<AppUsersVideoReportClassify> callBack) {
        // Sends no field beyond the common set. The returned classify entries carry the ids that
        // usersReport expects as classifyId.
        HttpClient.getInstance().post("/api/appUser/getUsersReportClassifyList", "/api/appUser/getUsersReportClassifyList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppUsersVideoReportClassify_RetArr.class));
    }

    /**
     * 邀请收益排行
     */
    public static void incomeRanking(int page, int pageSize, HttpApiCallBackPageArr<AppUserIncomeRankingDto> callBack) {
        // The only paged converter in this class. The reply class
        // AppUserIncomeRankingDto_RetPageArr lets the callback receive page info along with the
        // AppUserIncomeRankingDto list for page and pageSize.
        HttpClient.getInstance().post("/api/appUser/incomeRanking", "/api/appUser/incomeRanking")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, AppUserIncomeRankingDto_RetPageArr.class));
    }

    /**
     * 是否有新访客
     */
    public static void isVisit(HttpApiCallBack<HttpNone> callBack) {
        // The reply is typed as HttpNone_Ret, the same type as delVisit, and no other field is
        // sent.
        HttpClient.getInstance().post("/api/appUser/isVisit", "/api/appUser/isVisit")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 我的邀请收益排名
     */
    public static void myIncomeRanking(HttpApiCallBack<AppUserIncomeRankingDto> callBack) {
        // Returns a single AppUserIncomeRankingDto, the same entry type as the incomeRanking list,
        // so one row view can show either.
        HttpClient.getInstance().post("/api/appUser/myIncomeRanking", "/api/appUser/myIncomeRanking")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, AppUserIncomeRankingDto_Ret.class));
    }

    /**
     * 关注/取消关注
     */
    public static void setAtten(int isAtten, long touid, HttpApiCallBack<HttpNone> callBack) {
        // isAtten and touid are sent as given, with no local check. The same call both follows and
        // unfollows, depending only on isAtten.
        HttpClient.getInstance().post("/api/appUser/setAtten", "/api/appUser/setAtten")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("isAtten", isAtten)
                .params("touid", touid)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 设置备注名
     */
    public static void setUserNameRemarks(String nameRemarks, long toUserId, HttpApiCallBack<HttpNone> callBack) {
        // nameRemarks is sent as given; this method neither trims it nor checks for empty input.
        // toUserId names whose remark is set.
        HttpClient.getInstance().post("/api/appUser/setUserNameRemarks", "/api/appUser/setUserNameRemarks")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("nameRemarks", nameRemarks)
                .params("toUserId", toUserId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 签到
     */
    public static void signIn(HttpApiCallBack<HttpNone> callBack) {
        // Sends only the common fields and reports success as HttpNone. getSignInfo is how the
        // result can be read back.
        HttpClient.getInstance().post("/api/appUser/signIn", "/api/appUser/signIn")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 更新兴趣标签, 格式 id:name,id:name,
     */
    public static void updateInterest(String interest, HttpApiCallBack<HttpNone> callBack) {
        // interest is sent as one string that the caller must build. Interests 3 "music" and 7
        // "travel" give "3:music,7:travel,", trailing comma included.
        HttpClient.getInstance().post("/api/appUser/updateInterest", "/api/appUser/updateInterest")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("interest", interest)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 修改密码
     */
    public static void updatePwd(String freshPwd, String freshPwd2, HttpApiCallBack<HttpNone> callBack) {
        // Both values are sent exactly as given. This method does not compare freshPwd with
        // freshPwd2 or check their length.
        HttpClient.getInstance().post("/api/appUser/updatePwd", "/api/appUser/updatePwd")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("freshPwd", freshPwd)
                .params("freshPwd2", freshPwd2)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 等级信息 1 用户 2 主播
     */
    public static void userLevelInfo(int type, HttpApiCallBack<ApiGradeReWarRe> callBack) {
        // type is sent as a raw int and the reply is one ApiGradeReWarRe. Passing a value other
        // than those listed still sends the request unchanged.
        HttpClient.getInstance().post("/api/appUser/userLevelInfo", "/api/appUser/userLevelInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, ApiGradeReWarRe_Ret.class));
    }

    /**
     * 用户任务列表
     */
    public static void userTaskList(HttpApiCallBackArr<TaskDto> callBack) {
        // Same reply type and converter as anchorTaskList; only the path differs, so TaskDto must
        // fit both lists.
        HttpClient.getInstance().post("/api/appUser/userTaskList", "/api/appUser/userTaskList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, TaskDto_RetArr.class));
    }

    /**
     * 修改资料, 不改的字段传 null 或 -1
     */
    public static void userUpdate(String address, String avatar, String birthday, String city, String constellation, int height, double lat, String liveThumb, double lng, String portrait, String sanwei, int sex, String signature, String username, String vocation, String wechat, int weight, HttpApiCallBack<HttpNone> callBack) {
        // Every one of the seventeen fields is always sent, since this method has no way to leave
        // one out. converseState is never included, which sets this overload apart from the one
        // below that adds it.
        HttpClient.getInstance().post("/api/appUser/userUpdate", "/api/appUser/userUpdate")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("address", address)
                .params("avatar", avatar)
                .params("birthday", birthday)
                .params("city", city)
                .params("constellation", constellation)
                .params("height", height)
                .params("lat", lat)
                .params("liveThumb", liveThumb)
                .params("lng", lng)
                .params("portrait", portrait)
                .params("sanwei", sanwei)
                .params("sex", sex)
                .params("signature", signature)
                .params("username", username)
                .params("vocation", vocation)
                .params("wechat", wechat)
                .params("weight", weight)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 修改资料及接听状态
     */
    public static void userUpdate(String address, String avatar, String birthday, String city, String constellation, int height, double lat, String liveThumb, double lng, String portrait, String sanwei, int sex, String signature, String username, String vocation, String wechat, int weight, int converseState, HttpApiCallBack<HttpNone> callBack) {
        // Posts to the same path as the overload above, with the same fields in the same order
        // plus converseState last. Any field added to one overload needs adding to the other, or
        // the two requests drift apart.
        HttpClient.getInstance().post("/api/appUser/userUpdate", "/api/appUser/userUpdate")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("address", address)
                .params("avatar", avatar)
                .params("birthday", birthday)
                .params("city", city)
                .params("constellation", constellation)
                .params("height", height)
                .params("lat", lat)
                .params("liveThumb", liveThumb)
                .params("lng", lng)
                .params("portrait", portrait)
                .params("sanwei", sanwei)
                .params("sex", sex)
                .params("signature", signature)
                .params("username", username)
                .params("vocation", vocation)
                .params("wechat", wechat)
                .params("weight", weight)
                .params("converseState", converseState)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 举报用户
     */
    public static void usersReport(long classifyId, String content, String img, long touid, HttpApiCallBack<HttpNone> callBack) {
        // classifyId should come from getUsersReportClassifyList. content, img and touid are sent
        // as given, with no local check or upload step.
        HttpClient.getInstance().post("/api/appUser/usersReport", "/api/appUser/usersReport")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("classifyId", classifyId)
                .params("content", content)
                .params("img", img)
                .params("touid", touid)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 隐身特权设置, 0 关 其他 开
     */
    public static void vipPrivilege(int chargeShow, int devoteShow, int joinRoomShow, HttpApiCallBack<HttpNone> callBack) {
        // The three switches are sent as independent ints on every call. To change one, the caller
        // must pass the current values of the other two, since all three always go out together.
        HttpClient.getInstance().post("/api/appUser/vipPrivilege", "/api/appUser/vipPrivilege")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("chargeShow", chargeShow)
                .params("devoteShow", devoteShow)
                .params("joinRoomShow", joinRoomShow)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}

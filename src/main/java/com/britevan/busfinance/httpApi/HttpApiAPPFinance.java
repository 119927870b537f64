/*
 * Sends the earnings and withdrawal requests: earnings summaries, ranking lists, exchanges, income
 * records, payout accounts and withdrawal applications. Each method builds a POST on the shared
 * HttpClient for its endpoint path and adds the five session and device parameters, read from
 * HttpClient when called. It then adds its own arguments under their own names and executes with a
 * converter holding the callback and the expected reply class. Single results use
 * HttpApiCallBackConvert, plain lists use HttpApiCallBackArrConvert and paged lists use
 * HttpApiCallBackPageArrConvert, while calls with nothing to return use HttpNone_Ret. Two pairs of
 * overloads share one endpoint and differ only in an extra openId field.
 */
package com.britevan.busfinance.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpApiCallBackPageArrConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.buscommon.modelvo.GuildListVO_RetPageArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.mdoeldo.ProfitCenterDTO;
import com.britevan.libuser.mdoeldo.ProfitCenterDTO_Ret;
import com.britevan.libuser.model.AnchorVotesDTO;
import com.britevan.libuser.model.AnchorVotesDTO_Ret;
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.libuser.model.ApiUsersVoterecord_RetPageArr;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.libuser.model.AppUsersCashAccount_RetArr;
import com.britevan.libuser.model.CashRecordDTO;
import com.britevan.libuser.model.CashRecordDTO_RetPageArr;
import com.britevan.libuser.model.ProfitClassics;
import com.britevan.libuser.model.ProfitClassicsRetArr;
import com.britevan.libuser.model.ProfitDetail;
import com.britevan.libuser.model.ProfitDetailRetArr;
import com.britevan.libuser.model.RanksDto;
import com.britevan.libuser.model.RanksDto_RetArr;

/**
 * 财务接口
 */
public class HttpApiAPPFinance {

    /**
     * 主播收益
     */
    public static void anchorVotes(HttpApiCallBack<AnchorVotesDTO> callBack) {
        // Takes no arguments beyond the session and device fields; the single result arrives as
        // AnchorVotesDTO through the AnchorVotesDTO_Ret reply class.
        HttpClient.getInstance().post("/api/APPFinance/anchorVotes", "/api/APPFinance/anchorVotes")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert<>(callBack, AnchorVotesDTO_Ret.class));
    }

    /**
     * 贡献榜
     */
    public static void contributionList(long anchorId, int findType, int page, int pageSize, String showId, int type, HttpApiCallBackArr<RanksDto> callBack) {
        // Sends all six filters as given, with showId as a string and anchorId as a long. It uses
        // the plain list converter rather than the paged one, so the callback gets no paging
        // numbers and the caller must track which page it requested.
        HttpClient.getInstance().post("/api/APPFinance/contributionList", "/api/APPFinance/contributionList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .params("findType", findType)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("showId", showId)
                .params("type", type)
                .execute(new HttpApiCallBackArrConvert<>(callBack, RanksDto_RetArr.class));
    }

    /**
     * 收益兑换金币
     */
    public static void exchangeCoin(long ruleId, int type, HttpApiCallBack<HttpNone> callBack) {
        // Sends the chosen rule id and type. Nothing comes back but the outcome, so the callback
        // is typed on HttpNone and the reply class is HttpNone_Ret.
        HttpClient.getInstance().post("/api/APPFinance/exchangeCoin", "/api/APPFinance/exchangeCoin")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("ruleId", ruleId)
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 收益分类
     */
    public static void getIncomeClassify(HttpApiCallBackArr<ProfitClassics> callBack) {
        // Fetches the income categories as a list of ProfitClassics through the plain list
        // converter. The reply class is spelled ProfitClassicsRetArr, without an underscore, and
        // must be referenced that way.
        HttpClient.getInstance().post("/api/APPFinance/getIncomeClassify", "/api/APPFinance/getIncomeClassify")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, ProfitClassicsRetArr.class));
    }

    /**
     * 收益明细
     */
    public static void getMyIncomeRecordList(int pageIndex, int pageSize, String type, HttpApiCallBackArr<ProfitDetail> callBack) {
        // Pages with the keys pageIndex and pageSize rather than page, and sends type as a String,
        // so a numeric type such as 1 must be passed as "1". It uses the plain list converter, so
        // no paging numbers reach the callback and the caller keeps its own page count.
        HttpClient.getInstance().post("/api/APPFinance/getMyIncomeRecordList", "/api/APPFinance/getMyIncomeRecordList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("type", type)
                .execute(new HttpApiCallBackArrConvert<>(callBack, ProfitDetailRetArr.class));
    }

    /**
     * 支付宝授权绑定
     */
    public static void getZfgUserInfo(String authCode, HttpApiCallBack<HttpNone> callBack) {
        // Forwards authCode unchanged as a form field next to the session fields; no reply data is
        // expected, only the outcome typed as HttpNone.
        HttpClient.getInstance().post("/api/APPFinance/getZfgUserInfo", "/api/APPFinance/getZfgUserInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("authCode", authCode)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 家族榜
     */
    public static void guildList(int page, int pageSize, int type, HttpApiCallBackPageArr<GuildListVO> callBack) {
        // Uses the paged converter with GuildListVO_RetPageArr, so paging numbers can come back
        // along with the guild rows. The request keys are page and pageSize, not pageIndex, and
        // type is sent as an int.
        HttpClient.getInstance().post("/api/APPFinance/guildList", "/api/APPFinance/guildList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("page", page)
                .params("pageSize", pageSize)
                .params("type", type)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, GuildListVO_RetPageArr.class));
    }

    /**
     * 提现记录
     */
    public static void userCashRecordList(int pageIndex, int pageSize, int status, int type, HttpApiCallBackPageArr<CashRecordDTO> callBack) {
        // Filters by status and type, and pages with pageIndex and pageSize. Replies are read as
        // CashRecordDTO_RetPageArr through the paged converter, so the callback can learn the
        // total pages.
        HttpClient.getInstance().post("/api/APPFinance/userCashRecordList", "/api/APPFinance/userCashRecordList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("status", status)
                .params("type", type)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, CashRecordDTO_RetPageArr.class));
    }

    /**
     * 收益中心
     */
    public static void userProfit(int type, HttpApiCallBack<ProfitCenterDTO> callBack) {
        // Sends one int type value; the single ProfitCenterDTO result comes back through the
        // ProfitCenterDTO_Ret reply class.
        HttpClient.getInstance().post("/api/APPFinance/userProfit", "/api/APPFinance/userProfit")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, ProfitCenterDTO_Ret.class));
    }

    /**
     * 收益榜
     */
    public static void votesList(int findType, int page, int pageSize, int type, long uid, HttpApiCallBackPageArr<ApiUsersVoterecord> callBack) {
        // Two user ids travel in this request: _uid_ is the session user from HttpClient and uid
        // is the value passed in. They are separate keys, so both are always sent. Paging uses
        // page and pageSize, and the reply is read as ApiUsersVoterecord_RetPageArr through the
        // paged converter.
        HttpClient.getInstance().post("/api/APPFinance/votesList", "/api/APPFinance/votesList")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("findType", findType)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("type", type)
                .params("uid", uid)
                .execute(new HttpApiCallBackPageArrConvert<>(callBack, ApiUsersVoterecord_RetPageArr.class));
    }

    /**
     * 提现账户列表
     */
    public static void withdrawAccount(HttpApiCallBackArr<AppUsersCashAccount> callBack) {
        // Sends only the session and device fields and receives a plain list of
        // AppUsersCashAccount items, with no paging.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccount", "/api/APPFinance/withdrawAccount")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackArrConvert<>(callBack, AppUsersCashAccount_RetArr.class));
    }

    /**
     * 添加/修改提现账户
     */
    public static void withdrawAccountAdd(String account, String accountBank, String branch, String name, long recordId, int type, HttpApiCallBack<HttpNone> callBack) {
        // Adding and editing both go through this endpoint, with recordId as the only record
        // identifier sent. All six fields go out on every call, so a caller editing one field must
        // still pass the rest.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccountAdd", "/api/APPFinance/withdrawAccountAdd")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("account", account)
                .params("accountBank", accountBank)
                .params("branch", branch)
                .params("name", name)
                .params("recordId", recordId)
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 添加/修改提现账户(微信)
     */
    public static void withdrawAccountAdd(String account, String accountBank, String branch, String name, long recordId, int type, String openId, HttpApiCallBack<HttpNone> callBack) {
        // Uses the same endpoint and fields as the overload above, with openId appended last. Java
        // picks this overload whenever an openId String is passed before the callback. A change to
        // the shared fields must be made in both overloads.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccountAdd", "/api/APPFinance/withdrawAccountAdd")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("account", account)
                .params("accountBank", accountBank)
                .params("branch", branch)
                .params("name", name)
                .params("recordId", recordId)
                .params("type", type)
                .params("openId", openId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 申请提现
     */
    public static void withdrawAccountApply(long accountId, String accountName, int accountType, int delta, int type, HttpApiCallBack<HttpNone> callBack) {
        // delta is an int, so fractional amounts cannot be sent through this call. accountName and
        // accountType go along with accountId exactly as given, and nothing but the outcome comes
        // back.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccountApply", "/api/APPFinance/withdrawAccountApply")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("accountId", accountId)
                .params("accountName", accountName)
                .params("accountType", accountType)
                .params("delta", delta)
                .params("type", type)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 申请提现(微信)
     */
    public static void withdrawAccountApply(long accountId, String accountName, int accountType, int delta, int type, String openId, HttpApiCallBack<HttpNone> callBack) {
        // Adds openId to the request that the previous overload builds and is otherwise identical,
        // so a change to the shared fields must be made in both overloads.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccountApply", "/api/APPFinance/withdrawAccountApply")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("accountId", accountId)
                .params("accountName", accountName)
                .params("accountType", accountType)
                .params("delta", delta)
                .params("type", type)
                .params("openId", openId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }

    /**
     * 删除提现账户
     */
    public static void withdrawAccountDel(long recordId, HttpApiCallBack<HttpNone> callBack) {
        // Sends only the record id; no data comes back, only the outcome typed as HttpNone.
        HttpClient.getInstance().post("/api/APPFinance/withdrawAccountDel", "/api/APPFinance/withdrawAccountDel")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("recordId", recordId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}

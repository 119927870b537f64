/*
 * Wraps the contact-details HTTP endpoints as static calls. Each method builds a POST through the
 * shared HttpClient instance and attaches the same five session and device fields (uid, token, OS
 * type, OS version, OS info). It then adds its own arguments and passes the caller's callback to
 * HttpApiCallBackConvert together with the response class for that endpoint. The send and set
 * calls each have two overloads: one reads fields from a parameter object and one takes plain
 * arguments, and both post the same field names to the same path.
 */
package com.britevan.busliveplugin.apicontroller.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.busliveplugin.apicontroller.model_fun.AppUserContactDetailsController_sendUserContactDetails;
import com.britevan.busliveplugin.apicontroller.model_fun.AppUserContactDetailsController_setUserContactDetails;
import com.britevan.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.britevan.busliveplugin.modelvo.AppUserContactDetailsVO_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

/**
 * 用户联系方式接口
 */
public class HttpApiAppUserContactDetailsController{

    /**
     * 发送联系方式索要 有重载函数
     * @param param
     *                   roomId  房间id
     *                   sendContactType  联系方式类型
     *                   toUserId  接收用户id
     */
    public static void sendUserContactDetails(AppUserContactDetailsController_sendUserContactDetails param, final HttpApiCallBack<HttpNone> callBack) {

        // Reads roomId, sendContactType and toUserId directly from param, so a null param throws
        // before any request is built. The reply is converted with HttpNone_Ret, which matches the
        // callback's HttpNone type.
        HttpClient.getInstance().post("/api/contact/sendUserContactDetails", "/api/contact/sendUserContactDetails")

                    .params("_uid_", HttpClient.getUid())
                    .params("_token_", HttpClient.getToken())
                    .params("_OS_", HttpClient.getOSType())
                    .params("_OSV_", HttpClient.getOSVersion())
                    .params("_OSInfo_", HttpClient.getOSInfo())

                    .params("roomId", param.roomId)
                    .params("sendContactType", param.sendContactType)
                    .params("toUserId", param.toUserId)

            .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));

    }

    /**
     * 发送联系方式索要
     * @param roomId  房间id
     * @param sendContactType  联系方式类型
     * @param toUserId  接收用户id
     */
    public static void sendUserContactDetails( long roomId, int sendContactType, long toUserId, final HttpApiCallBack<HttpNone> callBack) {

        // Sends the same request as the parameter-object overload, with the values passed in
        // directly. Keep its field names in step with that overload, because both post to the same
        // path.
        HttpClient.getInstance().post("/api/contact/sendUserContactDetails", "/api/contact/sendUserContactDetails")

                    .params("_uid_", HttpClient.getUid())
                    .params("_token_", HttpClient.getToken())
                    .params("_OS_", HttpClient.getOSType())
                    .params("_OSV_", HttpClient.getOSVersion())
                    .params("_OSInfo_", HttpClient.getOSInfo())

                    .params("roomId", roomId)
                    .params("sendContactType", sendContactType)
                    .params("toUserId", toUserId)

            .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));

    }

    /**
     * 获取用户联系方式
     */
    public static void getUserContactDetails( final HttpApiCallBack<AppUserContactDetailsVO> callBack) {

        // Sends no fields beyond the five session and device ones. AppUserContactDetailsVO_Ret is
        // the response class, and its retObj has the AppUserContactDetailsVO type that this
        // callback is declared with.
        HttpClient.getInstance().post("/api/contact/getUserContactDetails", "/api/contact/getUserContactDetails")

                    .params("_uid_", HttpClient.getUid())
                    .params("_token_", HttpClient.getToken())
                    .params("_OS_", HttpClient.getOSType())
                    .params("_OSV_", HttpClient.getOSVersion())
                    .params("_OSInfo_", HttpClient.getOSInfo())

            .execute(new HttpApiCallBackConvert<>(callBack, AppUserContactDetailsVO_Ret.class));

    }

    /**
     * 设置用户联系方式 有重载函数
     * @param param
     *                   phone  手机号码
     *                   qq  qq号
     *                   weChat  微信号
     */
    public static void setUserContactDetails(AppUserContactDetailsController_setUserContactDetails param, final HttpApiCallBack<HttpNone> callBack) {

        // Takes phone, qq and weChat from param as they are, so a null param throws here. Null
        // strings inside param are handed to params unchanged.
        HttpClient.getInstance().post("/api/contact/setUserContactDetails", "/api/contact/setUserContactDetails")

                    .params("_uid_", HttpClient.getUid())
                    .params("_token_", HttpClient.getToken())
                    .params("_OS_", HttpClient.getOSType())
                    .params("_OSV_", HttpClient.getOSVersion())
                    .params("_OSInfo_", HttpClient.getOSInfo())

                    .params("phone", param.phone)
                    .params("qq", param.qq)
                    .params("weChat", param.weChat)

            .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));

    }

    /**
     * 设置用户联系方式
     * @param phone  手机号码
     * @param qq  qq号
     * @param weChat  微信号
     */
    public static void setUserContactDetails( String phone, String qq, String weChat, final HttpApiCallBack<HttpNone> callBack) {

        // Plain-argument form of the set call. It must post the same three field names as the
        // overload above.
        HttpClient.getInstance().post("/api/contact/setUserContactDetails", "/api/contact/setUserContactDetails")

                    .params("_uid_", HttpClient.getUid())
                    .params("_token_", HttpClient.getToken())
                    .params("_OS_", HttpClient.getOSType())
                    .params("_OSV_", HttpClient.getOSVersion())
                    .params("_OSInfo_", HttpClient.getOSInfo())

                    .params("phone", phone)
                    .params("qq", qq)
                    .params("weChat", weChat)

            .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));

    }

}

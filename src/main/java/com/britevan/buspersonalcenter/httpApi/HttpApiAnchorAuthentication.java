/*
 * Sends the anchor-authentication requests to the server as static calls. Each request is a POST
 * through the shared HttpClient instance and carries the user id, the session token, and the OS
 * type, version and info read from HttpClient. Two methods use fastjson to turn an AnchorAuthVO
 * into a JSON body, so they must build those fields into the query string themselves. The other
 * methods send the same fields as form parameters. Each call wraps the caller's callback in a
 * converter given a response class, so the caller receives the typed model instead of the raw
 * reply. No state is kept between calls.
 */
package com.britevan.buspersonalcenter.httpApi;

import com.alibaba.fastjson.JSON;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpApiCallBackArrConvert;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO_Ret;
import com.britevan.buspersonalcenter.model.FaceConfidence;
import com.britevan.buspersonalcenter.model.FaceConfidence_Ret;
import com.britevan.buspersonalcenter.model.LivenessToken;
import com.britevan.buspersonalcenter.model.LivenessToken_Ret;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libbas.model.HttpNone_RetArr;

public class HttpApiAnchorAuthentication {

    /**
     * 申请认证
     */
    public static void applyAuth(AnchorAuthVO dto, HttpApiCallBack<HttpNone> httpApiCallBack) {
        String json = JSON.toJSONString(dto);
        // The JSON body is already in use, so the session fields go in the query string. uid and
        // token are appended without encoding, but the three OS values pass through urlEncode so
        // that spaces or ampersands in them cannot break the query.
        String url = "/api/anchorAuth/applyAuth?_uid_=" + HttpClient.getUid();
        url = url + "&_token_=" + HttpClient.getToken();
        url += "&_OS_=" + HttpClient.urlEncode(HttpClient.getOSType());
        url += "&_OSV_=" + HttpClient.urlEncode(HttpClient.getOSVersion());
        url += "&_OSInfo_=" + HttpClient.urlEncode(HttpClient.getOSInfo());
        // postJson takes the full URL with its query, the JSON body, and the bare path as a
        // separate third argument. The converter parses the reply as HttpNone_Ret, so a success
        // hands the callback a payload-free HttpNone.
        HttpClient.getInstance().postJson(url, json, "/api/anchorAuth/applyAuth").execute(new HttpApiCallBackConvert(httpApiCallBack, HttpNone_Ret.class));
    }

    /**
     * 获取申请认证信息
     */
    public static void authInfo(HttpApiCallBack<AnchorAuthVO> httpApiCallBack) {
        // This uses the form-parameter style: each field is added through the params builder, and
        // no urlEncode call is made here.
        HttpClient.getInstance().post("/api/anchorAuth/authInfo", "/api/anchorAuth/authInfo")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert(httpApiCallBack, AnchorAuthVO_Ret.class));
    }

    /**
     * 获得主播头像
     */
    public static void getAnchorPortrait(long anchorId, HttpApiCallBackArr<HttpNone> httpApiCallBack) {
        // anchorId is sent as a form parameter. The reply is parsed as the array type
        // HttpNone_RetArr and delivered through the array-style converter and callback.
        HttpClient.getInstance().post("/api/anchorAuth/getAnchorPortrait", "/api/anchorAuth/getAnchorPortrait")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("anchorId", anchorId)
                .execute(new HttpApiCallBackArrConvert(httpApiCallBack, HttpNone_RetArr.class));
    }

    /**
     * 重新认证
     */
    public static void authUpdate(AnchorAuthVO dto, HttpApiCallBack<HttpNone> httpApiCallBack) {
        // The request is built the same way as applyAuth, with only the path differing. Any change
        // to the query fields has to be made in both methods.
        String json = JSON.toJSONString(dto);
        String url = "/api/anchorAuth/authUpdate?_uid_=" + HttpClient.getUid();
        url = url + "&_token_=" + HttpClient.getToken();
        url += "&_OS_=" + HttpClient.urlEncode(HttpClient.getOSType());
        url += "&_OSV_=" + HttpClient.urlEncode(HttpClient.getOSVersion());
        url += "&_OSInfo_=" + HttpClient.urlEncode(HttpClient.getOSInfo());
        HttpClient.getInstance().postJson(url, json, "/api/anchorAuth/authUpdate").execute(new HttpApiCallBackConvert(httpApiCallBack, HttpNone_Ret.class));
    }

    /**
     * 活体检测 token
     */
    public static void getWelvaRexToken(HttpApiCallBack<LivenessToken> httpApiCallBack) {
        // This requests a LivenessToken without a type parameter. The overload below adds one.
        HttpClient.getInstance().post("/api/anchorAuth/getWelvaRexToken", "/api/anchorAuth/getWelvaRexToken")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .execute(new HttpApiCallBackConvert(httpApiCallBack, LivenessToken_Ret.class));
    }

    /**
     * 按业务类型取 token (如 "idcard_ocr" 身份证识别)
     */
    public static void getWelvaRexToken(String type, HttpApiCallBack<LivenessToken> httpApiCallBack) {
        // type is sent exactly as given, with no check for null or empty here. The endpoint and
        // response class match the no-type overload.
        HttpClient.getInstance().post("/api/anchorAuth/getWelvaRexToken", "/api/anchorAuth/getWelvaRexToken")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("type", type)
                .execute(new HttpApiCallBackConvert(httpApiCallBack, LivenessToken_Ret.class));
    }

    /**
     * 人脸比对: 姓名、身份证号与活体照片(base64)
     */
    public static void faceRecognition(String idCardName, String idCardNo, String image, HttpApiCallBack<FaceConfidence> httpApiCallBack) {
        // The name, ID number and image string are all sent as form parameters on the same
        // request. The reply is parsed as FaceConfidence_Ret.
        HttpClient.getInstance().post("/api/anchorAuth/faceRecognition", "/api/anchorAuth/faceRecognition")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("idCardName", idCardName)
                .params("idCardNo", idCardNo)
                .params("image", image)
                .execute(new HttpApiCallBackConvert(httpApiCallBack, FaceConfidence_Ret.class));
    }

}

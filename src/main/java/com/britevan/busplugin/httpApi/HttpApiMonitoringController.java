/*
 * Submits one image for content review through the shared HttpClient. The single static method
 * posts the image URL with the review type and the room and show identifiers. It passes the reply
 * to the caller's callback through a converter typed with HttpNone_Ret, so success carries no
 * data.
 */
package com.britevan.busplugin.httpApi;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackConvert;
import com.britevan.base.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

/**
 * 内容监控接口
 */
public class HttpApiMonitoringController {

    /**
     * 图片审核
     */
    public static void imageMonitoring(String imageUrl, int monitoringType, long roomId, String showId, HttpApiCallBack<HttpNone> callBack) {
        // The first five params are the session and device fields, read from HttpClient when the
        // call is made, the same set every endpoint here sends.
        HttpClient.getInstance().post("/api/monitoring/imageMonitoring", "/api/monitoring/imageMonitoring")
                .params("_uid_", HttpClient.getUid())
                .params("_token_", HttpClient.getToken())
                .params("_OS_", HttpClient.getOSType())
                .params("_OSV_", HttpClient.getOSVersion())
                .params("_OSInfo_", HttpClient.getOSInfo())
                .params("imageUrl", imageUrl)
                .params("monitoringType", monitoringType)
                .params("roomId", roomId)
                .params("showId", showId)
                .execute(new HttpApiCallBackConvert<>(callBack, HttpNone_Ret.class));
    }
}

/*
 * Parses an authorization response JSON string into a check result integer and an optional crash
 * list of CPU-type and mobile-type strings. The static parseOCRAuthData fills a new bean through
 * its setters and hands array conversion to parseJSONArray2String. It returns null for empty input
 * or malformed JSON.
 */
package com.welvarex.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LFOCRAuthData {

    private CrashList crashList;
    private int checkResult;

    public int getCheckResult() {
        return checkResult;
    }

    public CrashList getCrashList() {
        return crashList;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setCrashList(CrashList crashList) {
        this.crashList = crashList;
    }

    public static class CrashList {
        private List<String> cpuType;
        private List<String> mobileType;


        public List<String> getCpuType() {
            return cpuType;
        }

        public List<String> getMobileType() {
            return mobileType;
        }

        public void setCpuType(List<String> cpuType) {
            this.cpuType = cpuType;
        }

        public void setMobileType(List<String> mobileType) {
            this.mobileType = mobileType;
        }
    }


    /**
     * Keeps array order and turns each element into text with optString; an empty array yields an
     * empty list.
     */
    private static List<String> parseJSONArray2String(JSONArray jsonArray) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(jsonArray.optString(i));
        }
        return result;
    }

    public static LFOCRAuthData parseOCRAuthData(String authResult) {
        // Null or empty input returns null before any JSON parsing.
        if(TextUtils.isEmpty(authResult)) return null;
        try {
            JSONObject object = new JSONObject(authResult);
            LFOCRAuthData result = new LFOCRAuthData();
            // optInt yields 0 when check_result is missing or not numeric.
            result.setCheckResult(object.optInt("check_result"));
            JSONObject crashListJson = object.optJSONObject("crash_list");
            // A missing crash_list leaves the crash list null rather than empty.
            if (crashListJson != null) {
                CrashList crashList = new CrashList();
                result.setCrashList(crashList);
                // getJSONArray throws when the key is absent or not an array, which lands in the
                // catch and makes the whole parse return null.
                JSONArray jsonArray = crashListJson.getJSONArray("cpu_type");
                if (jsonArray != null) {
                    crashList.setCpuType(parseJSONArray2String(jsonArray));
                }
                jsonArray = crashListJson.getJSONArray("mobile_type");
                if (jsonArray != null) {
                    crashList.setMobileType(parseJSONArray2String(jsonArray));
                }
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Maps the update service's JSON response onto an UpdateBean for HttpRequestTask to pass to
 * onSuccess.
 */
package com.dalsaria.lib.update.request.parser;

import android.text.TextUtils;

import com.dalsaria.lib.update.bean.UpdateBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateParser implements ResponseParser {

    @Override
    public Object parse(String response) throws JSONException {
        return parseUpdate(response);
    }

    public UpdateBean parseUpdate(String json) throws JSONException {
        // Empty input yields null, which onSuccess then receives; malformed JSON throws
        // JSONException, which makes HttpRequestTask retry.
        if(TextUtils.isEmpty(json)) return null;
        JSONObject obj=new JSONObject(json);
        UpdateBean bean=new UpdateBean();

        // opt getters never throw on missing keys: absent strings become empty and an absent
        // verCode becomes 0.
        bean.setApkName(obj.optString("apkName"));
        bean.setApkUrl(obj.optString("apkUrl"));
        bean.setAppId(obj.optString("appId"));
        bean.setAppName(obj.optString("appName"));
        bean.setDownUrl(obj.optString("downUrl"));
        bean.setVerCode(obj.optInt("verCode"));
        bean.setInstruction(obj.optString("instruction"));
        bean.setView(obj.optString("view"));
        bean.setVerName(obj.optString("verName"));
        bean.setAppSize(obj.optString("appSize"));

        return bean;
    }

}

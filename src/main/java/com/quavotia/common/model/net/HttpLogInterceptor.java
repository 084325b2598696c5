/*
 * Logging sink for OkHttp that gathers the lines of a request and its response into one buffer and
 * prints them as a single entry. JSON lines carrying an encryptContent field are replaced with the
 * decrypted text before unicode decoding and pretty-printing.
 */
package com.quavotia.common.model.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavotia.common.utils.JsonUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.encrypt.AES;

import java.util.HashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {

    /**
     * Accumulates across log calls. It is cleared only when a line starts with "--> POST", and it
     * is printed but not cleared at "<-- END HTTP".
     */
    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        // 请求或者响应开始
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0);
        }

        if(getJSONType(message)){
            String encryptContent = null;
            try {
                // A JSON array line such as [1,2] makes the JSONObject constructor throw, which is
                // caught, leaving the line as it was.
                encryptContent = (String) new JSONObject(message).opt("encryptContent");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(!TextUtils.isEmpty(encryptContent)){
                Map<String,String> maps  = new HashMap<>();
                maps.put("encryptContent",AES.decryptFromAESSafe(encryptContent));
                Gson gson = new Gson();
                // The rewritten line keeps only encryptContent, now plaintext; other fields of the
                // original object are dropped.
                message = gson.toJson(maps);
            }
        }

        // Unlike getJSONType this test does not trim, so a line with surrounding spaces is neither
        // decoded nor formatted.
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtils.INSTANCE.decodeUnicode(message);
            message = JsonUtils.INSTANCE.formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        // 请求或者响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            LogCcUtils.d(mMessage.toString());
        }
    }


    public static boolean getJSONType(String str) {
        if (TextUtils.isEmpty(str)){
            return false;
        }
        str = str.trim();
        if (str.startsWith("{") && str.endsWith("}")) {
            return true;
        } else if (str.startsWith("[") && str.endsWith("]")) {
            return true;
        }
        return false;
    }

}

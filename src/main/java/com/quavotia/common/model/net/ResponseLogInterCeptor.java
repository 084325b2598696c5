/*
 * Interceptor that replaces a response body holding encryptContent with its AES-decrypted text, so
 * later stages and callers see plaintext. Bodies without that field pass on with the same content,
 * and responses lacking a body or content type are returned as they are.
 */
package com.quavotia.common.model.net;

import android.text.TextUtils;

import com.quavotia.common.utils.encrypt.AES;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseLogInterCeptor implements Interceptor {

    private static final String TAG = "jsc_LogInterCeptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response finalResponse = response;
        if (finalResponse.body() != null && finalResponse.body().contentType() != null) {
            MediaType mediaType = finalResponse.body().contentType();
            // string() consumes the body stream, so the response is rebuilt with a new body below
            // even when nothing is decrypted.
            String string = finalResponse.body().string();
            String encryptContent = null;
            try {
                // A non-JSON body throws JSONException here, which is caught, leaving
                // encryptContent null.
                encryptContent = (String) new JSONObject(string).opt("encryptContent");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ResponseBody r = null;
            if(!TextUtils.isEmpty(encryptContent)){
                String s = AES.decryptFromAESSafe(encryptContent);
                // The new body keeps the original media type.
                r = ResponseBody.create(mediaType, s);
            }else{
                r =  ResponseBody.create(mediaType, string);
            }
            finalResponse = finalResponse.newBuilder().body(r).build();
        }
        return finalResponse;
    }
}

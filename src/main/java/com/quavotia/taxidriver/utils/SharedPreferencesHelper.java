/*
 * Keeps a single AdModel as a JSON string under one key in a private preferences file, and can
 * read it back or remove it. The constructor opens that file and creates the Gson instance that
 * the save, get and clear methods all share.
 */
package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quavotia.taxidriver.model.bean.AdModel;

public class SharedPreferencesHelper {

    private static final String PREF_NAME = "user_preferences";
    private static final String KEY_USER = "user_key";

    private SharedPreferences sharedPreferences;
    private Gson gson;

    public SharedPreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    // 保存 AdModel 对象
    public void saveAd(AdModel user) {
        String json = gson.toJson(user); // 将 AdModel 对象转换为 JSON 字符串
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER, json);
        // apply writes to disk in the background, but the new value can be read through getAd
        // right away.
        editor.apply();
    }

    // 检索 AdModel 对象
    public AdModel getAd() {
        // When nothing has been saved, json is null, and Gson's fromJson returns null for a null
        // string, so getAd returns null.
        String json = sharedPreferences.getString(KEY_USER, null); // 获取 JSON 字符串
        return gson.fromJson(json, AdModel.class); // 将 JSON 字符串转换回 AdModel 对象
    }

    // 清除保存的 AdModel 对象
    public void clearUser() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(KEY_USER);
        editor.apply();
    }


}

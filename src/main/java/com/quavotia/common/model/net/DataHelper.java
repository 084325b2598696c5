package com.quavotia.common.model.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavotia.common.utils.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferences（文件 "config"）读写，以及按 key 保存到缓存目录的对象。
 * 选中的服务器环境（select_host）、司机状态、进行中订单号等都存在这里。
 */
public class DataHelper {

    public static final String SP_NAME = "config";
    private static final String DEVICE_DATA_DIR = "device_data";

    private static final Map<String, Object> DEVICE_DATA = new ConcurrentHashMap<>();

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回空串（调用处直接 equals，不判 null）
     */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static String getStringSF(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 false
     */
    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 清空 "config" 里的所有数据
     */
    public static void clearShareprefrence(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * 按 key 保存对象：进程内立即可读；对象可序列化时同时写入缓存目录，重启后仍可读出
     */
    public static boolean saveDeviceData(String key, Object data) {
        if (key == null) {
            return false;
        }
        if (data == null) {
            DEVICE_DATA.remove(key);
            File file = deviceFile(key);
            return file == null || !file.exists() || file.delete();
        }
        DEVICE_DATA.put(key, data);
        if (!(data instanceof Serializable)) {
            return true;
        }
        File file = deviceFile(key);
        if (file == null) {
            return true;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取出 saveDeviceData 保存的对象，没有时返回 null
     */
    public static Object getDeviceData(String key) {
        if (key == null) {
            return null;
        }
        Object data = DEVICE_DATA.get(key);
        if (data != null) {
            return data;
        }
        File file = deviceFile(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            data = in.readObject();
            if (data != null) {
                DEVICE_DATA.put(key, data);
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File deviceFile(String key) {
        Context context = CommonUtils.getPublicApplication();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), DEVICE_DATA_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, key);
    }
}

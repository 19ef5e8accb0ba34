package com.cyvirel.esunny.mbl.util;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

import java.io.StringWriter;
import java.lang.reflect.Type;

public final class JsonUtils {

    private static Gson gson = null;

    static {
        // 基于Gson操作Json；
        gson = new Gson();
    }

    /**
     * 解析json字符串；
     *
     * @param json json字符串
     * @param type 解析到相应类型type;
     * @return 类型为T的对象；
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return gson != null ? gson.fromJson(json, type) : null;
    }


    /**
     * 解析json字符串；
     *
     * @param json json字符串
     * @param type 解析到相应类型type;
     * @return 类型为T的对象；
     */
    public static <T> T fromJsonType(String json, Type type) {
        return gson != null ? gson.<T>fromJson(json, type) : null;
    }

    /**
     * 解析对象为json字符串；
     *
     * @param object 需要解析json的对象；
     * @return 解析后的json字符串；
     */
    public static String toJson(Object object) {
        String json = null;
        if (gson != null) {
            if (object == null) {
                // 空对象按json null输出
                StringWriter writer = new StringWriter();
                gson.toJson(JsonNull.INSTANCE, writer);
                json = writer.toString();
            } else {
                StringWriter writer = new StringWriter();
                gson.toJson(object, object.getClass(), writer);
                json = writer.toString();
            }
        }
        return json;
    }
}

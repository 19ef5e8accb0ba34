package com.cyvirel.esunny.mbl.util;

import com.cyvirel.esunny.mbl.core.lib.b.b.af;
import com.cyvirel.esunny.mbl.core.lib.b.v;

import java.io.StringWriter;
import java.lang.reflect.Type;

public final class JsonUtils {

    private static com.cyvirel.esunny.mbl.core.lib.b.j gson = null;

    static {
        // 基于Gson操作Json；
        gson = new com.cyvirel.esunny.mbl.core.lib.b.j();
    }

    /**
     * 解析json字符串；
     *
     * @param json json字符串
     * @param type 解析到相应类型type;
     * @return 类型为T的对象；
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return gson != null ? af.a(type).cast(gson.a(json, type)) : null;
    }


    /**
     * 解析json字符串；
     *
     * @param json json字符串
     * @param type 解析到相应类型type;
     * @return 类型为T的对象；
     */
    public static <T> T fromJsonType(String json, Type type) {
        return gson != null ? gson.a(json, type) : null;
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
                gson.a(v.a, writer);
                json = writer.toString();
            } else {
                StringWriter writer = new StringWriter();
                gson.a(object, object.getClass(), writer);
                json = writer.toString();
            }
        }
        return json;
    }
}

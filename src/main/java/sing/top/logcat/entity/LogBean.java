package sing.top.logcat.entity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * Serializable so entries can travel in intents or bundles; all fields are public and optional.
 */
public class LogBean implements Serializable {

    public enum BeanType {HTTP} //此处暂时只有HTTP日志类型

    public long time;
    public LogBean.BeanType beanType;
    public String method;
    public String url;
    public String requestJson;
    public String responseJson;
    public String title;
    public String content;

    @Override
    public String toString() {
        // Builds a JSON-like string by concatenation; values are quoted and escaped, and a
        // null field prints as null in quotes.
        return "{\"time\":" + "\"" + time + "\","
                + " \"beanType\":" + "\"" + beanType + "\","
                + " \"method\":" + "\"" + esc(method) + "\","
                + " \"url\":" + "\"" + esc(url) + "\","
                + " \"requestJson\":" + "\"" + esc(requestJson) + "\","
                + " \"responseJson\":" + "\"" + esc(responseJson) + "\","
                + " \"title\":" + "\"" + esc(title) + "\","
                + " \"content\":" + "\"" + esc(content) + "\"" + "}";
    }

    /** The value as the text of a JSON string: fastjson escapes it, and the quotes it adds are dropped. */
    private static String esc(String value) {
        String quoted = JSON.toJSONString(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Plain-text summary for the clipboard; a null field prints as null.
     */
    public String toCopy() {
        return "请求方式：" + method + "\n"
                + "请求地址：" + url + "\n"
                + "请求参数：\n"
                + requestJson + "\n"
                + "响应结果：\n"
                + responseJson;
    }
}

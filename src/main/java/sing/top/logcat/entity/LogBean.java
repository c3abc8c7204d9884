package sing.top.logcat.entity;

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
        // Builds a JSON-like string by concatenation; values are quoted but not escaped, and a
        // null field prints as null in quotes.
        return "{\"time\":" + "\"" + time + "\","
                + " \"beanType\":" + "\"" + beanType + "\","
                + " \"method\":" + "\"" + method + "\","
                + " \"url\":" + "\"" + url + "\","
                + " \"requestJson\":" + "\"" + requestJson + "\","
                + " \"responseJson\":" + "\"" + responseJson + "\","
                + " \"title\":" + "\"" + title + "\","
                + " \"content\":" + "\"" + content + "\"" + "}";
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

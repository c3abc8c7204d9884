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

    private static String esc(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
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

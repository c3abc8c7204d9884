/*
 * Deprecated interceptor that logs each request's method, URL and body, times the call, and logs
 * the response status, URL, elapsed milliseconds, headers and body. For responses whose request
 * URL contains one of a fixed set of endpoint paths, it also strips data from non-success bodies
 * as FormatResponseInterceptor does, then returns a rebuilt response with the original code and
 * content type.
 */
package com.evrelin.lib_common.network.utils;

import android.text.TextUtils;

import com.evrelin.lib_common.network.constant.NetCodeCon;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

@Deprecated
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";

    /**
     * Default charset for decoding request bodies whose content type names none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 打印请求信息
        String reqUrl = printRequestMessage(request);
        // The two timestamps bracket only chain.proceed, so the logged time covers the rest of the
        // chain and the network; dividing the nanosecond difference by 1e6 gives milliseconds,
        // e.g. 12,345,678 ns prints as 12.3ms.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();


        //获取Response状态码
        int code = response.code();
        //获取Response MediaType
        okhttp3.MediaType mediaType = response.body().contentType();
        //读取Response内容
        String content = response.body().string();
        KLog.e(TAG, "RESPONSE:\n"
                + "response code=" + code + " url=" + (String.format(Locale.getDefault(), "%s in %.1fms%n%s",
                response.request().url(),
                (t2 - t1) / 1e6d,
                response.headers()))
        );
        KLog.e(TAG, "RESPONSE BODY:\n" + content);

        // Logs the same body a second time through KLog's JSON formatter.
        KLog.json(TAG,content);

        // Each path test is a substring match against the full URL, query included, and the ifs
        // are independent, so every path the URL contains runs the parse.
        if (!TextUtils.isEmpty(reqUrl)) {

            if (reqUrl.contains("renshi-meetup/meetup/mine/queryCollectionList")) {

                //格式化类型
                content = parseDataTypeError(content);

            }

            if (reqUrl.contains("renshi-meetup/meetup/mine/queryMeetupByUser")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-meetup/meetup/mine/querySignUpList")) {
                //格式化类型
                content = parseDataTypeError(content);
            }
            if (reqUrl.contains("renshi-meetup/meetup/getMeetupTypes")) {
                //格式化类型
                content = parseDataTypeError(content);
            }
            if (reqUrl.contains("renshi-meetup/meetup/queryRecommendMeetup")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-meetup/plan/queryPlanByDate")) {
                //格式化类型
                content = parseDataTypeError(content);
            }
            if (reqUrl.contains("renshi-meetup/plan/queryDateList")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-complex/basic/queryRealms")) {
                //兴趣领域接口
                content = parseDataTypeError(content);
            }
            if (reqUrl.contains("renshi-complex/basic/queryUniversityInfo")) {
                //获取学校接口
                content = parseDataTypeError(content);
            }
            if (reqUrl.contains("renshi-complex/basic/queryAreasInfo")) {
                //地区
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-user/user/eachOtherLabels")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-user/friend/addressBook/search")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-meetup/meetup/upload/upload/pictures")) {
                //格式化类型
                content = parseDataTypeError(content);
            }

            if (reqUrl.contains("renshi-complex/basic/queryHotCity")) {
                //热门城市接口
                content = parseDataTypeError(content);
            }

        }

        //重新构建Response的状态码，类型，内容
        return response.newBuilder()
                .code(code)
                .body(ResponseBody.create(content, mediaType)).build();
    }


    /**
     * 打印请求数据，返回请求url（请求体读取失败时返回空串）
     */
    private String printRequestMessage(Request request) {
        // A null request yields an empty URL and no log line.
        if (request == null) {
            return "";
        }
        String url = request.url().toString();
        String method = request.method();

        // request body
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer bodyBuffer = new Buffer();
            try {
                // Copies the request body into an in-memory buffer for logging; on IOException the
                // method returns "" without logging, so this request's response is never
                // rewritten.
                requestBody.writeTo(bodyBuffer);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the content type carries no charset
                // parameter.
                charset = contentType.charset(UTF8);
            }
            String body = bodyBuffer.readString(charset);
            KLog.e(TAG, "REQUEST:\n"
                    + "method:" + method
                    + "\nurl:" + url
                    + "\nbody:" + body);
        } else {
            KLog.e(TAG, "REQUEST:\n"
                    + "method:" + method
                    + "\nurl:" + url
            );
        }
        return url;
    }


    /**
     * Follows the same rules as FormatResponseInterceptor's parser: a body without a code key is
     * returned as is, a non-success code loses its data key, and anything that fails to parse or
     * whose code is not an Integer becomes CUSTOM_NUM with a fixed message.
     */
    private String parseDataTypeError(String content) {
        //格式化全部非200返回数据
        Map<String, Object> map = null;
        try {
            map = FastJsonUtils.jsonToMap(content);
            if (map != null && map.containsKey("code")) {
                int inCode = (int) map.get("code");
                //非200时移除data
                if (inCode != NetCodeCon.SUCCESSFUL) {
                    map.remove("data");
                    content = FastJsonUtils.objectToJson(map);
                    KLog.e(TAG, "内层处理非200data数据格式化:\n" + content);
                }
            }
        } catch (Exception e) {
            if (map == null) {
                map = new HashMap<>();
            }
            // Clearing discards fields from a parse that succeeded before the cast failed, leaving
            // only code and message.
            map.clear();
            map.put("code", NetCodeCon.CUSTOM_NUM);
            map.put("message", "接口返回非规范数据");
            content = FastJsonUtils.objectToJson(map);
        }
        return content;
    }

    private String parseListDataTypeError(String content) {
        //格式化全部非200返回数据
        Map<String, Object> map = null;
        try {
            map = FastJsonUtils.jsonToMap(content);
            if (map != null && map.containsKey("code")) {
                int inCode = (int) map.get("code");
                //200时移除空的userRealmList
                if (inCode == NetCodeCon.SUCCESSFUL && map.containsKey("userRealmList")) {
                    String userRealmList = String.valueOf(map.get("userRealmList"));
                    if (TextUtils.isEmpty(userRealmList)) {
                        map.remove("userRealmList");
                        content = FastJsonUtils.objectToJson(map);
                        KLog.e(TAG, "userRealmList is null");
                    }
                }
                if (inCode != NetCodeCon.SUCCESSFUL) {
                    map.remove("data");
                    content = FastJsonUtils.objectToJson(map);
                    KLog.e(TAG, "内层处理非200data数据格式化:\n" + content);
                }
            }
        } catch (Exception e) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.clear();
            map.put("code", NetCodeCon.CUSTOM_NUM);
            map.put("message", "接口返回非规范数据");
            content = FastJsonUtils.objectToJson(map);
        }
        return content;
    }
}

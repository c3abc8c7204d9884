/*
 * Application interceptor that buffers each full response body, normalizes it through
 * parseDataTypeError, and returns a copy of the response with the original status code, content
 * type and the rewritten body.
 */
package com.evrelin.lib_common.network.utils;

import com.evrelin.lib_common.network.constant.NetCodeCon;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用于格式化返回数据，非规范的数据格式化成规范的数据格式<br/>
 * 非200的返回会移除data，无法解析的返回替换为code 66666
 */
public class FormatResponseInterceptor implements Interceptor {

    private static final String TAG = "FormatResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is read fully into memory and can be read only once, which is why a new
        // ResponseBody is built from the string afterwards.
        Response response = chain.proceed(request);
        //获取Response状态码
        int code = response.code();
        //获取Response MediaType
        MediaType mediaType = response.body().contentType();
        //读取Response内容
        String content = response.body().string();
        //格式化类型
        content = parseDataTypeError(content);
        //重新构建Response的状态码，类型，内容
        return response.newBuilder()
                .code(code)
                .body(ResponseBody.create(content, mediaType)).build();
    }

    /**
     * Bodies without a code key pass through unchanged. For a code other than SUCCESSFUL, e.g.
     * 500, the data key is dropped and the map re-serialized; a body that is not a JSON object, or
     * whose code is not an Integer so the cast throws, is replaced by CUSTOM_NUM and a fixed
     * message.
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

}

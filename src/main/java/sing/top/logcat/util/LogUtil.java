/*
 * Keeps LogBean entries in SP under the key "log_bean", newest first, and reads them back by
 * parsing the stored string as a JSON array.
 */
package sing.top.logcat.util;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import sing.top.logcat.entity.LogBean;

public class LogUtil {

    public static final String splitCharacter = "<!!>";

    public static void addData(String uuId){
        SP.getInstance().put("uu_id", uuId );
    }

    public static void addHttp(LogBean bean) {

        List<LogBean> logs = getList();

        // Index 0 places the new entry ahead of older ones, so the list reads newest first.
        logs.add(0, bean);

        SP.getInstance().put("log_bean", logs.toString());
    }


    public static List<LogBean> getList() {

        String logBean = SP.getInstance().getString("log_bean" , "");

        if (logBean != null && logBean.length() > 0) {

            List<LogBean> logs ;

            // A stored string that fails to parse gives an empty list rather than an exception.
            try {
                logs = JSON.parseArray(logBean, LogBean.class);
            } catch (Exception e) {
                logs = new ArrayList<>();
            }

            return logs;
        }
        return new ArrayList<>();
    }

    public static void clear(){
        // getList treats this empty string as holding no entries.
        SP.getInstance().put("log_bean" , "");
    }

}

/*
 * Lazy singleton that batches download commands and hands them to DownloadService. addTask and
 * pauseTask each queue a RequestInfo holding the URL, target file, app name, size and a loading or
 * pause dictate, then return the helper so calls can be chained. submit sends the whole queue to
 * the service as one Intent extra and then empties it. Nothing reaches the service until submit is
 * called.
 */
package com.evrelin.lib_common.utils.download;

import android.content.Context;
import android.content.Intent;

import com.evrelin.lib_common.utils.download.bean.DownloadInfo;
import com.evrelin.lib_common.utils.download.bean.RequestInfo;
import com.evrelin.lib_common.utils.download.config.InnerConstant;
import com.evrelin.lib_common.utils.download.service.DownloadService;

import java.io.File;
import java.util.ArrayList;

public class DownloadHelper {

    public static final String TAG = "DownloadHelper";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DownloadHelper SINGLETANCE;

    /**
     * Static, so requests queued by any caller are shared until the next submit.
     */
    private static ArrayList<RequestInfo> requests;

    static {

        requests = new ArrayList<>();
    }

    public static DownloadHelper getInstance() {

        if (SINGLETANCE == null) {
            synchronized (DownloadHelper.class) {
                if (SINGLETANCE == null) {

                    SINGLETANCE = new DownloadHelper();

                }
            }
        }

        return SINGLETANCE;
    }


    private DownloadHelper() {



    }

    public synchronized void submit(Context context) {

        // With an empty queue no service is started at all.
        if (requests.isEmpty()) {

            return;
        }

        Intent intent = new Intent(context, DownloadService.class);

        intent.putExtra(InnerConstant.Inner.SERVICE_INTENT_EXTRA, requests);

        context.startService(intent);

        // Emptied after sending so the next batch starts fresh.
        requests.clear();


    }

    public DownloadHelper addTask(String url, File versionFile, String appName, long fileSize) {

        RequestInfo requestInfo = createRequest(url, versionFile, appName, InnerConstant.Request.loading,fileSize);

        requests.add(requestInfo);
        return this;
    }

    public DownloadHelper pauseTask(String url,File versionFile, String appName, long fileSize) {

        RequestInfo requestInfo = createRequest(url, versionFile, appName, InnerConstant.Request.pause,fileSize);

        requests.add(requestInfo);

        return this;

    }

    /**
     * The dictate tells the service whether to start or pause the download; the size is the
     * expected file length.
     */
    private RequestInfo createRequest(String url, File versionFile,String appName, int dictate, long size) {

        RequestInfo request = new RequestInfo();

        request.setDictate(dictate);

        request.setDownloadInfo(new DownloadInfo(url, versionFile,appName, size));

        return request;

    }


}

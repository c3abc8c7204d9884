/*
 * Receives lists of RequestInfo in onStartCommand and feeds each one to handle. handle either
 * pauses a known task or starts a FileDownloader task whose listener sends every state change to
 * report. report updates the task's single FileInfo, saves it with save and then broadcasts it.
 * The tasks map is shared by handle, the listener callbacks and the stop receiver: an address is
 * in it while its task is running, which keeps a second start for the same address from being
 * launched.
 */
package com.evrelin.lib_common.utils.download.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.IBinder;

import com.evrelin.lib_common.utils.download.DownloadConstant;
import com.evrelin.lib_common.utils.download.DownloadStatus;
import com.evrelin.lib_common.utils.download.bean.DownloadInfo;
import com.evrelin.lib_common.utils.download.bean.FileInfo;
import com.evrelin.lib_common.utils.download.bean.RequestInfo;
import com.evrelin.lib_common.utils.download.config.InnerConstant;
import com.evrelin.lib_common.utils.download.db.DbOpenHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the downloads DownloadHelper orders (start or pause) with FileDownloader, which resumes a
 * paused file where it stopped. Progress goes out as a broadcast with the download's action and a
 * FileInfo under DownloadConstant.EXTRA_INTENT_DOWNLOAD, and is written to the download table. A
 * "stop_service_action" broadcast pauses everything and ends the service.
 */
public class DownloadService extends Service {

    /**
     * The receiver is registered as not exported on API 33 and above, so there the stop broadcast
     * has to come from this app.
     */
    private static final String STOP_ACTION = "stop_service_action";

    /** FileDownloader task ids by download address. */
    private final Map<String, Integer> tasks = new HashMap<>();

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clearing the map as well means the service keeps no stale ids if it gets a new start
            // before it is gone.
            FileDownloader.getImpl().pauseAll();
            tasks.clear();
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // This has to run before any FileDownloader.getImpl() call in handle; onCreate always runs
        // before the first onStartCommand.
        FileDownloader.setup(getApplicationContext());
        IntentFilter filter = new IntentFilter(STOP_ACTION);
        // On API 33 and above, a receiver registered at runtime has to declare whether it is
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, filter);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The extra must be an ArrayList. Any other object, and any entry that is not a
            // RequestInfo, is ignored. Entries are handled in list order, so a start followed by a
            // pause of the same address in one list pauses it.
            Object extra = intent.getSerializableExtra(InnerConstant.Inner.SERVICE_INTENT_EXTRA);
            if (extra instanceof ArrayList) {
                for (Object o : (ArrayList<Object>) extra) {
                    if (o instanceof RequestInfo && ((RequestInfo) o).getDownloadInfo() != null) {
                        handle((RequestInfo) o);
                    }
                }
            }
        }
        // If the system kills the service, it is not restarted by itself; running downloads stop
        // until a new command comes in.
        return START_NOT_STICKY;
    }

    private void handle(RequestInfo request) {
        DownloadInfo info = request.getDownloadInfo();
        // The entry is removed before the pause, so a later start for the same address builds a
        // new task with the same address and path.
        if (request.getDictate() == InnerConstant.Request.pause) {
            Integer id = tasks.remove(info.getUrl());
            if (id != null) {
                FileDownloader.getImpl().pause(id);
            }
            return;
        }
        // A start for an address that is already running is dropped, so there are never two
        // listeners for one file.
        if (tasks.containsKey(info.getUrl())) {
            return;
        }
        // This one FileInfo is shared by every callback of this task. Its id is the address, which
        // makes it the table key.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setId(info.getUrl());
        fileInfo.setDownloadUrl(info.getUrl());
        fileInfo.setFilePath(info.getFile().getAbsolutePath());
        fileInfo.setSize(info.getSize());
        // WAIT is only set here; the first report overwrites it with PREPARE.
        fileInfo.setDownloadStatus(DownloadStatus.WAIT);
        int id = FileDownloader.getImpl()
                .create(info.getUrl())
                .setPath(info.getFile().getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        report(info, fileInfo, DownloadStatus.PREPARE, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        report(info, fileInfo, DownloadStatus.LOADING, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        tasks.remove(info.getUrl());
                        // Completion reports the file's size on disk as both written and total,
                        // not the last progress counts.
                        long size = info.getFile().length();
                        report(info, fileInfo, DownloadStatus.COMPLETE, size, size);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        report(info, fileInfo, DownloadStatus.PAUSE, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        tasks.remove(info.getUrl());
                        // The error callback carries no counts, so the last reported position and
                        // size are sent again with FAIL.
                        report(info, fileInfo, DownloadStatus.FAIL, fileInfo.getDownloadLocation(), fileInfo.getSize());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
        // The id returned by start() is the handle that a later pause request passes to
        // FileDownloader.
        tasks.put(info.getUrl(), id);
    }

    /**
     * Always updates, then saves, then broadcasts, so a receiver that reads the table after the
     * broadcast sees the same state.
     */
    private void report(DownloadInfo info, FileInfo fileInfo, int status, long soFar, long total) {
        fileInfo.setDownloadStatus(status);
        fileInfo.setDownloadLocation(soFar);
        // A total of 0 or less is not taken, so the size from DownloadInfo or the last real total
        // stays.
        if (total > 0) {
            fileInfo.setSize(total);
        }
        save(fileInfo);
        Intent intent = new Intent(info.getAction());
        // Limits the broadcast to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra(DownloadConstant.EXTRA_INTENT_DOWNLOAD, fileInfo);
        sendBroadcast(intent);
    }

    /** Keeps the state in the download table, one row per address. */
    private void save(FileInfo fileInfo) {
        // Any database error is swallowed, so the broadcast in report still goes out.
        try {
            SQLiteDatabase db = DbOpenHelper.getInstance(this).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(InnerConstant.Db.id, fileInfo.getId());
            values.put(InnerConstant.Db.downloadUrl, fileInfo.getDownloadUrl());
            values.put(InnerConstant.Db.filePath, fileInfo.getFilePath());
            values.put(InnerConstant.Db.size, fileInfo.getSize());
            values.put(InnerConstant.Db.downloadLocation, fileInfo.getDownloadLocation());
            values.put(InnerConstant.Db.downloadStatus, fileInfo.getDownloadStatus());
            // Update first and insert only when no row matched: the first report for an address
            // creates its row, and every later one overwrites it.
            int updated = db.update(InnerConstant.Db.NAME_TABALE, values, InnerConstant.Db.id + "=?",
                    new String[]{fileInfo.getId()});
            if (updated == 0) {
                db.insert(InnerConstant.Db.NAME_TABALE, null, values);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered; the try keeps that from
            // breaking onDestroy.
            unregisterReceiver(stopReceiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Works only as a started service; binding is not offered.
        return null;
    }
}

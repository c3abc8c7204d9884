/*
 * SQLiteOpenHelper for a single download_info table whose column names come from InnerConstant.Db.
 * The schema version is the app's own versionCode, so each update to a higher code runs onUpgrade.
 * onUpgrade drops the table and recreates it, which discards every stored download row.
 */
package com.evrelin.lib_common.utils.download.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrelin.lib_common.utils.download.config.InnerConstant;

/**
 * Describe: 已下载的任务列表的表和操作类
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    public static final String TAG =  "DbOpenHelper";

    private static DbOpenHelper mInstance;

    public DbOpenHelper(Context context) {

        super(context, InnerConstant.Db.NAME_DB, null, getVersionCode(context));
//                                              + 数据库名  +游标工厂    +版本号

    }

    /**
     * Synchronized so that concurrent first calls share one helper.
     */
    public synchronized static DbOpenHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DbOpenHelper(context);
        }

        return mInstance;
    }

    private static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to 0 when the package lookup throws.
            return 0;
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is stored as text with no primary key or unique constraint, so duplicate ids can be
        // inserted.
        String info = "create table if not exists " + InnerConstant.Db.NAME_TABALE +  //创建表
                "(" +
                InnerConstant.Db.id + " varchar(500)," +
                InnerConstant.Db.downloadUrl + " varchar(100)," +
                InnerConstant.Db.filePath + " varchar(100)," +
                InnerConstant.Db.size + " integer," +
                InnerConstant.Db.downloadLocation + " integer," +
                InnerConstant.Db.downloadStatus + " integer" +
                ")";
        db.execSQL(info);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + InnerConstant.Db.NAME_TABALE);
        onCreate(db);
    }

}

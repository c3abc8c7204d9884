/*
 * Static helper that shows a progress dialog for an APK download and starts the system installer
 * once the download is complete. Each call to downLoadApk builds the dialog if none is showing and
 * recomputes the percentage from the bytes downloaded. At 100% it marks the FileInfo complete and
 * dismisses the dialog. The static flag keeps the installer from starting again on later calls,
 * and it is reset only when starting the installer throws.
 */
package com.evrelin.lib_common.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.utils.download.bean.FileInfo;

import java.io.File;

/**
 * 更新dialog
 */
public class DownLoadApkDialog  {
    /**
     * Shared by all calls; set back to null on dismiss so the next progress update builds a fresh
     * dialog.
     */
    private static CustomDialog mDialog;

    private static TextView mTextView;
    private static ProgressBar mProgressbar;
    // 下载、安装标记
    public static boolean flag=false;

    /**
     * dialog显示
     *
     * @param fileInfo   下载的文件信息 升级apk
     * @param mApkDown   下载的file
     * @param mApkSize  文件大小
     */
    public static void downLoadApk(Context context, FileInfo fileInfo, File mApkDown, long mApkSize) {
        // Also rebuilds when an earlier dialog has stopped showing, which replaces the stored text
        // and progress views.
        if (mDialog == null || !mDialog.isShowing()) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mApkView = inflater.inflate(R.layout.dialog_download_version, null);
            mDialog = new CustomDialog(context);
            mDialog.setContentView(mApkView);
            mProgressbar =  (ProgressBar) mApkView.findViewById(R.id.progressbar);
            mTextView = (TextView) mApkView.findViewById(R.id.tv_progressBar);
            mDialog.show();
            mDialog.setCanceledOnTouchOutside(false);
        }
        // Example: 512000 of 1024000 bytes gives 0.5, shown as 50%; values just under the size can
        // truncate to 99.
        float pro= (float) (fileInfo.getDownloadLocation()*1.0 /mApkSize);
        int  progress=(int)(pro*100);
        mTextView.setText("已完成"+progress+"%");
        //设置进度条
        mProgressbar.setProgress(progress);
        if (progress == 100) {
            fileInfo.setDownloadStatus(DownloadStatus.COMPLETE);
            dissmissDialog();
        }
        if(flag==false){
            // Needs both the COMPLETE status and an exact byte match with the expected size before
            // installing.
            if (fileInfo.getDownloadStatus() == DownloadStatus.COMPLETE&&fileInfo.getDownloadLocation()==mApkSize){
                // Set before the installer starts so that later progress calls skip this block.
                flag = true;
                dissmissDialog();
                // An exception thrown while starting the installer is logged and reported, and the
                // flag is cleared so that the install can be tried again.
                try {
                    installApk(context, mApkDown);
                }catch (Exception e){
                    flag = false;
                    Log.e("DownLoadApkDialog", "installApk failed", e);
                    Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 是否在展示
     */
    public static boolean  isShowing(){
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 取消显示
     */
    public static void dissmissDialog(){
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when nothing was showing, so isShowing() reports false and the next
        // downLoadApk call rebuilds the dialog.
        mDialog=null;
    }
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0安装适配
            Uri contentUri = FileProvider.getUriForFile(context, "com.evrelin.renshi.fileprovider", file);
            context.grantUriPermission("com.evrelin.lib_common", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时授权
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(0);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");//数据类型
        }else {
            // Below 7.0 a plain file Uri is used, and NEW_TASK lets a non-activity context start
            // the installer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}

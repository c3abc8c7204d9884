/*
 * Shows the captured log entries in a bottom-sheet dialog hosted by an activity that sets no
 * content view of its own. init passes LogUtil's list to a LogListAdapter, then adds a clear
 * button and one button per entry of LogCat's map. Tapping an HTTP entry calls showDetail, which
 * opens a second sheet with the method, the URL, a copy action and zoomable request and response
 * JSON views. Dismissing the list sheet finishes the activity, and a new intent that arrives while
 * that sheet is showing changes nothing.
 */
package sing.top.logcat.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Map;

import sing.top.LogCat;
import sing.top.json_viewer.JsonRecyclerView;
import sing.top.logcat.R;
import sing.top.logcat.adapter.LogListAdapter;
import sing.top.logcat.entity.LogBean;
import sing.top.logcat.util.LogUtil;

public class ActivityLogList extends Activity {

    private RecyclerView recyclerView;
    /**
     * The list sheet from the last init. init checks it so that sheets are not stacked; detail
     * sheets are kept in locals instead.
     */
    private BottomSheetDialog bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance shows its list again through init, but only when no list sheet is
        // currently visible.
        init();
    }

    private void init() {
        // Stops a second list sheet from opening when onNewIntent arrives while the first is still
        // open.
        if (bottomSheet != null && bottomSheet.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_log_list, null);

        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        // Any way of closing the sheet, including the back and outside-tap cancels enabled above,
        // finishes the activity, which has no other UI to show.
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        List<LogBean> list = LogUtil.getList();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Only HTTP entries reach this callback, because the adapter ignores clicks on other
        // types.
        LogListAdapter adapter = new LogListAdapter(this, list, new LogListAdapter.OnItemClick() {
            @Override
            public void onClick(LogBean bean) {
                showDetail(bean);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.btn_parent);
        View llClear = inflater.inflate(R.layout.item_button, null);
        TextView tvClear = llClear.findViewById(R.id.text);
        tvClear.setText("清空日志");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LogUtil.clear() empties the stored log. adapter.clear() then empties the
                // adapter's list and calls notifyDataSetChanged, so the rows disappear at once.
                LogUtil.clear();
                adapter.clear();
            }
        });
        parent.addView(llClear);

        // The map is null until LogCat is set up (by either init); then only the clear button
        // appears.
        Map<String, View.OnClickListener> map = LogCat.getInstance().getMap();
        if (map != null && map.size() > 0) {
            // Buttons follow the HashMap's iteration order, not the order of the setButton calls.
            // Each listener is attached as is and receives the TextView as the clicked view.
            for (Map.Entry<String, View.OnClickListener> entry : map.entrySet()) {
                View v = inflater.inflate(R.layout.item_button, null);
                TextView tv = v.findViewById(R.id.text);
                tv.setText(entry.getKey());
                tv.setOnClickListener(entry.getValue());
                parent.addView(v);
            }
        }
    }

    /**
     * Each tap builds a new detail sheet on top of the list sheet. It is not stored in a field, so
     * repeated taps open separate sheets.
     */
    private void showDetail(final LogBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_http_detail, null);

        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(view);
        bottomSheet.show();

        final HorizontalScrollView reqSv = (HorizontalScrollView) view.findViewById(R.id.req_sv);
        JsonRecyclerView reqJrv = (JsonRecyclerView) view.findViewById(R.id.req_jrv);
        final HorizontalScrollView resSv = (HorizontalScrollView) view.findViewById(R.id.res_sv);
        JsonRecyclerView resJrv = (JsonRecyclerView) view.findViewById(R.id.res_jrv);
        TextView tvMethod = (TextView) view.findViewById(R.id.tv_method);
        TextView tvUrl = (TextView) view.findViewById(R.id.tv_url);
        tvMethod.setText(bean.method);
        tvUrl.setText(bean.url);

        View tvCopy = view.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toCopy gives a multi-line text with the method, URL, request body and response
                // body.
                copy(bean.toCopy());
            }
        });

        // Scaling is on for both JSON views. The touch listeners below keep the surrounding
        // horizontal scroll view from taking over two-finger gestures.
        reqJrv.setScaleEnable(true);
        reqJrv.bindJson(bean.requestJson);
        reqJrv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction() & e.getActionMasked()) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // When a second finger goes down, the scroll view is told not to
                        // intercept, so the pinch reaches the JSON view. When a finger lifts, the
                        // scroll view may intercept and scroll again.
                        reqSv.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        reqSv.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false never consumes the event, so the RecyclerView's normal touch
                // handling goes on.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same setup as the request view, but bound to the response JSON and its own scroll view.
        resJrv.setScaleEnable(true);
        resJrv.bindJson(bean.responseJson);
        resJrv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction() & e.getActionMasked()) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        resSv.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        resSv.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    /**
     * 复制
     */
    private void copy(String data) {
        // Puts the text on the clipboard as plain text with no label, replacing the current clip,
        // then confirms with a short toast.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, data);
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}

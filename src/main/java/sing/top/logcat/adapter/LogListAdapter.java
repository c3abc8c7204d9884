/*
 * Binds LogBean entries to rows. Each row shows a formatted timestamp and, for HTTP entries, the
 * method and URL. Clicks on a row reach the OnItemClick callback only for HTTP entries. The
 * adapter keeps the list object it was given rather than a copy, so clear() empties the caller's
 * list too.
 */
package sing.top.logcat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sing.top.logcat.R;
import sing.top.logcat.entity.LogBean;

public class LogListAdapter extends RecyclerView.Adapter<LogListAdapter.MyViewHolder> {

    private Context context;
    private List<LogBean> list;
    OnItemClick listener;
    SimpleDateFormat format;

    public LogListAdapter(Context context, List<LogBean> list, OnItemClick listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        // Uses the default locale and time zone. For example, a time of 0 prints as 1970-01-01
        // 00:00:00 on a device set to UTC.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Empties the shared list in place, so that list must be mutable, then redraws every row.
     */
    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final LogBean bean = list.get(position);
        // bean.time is read as epoch milliseconds, which is the unit the Date constructor takes.
        String t = format.format(new Date(bean.time));
        holder.tvTime.setText(t);
        // Non-HTTP entries hide the HTTP views, since a recycled holder may have shown them.
        if (bean.beanType == LogBean.BeanType.HTTP) {
            holder.HttpParent.setVisibility(View.VISIBLE);
            holder.tvMethod.setVisibility(View.VISIBLE);
            holder.tvUrl.setVisibility(View.VISIBLE);
            holder.tvMethod.setText(bean.method);
            holder.tvUrl.setText(bean.url);
        } else {
            holder.HttpParent.setVisibility(View.GONE);
            holder.tvMethod.setVisibility(View.GONE);
            holder.tvUrl.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row never keeps a listener that holds
        // the previous entry's bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.beanType == LogBean.BeanType.HTTP) {
                    listener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvTitle;
        LinearLayout HttpParent;
        TextView tvMethod;
        TextView tvUrl;

        MyViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            HttpParent = (LinearLayout) itemView.findViewById(R.id.ll_http_parent);
            tvMethod = (TextView) itemView.findViewById(R.id.tv_method);
            tvUrl = (TextView) itemView.findViewById(R.id.tv_url);

            // Every optional view starts hidden. This adapter never shows tvTitle again, while
            // onBindViewHolder toggles the HTTP views for each entry.
            tvTitle.setVisibility(View.GONE);
            HttpParent.setVisibility(View.GONE);
            tvMethod.setVisibility(View.GONE);
            tvUrl.setVisibility(View.GONE);
        }
    }

    public interface OnItemClick {
        void onClick(LogBean bean);
    }
}

/*
 * Runs a city search inside a dialog. Each edit that leaves non-empty text calls onSearchAction,
 * and the caller answers through updateCity, which shows the matches. Tapping a match calls
 * onSelectedCity. The constructor builds the views before the handlers and adapter that use them,
 * then opens the keyboard on the input field. Clearing the text hides both the results list and
 * the clear icon.
 */
package com.evrelin.model_meetup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.RxDialog;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.SearchCityAdapter;

import java.util.List;

/**
 * 搜索城市的dialog
 */
@Deprecated
public class RxDialogSearchCity extends RxDialog {

    private Context mContext;


    private FrameLayout ivBack;
    private TextView tvTitle;
    private EditText etCity;
    private ImageView ivClear;
    private RecyclerView recyclerView;


    private OnSearchAndResultListener listener;

    /**
     * Created in initRecycler; updateCity depends on it, so it only works after construction.
     */
    private SearchCityAdapter adapter;

    public RxDialogSearchCity(Context context) {
        super(context);
        mContext = context;
        initView();
        initEvent();
        initRecycler();
        KeyboardUtils.showKeyboard(etCity);
    }

    /**
     * The list must not be null. An empty list only hides the results and leaves the adapter's old
     * rows in place, so they come back with the next non-empty update.
     */
    public void updateCity(List<CityBean> list) {
        if (!list.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.update(list);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Row taps go to the listener that is set at the moment of the tap, and are ignored while
        // none is set.
        adapter = new SearchCityAdapter(mContext, new SearchCityAdapter.OnItemClickListener() {
            @Override
            public void newCityClick(CityBean cityBean) {
                if (listener != null) {
                    listener.onSelectedCity(cityBean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    private void initEvent() {
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged, which hides the icon and the
                // list; the line below hides the list as well.
                etCity.setText("");
                recyclerView.setVisibility(View.GONE);
            }
        });

        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke that leaves text, so typing "abc" sends three searches;
                // erasing to empty sends none.
                if (listener != null && !TextUtils.isEmpty(s.toString())) {
                    listener.onSearchAction(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the list as well, so results from an earlier query don't stay
                // visible once the text is cleared.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public void setTitle(String title) {
        // String.valueOf turns a null title into the text "null" instead of failing.
        tvTitle.setText(String.valueOf(title));
    }

    public void setBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_search_city, null);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        etCity = view.findViewById(R.id.et_city);
        ivClear = view.findViewById(R.id.iv_clear);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Both start hidden; the text watcher and updateCity show them later.
        ivClear.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        setContentView(view);
    }

    public void setListener(OnSearchAndResultListener listener) {
        this.listener = listener;
    }

    public interface OnSearchAndResultListener {
        void onSearchAction(String content);

        void onSelectedCity(CityBean cityBean);
    }

}

/*
 * Lets the user pick up to five sub-areas from a two-level list loaded from the user service, and
 * returns the picks when the finish button is tapped. getView wires the parts in a fixed order:
 * initView binds the finish button, initField creates the backing lists and the expandable
 * adapter, and initSelectedRecycler creates the adapter for the picked row. Only then does
 * getFocusList start the request whose result fills mList. Each pick or removal updates three
 * shared structures together: the child's selected flag, selectedList for the bottom row, and
 * selectedMap, which tracks per group whether any child is still picked so the group header can be
 * marked.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.adapters.FocusExpandableAdapter;
import com.evrelin.lib_common.adapters.FocusSelectedAdapter;
import com.evrelin.lib_common.dialog.fragment.BaseDialogFragment;
import com.evrelin.lib_common.network.entity.login.RealmsRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateFieldDialogFragment extends BaseDialogFragment {

    private static final String TAG = "UpdateFieldDialogFragment";
    private View view;
    private Context mContext;
    private RecyclerView fieldRecyclerView;
    private RelativeLayout rlSelectedArea;
    private RecyclerView selectedRecyclerView;
    private AppCompatButton btnFinished;
    private OnClickListener listener;

    private List<RealmsRes> mList;
    private ArrayList<RealmsRes.SonUldBean> selectedList;
    private HashMap<Integer, ArrayList<RealmsRes.SonUldBean>> selectedMap;
    private FocusExpandableAdapter expandableAdapter;
    private FocusSelectedAdapter selectedAdapter;

    /**
     * Index of the single open group, or -1 when none is open. The header handler uses it to
     * collapse the previous group.
     */
    private int expandedPos = -1;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * mContext and listener null. getView falls back to the inflater's context, and with a null
     * listener the finish button does nothing.
     */
    public UpdateFieldDialogFragment() {
    }

    public UpdateFieldDialogFragment(Context context, OnClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (mContext == null) mContext = inflater.getContext();
        view = inflater.inflate(R.layout.layout_update_field, container, false);
        initView(view);
        initField();
        initSelectedRecycler();
        // Runs last because its success callback writes into mList and expandableAdapter, which
        // initField creates.
        getFocusList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Uses the full screen width and 90% of the app screen height, e.g. 1800 px for a 2000 px
        // app height.
        window.setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getAppScreenHeight() * 0.9));
    }

    private void getFocusList() {
        ApiUtils.getInstance().getUserService().queryRealms()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<RealmsRes>>() {
                    @Override
                    public void onSuccess(List<RealmsRes> realmsRes) {
                        // An empty or missing list closes the dialog, the same as a failed
                        // request.
                        if (realmsRes == null || realmsRes.isEmpty()) {
                            dismiss();
                        } else {
                            mList.clear();
                            mList.addAll(realmsRes);
                            expandableAdapter.updateList(mList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismiss();
                    }
                });
    }

    public interface OnClickListener {
        void onFinished(ArrayList<RealmsRes.SonUldBean> list);
    }

    /**
     * Adds or removes the child in its group's list according to the selected flag it already
     * carries, creating the list on first use. It returns whether the group still has any pick, so
     * callers must set the flag first. E.g. two picks in group 3 and one removed leaves one, so
     * the result is true; removing the other gives false.
     */
    private boolean judgGroupState(RealmsRes.SonUldBean sonUldBean) {
        if (!selectedMap.containsKey(sonUldBean.getGroupPos())) {
            selectedMap.put(sonUldBean.getGroupPos(), new ArrayList<RealmsRes.SonUldBean>());
        }
        if (sonUldBean.isSelected())
            selectedMap.get(sonUldBean.getGroupPos()).add(sonUldBean);
        else
            selectedMap.get(sonUldBean.getGroupPos()).remove(sonUldBean);
        return selectedMap.get(sonUldBean.getGroupPos()).size() > 0;
    }

    private void updateFocusRecycler(RealmsRes.SonUldBean sonUldBean) {
        boolean isGroupSelected = judgGroupState(sonUldBean);
        // The group's own flag follows whether any of its children is picked. The header and child
        // are then passed to the adapter's updateClicked.
        mList.get(sonUldBean.getGroupPos()).setSelected(isGroupSelected);
        expandableAdapter.updateClicked(sonUldBean.getGroupPos(),
                mList.get(sonUldBean.getGroupPos()),
                sonUldBean.getChildPos(), sonUldBean);
    }

    private void updateBottom() {
        // The finish button is enabled, and the picked row shown, only while at least one child is
        // picked.
        if (selectedList != null && selectedList.size() > 0) {
            setFinishClickable(true);
            rlSelectedArea.setVisibility(View.VISIBLE);
        } else {
            setFinishClickable(false);
            rlSelectedArea.setVisibility(View.GONE);
        }

        selectedAdapter.update(selectedList);
    }

    private boolean isAddable() {
        // At five picks a further selection is refused with a toast. Deselecting is never limited.
        if (selectedList != null && selectedList.size() >= 5) {
            ToastUtils.showShortSafe("您最多只能关注五个领域哦~");
            return false;
        }
        return true;
    }

    private void initSelectedRecycler() {
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new FocusSelectedAdapter(mContext);
        selectedAdapter.setListener(new FocusSelectedAdapter.OnDeleteButtonClickListener() {
            @Override
            public void onDelete(RealmsRes.SonUldBean sonUldBean) {
                // Mirrors deselecting in the list. The flag is cleared before updateFocusRecycler,
                // so judgGroupState removes the child from its group.
                selectedList.remove(sonUldBean);
                updateBottom();
                sonUldBean.setSelected(false);
                updateFocusRecycler(sonUldBean);
            }
        });
        selectedRecyclerView.setAdapter(selectedAdapter);
    }

    private void initField() {
        mList = new ArrayList<>();
        selectedList = new ArrayList<>();
        selectedMap = new HashMap<>();
        fieldRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        expandableAdapter = new FocusExpandableAdapter(mContext);
        expandableAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Opening another group first collapses the one recorded in expandedPos. E.g. with
                // group 2 open, tapping group 4 collapses 2, expands 4 and sets expandedPos to 4.
                // Tapping 4 again collapses it and resets to -1.
                if (expandedPos != groupPosition && expandedPos != -1) {
                    expandableAdapter.collapseGroup(expandedPos);
                    expandedPos = -1;
                }

                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                    expandedPos = -1;
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                    expandedPos = groupPosition;
                }
            }
        });

        expandableAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // mList stays empty until the request succeeds, so taps before then only show a
                // toast.
                if (mList != null && mList.size() > 0) {
                    RealmsRes.SonUldBean sonUldBean = mList.get(groupPosition).getSonUld().get(childPosition);
                    boolean isSelected = sonUldBean.isSelected();
                    // The positions are stored on the bean so that a later removal from the bottom
                    // row can locate the group and child again.
                    sonUldBean.setGroupPos(groupPosition);
                    sonUldBean.setChildPos(childPosition);
                    if (isSelected) {
                        sonUldBean.setSelected(!isSelected);
                        selectedList.remove(sonUldBean);
                    } else {
                        if (!isAddable()) {
                            // Returning here leaves the child unselected and nothing redrawn, e.g.
                            // on a sixth tap when five are already picked.
                            return;
                        }
                        sonUldBean.setSelected(!isSelected);
                        selectedList.add(sonUldBean);
                    }
                    updateFocusRecycler(sonUldBean);
                    updateBottom();
                } else {
                    ToastUtils.showShortSafe("初始化数据为空请稍候再试");
                }
            }
        });
        fieldRecyclerView.setAdapter(expandableAdapter);
    }

    private void initView(View view) {
        fieldRecyclerView = view.findViewById(R.id.field_recycler);
        rlSelectedArea = view.findViewById(R.id.rl_selected_field);
        selectedRecyclerView = view.findViewById(R.id.selected_recycler);
        btnFinished = view.findViewById(R.id.btn_finished);
        btnFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives selectedList itself, so later changes made in this
                // fragment show up in that same list.
                if (listener != null) listener.onFinished(selectedList);
            }
        });
        // Called after setOnClickListener, which on Android marks a view clickable, so the button
        // starts disabled until updateBottom enables it.
        setFinishClickable(false);
    }


    /**
     * Clickability and look change together: white text on the dark background when enabled, the
     * hint colour on the grey background when not.
     */
    public void setFinishClickable(boolean hasClick) {
        btnFinished.setClickable(hasClick);
        if (hasClick) {
            btnFinished.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            btnFinished.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_black_22));
        } else {
            btnFinished.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_hint_black));
            btnFinished.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_gray_22));
        }
    }

}

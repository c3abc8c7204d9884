/*
 * Does for fragments what BaseActivity does for activities, split over the fragment's lifecycle:
 * arguments in onCreate, the binding in onCreateView, and the view model with its event observers
 * in onViewCreated. The view model is scoped to the fragment and found through
 * BaseActivity.viewModelClass. The binding and dialog are released in onDestroyView, but the view
 * model outlives the view. A fragment coming back from the back stack therefore binds the same
 * view model to a new view.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the app's data-binding fragments. onCreate calls initParam; onCreateView binds the
 * layout of initContentView; onViewCreated makes the view model of the second type argument (kept
 * by this fragment), sets it as the layout variable initVariableId, carries out the view model's UI
 * events (loading dialog, finish the activity) while the view lives, and calls initData.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle owner is used rather than the fragment, so binding updates stop
        // with the view while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observed with the view's lifecycle, so they go when the view is destroyed.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), this::showDialog);
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> {
            // The event closes the host activity; when the fragment is detached there is no
            // activity and the event is dropped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Called last, after the observers are registered, so events fired from initData are not
        // missed.
        initData();
    }

    /** Reads the arguments before the view is made. */
    public void initParam() {
    }

    /** The layout of this fragment. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** The BR id of the layout variable that gets the view model. */
    public abstract int initVariableId();

    /** Runs once the layout is bound and the view model is set. */
    public void initData() {
    }

    /** Shows the activity's loading dialog with the given text ("" for the default 加载中...). */
    public void showDialog(String title) {
        // A fragment without an activity has no window to show a dialog in, so the request is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show(title);
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> type = BaseActivity.viewModelClass(getClass(), BaseFragment.class);
        // ViewModelProvider(this) scopes the view model to this fragment, not the activity.
        // requireActivity throws if the fragment is not attached, which it is by onViewCreated.
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(type);
    }
}

/*
 * Ties each screen's data-binding layout to its view model. The view model's class is read by
 * reflection from the subclass's generic type arguments, through viewModelClass, which
 * BaseFragment also uses. Requests from the view model arrive as one-off events and end in
 * LoadingDialog, finish or the LoadService page states. onDestroy undoes the registrations that
 * onCreate made, including the AppManager entry.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.page_status.EmptyCallback;
import me.goldze.mvvmhabit.page_status.LoadFailCallback;
import me.goldze.mvvmhabit.page_status.LoadingCallback;

/**
 * The base of the app's data-binding screens. onCreate binds the layout of initContentView, makes
 * the view model of the second type argument, sets it as the layout variable initVariableId,
 * carries out the view model's UI events (loading dialog, finish), sets up the status bar
 * (initImmersionBar) and then calls initData. Subclasses read the layout through binding and the
 * view model through viewModel.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected ImmersionBar mImmersionBar;
    /** The page-state switcher a subclass sets up in initCallbackView; null if it has none. */
    protected LoadService mBaseLoadService;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to AppManager before anything else, and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);
        initParam();
        // setContentView both inflates and installs the layout, returning the binding of the
        // generated class for it.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        // initVariableId must name a variable of this layout whose type accepts the view model.
        binding.setVariable(initVariableId(), viewModel);
        // Makes LiveData used in binding expressions update the layout while this activity is
        // started.
        binding.setLifecycleOwner(this);
        // Observers are in place before initData, so events the view model fires from initData
        // reach the screen; a SingleLiveEvent keeps its value pending until this activity is
        // started.
        registerUIChangeLiveDataCallBack();
        initImmersionBar();
        initData();
    }

    /** Reads the intent's extras before the layout is bound. */
    public void initParam() {
    }

    /** The layout of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout variable that gets the view model. */
    public abstract int initVariableId();

    /** Runs once the layout is bound and the view model is set. */
    public void initData() {
    }

    /** Dark status bar text; screens override it for other looks. */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    /** Sets up mBaseLoadService over the whole screen; screens with page states override it. */
    protected void initCallbackView() {
    }

    /** Sets up mBaseLoadService over one view; screens with page states override it. */
    protected void initCallbackView(View view) {
    }

    /**
     * A retry from a page state: the screen is made anew (same intent, same view model), so
     * initData runs again on fresh views without doubling its observers and subscriptions.
     */
    protected void onRefreshData() {
        // recreate keeps the ViewModelStore for the new instance, so createViewModel hands back
        // the same view model.
        recreate();
    }

    /** Shows the loading page state (LoadingCallback) in place of the content. */
    public void showLoading() {
        if (mBaseLoadService != null) {
            mBaseLoadService.showCallback(LoadingCallback.class);
        }
    }

    /** Shows the failed page state (LoadFailCallback), whose tap retries. */
    public void showLoadingFail() {
        if (mBaseLoadService != null) {
            mBaseLoadService.showCallback(LoadFailCallback.class);
        }
    }

    /** Shows the screen's content in place of a page state. */
    private void showPageStatus(BaseViewModel.Status status) {
        // Without a LoadService set up by the subclass, page states are ignored.
        if (mBaseLoadService == null) return;
        // SUCCESS shows the content, EMPTY shows the empty state, and anything else, ERROR or a
        // null status, shows the failed state.
        if (status == BaseViewModel.Status.SUCCESS) mBaseLoadService.showSuccess();
        else mBaseLoadService.showCallback(status == BaseViewModel.Status.EMPTY ? EmptyCallback.class : LoadFailCallback.class);
    }

    public void showSuccess() {
        if (mBaseLoadService != null) {
            mBaseLoadService.showSuccess();
        }
    }

    /** Shows the loading dialog with the given text ("" for the default 加载中...). */
    public void showDialog(String title) {
        // One dialog per activity, built on first use and reused, so repeated calls change its
        // text instead of stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(title);
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Whether a tap outside the focused text field hides the soft keyboard (it does by default). */
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        return true;
    }

    /** Hides the soft keyboard of the focused view. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so one tap hides the keyboard once rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isUserTouchOtherHideKeyboardEnabled()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                // The global visible rect and the raw coordinates are both in screen coordinates,
                // so they can be compared directly.
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideKeyboard();
                }
            }
        }
        // The event always goes on to super, so the tapped view still receives it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (viewModel != null) {
            BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
            // removeObservers by owner also removes the wrapping observers that SingleLiveEvent
            // registers in place of the given ones.
            uc.showDialogEvent.removeObservers(this);
            uc.dismissDialogEvent.removeObservers(this);
            uc.finishEvent.removeObservers(this);
            uc.pageStatusEvent.removeObservers(this);
        }
        // Dismissed so the dialog's window is not left attached to a destroyed activity.
        dismissDialog();
        if (binding != null) {
            // unbind releases the binding's listeners on the view model's observables.
            binding.unbind();
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // showDialog takes the event's String as its title; the Void events ignore their null
        // value.
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.finishEvent.observe(this, v -> finish());
        uc.pageStatusEvent.observe(this, this::showPageStatus);
    }

    /** The view model of the second type argument, kept by this activity through rotations. */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> type = viewModelClass(getClass(), BaseActivity.class);
        // AndroidViewModelFactory builds view models whose constructor takes only an Application,
        // as BaseViewModel's does. get returns this activity's existing instance when there is
        // one.
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
    }

    /**
     * The second type argument given to base, followed down from cls through the superclasses (a
     * generic superclass may pass on its own type variables); BaseViewModel if none.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls, Class<?> base) {
        // Maps each type variable met so far to what it was bound to lower down, so a variable
        // passed up from a generic superclass resolves to the subclass's concrete type.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // Stops at base itself; a cls that does not extend base runs off the top of the chain and
        // gets BaseViewModel.
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
            TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
            for (int i = 0; i < args.length; i++) {
                // Example: FooActivity extends ListActivity<FooVM>, and ListActivity<T> extends
                // BaseActivity<B, T>. At FooActivity, T maps to FooVM. At ListActivity, the args
                // are B and T, and T is looked up in the map, so VM maps to FooVM rather than to
                // the variable T.
                bound.put(vars[i], bound.getOrDefault(args[i], args[i]));
            }
            // Only the step that reaches base decides the result; vars[1] is base's second type
            // parameter, which is VM for BaseActivity and BaseFragment.
            if (c.getSuperclass() == base) {
                Type arg = bound.get(vars[1]);
                if (arg instanceof ParameterizedType) {
                    // A parameterized view model such as PageVM<Item> is reduced to its raw class
                    // PageVM.
                    arg = ((ParameterizedType) arg).getRawType();
                }
                // A still-unresolved variable or a class that is not a view model fails this test,
                // giving the BaseViewModel fallback.
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends BaseViewModel>) arg;
                }
            }
        }
        return BaseViewModel.class;
    }
}

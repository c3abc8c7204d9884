/*
 * Gives every view model a set of one-off events, held in UIChangeLiveData, through which it asks
 * its screen to show or hide the loading dialog, finish, or switch page state. Each request goes
 * out through SingleLiveEvent.postOrSet or call. It may therefore be made from any thread and is
 * delivered once, on the main thread.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The base of the app's view models. Its UI events (show or dismiss the loading dialog, finish the
 * screen) are observed by BaseActivity and BaseFragment, which carry them out.
 */
public class BaseViewModel extends AndroidViewModel {
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /** Shows the screen's loading dialog with the default text 加载中... */
    public void showDialog() {
        // The empty string is what LoadingDialog replaces with its default text.
        showDialog("");
    }

    /** Shows the screen's loading dialog with the given text ("" for the default 加载中...). */
    public void showDialog(String title) {
        uc.showDialogEvent.postOrSet(title);
    }

    public void dismissDialog() {
        // call fires the Void event with a null value; observers ignore the value.
        uc.dismissDialogEvent.call();
    }

    /** Closes the screen this view model belongs to. */
    public void finish() {
        uc.finishEvent.call();
    }

    /** The state of the screen's data: shown as the page's success, empty or failure state. */
    public enum Status {EMPTY, SUCCESS, ERROR}

    public void setPageStatus(Status status) {
        uc.pageStatusEvent.postOrSet(status);
    }

    /** The events a screen observes to carry out what its view model asks for. */
    public static final class UIChangeLiveData {
        final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        /**
         * The fields are package-private, so only the base classes in this package observe them;
         * getFinishEvent is the one public way in.
         */
        final SingleLiveEvent<Status> pageStatusEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}

/*
 * Sorts the requested permissions into outcome lists and asks the user for the ones still missing.
 * The constructor only posts start to the main looper; start classifies each permission and may
 * show an explanation dialog built from onTips, then request adds a headless RequestFragment to
 * the FragmentActivity, which launches the system dialog. The fragment hands the answer back
 * through onResult, which fills resolve, rejectFinal or reject, and finish calls the overridable
 * outcomes once. The lists live on the instance, so one instance serves one request.
 */
package com.evrelin.lib_common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Checks and asks for runtime permissions. Creating one starts it: override the outcomes you need.
 * <pre>
 * new UsesPermission(activity, context, Permission.CAMERA) {
 *     protected void onTrue(ArrayList&lt;String&gt; lowerPermissions) { ... }
 *     protected void onFalse(ArrayList&lt;String&gt; rejectFinal, ArrayList&lt;String&gt; reject, ArrayList&lt;String&gt; invalid) { ... }
 * };
 * </pre>
 * Each permission ends in one list: resolve (granted), lower (needs no asking on this Android,
 * e.g. not a runtime permission), rejectFinal (refused for good: the system will not ask again),
 * reject (refused this time) or invalid (not declared in the manifest). onTrue runs when nothing
 * was refused or invalid, onFalse otherwise; onComplete runs last in both cases. The outcome
 * always arrives on the main thread after the constructor returned.
 */
public class UsesPermission {

    /**
     * Prefix of the headless fragment's tag; request appends System.nanoTime(), so two requests
     * running at once add their fragments under different tags.
     */
    private static final String FRAGMENT_TAG = "com.evrelin.lib_common.permission.UsesPermission";

    private final Activity activity;
    /**
     * Used for the package manager and the grant checks; when null is passed the activity serves
     * instead.
     */
    private final Context context;

    private final ArrayList<String> resolve = new ArrayList<>();
    private final ArrayList<String> lower = new ArrayList<>();
    private final ArrayList<String> rejectFinal = new ArrayList<>();
    private final ArrayList<String> reject = new ArrayList<>();
    private final ArrayList<String> invalid = new ArrayList<>();
    /**
     * The declared runtime permissions not yet granted; request asks for exactly these, and
     * onResult or the cancel button moves each of them into an outcome list.
     */
    private final ArrayList<String> toRequest = new ArrayList<>();

    public UsesPermission(Activity activity, Context context, String... permissions) {
        this.activity = activity;
        this.context = context != null ? context : activity;
        // Posting defers start until the constructor has returned, so an anonymous subclass has
        // its own fields set before any callback runs, and every callback runs on the main thread.
        // A null array counts as asking for nothing, which ends in onTrue at once.
        new Handler(Looper.getMainLooper()).post(() -> start(permissions == null ? new String[0] : permissions));
    }

    /** All asked permissions are usable. lowerPermissions are those that needed no asking. */
    protected void onTrue(ArrayList<String> lowerPermissions) {
    }

    /** Some permission was refused or is not declared. */
    protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                           ArrayList<String> invalidPermissions) {
    }

    /** Every outcome, after onTrue or onFalse. */
    protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
                              ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                              ArrayList<String> invalidPermissions) {
    }

    /**
     * Text explaining why the permissions are needed, shown before the system asks; "{Names}" is
     * replaced by their names. Null (the default) asks without explaining.
     */
    protected String onTips(int viewTipsCount, ArrayList<String> permissions, boolean isFinal) {
        return null;
    }

    private void start(String[] permissions) {
        ArrayList<String> declared = declaredPermissions();
        // Nulls and duplicates are skipped, so asking for CAMERA twice puts it in one list once.
        // The checks run in order (declared, then runtime, then granted), so an undeclared
        // dangerous permission ends in invalid and is never asked for.
        for (String p : new ArrayList<>(Arrays.asList(permissions))) {
            if (p == null || resolve.contains(p) || lower.contains(p) || invalid.contains(p) || toRequest.contains(p)) {
                continue;
            }
            if (!declared.contains(p)) {
                invalid.add(p);
            } else if (!isRuntimePermission(p)) {
                lower.add(p);
            } else if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                resolve.add(p);
            } else {
                toRequest.add(p);
            }
        }
        // Nothing to ask: finish reports at once, with onTrue unless something was invalid.
        if (toRequest.isEmpty()) {
            finish();
            return;
        }
        // onTips gets a copy, so changing that list does not change what is requested; the count
        // is always 0 and isFinal false here.
        String tips = onTips(0, new ArrayList<>(toRequest), false);
        // Without text, or without a live activity to host the dialog, the system request goes
        // ahead directly.
        if (tips == null || activity == null || activity.isFinishing()) {
            request();
            return;
        }
        StringBuilder names = new StringBuilder();
        for (String p : toRequest) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(Permission.QueryName(p));
        }
        // The dialog cannot be dismissed by back or outside taps, so one of its buttons decides:
        // cancel marks every pending permission as refused this time, confirm goes on to the
        // system request.
        new AlertDialog.Builder(activity)
                .setMessage(tips.replace("{Names}", names.toString()))
                .setCancelable(false)
                .setNegativeButton("取消", (d, w) -> {
                    reject.addAll(toRequest);
                    finish();
                })
                .setPositiveButton("确定", (d, w) -> request())
                .show();
    }

    private void request() {
        // The request needs a FragmentActivity to host the fragment; otherwise, or when the
        // activity is closing, every pending permission counts as refused this time without
        // asking.
        if (!(activity instanceof FragmentActivity) || ((FragmentActivity) activity).isFinishing()) {
            reject.addAll(toRequest);
            finish();
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        // commitNowAllowingStateLoss adds the fragment synchronously, so it is attached before
        // launch is called on the next line; a plain commit would add it only later.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG + System.nanoTime()).commitNowAllowingStateLoss();
        fragment.launch(toRequest.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        for (String p : toRequest) {
            Boolean granted = result.get(p);
            // A permission missing from the result map, as when the request is interrupted, counts
            // as not granted.
            if (granted != null && granted) {
                resolve.add(p);
            } else if (!activity.shouldShowRequestPermissionRationale(p)) {
                rejectFinal.add(p);
            } else {
                reject.add(p);
            }
        }
        finish();
    }

    private void finish() {
        // Lower permissions count as usable, so a request made only of non-runtime permissions
        // ends in onTrue.
        if (rejectFinal.isEmpty() && reject.isEmpty() && invalid.isEmpty()) {
            onTrue(lower);
        } else {
            onFalse(rejectFinal, reject, invalid);
        }
        // The callbacks receive the instance's own lists, not copies.
        onComplete(resolve, lower, rejectFinal, reject, invalid);
    }

    private ArrayList<String> declaredPermissions() {
        ArrayList<String> list = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Without a permission list, or on any lookup failure, the list stays empty and start
            // then marks every permission invalid.
            if (info.requestedPermissions != null) {
                list.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    /** Whether the system asks the user for this permission (dangerous protection level). */
    private boolean isRuntimePermission(String permission) {
        try {
            PermissionInfo info = context.getPackageManager().getPermissionInfo(permission, 0);
            // A permission the package manager cannot describe is treated as runtime, so it is
            // asked for rather than passed as lower.
            return info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (Exception e) {
            return true;
        }
    }

    /** Holds the system request and hands its answer back; removes itself afterwards. */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request just before launch; a fragment the system recreates by itself keeps null
         * here, and its answer goes nowhere.
         */
        UsesPermission owner;

        /**
         * Registered in the field initializer, before the fragment is created, as the activity
         * result API requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    UsesPermission o = owner;
                    // Cleared first so the owner receives at most one answer from this fragment;
                    // the fragment then removes itself, having no further use.
                    owner = null;
                    if (isAdded()) {
                        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    }
                    if (o != null) {
                        o.onResult(result);
                    }
                });

        void launch(String[] permissions) {
            launcher.launch(permissions);
        }
    }
}

/*
 * Replays the services the app started or stopped, taken from Robolectric's application shadow, by
 * creating, starting and destroying their controllers, which are kept by component.
 */
package com.evrelin.renshi.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's services (run by HostStack.follow): a service that the app starts is created once and handed each
 * start (onStartCommand), in the order started; one that the app stops, or that stops itself, is destroyed.
 */
final class HostServices {
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
    private static Application of;
    private static int startId;

    /** Runs the starts and stops the app asked for since the last call; true if any. */
    boolean follow() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> s = service(i);
            // Start ids count up across all services and tests, where a device numbers them for
            // each service.
            if (s != null) s.withIntent(i).startCommand(0, ++startId);
            changed |= s != null;
        }
        while ((i = shadowOf(app).getNextStoppedService()) != null) changed |= stop(i.getComponent());
        for (ComponentName c : new ArrayList<>(running.keySet())) {
            if (shadowOf(running.get(c).get()).isStoppedBySelf()) changed |= stop(c);
        }
        return changed;
    }

    /** The running service of the intent's class, created if none runs (null when the intent names no class). */
    @SuppressWarnings("unchecked")
    private static ServiceController<? extends Service> service(Intent intent) {
        if (of != RuntimeEnvironment.getApplication()) { // a new app (the next test): none of the last one's run
            // The last app's services are forgotten without onDestroy being called.
            running.clear();
            of = RuntimeEnvironment.getApplication();
        }
        // An intent without a component is dropped silently, where current Android throws
        // IllegalArgumentException for an implicit service intent.
        if (intent.getComponent() == null) return null; // the app names its services by class
        ServiceController<? extends Service> s = running.get(intent.getComponent());
        if (s != null) return s;
        try {
            s = Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create();
        } catch (ClassNotFoundException e) {
            return null;
        }
        running.put(intent.getComponent(), s);
        return s;
    }

    private static boolean stop(ComponentName c) {
        ServiceController<? extends Service> s = running.remove(c);
        if (s != null) s.destroy();
        return s != null;
    }

    /**
     * The system's side of startService: a started service's intent is taken as it is at the call (it crosses to
     * another process), its extras copied then, not read later from objects the app goes on to change. Named in
     * src/test/resources/robolectric.properties.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class Calls extends ShadowContextImpl {
        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            Parcel p = Parcel.obtain();
            try {
                service.writeToParcel(p, 0);
                p.setDataPosition(0);
                return super.startService(Intent.CREATOR.createFromParcel(p));
            } finally {
                p.recycle();
            }
        }
    }

    /**
     * The system's side of a broadcast: a registered receiver gets the context it was registered on (an activity's
     * receiver its activity, whose own context HostApp asks for, as a device's LoadedApk hands it), not the sender's (Robolectric passes the sender's, so
     * the update's receiver got DownloadService's context and the install's startActivity failed outside an activity).
     * Named in src/test/resources/robolectric.properties.
     */
    @Implements(BroadcastReceiver.class)
    public static class Receivers extends ShadowBroadcastReceiver {
        @RealObject private BroadcastReceiver self;

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (w.broadcastReceiver == self) context = ReflectionHelpers.callInstanceMethod(w.context, "getOuterContext");
            }
            super.onReceive(context, intent, abort);
        }
    }
}

package com.evrelin.renshi.host;

import android.provider.ContactsContract;

import com.evrelin.renshi.RenshiApp;

import org.robolectric.Robolectric;

/**
 * The app's Application from the manifest, with the host's part done first: ARouter's route-map cache is
 * filled (as the dex scan on a device would) before RenshiApp.onCreate() calls ARouter.init(this), and the
 * backend stand-in runs; the phone book (HostContacts) is filled; each activity gets a context of its own (its
 * receivers get it, HostServices.Receivers), not the application's.
 * Used by the start and the tests through @Config(application = HostApp.class).
 */
public class HostApp extends RenshiApp {
    @Override
    public void onCreate() {
        HostServer.ensure();
        System.setProperty("robolectric.createActivityContexts", "true"); // each activity its own context, as ActivityThread gives it
        Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY);
        ARouterHost.reset();
        ARouterHost.seedRouteCache(this, ARouterHost.scanRouteClasses());
        super.onCreate();
    }
}

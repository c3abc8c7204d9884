package com.evrelin.renshi.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of the start (stands in for what a device does): ARouter 1.5.2 under Robolectric. On a device LogisticsCenter.init finds the route classes by scanning the
 * dex files for the package com.alibaba.android.arouter.routes; under Robolectric there are no dex files, so the
 * scan finds nothing. When ARouter is not in debug mode and the app version is unchanged, init reads the class
 * names from its SharedPreferences cache instead; a test fills that cache (the host's part).
 * Names, from Consts and PackageUtils in arouter-api 1.5.2: prefs "SP_AROUTER_CACHE", keys "ROUTER_MAP"
 * (string set), "LAST_VERSION_NAME" (string), "LAST_VERSION_CODE" (int).
 */
public final class ARouterHost {
    private ARouterHost() {}

    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    /** What the dex scan would return: every class of com.alibaba.android.arouter.routes on the class path
     *  (ARouter's own ARouter$$Root$$arouterapi / $$Providers$$arouterapi included: without them afterInit finds no
     *  InterceptorService and every activity navigation dies with an NPE in _ARouter.navigation). */
    public static Set<String> scanRouteClasses() {
        String path = ROUTES_PACKAGE.replace('.', '/');
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = ARouterHost.class.getClassLoader().getResources(path);
            // Only classes directly in the routes package are kept, from directories and jars
            // alike, and URLs of any other protocol are skipped; ARouter's dex scan keeps every
            // class whose name starts with the package name, subpackages included.
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        if (f.getName().endsWith(".class")) {
                            names.add(ROUTES_PACKAGE + "." + f.getName().substring(0, f.getName().length() - 6));
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return names;
    }

    /** Fill ARouter's route-map cache as LogisticsCenter.init leaves it after a scan, for the current app version. */
    @SuppressWarnings("deprecation")
    public static void seedRouteCache(Context context, Set<String> routeClasses) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            boolean ok = sp.edit()
                    .putStringSet("ROUTER_MAP", routeClasses)
                    .putString("LAST_VERSION_NAME", pi.versionName)   // manifest needs android:versionName
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
            if (!ok) throw new IllegalStateException("SharedPreferences commit failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** ARouter keeps its state in static fields, which live as long as the Robolectric sandbox (many tests):
     *  forget it (hasInit, debug flag, route tables) so that the next ARouter.init starts afresh. */
    public static void reset() {
        try {
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(ARouter.class, "hasInit", false);
            setStatic(inner, "hasInit", false);
            setStatic(inner, "debuggable", false);
            setStatic(inner, "instance", null);
            setStatic(inner, "interceptorService", null);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}

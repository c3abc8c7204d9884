package com.evrelin.renshi.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (README): boots the app in Robolectric and obeys commands from standard input.
 * The backend stand-in (stubs/server) runs in this JVM; its SMS codes are printed here as the SMS gateway
 * would send them. Robolectric sets up its sandbox for a JUnit run, so the session runs as HostSession through JUnitCore.
 * Arguments -Dname=value are settings (system properties), e.g. -Drenshi.contacts=张三:13800000001 (README).
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) {
        for (String a : args) {
            if (a.startsWith("-D") && a.contains("=")) System.setProperty(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        }
        System.out.println("renshi stand-in server on http://127.0.0.1:" + HostServer.ensure().port() + "/");
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

/*
 * Starts one RenshiServer on a free port and points renshi.host at it, once.
 */
package com.evrelin.renshi.host;

import com.evrelin.stub.server.RenshiServer;

/**
 * The backend stand-in for the start and the tests: started once on a free loopback port, and the app's
 * KnowConfig host setting (system property renshi.host) pointed at it before the app reads it. The start runs it
 * before Robolectric's sandbox (ensure() then finds the setting and leaves it); the tests run it in the sandbox,
 * where ensure() also hands them the server to look at its data.
 */
public final class HostServer {
    private static RenshiServer server;

    private HostServer() {}

    public static synchronized RenshiServer ensure() {
        if (server == null && System.getProperty("renshi.host") == null) {
            server = RenshiServer.start(0);
            System.setProperty("renshi.host", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }
}

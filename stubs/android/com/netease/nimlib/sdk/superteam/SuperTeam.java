/*
 * Stand-in for the NetEase IM SDK's SuperTeam: a large team. The in-process IM stand-in creates none
 * (the app creates only normal and advanced teams); the type exists for the UI kit's super-team provider.
 */
package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

public interface SuperTeam extends Serializable {
    String getId();

    String getName();

    String getIcon();
}

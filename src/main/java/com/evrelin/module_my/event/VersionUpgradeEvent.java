/*
 * Holds the check result in a public field, set by the constructor and readable directly.
 */
package com.evrelin.module_my.event;

import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;

/**
 * Carries the result of a version check to the screen that prompts for the upgrade.
 */
public class VersionUpgradeEvent {
    public CheckVersionUpgradeBean versionUpgradeBean;

    public VersionUpgradeEvent(CheckVersionUpgradeBean versionUpgradeBean) {
        this.versionUpgradeBean = versionUpgradeBean;
    }
}

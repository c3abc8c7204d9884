/*
 * Empty event type; EnhanceInfoFirstActivity rechecks its form whenever one arrives on RxBus.
 */
package com.evrelin.module_login.event;

public class UploadAvatarSuccess {
}

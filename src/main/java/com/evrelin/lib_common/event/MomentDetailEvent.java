/*
 * Has no members, so an instance carries nothing but its type.
 */
package com.evrelin.lib_common.event;

public class MomentDetailEvent {
}

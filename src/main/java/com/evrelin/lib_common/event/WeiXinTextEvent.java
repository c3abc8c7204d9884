/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.evrelin.lib_common.event;

public class WeiXinTextEvent{
}

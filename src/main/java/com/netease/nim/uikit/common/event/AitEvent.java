/*
 * Marker event with no fields or methods; only its type carries meaning.
 */
package com.netease.nim.uikit.common.event;

public class AitEvent {
}

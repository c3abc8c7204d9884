/*
 * Empty class whose instances carry no data beyond their type.
 */
package com.evrelin.lib_common.event;

public class ApplyReviewMeetEvent {
}

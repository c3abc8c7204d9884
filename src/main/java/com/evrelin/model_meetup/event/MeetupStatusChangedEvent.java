package com.evrelin.model_meetup.event;

/**
 * description: 线下聚会相关状态变更 event
 */
public class MeetupStatusChangedEvent {
}

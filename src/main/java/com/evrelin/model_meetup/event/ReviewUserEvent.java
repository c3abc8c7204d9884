package com.evrelin.model_meetup.event;

/**
 * description: 评论了用户的 event
 */
public class ReviewUserEvent {
}

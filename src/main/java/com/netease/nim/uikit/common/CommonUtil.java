/*
 * Tests and changes the sticky bit of a recent contact's tag without touching the tag's other
 * bits.
 */
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collection;

/**
 * Small helpers of the kit: empty collections, and the "sticky" (pinned to the top) flag of a
 * recent contact, kept in a bit of the contact's tag. Callers save a changed tag with
 * MsgService.updateRecentAndNotify.
 */
public class CommonUtil {

    /** The tag bit that marks a recent contact as sticky. */
    public static final long RECENT_TAG_STICKY = 0x0000000000000001;

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isStickyTagSet(RecentContact recent) {
        // Only bit 0 counts; a tag of 0b101 is sticky and 0b100 is not. A null contact is not
        // sticky.
        return recent != null && (recent.getTag() & RECENT_TAG_STICKY) == RECENT_TAG_STICKY;
    }

    public static void addStickyTag(RecentContact recent) {
        // OR keeps the other bits, and setting it twice changes nothing.
        recent.setTag(recent.getTag() | RECENT_TAG_STICKY);
    }

    public static void removeStickTag(RecentContact recent) {
        // AND with the inverted mask clears only bit 0, so 0b11 becomes 0b10.
        recent.setTag(recent.getTag() & ~RECENT_TAG_STICKY);
    }
}

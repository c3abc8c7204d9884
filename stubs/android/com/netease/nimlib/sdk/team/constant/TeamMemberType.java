/*
 * Stand-in for the NetEase IM SDK's TeamMemberType: a member's role in a team of the in-process IM stand-
 * in (the creator is Owner).
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply
}

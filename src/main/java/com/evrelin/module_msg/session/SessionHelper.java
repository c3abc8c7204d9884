/*
 * Static factories that build the customization objects handed to the chat UI kit. Each call makes
 * a new SessionCustomization with its own action list, so no two chats share actions, and the list
 * keeps the order in which the actions are added.
 */
package com.evrelin.module_msg.session;

import com.evrelin.module_msg.renshi.action.KnowImageAction;
import com.evrelin.module_msg.renshi.action.KnowLocationAction;
import com.evrelin.module_msg.renshi.action.KnowMeetupAction;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

/**
 * How the app's chats are set up: the actions of the input panel's "more" area. Both chats send
 * pictures or videos from the gallery and places; a team chat also starts a meetup for the team.
 * The camera action needs the screen, so the chat fragment adds it itself.
 */
public class SessionHelper {

    /**
     * Not meant to be instantiated; only the static methods are used.
     */
    private SessionHelper() {
    }

    public static SessionCustomization getP2pCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new KnowImageAction());
        actions.add(new KnowLocationAction());
        customization.actions = actions;
        return customization;
    }

    public static SessionCustomization getTeamCustomization(String tid) {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new KnowImageAction());
        actions.add(new KnowLocationAction());
        // This is the only difference from the one-to-one version: the team version adds an action
        // built with the team id as given.
        actions.add(new KnowMeetupAction(tid));
        customization.actions = actions;
        return customization;
    }
}

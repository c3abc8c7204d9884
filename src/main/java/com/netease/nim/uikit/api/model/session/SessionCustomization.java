/*
 * Serializable so that it fits in an intent extra. Each BaseAction in actions must be serializable
 * too, or writing the object fails.
 */
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * How a chat session is set up; it travels to the chat screen in the intent. actions are the
 * entries of the input panel's "more" area, in order.
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
}

/*
 * Base for an audio state: enter() does nothing unless overridden, and each subclass must handle
 * messages.
 */
package com.evrelin.lib_common.utils.audio;

public abstract class IAudioState {

    void enter(){

    }

    abstract void handleMessage(AudioStateMessage msg);
}

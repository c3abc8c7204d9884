/*
 * A plain message holder, an integer type code plus an optional argument, that
 * IAudioState.handleMessage receives.
 */
package com.evrelin.lib_common.utils.audio;

public class AudioStateMessage {


    /**
     * 消息类型
     */
    public int what;

    /**
     * 消息携带的参数
     */
    public Object obj;

    public AudioStateMessage(){

    }

    public static AudioStateMessage obtain(){
        return new AudioStateMessage();
    }
}

package com.evrelin.module_circle.view;

import android.view.View;

/**
 * 话题点击回调
 */
public interface TextTopicClickListener {

    /**
     * 点击话题事件
     * @param topic 话题文本
     * @param start 起始位置
     */
    void onTopicClick(View view,String topic,int start);
}

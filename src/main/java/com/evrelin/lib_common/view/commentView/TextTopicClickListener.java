/*
 * Callback contract reporting which topic string a user tapped.
 */
package com.evrelin.lib_common.view.commentView;

import android.view.View;

/**
* 话题点击事件
*/
public interface TextTopicClickListener {

    public void onTopicClick(View view, String topic);

}

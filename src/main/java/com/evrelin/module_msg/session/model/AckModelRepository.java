/*
 * Wraps the SDK's asynchronous fetch of a team message's read receipt in LiveData that a view
 * model can hand to its observers.
 */
package com.evrelin.module_msg.session.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

/**
 * Fetches who in a team has read a message and who has not; the answer arrives in the returned
 * LiveData (it stays empty when the fetch fails).
 */
public class AckModelRepository {

    public LiveData<TeamMsgAckInfo> getMsgAckInfo(IMMessage message) {
        // Each call makes a new LiveData, so two fetches for the same message never share a
        // result.
        MutableLiveData<TeamMsgAckInfo> info = new MutableLiveData<>();
        NIMClient.getService(MsgService.class).fetchTeamMessageReceiptDetail(message)
                .setCallback(new RequestCallbackWrapper<TeamMsgAckInfo>() {
                    @Override
                    public void onResult(int code, TeamMsgAckInfo result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            info.setValue(result);
                        }
                    }
                });
        // Returned at once, before the request ends; observers receive the value when the callback
        // runs.
        return info;
    }
}

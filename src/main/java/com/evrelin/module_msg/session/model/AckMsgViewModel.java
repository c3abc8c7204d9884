/*
 * Holds a team message's ack info as LiveData that is kept across configuration changes. The first
 * init call creates a repository and fetches that message's info, and later calls return early, so
 * the first message given wins.
 */
package com.evrelin.module_msg.session.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

public class AckMsgViewModel extends ViewModel {

    private LiveData<TeamMsgAckInfo> teamMsgAckInfo;

    private AckModelRepository ackModelRepository;

    public void init(IMMessage imMessage) {
        if (teamMsgAckInfo != null) {
            return;
        }
        ackModelRepository = new AckModelRepository();
        teamMsgAckInfo = ackModelRepository.getMsgAckInfo(imMessage);
    }


    /**
     * Null until init has run.
     */
    public LiveData<TeamMsgAckInfo> getTeamMsgAckInfo() {
        return teamMsgAckInfo;
    }


}

/*
 * Carries the new nickname in a public, non-final field that receivers read directly.
 */
package com.evrelin.module_msg.renshi.event;

/**
 * RxBus event: my nickname in a team was changed to teamNickName.
 */
public class UpdateTeamNicknameEvent {
    public String teamNickName;

    public UpdateTeamNicknameEvent(String teamNickName) {
        this.teamNickName = teamNickName;
    }
}

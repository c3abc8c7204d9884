/*
 * Carries a type code plus optional fields filled by setters: a message string, a list of
 * accounts, and a team's QR code, name and photo. The constructor sets only type, and every other
 * field is null until its setter is called, so receivers read only the fields their type uses.
 */
package com.evrelin.module_msg.renshi.event;

import java.util.List;

/**
 * RxBus event of the friend selector; type is the selector's mode (create team, pull into team,
 * send invite messages, pick several), 3 invites sent (accounts), 666 a team was created (message
 * is its tid, with QR code, name and photo when known).
 */
public class SelectFriendEvent {
    private int type;
    private String message;
    private List<String> accounts;
    private String qrCode;
    private String teamName;
    private String teamPhoto;

    public SelectFriendEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    /**
     * The list is stored as given, so later changes by the caller show through.
     */
    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamPhoto() {
        return teamPhoto;
    }

    public void setTeamPhoto(String teamPhoto) {
        this.teamPhoto = teamPhoto;
    }
}

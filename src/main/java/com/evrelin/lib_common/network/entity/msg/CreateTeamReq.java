/*
 * Serializable request holder of public fields only; callers fill tname, joinMode and members
 * directly.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: 创建群聊的参数
 */
public class CreateTeamReq implements Serializable {

    public String tname;
    public int joinMode;
    public ArrayList<Integer> members;

}

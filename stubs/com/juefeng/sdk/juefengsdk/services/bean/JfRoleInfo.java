// Stand-in for the channel SDK's JfRoleInfo bean: the role fields GameSDKProxy sets, in the order
// set, shown by toString for the SDK stand-in's log.
package com.juefeng.sdk.juefengsdk.services.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class JfRoleInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setGameRoleLevel(String gameRoleLevel) { fields.put("gameRoleLevel", gameRoleLevel); }
    public void setGameRolePower(int gameRolePower) { fields.put("gameRolePower", gameRolePower); }
    public void setRoleId(String roleId) { fields.put("roleId", roleId); }
    public void setRoleName(String roleName) { fields.put("roleName", roleName); }
    public void setServerName(String serverName) { fields.put("serverName", serverName); }
    public void setServerId(String serverId) { fields.put("serverId", serverId); }
    public void setPartyId(String partyId) { fields.put("partyId", partyId); }
    public void setPartyName(String partyName) { fields.put("partyName", partyName); }
    public void setType(String type) { fields.put("type", type); }
    public void setExperience(String experience) { fields.put("experience", experience); }
    public void setRoleCreateTime(int roleCreateTime) { fields.put("roleCreateTime", roleCreateTime); }
    public void setVipLevel(int vipLevel) { fields.put("vipLevel", vipLevel); }

    @Override
    public String toString() {
        return fields.toString();
    }
}

// Stand-in for the channel SDK's JfOrderInfo bean: the order fields GameSDKProxy sets, in the
// order set, shown by toString for the SDK stand-in's log.
package com.juefeng.sdk.juefengsdk.services.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class JfOrderInfo {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void setLevel(String level) { fields.put("level", level); }
    public void setGoodsId(String goodsId) { fields.put("goodsId", goodsId); }
    public void setGoodsName(String goodsName) { fields.put("goodsName", goodsName); }
    public void setGoodsDes(String goodsDes) { fields.put("goodsDes", goodsDes); }
    public void setPrice(String price) { fields.put("price", price); }
    public void setServerId(String serverId) { fields.put("serverId", serverId); }
    public void setServerName(String serverName) { fields.put("serverName", serverName); }
    public void setRoleId(String roleId) { fields.put("roleId", roleId); }
    public void setRoleName(String roleName) { fields.put("roleName", roleName); }
    public void setVip(String vip) { fields.put("vip", vip); }
    public void setRemark(String remark) { fields.put("remark", remark); }
    public void setCpOrderId(String cpOrderId) { fields.put("cpOrderId", cpOrderId); }

    @Override
    public String toString() {
        return fields.toString();
    }
}

/*
 * Request item naming a product by pid, with its department id and dpid.
 */
package com.cyvirel.esunny.mbl.entity;

public class ReqAddProductItem {
    public String deptId;
    public String dpid;
    public String pid;

    public ReqAddProductItem() {
    }

    /**
     * The argument order is pid, deptId, dpid, which differs from the field order.
     */
    public ReqAddProductItem(String pid, String deptId, String dpid) {
        this.pid = pid;
        this.deptId = deptId;
        this.dpid = dpid;
    }
}

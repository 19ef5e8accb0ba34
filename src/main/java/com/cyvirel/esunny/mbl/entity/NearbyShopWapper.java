/*
 * Response listing nearby shops, each given as a department number, id and name.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class NearbyShopWapper extends BaseResEntity {
    private static final long serialVersionUID = -384082431047407527L;

    public ArrayList<NearbyShopEntity> pDeptMOList;

    /**
     * Non-static inner class, so each instance needs an enclosing wrapper object.
     */
    public class NearbyShopEntity extends BaseEntity {
        private static final long serialVersionUID = 248597295219762992L;

        public int deptno;// 部门编号
        public int deptId;// 部门id
        public String dname;// 部门名称
    }
}

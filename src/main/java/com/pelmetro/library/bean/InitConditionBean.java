/*
 * Public-field holder for a permission list and two usage counters.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class InitConditionBean {

    public List<String> permissionList;//可操作权限集合
    public int signingContractNum;//签合同次数
    public int electSurplusNum;//电表次数
}

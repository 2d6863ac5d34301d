/*
 * Holds the result of a login: user id, nickname, avatar, tags, token, chat account name and
 * password, plus role, tenant contract status, a cloud address string, three int flags and the
 * payout account in PayInto. The bottom list of HomePageInfo entries carries per-module code,
 * title, prompt, icon, count and type strings. Every field goes through a plain getter and setter
 * with no checks, and LoginBean, PayInto and HomePageInfo all implement Serializable.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable{

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -4721794888046563928L;
	private String tags;
	private String nickName;
	private String easemobPassword;
	private String easemobUserName;
	/**
	 * Kept as a String here, while HouseDetailBean keeps its user_id as an int.
	 */
	private String user_id;
	private String avatar;
	//支付宝收款账号信息
    private PayInto pay_info;
    //token
    private String token;

    /**
     * 租客合同状态
     */
	private String tenantStatus;
	/**
	 * 公用模块编码
	 */
	private List<HomePageInfo> bottom ;
	/**
	 * 用户角色
	 */
	private String userRole;
	/**
	 * 阿里云地址
	 */
	private String alAddr;
	/**
	 * 购买后
	 * 消息
	 */
	private int isNeedBuy;
	/**
	 * 审核后
	 * 消息
	 */
	private int isNeedExamine;
	/**
	 * 注册后
	 * 消息
	 */
	private int isNeedRegister;



	/**
	 * The three isNeed values are plain ints with no named constants in this class; each returns 0
	 * when never set.
	 */
	public int getIsNeedBuy() {
		return isNeedBuy;
	}

	public void setIsNeedBuy(int isNeedBuy) {
		this.isNeedBuy = isNeedBuy;
	}

	public int getIsNeedExamine() {
		return isNeedExamine;
	}

	public void setIsNeedExamine(int isNeedExamine) {
		this.isNeedExamine = isNeedExamine;
	}

	public int getIsNeedRegister() {
		return isNeedRegister;
	}

	public void setIsNeedRegister(int isNeedRegister) {
		this.isNeedRegister = isNeedRegister;
	}

	public String getTenantStatus() {
		return tenantStatus;
	}

	public void setTenantStatus(String tenantStatus) {
		this.tenantStatus = tenantStatus;
	}
	public List<HomePageInfo> getBottom() {
		return bottom;
	}
	public void setBottom(List<HomePageInfo> bottom) {
		this.bottom = bottom;
	}
	public String getUserRole() {
		return userRole;
	}
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}
	public String getAlAddr() {
		return alAddr;
	}
	public void setAlAddr(String alAddr) {
		this.alAddr = alAddr;
	}

    public PayInto getPay_info() {
		return pay_info;
	}
	public void setPay_info(PayInto pay_info) {
		this.pay_info = pay_info;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
    public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getEasemobPassword() {
		return easemobPassword;
	}

	public void setEasemobPassword(String easemobPassword) {
		this.easemobPassword = easemobPassword;
	}

	/**
	 * Static nested, so it can be created and serialized without a LoginBean around it; id is a
	 * long while payType is an int code.
	 */
	public   static  class PayInto implements Serializable{

    	private int payType;
    	private String alipayName;
    	private  long id;
    	private String alipayAcct;

        /**
         * Prints all four fields, such as PayInto{payType=1, alipayName='x', id=5,
         * alipayAcct='y'}; null strings show as 'null'.
         */
        @Override
        public String toString() {
            return "PayInto{" +
                    "payType=" + payType +
                    ", alipayName='" + alipayName + '\'' +
                    ", id=" + id +
                    ", alipayAcct='" + alipayAcct + '\'' +
                    '}';
        }

        public int getPayType() {
			return payType;
		}
		public void setPayType(int payType) {
			this.payType = payType;
		}
		public String getAlipayName() {
			return alipayName;
		}
		public void setAlipayName(String alipayName) {
			this.alipayName = alipayName;
		}
		public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		public String getAlipayAcct() {
			return alipayAcct;
		}
		public void setAlipayAcct(String alipayAcct) {
			this.alipayAcct = alipayAcct;
		}
    }

	public String getEasemobUserName() {
		return easemobUserName;
	}

	public void setEasemobUserName(String easemobUserName) {
		this.easemobUserName = easemobUserName;
	}

	/**
	 * One entry of the bottom list; every field, uiCount included, is a String, so a count must be
	 * parsed before use as a number.
	 */
	public static class HomePageInfo implements Serializable {
		/**
		 * uiCode 编码
		 * uiPrompt 文字描述
		 * uiIcon  图标
		 */
		private String uiCode;
		private String uiCount;
		private String uiIcon;
		private String uiPrompt;
		private String uiTitle;
		private String uiType;
		public String getUiCode() {
			return uiCode;
		}
		public void setUiCode(String uiCode) {
			this.uiCode = uiCode;
		}
		public String getUiCount() {
			return uiCount;
		}
		public void setUiCount(String uiCount) {
			this.uiCount = uiCount;
		}
		public String getUiIcon() {
			return uiIcon;
		}
		public void setUiIcon(String uiIcon) {
			this.uiIcon = uiIcon;
		}
		public String getUiPrompt() {
			return uiPrompt;
		}
		public void setUiPrompt(String uiPrompt) {
			this.uiPrompt = uiPrompt;
		}
		public String getUiTitle() {
			return uiTitle;
		}
		public void setUiTitle(String uiTitle) {
			this.uiTitle = uiTitle;
		}
		public String getUiType() {
			return uiType;
		}
		public void setUiType(String uiType) {
			this.uiType = uiType;
		}
	}
	/**
	 * Prints tags, nickName, easemobPassword, easemobUserName, user_id, avatar and pay_info, the
	 * last through PayInto.toString; token, tenantStatus, bottom, userRole, alAddr and the three
	 * isNeed flags are not printed.
	 */
	@Override
	public String toString() {
		return "LoginBean{" +
				"tags='" + tags + '\'' +
				", nickName='" + nickName + '\'' +
				", easemobPassword='" + easemobPassword + '\'' +
				", easemobUserName='" + easemobUserName + '\'' +
				", user_id='" + user_id + '\'' +
				", avatar='" + avatar + '\'' +
				", pay_info=" + pay_info +
				'}';
	}
}

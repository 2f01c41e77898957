/*
 * Account data from a third-party sign-in: registration type, account, nickname and avatar. It
 * implements Serializable so it can be passed between screens in an Intent extra or a Bundle. All
 * fields are strings or an int, which serialise without extra work.
 */
package com.mimefen.wmj.bean;

import java.io.Serializable;

/**
 * 第三方登录授权得到的账号信息。
 */
public class ThirdPartyBean implements Serializable {
    private int registerType;
    private String account;
    private String nickName;
    private String avatar;

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

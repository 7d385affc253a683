/*
 * Sends a community head's edited profile as plain strings: name, mobile number, address and the
 * name of the group-buy point they belong to. Each field stays null until it is set.
 */
package com.lanrovio.chstz.bean.request;

/**
 * Edited personal info.
 */
public class ModifyInfoRequest {
    private String communityHeadName;
    private String mobile;
    private String communityHeadAddress;
    /**
     * A display name as a String, not an id.
     */
    private String communityName;//所属团购点名称


    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}

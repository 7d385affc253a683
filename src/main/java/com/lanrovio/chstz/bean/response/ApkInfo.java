/*
 * Serializable holder for an app version record: paging values, module type, a force-update flag,
 * a numeric version with a separate version string, description text and a download URL, each
 * behind a plain getter and setter.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

public class ApkInfo implements Serializable {
    /**
     * No field is validated; unset ints read 0, the flag false and strings null.
     */
    private int pageIndex;
    private int pageSize;
    private int moduleType;
    private boolean ifForceUpdate;
    /**
     * versionNum is an int while versionChar holds text, and nothing here keeps the two
     * consistent.
     */
    private int versionNum;
    private String discription;
    private String downloadUrl;
    private String versionChar;


    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Boolean accessor in the is-prefix form, giving isIfForceUpdate for the ifForceUpdate field.
     */
    public boolean isIfForceUpdate() {
        return ifForceUpdate;
    }

    public void setIfForceUpdate(boolean ifForceUpdate) {
        this.ifForceUpdate = ifForceUpdate;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionChar() {
        return versionChar;
    }

    public void setVersionChar(String versionChar) {
        this.versionChar = versionChar;
    }
}

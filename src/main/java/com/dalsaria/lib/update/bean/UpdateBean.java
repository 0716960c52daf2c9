/*
 * Serializable data holder for one update record, with a plain getter and setter per field and no
 * validation. Serializable lets UpdateCheckCallback pass it to UpdateDialogActivity as the
 * "updateBean" Intent extra.
 */
package com.dalsaria.lib.update.bean;

import java.io.Serializable;

/**
 * 更新实体类
 */
public class UpdateBean implements Serializable {
    private String appId;
    private String appName;             // 应用名称
    /**
     * Compared with the installed versionName through AppInstallChecker.isVersionChanged; a change
     * in either the name or the code is enough to show the update dialog.
     */
    private String verName;             // 版本名称
    /**
     * Counts as newer when the installed versionCode is lower, e.g. installed 5 and server 6; it
     * stays 0 if never set.
     */
    private int verCode;                // 版本号
    private String apkName;             // 全文件名称
    private String appSize;             // 文件大小
    private String downUrl;             // 下载地址
    private String instruction;         // 说明
    private String apkUrl;
    private String view;
    /**
     * Leaves every String field null and verCode 0 until the setters run.
     */
    public UpdateBean() {

    }

    public String getApkName() {
        return apkName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public String getView() {
        return view;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setView(String view) {
        this.view = view;
    }
}

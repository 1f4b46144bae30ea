/*
 * Holds the mutable state of one download: URLs, save path, byte counts, the Api and a DownState,
 * with threadCount fixed at 6 because it has no setter. Both the url constructor and setUrl set
 * baseUrl to the scheme-and-host prefix from extractBaseUrl; savePath, the local file, is only set
 * through setSavePath. The no-argument constructor leaves every field null or zero.
 */
package com.solsara.superocr.app.util;

import com.solsara.superocr.down.DownState;
import com.solsara.superocr.mvp.model.api.Api;

public class DownloadTask {

    private long downloaded;
    private long totalSize;
    private String url;
    private String baseUrl;
    private String savePath;

    private int threadCount = 6;
    private Api api;
    private DownState state;

    public void setState(DownState state) {
        this.state = state;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public DownloadTask(String url) {
        setUrl(url);
        setBaseUrl(extractBaseUrl(url));
    }

    public void setUrl(String url) {
        this.url = url;
        this.setBaseUrl(extractBaseUrl(url));
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Api getApi() {
        return api;
    }

    public DownState getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public DownloadTask() {

    }

    private String extractBaseUrl(String url) {
        String schema = "";
        int protocolEnd = url.indexOf("://");
        if (protocolEnd != -1) {
            // 提取协议部分
            schema = url.substring(0, protocolEnd + 3);
            url = url.substring(protocolEnd + 3);
        }

        // 查找协议之后第一个斜杠的位置
        int slashIndex = url.indexOf("/");
        if (slashIndex != -1) {
            // 截取到该斜杠（含）为止的部分
            url = url.substring(0, slashIndex + 1);
        }
        return schema + url;
    }

    public void setApi(Api api) {
        this.api = api;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }


    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}

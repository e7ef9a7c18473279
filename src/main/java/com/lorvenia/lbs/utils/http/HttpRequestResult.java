/*
 * Carries the outcome of an HTTP call: a result code, an optional message, body text, a header map
 * and two dates. The static factories and constructors set the code plus either a message or
 * content. The remaining fields are filled only through setters. CODE_SUCCESS (200) marks success
 * and CODE_FAILED (-1) a generic failure, while buildFailedInstance(int) and the int constructors
 * store whatever code the caller gives.
 */
package com.lorvenia.lbs.utils.http;

import java.util.Date;
import java.util.HashMap;

public class HttpRequestResult {

    /**
     * Sets only the code, leaving message and content null, so callers must read the failure from
     * getResultCode.
     */
    public static HttpRequestResult buildFailedInstance(int errorCode) {
        HttpRequestResult instance = new HttpRequestResult();
        instance.setResultCode(errorCode);

        return instance;
    }

    public static HttpRequestResult buildFailedInstance(String errorMessage) {
        HttpRequestResult instance = new HttpRequestResult();
        instance.setResultCode(CODE_FAILED);
        instance.setResultMessage(errorMessage);

        return instance;
    }

    /**
     * Yields the same state as the String constructor: code 200 with the given content and a null
     * message.
     */
    public static HttpRequestResult buildSuccessInstance(String content) {
        HttpRequestResult instance = new HttpRequestResult();
        instance.setResultCode(CODE_SUCCESS);
        instance.setContent(content);

        return instance;
    }

    /**
     * Is 0 when the no-argument constructor is used and nothing sets it, which matches neither
     * constant.
     */
    private int resultCode;
    private String resultMessage;
    /**
     * Stays null until setHeaderMap is called, and getIntHeaderValue reads it directly.
     */
    private HashMap<String, String> headerMap;

    private String content;
    private Date created;
    private Date lastModified;

    public static final int CODE_FAILED = -1;
    public static final int CODE_SUCCESS = 200;

    public HttpRequestResult() {
    }

    public HttpRequestResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public HttpRequestResult(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public HttpRequestResult(String content) {
        this.resultCode = CODE_SUCCESS;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Date getCreated() {
        return created;
    }

    public HashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    /**
     * Parses the header text as a decimal int. A missing header hands null to parseInt, which
     * throws NumberFormatException, as does non-numeric text. A null map throws
     * NullPointerException first.
     */
    public int getIntHeaderValue(String headerName) {
        return Integer.parseInt(headerMap.get(headerName));
    }

    public Date getLastModified() {
        return lastModified;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setHeaderMap(HashMap<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}

/*
 * An Error passed to ServiceManagerCallbacks.onError, holding a status code and a domain beside
 * the message; ServiceManager sets the domain to the message text.
 */
package com.obdetro.maintainpadcontractor.network;

public final class ServiceError extends Error {
    private int code;
    private String domain;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public ServiceError(int code, String domain, String message) {
        super(message);
        this.code = code;
        this.domain = domain;
    }
}

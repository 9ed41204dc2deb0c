/*
 * Receives the outcome of a ServiceManager request: a parsed object on success, otherwise a
 * ServiceError.
 */
package com.obdetro.maintainpadcontractor.network;

public interface ServiceManagerCallbacks {
    void onSuccess(Object object);

    void onError(ServiceError error);

}

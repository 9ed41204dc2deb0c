/*
 * A concrete ServiceManager that only stores the API path, form parameters, context and response
 * type; fetchObject and fetchObjectUptivity create one per request before sending it.
 */
package com.obdetro.maintainpadcontractor.network;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Map;

final class CustomRequestServiceManager extends ServiceManager {

    CustomRequestServiceManager(String apiName, Map<String, String> parameters, Context context, Type responseEntityType) {
        this.apiName = apiName;
        this.parameters = parameters;
        this.responseEntityType = responseEntityType;
        this.context = context;
    }
}

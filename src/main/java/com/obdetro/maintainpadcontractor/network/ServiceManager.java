/*
 * Sends a POST request with form parameters through one shared Volley queue and turns the JSON
 * reply into a callback. A static fetch method builds a CustomRequestServiceManager, attaches the
 * callbacks and submits the request. Volley then calls responseListener or errorListener on that
 * same instance. The reply is expected to be an object with meta.status. On status 200, Gson
 * converts its response part into responseEntityType for onSuccess. Other statuses, JSON or Gson
 * parse failures and transport failures reach onError as a ServiceError.
 */
package com.obdetro.maintainpadcontractor.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceManager {

    /**
     * Set by the fetch methods before the request is queued; both listeners call it without a null
     * check.
     */
    private ServiceManagerCallbacks callbacks;
    String apiName;
    Map<String, String> parameters;
    /**
     * Timeout in milliseconds handed to DefaultRetryPolicy: 1,000,000 ms, or about 16.7 minutes,
     * for the first attempt.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 1000000;
    Type responseEntityType;
    Context context;


    public ServiceManager() {
    }

    public ServiceManager(Context context) {
        this.context = context;

    }

    void setCallbacks(ServiceManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * One queue for the whole process, created lazily on first use. The synchronized getter stops
     * two threads from creating two queues. Building it from the application context keeps it from
     * holding a shorter-lived Activity.
     */
    private static RequestQueue sharedRequestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    void submitRequest() {
        RequestQueue requestQueue = getRequestQueue(context);
        SharedPreferences prefs = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE);

        // A saved url entry in the Urlfile preferences overrides the default, and apiName is
        // appended with no separator, so either the base or apiName has to supply the slash; for
        // example, a stored base ending in / plus apiName login gives base/login.
        String url = prefs.getString("url", "https://service-one.example") + apiName;
        Log.e("api url mp ", "" + url);


        // For POST, StringRequest sends the map returned by getParams as a URL-encoded form body;
        // this anonymous subclass returns the stored parameters map unchanged.
        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return parameters;
            }
        };

        // Allows one retry with backoff multiplier 1: the first attempt times out after 1,000,000
        // ms, and the retry's timeout grows by 1,000,000 × 1 to 2,000,000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1f));
        // Disables Volley's response cache so each call reaches the server.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    public static void fetchObject(String apiName, Map<String, String> parameters, Type responseEntityType, Context context, ServiceManagerCallbacks callbacks) {
        CustomRequestServiceManager requestServiceManager = new CustomRequestServiceManager(apiName, parameters, context, responseEntityType);
        // The callbacks must be set before submitRequest, because the listeners dereference them
        // when Volley delivers the reply.
        requestServiceManager.setCallbacks(callbacks);
        requestServiceManager.submitRequest();
    }

    public static void fetchObjectUptivity(String apiName, Map<String, String> parameters, Type responseEntityType, Context context, ServiceManagerCallbacks callbacks) {
        CustomRequestServiceManager requestServiceManager = new CustomRequestServiceManager(apiName, parameters, context, responseEntityType);
        requestServiceManager.setCallbacks(callbacks);
        // Same as fetchObject but goes through submitRequestUptivity, which differs only in its
        // default base URL and log tag.
        requestServiceManager.submitRequestUptivity();
    }

    /**
     * Volley delivers the raw body here on the main thread by default. meta.status decides the
     * outcome rather than the HTTP status, so an HTTP 200 reply whose meta.status is 500 still
     * goes to onError.
     */
    private final Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            JSONObject jsonResponse = null;
            try {
                jsonResponse = new JSONObject(response);
                JSONObject meta = (JSONObject) jsonResponse.get("meta");
                int code = (int) meta.get("status");
                Log.e("====>", "" + meta.toString());

                if (code == 200) {
                    Gson gson;
                    gson = new Gson();
                    // Gson converts only the response part into responseEntityType, and onSuccess
                    // receives it as Object, so callers cast it to the type they passed in.
                    Object object = gson.fromJson(jsonResponse.get("response").toString(), responseEntityType);
                    callbacks.onSuccess(object);
                } else if (code == 400) {
                    // This branch and the final else send the same kind of ServiceError: the
                    // meta.status code, with the meta message as both domain and message.
                    String domain = "";
                    domain = meta.getString("message");
                    String message = meta.getString("message");
                    ServiceError serviceError = new ServiceError(code, domain, message);
                    callbacks.onError(serviceError);
                } else {
                    String domain;
                    domain = meta.getString("message");
                    String message = meta.getString("message");
                    ServiceError serviceError = new ServiceError(code, domain, message);
                    callbacks.onError(serviceError);
                }

            } catch (JSONException | JsonSyntaxException e) {
                e.printStackTrace();
                // A JSONException (non-JSON body, missing "meta", "status" or "response") or a
                // JsonSyntaxException (a "response" that does not match responseEntityType) is
                // reported to the callbacks as code 404 with a fixed message.
                ServiceError serviceError = new ServiceError(404, "Something went wrong please try again.", "Something went wrong please try again.");
                callbacks.onError(serviceError);
                Log.e("ServiceManager", e.getLocalizedMessage());
            }
        }
    };

    /**
     * Transport failures such as timeouts are logged and reported to the callbacks as a ServiceError.
     */
    private final Response.ErrorListener errorListener = error -> {
        Log.e("ServiceManager", error.toString());
        // This 404 is set by the code itself and is not the HTTP status Volley received; the
        // underlying error detail appears only in the log.
        callbacks.onError(new ServiceError(404, "Something went wrong please try again.", "Something went wrong please try again."));
    };

    /**
     * Mirrors submitRequest except for the log tag and the default base URL, which applies only
     * when no url entry is saved.
     */
    void submitRequestUptivity() {
        RequestQueue requestQueue = getRequestQueue(context);
        SharedPreferences prefs = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE);

        String url = prefs.getString("url", "https://service-two.example") + apiName;
        Log.e("api url uptivity ", "" + url);

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return parameters;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1f));
        request.setShouldCache(false);
        requestQueue.add(request);
    }
}

// Stand-in for the Tencent search SDK's HttpResponseListener (com.tencent.lbssearch), which no
// registry here serves.
package com.tencent.lbssearch.httpresponse;

/** Hears the answer of a search, on the main thread. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}

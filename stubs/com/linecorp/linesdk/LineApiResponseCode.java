// Stand-in for the LINE SDK's LineApiResponseCode (com.linecorp.linesdk), which no registry here
// serves: how a LINE call ended.
package com.linecorp.linesdk;

/** Outcome codes of LINE calls. */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}

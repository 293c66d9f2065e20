package unnamed;

/**
 * Stand-in for the LINE SDK's LineApiResponseCode under the name LoginResult (LineLoginResult)
 * uses: how a LINE login ended.
 */
public enum ResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}

package unnamed;

/**
 * Stand-in for the LINE SDK's login controller (LineAuthenticationController) as SecureTokenTask
 * reads it: each field holds one collaborator, cast by the task (the login activity, the channel
 * config, the token and profile endpoints, the storage, the session and its tags).
 */
public class AuthParams {
    public Object binder;
    public Object listenerSetup;
    public Object bannerId;
    public Object handler;
    public Object reasonCode;
    public Object tagsHolder;
    public Object contextHolder;
    public Object categorizedTags;
}

package unnamed;

/**
 * Stand-in for a type of the remote-call library behind AuthCallback (not on the class path):
 * the status of a response. Nothing reads members of it here.
 */
public final class ResponseStatus {
}

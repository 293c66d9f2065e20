/*
 * Stands for a call that has already failed: its state is built once from the given error and
 * served for every state query, while body, cancel and retry requests throw.
 */
package unnamed;

public final class FailedCall implements PendingCall {
  public final CallState state;

  public FailedCall(Throwable error) {
    this.state = new CallState(this, null, error, 2);
  }

  @Override public CallState getState() {
    return state;
  }

  /**
   * Returns the very object getState returns, not a new one.
   */
  @Override public CallState getStateCopy() {
    return state;
  }

  @Override public CallBody requestBody() {
    throw new IllegalStateException("unexpected call");
  }

  @Override public void cancel() {
    throw new IllegalStateException("unexpected cancel");
  }

  @Override public boolean isReady() {
    return false;
  }

  @Override public PendingCall retry() {
    throw new IllegalStateException("unexpected retry");
  }
}

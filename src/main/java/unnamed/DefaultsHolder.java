package unnamed;

public abstract class DefaultsHolder {
  /**
   * Created once when the class is initialized, so all users share one scope.
   */
  public static final SharedScope scope =
    Scopes.create(ScopeContexts.DEFAULT);
}

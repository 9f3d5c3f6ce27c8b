/*
 * Hands out one object per instance, selected by the id given at construction. get calls
 * testProvider, which returns the app object for id 0, the session provider for id 1, and
 * SessionManager.getInstance() for id 2 or any other id. A null value makes Objects.requireNonNull
 * throw.
 */
package perf.di;

import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

/**
 * Provides one of the session dependencies, selected by its id.
 */
public final class SessionComponentProvider implements r9.a_2 {
  /**
   * all dependencies are in {@code dependencies}
   */
  public final PerfDependencies dependencies;

  /**
   * the id of the Provider is stored in this field.
   */
  public final int providerId;

  public SessionComponentProvider(PerfDependencies dependencies, int providerId) {
    this.providerId = providerId;
    switch (providerId){
      case 0:
        this.dependencies = dependencies;
        break;

      case 1:
        this.dependencies = dependencies;
        break;

      case 2:
        this.dependencies = dependencies;
        break;

      default:
        this.dependencies = dependencies;
    }
  }

  private Object testProvider() {
    switch (providerId){
      case 0:
        return Objects.requireNonNull(dependencies.app,
            "Cannot return null from a non-@Nullable @Provides method");

      case 1:
        return Objects.requireNonNull(dependencies.sessionProvider,
            "Cannot return null from a non-@Nullable @Provides method");

      case 2:
        return Objects.requireNonNull(SessionManager.getInstance(),
            "Cannot return null from a non-@Nullable @Provides method");

      // Ids of 3 and above, and negative ids, take the same SessionManager.getInstance() call as
      // id 2, so providers with different ids can return the same object.
      default:
        return Objects.requireNonNull(SessionManager.getInstance(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  @Override
  public Object get(){
    return testProvider();
  }
}

/*
 * Hands out one object per instance, chosen by the integer id fixed at construction. get calls
 * testProvider, whose switch maps id 0 to the result of a_2.e(), 1 to the shared config, 2 to the
 * RemoteConfigManager instance, and any other id to the performance provider. Each branch passes
 * its value through Objects.requireNonNull, so a null throws a NullPointerException instead of
 * being returned.
 */
package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

import l8.a_2;

/**
 * Provides one of the performance dependencies, selected by its id.
 */
public final class AppComponentProvider implements r9.a_2 {
  /**
   * all dependencies are in {@code dependencies}
   */
  public final PerfDependencies dependencies;

  /**
   * the id of the Provider is stored in this field.
   */
  public final int providerId;

  public AppComponentProvider(PerfDependencies dependencies, int providerId) {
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

      case 3:
        this.dependencies = dependencies;
        break;

      default:
        this.dependencies = dependencies;
    }
  }

  /**
   * Ids other than 0, 1 or 2, including 3 and negative ids, fall to the default branch; for
   * example, id 7 yields dependencies.performanceProvider.
   */
  private Object testProvider() {
    switch (providerId){
      case 0:
        return Objects.requireNonNull(a_2.e(),
            "Cannot return null from a non-@Nullable @Provides method");

      case 1:
        return Objects.requireNonNull(dependencies.config,
            "Cannot return null from a non-@Nullable @Provides method");

      case 2:
        return Objects.requireNonNull(RemoteConfigManager.getInstance(),
            "Cannot return null from a non-@Nullable @Provides method");

      default:
        return Objects.requireNonNull(dependencies.performanceProvider,
            "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  @Override
  public Object get(){
    return testProvider();
  }
}

// Stand-in for the scheduler's store of named scopes.
package scheduling;

public class ScopeStore {
}

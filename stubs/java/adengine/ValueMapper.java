// Stand-in for the ads engine's database function: works on a database and returns a value.
package adengine;

public interface ValueMapper {
    Object clearTable(Object database);
}

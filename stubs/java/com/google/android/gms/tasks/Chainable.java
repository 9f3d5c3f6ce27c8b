// Stand-in for Play services' success continuation: starts the next task from a result.
package com.google.android.gms.tasks;

public interface Chainable {
    Task chain(Object result) throws Exception;
}

// Stand-in for the ads engine's key naming an event sent to ad listeners.
package adengine;

public class EventKey {
}

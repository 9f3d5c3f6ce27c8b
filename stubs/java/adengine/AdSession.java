// Stand-in for the ads engine's ad session.
package adengine;

public class AdSession {
}

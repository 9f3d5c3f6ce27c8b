// Stand-in for the ads engine's description of an ad request.
package adengine;

public class RequestInfo {
}

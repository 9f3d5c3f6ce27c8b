// Stand-in for the ads engine's ad task; the wrapping tasks extend it.
package adengine;

public class AdTask {
}

// Stand-in for a value set on a request.
package support;

public class RequestValue {
}

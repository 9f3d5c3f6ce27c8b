// Stand-in for the support library's request factory.
package support;

import request.Request;

public interface RequestFactory {
    Request createRequest(RequestValue value);
}

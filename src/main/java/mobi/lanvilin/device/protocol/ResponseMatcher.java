/*
 * Decides whether a response belongs to a given request.
 */
package mobi.lanvilin.device.protocol;

public interface ResponseMatcher<Req, Resp> {
    boolean matches(Req request, Resp response);
}

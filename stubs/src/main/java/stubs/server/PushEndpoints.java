/*
 * The stub platform server's endpoints for push ids (issue 13); see StubServer.
 */
package stubs.server;

final class PushEndpoints {
    private PushEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}

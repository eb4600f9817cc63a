/*
 * Each constant carries its ALPN wire name, and toString returns it instead of the constant name,
 * which name() still gives.
 */
package net.selladex;

/** Application protocols by ALPN name: HTTP_2.toString() gives "h2". */
public enum Protocol {
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String alpnName;

    Protocol(String alpnName) {
        this.alpnName = alpnName;
    }

    @Override
    public String toString() {
        return alpnName;
    }
}

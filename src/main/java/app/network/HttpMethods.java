package app.network;

/**
 * Option keys with their default values.
 */
public abstract class HttpMethods {
    /**
     * Each key carries its default value: GET, the default headers, or null.
     */
    public static final A1.j_2 getMethod = new A1.j_2("GET");
    public static final A1.j_2 headersKey = new A1.j_2(RequestHeaders.DEFAULT);
    public static final A1.j_2 unspecifiedMethod = new A1.j_2(null);
}

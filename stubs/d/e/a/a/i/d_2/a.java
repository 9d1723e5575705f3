package d.e.a.a.i.d_2;

import java.net.URL;

/**
 * Stand-in for the transport library's internal request: where it goes, and what it carries.
 */
public final class a {
    public final URL a;
    public final Object b;
    public final String c;

    public a(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}

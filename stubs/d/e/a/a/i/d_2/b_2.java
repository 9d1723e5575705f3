package d.e.a.a.i.d_2;

import java.net.URL;

/**
 * Stand-in for the transport library's internal response: its status and where it redirects.
 */
public final class b_2 {
    public final int a;
    public final URL b;

    public b_2(int status, URL redirect) {
        this.a = status;
        this.b = redirect;
    }
}

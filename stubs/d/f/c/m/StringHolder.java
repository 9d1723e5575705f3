package d.f.c.m;

import android.content.Context;

/**
 * Stand-in for the drawer library's text holder: a string or a string resource.
 */
public class StringHolder {

    public String a;
    public int b = -1;

    public StringHolder(String text) {
        this.a = text;
    }

    public StringHolder(int textRes) {
        this.b = textRes;
    }

    public String a(Context context) {
        return a != null ? a : context.getString(b);
    }
}

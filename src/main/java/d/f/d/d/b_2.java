package d.f.d.d;

import android.graphics.Rect;
import android.view.View;

import c.i.j.k_2;
import c.i.j.w;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

public class b_2
        implements k_2 {

    public final ScrimInsetsFrameLayout a;

    @Override
    public w a(View v, w insets) {
        // The Rect is created once and reused for every later insets dispatch.
        if (a.k == null) {
            a.k = new Rect();
        }
        // Rect.set takes left, top, right, bottom, so c, e, d, b must stay in this order.
        a.k.set(insets.c(), insets.e(), insets.d(), insets.b());

        // Drawing is skipped while j is null.
        a.setWillNotDraw(a.j == null);
        a.postInvalidateOnAnimation();

        if (a.m != null) {
            a.m.a(insets);
        }
        return insets.a();
    }

    public b_2(ScrimInsetsFrameLayout layout) {
        this.a = layout;
    }
}

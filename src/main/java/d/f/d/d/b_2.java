/*
 * Applies system window insets to a ScrimInsetsFrameLayout. It copies the four inset sizes into
 * the layout's k rectangle, makes the layout skip drawing while j is null, and schedules a redraw.
 * It then hands the insets to m when m is set and returns them consumed.
 */
package d.f.d.d;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

public class b_2
        implements OnApplyWindowInsetsListener {

    public final ScrimInsetsFrameLayout a;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Created once on the first pass, then reused.
        if (a.k == null) {
            a.k = new Rect();
        }
        // Rect.set takes left, top, right, bottom, in this order.
        a.k.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());

        a.setWillNotDraw(a.j == null);
        a.postInvalidateOnAnimation();

        if (a.m != null) {
            a.m.a(insets);
        }
        return insets.consumeSystemWindowInsets();
    }

    public b_2(ScrimInsetsFrameLayout layout) {
        this.a = layout;
    }
}

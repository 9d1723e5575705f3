package d.f.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import d.f.c.n.a.MaterialDrawerFont;

/**
 * Stand-in for the icon font drawable: draws the icon as one solid shape (a triangle for the
 * drop-down arrow, a circle otherwise) in its colour, on its background colour.
 */
public class IconicsDrawable extends Drawable {

    public final Context a_4;
    public final MaterialDrawerFont icon;
    public int b = -1;
    public int c = -1;
    public int padding;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int background;

    public IconicsDrawable(Context context, MaterialDrawerFont icon) {
        this.a_4 = context;
        this.icon = icon;
        paint.setColor(0xFF000000);
    }

    /** Sets the icon colour. */
    public IconicsDrawable b(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    /** Sets the background colour. */
    public IconicsDrawable a(int color) {
        background = color;
        invalidateSelf();
        return this;
    }

    /** Sets the padding in pixels. */
    public IconicsDrawable h(int pixels) {
        padding = pixels;
        invalidateSelf();
        return this;
    }

    /** Sets the size in dp. */
    public IconicsDrawable j(int dp) {
        b = c = Math.round(dp * a_4.getResources().getDisplayMetrics().density);
        setBounds(0, 0, b, c);
        return this;
    }

    /** Sets the padding in dp. */
    public IconicsDrawable g(int dp) {
        return h(Math.round(dp * a_4.getResources().getDisplayMetrics().density));
    }

    @Override
    public int getIntrinsicWidth() {
        return b;
    }

    @Override
    public int getIntrinsicHeight() {
        return c;
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != 0) {
            canvas.drawColor(background);
        }
        float left = getBounds().left + padding;
        float top = getBounds().top + padding;
        float right = getBounds().right - padding;
        float bottom = getBounds().bottom - padding;
        if (icon == MaterialDrawerFont.mdf_arrow_drop_down) {
            android.graphics.Path path = new android.graphics.Path();
            path.moveTo(left, top + (bottom - top) / 3);
            path.lineTo(right, top + (bottom - top) / 3);
            path.lineTo((left + right) / 2, bottom - (bottom - top) / 3);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            canvas.drawOval(left, top, right, bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

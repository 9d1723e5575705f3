/*
 * Runs MainActivity until its category list has children, draws the decor view into an ARGB_8888
 * bitmap saved as a PNG, and prints every visible non-empty text depth-first. NATIVE graphics mode
 * makes draw produce real pixels instead of a blank bitmap.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimenia.priceguidechina.AppTestBase;
import com.brimenia.priceguidechina.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: MainActivity against the API stand-in, until the categories show;
 * writes the screen to target/start-screen.png and prints its texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.categoryRecyclerView.getVisibility() == View.VISIBLE
                && activity.categoryRecyclerView.getChildCount() > 0);
        // Gives work running on other threads a second to finish before the screen is drawn.
        Thread.sleep(1000);
        waitFor(() -> true);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder has to exist there
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start-screen.png; its texts:");
        print(screen);
    }

    public static void print(View view) {
        // Returning at any view that is not VISIBLE skips the whole subtree, so texts inside a
        // hidden or gone container never print even when the text view itself is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

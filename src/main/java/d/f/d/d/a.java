/*
 * Declares a single callback that takes a WindowInsetsCompat and returns nothing.
 */
package d.f.d.d;

import androidx.core.view.WindowInsetsCompat;

public abstract interface a
{
  public abstract void a(WindowInsetsCompat insets);
}

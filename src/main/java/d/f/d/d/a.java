package d.f.d.d;

import c.i.j.w;

public abstract interface a
{
  /**
   * One-method interface, so it can be given as a lambda.
   */
  public abstract void a(w insets);
}

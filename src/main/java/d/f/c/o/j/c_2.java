/*
 * Declares an empty generic interface; implementing it adds no methods.
 */
package d.f.c.o.j;

public abstract interface c_2<T> {
}

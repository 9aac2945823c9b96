/*
 * Its constructor accepts two ints and an O6.c_2 yet stores no fields.
 */
package androidx.activity;

public final class E_2 {
    public E_2(int firstValue, int secondValue, O6.c_2 callback) {
    }
}

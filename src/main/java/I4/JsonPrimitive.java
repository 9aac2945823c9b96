/*
 * Wraps a single Boolean, Number or String and compares values by meaning rather than by Java
 * type. Integral numbers compare as long or BigInteger, other numbers as BigDecimal or double, and
 * everything else with equals. hashCode follows the same split, hashing the long value for
 * integral numbers and the double bits for other numbers. getAsNumber and getAsString convert
 * between the stored forms, and getAsBigInteger builds on both.
 */
package I4;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import K4.LazilyParsedNumber;
import K4.NumberLimits;

/** A Json primitive (a boolean, a number, or a string). */
public final class JsonPrimitive extends JsonElement {
    /**
     * Only the String constructor rejects null; the Boolean and Number constructors can leave this
     * null, a case that equals and hashCode check first.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        value = bool;
    }

    public JsonPrimitive(Number number) {
        value = number;
    }

    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * Counts only BigInteger, Long, Integer, Short and Byte as integral. Double, Float, BigDecimal
     * and any other Number give false, as do strings and booleans, even for text such as "5".
     */
    public static boolean isIntegral(JsonPrimitive a) {
        if (a.value instanceof Number number) {
            var validator = number instanceof BigInteger
                    || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte
                    ;
            return validator;
        }
        return false;
    }

    /** {@return the value of this primitive as a 'BigInteger'} */
    public BigInteger getAsBigInteger() {
        Serializable v = this.value;
        if (v instanceof BigInteger i) {
            return i;
        }
        if (isIntegral(this)) {
            long val = this.getAsNumber().longValue();
            return BigInteger.valueOf(val);
        }
        // Checks the number string before parsing it
        String number = this.getAsString();
        NumberLimits.checkNumberStringLength(number);
        // Text with a fraction or exponent, such as a Double's "2.0", makes this constructor throw
        // NumberFormatException.
        return new BigInteger(number);
    }

    /** {@return the value of this primitive as a 'Number'} */
    public Number getAsNumber() {
        if (value instanceof Number number) {
            return number;
        } else if (value instanceof String string) {
            return new LazilyParsedNumber(string);
        }
        // Reached only for a Boolean value or a null one.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;
        JsonPrimitive a = this;
        JsonPrimitive b = (JsonPrimitive) obj;
        Object aPrimitive = a.value;
        Object bPrimitive = b.value;
        if (aPrimitive == null) {
            return bPrimitive == null;
        }
        // Special case for integral types
        if (isIntegral(a) && isIntegral(b)) {
            // Large integers are compared as BigIntegers
            if (aPrimitive instanceof BigInteger || bPrimitive instanceof BigInteger) {
                BigInteger bigIntegerA = a.getAsBigInteger();
                BigInteger bigIntegerB = b.getAsBigInteger();
                return bigIntegerA.equals(bigIntegerB);
            } else {
                // Mixed integral types still match: Integer 5 and Long 5L both become 5L.
                long longA = a.getAsNumber().longValue();
                long longB = b.getAsNumber().longValue();
                return longA == longB;
            }
        }
        // At least one value is not integral here
        if (aPrimitive instanceof Number && bPrimitive instanceof Number) {
            // Two BigDecimals are compared exactly
            if (aPrimitive instanceof BigDecimal && bPrimitive instanceof BigDecimal) {
                BigDecimal aBigDecimal = (aPrimitive instanceof BigDecimal)
                        ? (BigDecimal) aPrimitive
                        : NumberLimits.parseBigDecimal(a.getAsString());
                BigDecimal bBigDecimal = (bPrimitive instanceof BigDecimal)
                        ? (BigDecimal) bPrimitive
                        : NumberLimits.parseBigDecimal(b.getAsString());
                // compareTo ignores scale, so 1.0 and 1.00 are equal here although
                // BigDecimal.equals would reject them.
                return aBigDecimal.compareTo(bBigDecimal) == 0;
            } else {
                // Every other pair of numbers, including an integral one against a non-integral
                // one, is compared as doubles, so Integer 1 equals Double 1.0.
                double doubleA = a.getAsNumber().doubleValue();
                double doubleB = b.getAsNumber().doubleValue();
                // NaN is never == to itself, so two NaNs are matched explicitly.
                return doubleA == doubleB
                        || (Double.isNaN(doubleA) && Double.isNaN(doubleB));
            }
        }
        // Reached for booleans, strings, or a number against a non-number, so the String "1" and
        // the Integer 1 are unequal.
        return aPrimitive.equals(bPrimitive);
    }

    public String getAsString() {
        if (value instanceof String s) {
            return s;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean b) {
            return b.toString(); // true  or false
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    @Override public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral values fold their long the way Long.hashCode does, so Integer 5 and Long 5L
        // both hash to 5.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int)(value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Other numbers fold their double bits with the same shift and xor.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}

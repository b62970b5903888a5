/*
 * A two-argument function over Object, so argument and result types are not checked at compile
 * time.
 */
package function;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}

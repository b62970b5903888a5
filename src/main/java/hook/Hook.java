/*
 * Declares no methods, so implementing it adds only a type.
 */
package hook;

public interface Hook {
}

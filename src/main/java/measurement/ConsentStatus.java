/*
 * Three consent states; the declaration order sets each constant's ordinal.
 */
package measurement;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}

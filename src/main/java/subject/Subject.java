/*
 * An empty type naming the owner whose lists, state and mode the registry tracks.
 */
package subject;

public interface Subject {
}

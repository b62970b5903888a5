/*
 * One visit step returning a result from path, value and accumulator.
 */
package database;

/**
 * Visits one node of a tree: its path, its value and an accumulator.
 */
public interface NodeVisitor {
    Object visit(NodePath path, Object value, Object accumulator);
}

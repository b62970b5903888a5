/*
 * An immutable adapter change; the command values are distinct bits, so a mask can test for them.
 */
package recycler;

/**
 * An adapter update: command 1 add, 2 remove, 4 update, 8 move, with its start and count.
 */
public final class ChangeOp {
    public final int command;
    public final int start;
    public final int count;

    public ChangeOp(int command, int start, int count) {
        this.command = command;
        this.start = start;
        this.count = count;
    }
}

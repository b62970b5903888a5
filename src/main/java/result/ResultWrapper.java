/*
 * Pairs a count with a ResultList; neither field can be reassigned.
 */
package result;

public final class ResultWrapper {
    public final int count;
    public final ResultList set;

    public ResultWrapper(int count, ResultList set) {
        this.count = count;
        this.set = set;
    }
}

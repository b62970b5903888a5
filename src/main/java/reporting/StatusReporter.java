/*
 * Each report overwrites the previous status; the field is null until the first report.
 */
package reporting;

/**
 * Keeps the last status reported.
 */
public final class StatusReporter {
    public String status;

    public void report(String status) {
        this.status = status;
    }
}

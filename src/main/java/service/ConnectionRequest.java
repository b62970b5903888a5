/*
 * An immutable response code, task id, source package name and validated flag, all fixed by the
 * constructor.
 */
package service;

public final class ConnectionRequest {
    public final int responseCode;
    public final int taskId;
    public final String sourcePackage;
    public final boolean validated;

    public ConnectionRequest(int responseCode, int taskId, String sourcePackage, boolean validated) {
        this.responseCode = responseCode;
        this.taskId = taskId;
        this.sourcePackage = sourcePackage;
        this.validated = validated;
    }
}

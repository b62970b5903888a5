/*
 * Two callbacks: a result code with Serializable data, and a bare diagnostic notice.
 */
package profile;

import java.io.Serializable;

/**
 * Receives profile-install result codes and diagnostics.
 */
public interface InstallDiagnostics {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}

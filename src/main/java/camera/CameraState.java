/*
 * Ordinals run from INITIALIZED at 0 to RELEASED at 8; inserting a state shifts all later ones.
 */
package camera;

/**
 * The states of a camera. The order counts: the close finishes in CLOSING (1) and RELEASING (4),
 * and REOPENING (6) opens again.
 */
public enum CameraState {
    INITIALIZED, CLOSING, PENDING_OPEN, OPENING, RELEASING, OPENED, REOPENING, REOPENING_QUIRK, RELEASED
}

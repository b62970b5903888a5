package core;

import androidx.camera.core.impl.h0_2;

/**
 * Image reader handed to the scanner.
 */
public interface ImageReaderHandle extends h0_2 {
}

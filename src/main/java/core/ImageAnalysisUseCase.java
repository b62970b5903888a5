package core;

/**
 * Image analysis use case; its class names the analysis target.
 */
public final class ImageAnalysisUseCase {
}

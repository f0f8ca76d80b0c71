package app.support;

import options.TransformOptions;

import resource.ImageResource;

/**
 * Builds a resource from the given one under the given options.
 */
public interface ResourceTransform {
    ImageResource transform(ImageResource imageResource, TransformOptions transformOptions);
}

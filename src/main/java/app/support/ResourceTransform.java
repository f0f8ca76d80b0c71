/*
 * Declares a Glide resource-to-resource transform that receives load options.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransform {
    Resource transform(Resource imageResource, Options transformOptions);
}

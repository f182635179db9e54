/*
 * Abstract base that adds nothing to the ShareModelBuilder interface.
 */
package unnamed;

import com.facebook.share.model.ShareModelBuilder;

public abstract class ShareModelBuilderBase implements ShareModelBuilder {
}

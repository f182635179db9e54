/*
 * Read-only view of the ContextRulesSource message held in A. Every getter forwards to that
 * message.
 */
package unnamed;

import com.google.api.ContextOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ContextRulesWrapper extends com.google.protobuf.a0 implements ContextOrBuilder {
    @Override
    public final RuleType getRules(int i) {
        return ((ContextRulesSource) this.A).getRules(i);
    }

    @Override
    public final int getRulesCount() {
        return ((ContextRulesSource) this.A).getRulesCount();
    }

    @Override
    public final List getRulesList() {
        // unmodifiableList wraps the list without copying it, so later changes to the message show
        // through, but add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(((ContextRulesSource) this.A).getRulesList());
    }

    public ContextRulesWrapper(com.google.protobuf.e0 message) {
        super(message);
    }
}

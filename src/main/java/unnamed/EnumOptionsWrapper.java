/*
 * Read-only view of the enum-options message (com.google.protobuf.v) held in A. It exposes the
 * allow-alias and deprecated flags with their has- checks, plus the list of uninterpreted options.
 * Every getter forwards to the message, and nothing is cached.
 */
package unnamed;

import com.google.protobuf.DescriptorProtos$EnumOptionsOrBuilder;

import java.util.Collections;
import java.util.List;

public final class EnumOptionsWrapper extends com.google.protobuf.c0 implements DescriptorProtos$EnumOptionsOrBuilder {
    /**
     * Pair this with hasAllowAlias to tell an unset flag from one that holds false.
     */
    public final boolean getAllowAlias() {
        return ((com.google.protobuf.v) this.A).getAllowAlias();
    }

    public final boolean getDeprecated() {
        return ((com.google.protobuf.v) this.A).getDeprecated();
    }

    /**
     * The index must lie between 0 and getUninterpretedOptionCount() - 1.
     */
    public final com.google.protobuf.O getUninterpretedOption(int i) {
        return ((com.google.protobuf.v) this.A).getUninterpretedOption(i);
    }

    public final int getUninterpretedOptionCount() {
        return ((com.google.protobuf.v) this.A).getUninterpretedOptionCount();
    }

    public final List getUninterpretedOptionList() {
        // The list is wrapped without copying, so callers see later changes but cannot add or
        // remove entries.
        return Collections.unmodifiableList(((com.google.protobuf.v) this.A).getUninterpretedOptionList());
    }

    public final boolean hasAllowAlias() {
        return ((com.google.protobuf.v) this.A).hasAllowAlias();
    }

    public final boolean hasDeprecated() {
        return ((com.google.protobuf.v) this.A).hasDeprecated();
    }

    public EnumOptionsWrapper(com.google.protobuf.e0 message) {
        super(message);
    }
}

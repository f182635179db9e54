/*
 * Exposes the uninterpreted options of the wrapped message through the OrBuilder read interface,
 * casting the inherited A to y on every call. The list is returned through
 * Collections.unmodifiableList, so callers cannot change it through this view.
 */
package unnamed;

import com.google.protobuf.DescriptorProtos$ExtensionRangeOptionsOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ForwardingExtensionRangeOptions extends com.google.protobuf.c0 implements DescriptorProtos$ExtensionRangeOptionsOrBuilder {
    public ForwardingExtensionRangeOptions(com.google.protobuf.e0 instance) {
        super(instance);
    }

    @Override // com.google.protobuf.DescriptorProtos$ExtensionRangeOptionsOrBuilder
    public final com.google.protobuf.O getUninterpretedOption(int i) {
        // Valid indexes run from 0 to getUninterpretedOptionCount() - 1; bounds are handled by y.
        return ((com.google.protobuf.y) this.A).getUninterpretedOption(i);
    }

    @Override // com.google.protobuf.DescriptorProtos$ExtensionRangeOptionsOrBuilder
    public final int getUninterpretedOptionCount() {
        return ((com.google.protobuf.y) this.A).getUninterpretedOptionCount();
    }

    @Override // com.google.protobuf.DescriptorProtos$ExtensionRangeOptionsOrBuilder
    public final List getUninterpretedOptionList() {
        return Collections.unmodifiableList(((com.google.protobuf.y) this.A).getUninterpretedOptionList());
    }
}

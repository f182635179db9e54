/*
 * Builder for a protobuf Enum message that answers every read by delegating to the message
 * instance it wraps. Each getter casts the builder's current instance to Enum, so it reflects
 * whatever changes the builder has applied so far. List getters wrap the result in an unmodifiable
 * view, so callers can read it but not change the builder's state through it.
 */
package unnamed;

import com.google.protobuf.EnumOrBuilder;

import java.util.Collections;
import java.util.List;

public final class EnumProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements EnumOrBuilder {
    @Override // com.google.protobuf.EnumOrBuilder
    public final com.google.protobuf.EnumValue getEnumvalue(int index) {
        // Index range checks come from the delegate: an index outside 0 to getEnumvalueCount()
        // minus one fails there.
        return ((com.google.protobuf.Enum) this.instance).getEnumvalue(index);
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final int getEnumvalueCount() {
        return ((com.google.protobuf.Enum) this.instance).getEnumvalueCount();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final List getEnumvalueList() {
        // A view, not a copy, so later builder edits can show through a list already handed out.
        return Collections.unmodifiableList(((com.google.protobuf.Enum) this.instance).getEnumvalueList());
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final String getName() {
        return ((com.google.protobuf.Enum) this.instance).getName();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final com.google.protobuf.ByteString getNameBytes() {
        // The name in UTF-8 encoded form, matching getName().
        return ((com.google.protobuf.Enum) this.instance).getNameBytes();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final com.google.protobuf.Option getOptions(int index) {
        return ((com.google.protobuf.Enum) this.instance).getOptions(index);
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final int getOptionsCount() {
        return ((com.google.protobuf.Enum) this.instance).getOptionsCount();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final List getOptionsList() {
        return Collections.unmodifiableList(((com.google.protobuf.Enum) this.instance).getOptionsList());
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final com.google.protobuf.SourceContext getSourceContext() {
        // When no source context is set, protobuf returns the default SourceContext rather than
        // null; use hasSourceContext() to tell the cases apart.
        return ((com.google.protobuf.Enum) this.instance).getSourceContext();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final com.google.protobuf.Syntax getSyntax() {
        // Maps the stored number to the Syntax enum; a number this build does not know comes back
        // as UNRECOGNIZED, while getSyntaxValue() still returns the raw number.
        return ((com.google.protobuf.Enum) this.instance).getSyntax();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final int getSyntaxValue() {
        return ((com.google.protobuf.Enum) this.instance).getSyntaxValue();
    }

    @Override // com.google.protobuf.EnumOrBuilder
    public final boolean hasSourceContext() {
        return ((com.google.protobuf.Enum) this.instance).hasSourceContext();
    }

    public EnumProtoWrapper(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        // The default instance seeds the builder, which then works on its own instance.
        super(defaultInstance);
    }
}

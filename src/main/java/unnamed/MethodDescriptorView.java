/*
 * Implements MethodOrBuilder by casting the inherited field A to com.google.protobuf.Method on
 * every call and returning that message's value. Each read therefore reflects whatever A holds at
 * that moment.
 */
package unnamed;

import com.google.protobuf.MethodOrBuilder;

import java.util.Collections;
import java.util.List;

public final class MethodDescriptorView extends com.google.protobuf.a0 implements MethodOrBuilder {
    public MethodDescriptorView(com.google.protobuf.e0 builderParent) {
        super(builderParent);
    }

    @Override
    public final String getName() {
        // If A holds anything other than a Method, this and every other getter throws
        // ClassCastException.
        return ((com.google.protobuf.Method) A).getName();
    }

    @Override
    public final ByteSequence getNameBytes() {
        return ((com.google.protobuf.Method) A).getNameBytes();
    }

    @Override
    public final com.google.protobuf.Option getOptions(int i) {
        // The index is passed through unchecked, so range handling is left to Method.getOptions.
        return ((com.google.protobuf.Method) A).getOptions(i);
    }

    @Override
    public final int getOptionsCount() {
        return ((com.google.protobuf.Method) A).getOptionsCount();
    }

    @Override
    public final List getOptionsList() {
        // The options list is wrapped as unmodifiable, so callers cannot add or remove options
        // through the returned list.
        return Collections.unmodifiableList(((com.google.protobuf.Method) A).getOptionsList());
    }

    @Override
    public final boolean getRequestStreaming() {
        return ((com.google.protobuf.Method) A).getRequestStreaming();
    }

    @Override
    public final String getRequestTypeUrl() {
        return ((com.google.protobuf.Method) A).getRequestTypeUrl();
    }

    @Override
    public final ByteSequence getRequestTypeUrlBytes() {
        return ((com.google.protobuf.Method) A).getRequestTypeUrlBytes();
    }

    @Override
    public final boolean getResponseStreaming() {
        return ((com.google.protobuf.Method) A).getResponseStreaming();
    }

    @Override
    public final String getResponseTypeUrl() {
        return ((com.google.protobuf.Method) A).getResponseTypeUrl();
    }

    @Override
    public final ByteSequence getResponseTypeUrlBytes() {
        return ((com.google.protobuf.Method) A).getResponseTypeUrlBytes();
    }

    @Override
    public final SyntaxKind getSyntax() {
        return ((com.google.protobuf.Method) A).getSyntax();
    }

    @Override
    public final int getSyntaxValue() {
        return ((com.google.protobuf.Method) A).getSyntaxValue();
    }
}

/*
 * Read-only view of file descriptor data that implements the standard FileDescriptorProtoOrBuilder
 * interface. Each getter casts the inherited field A to B and forwards the call with its arguments
 * unchanged. No getter here holds state, checks an argument or caches a result. Each list getter
 * wraps the result in an unmodifiable view, so callers cannot change B's lists through it.
 */
package unnamed;

import com.google.protobuf.B;
import com.google.protobuf.C;
import com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder;
import com.google.protobuf.J;
import com.google.protobuf.M;
import com.google.protobuf.a0;
import com.google.protobuf.e0;
import com.google.protobuf.s;
import com.google.protobuf.u;
import com.google.protobuf.z;

import java.util.Collections;
import java.util.List;

public final class FileDescriptorProtoWrapper extends a0 implements DescriptorProtos$FileDescriptorProtoOrBuilder {
    /**
     * The e0 value goes only to the superclass. Every getter reads A, so a null A makes any getter
     * throw NullPointerException, and an A that is not a B throws ClassCastException.
     */
    public FileDescriptorProtoWrapper(e0 e0Var) { super(e0Var); }

    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final String getDependency(int i) { return ((B) this.A).getDependency(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final ByteSequence getDependencyBytes(int i) { return ((B) this.A).getDependencyBytes(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getDependencyCount() { return ((B) this.A).getDependencyCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getDependencyList() { return Collections.unmodifiableList(((B) this.A).getDependencyList()); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final u getEnumType(int i) { return ((B) this.A).getEnumType(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getEnumTypeCount() { return ((B) this.A).getEnumTypeCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getEnumTypeList() {
        return Collections.unmodifiableList(((B) this.A).getEnumTypeList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final z getExtension(int i) { return ((B) this.A).getExtension(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getExtensionCount() { return ((B) this.A).getExtensionCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getExtensionList() {
        return Collections.unmodifiableList(((B) this.A).getExtensionList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final s getMessageType(int i) { return ((B) this.A).getMessageType(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getMessageTypeCount() { return ((B) this.A).getMessageTypeCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getMessageTypeList() {
        return Collections.unmodifiableList(((B) this.A).getMessageTypeList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final String getName() { return ((B) this.A).getName(); }
    /**
     * The same file name as getName, as bytes.
     */
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final ByteSequence getNameBytes() { return ((B) this.A).getNameBytes(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final C getOptions() { return ((B) this.A).getOptions(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final String getPackage() { return ((B) this.A).getPackage(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final ByteSequence getPackageBytes() { return ((B) this.A).getPackageBytes(); }
    /**
     * Entries are ints, not names. In the descriptor format each one is an index into the
     * dependency list, so for example a value of 2 refers to getDependency(2) and must be below
     * getDependencyCount().
     */
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getPublicDependency(int i) { return ((B) this.A).getPublicDependency(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getPublicDependencyCount() { return ((B) this.A).getPublicDependencyCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getPublicDependencyList() {
        return Collections.unmodifiableList(((B) this.A).getPublicDependencyList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final J getService(int i) { return ((B) this.A).getService(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getServiceCount() { return ((B) this.A).getServiceCount(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getServiceList() {
        return Collections.unmodifiableList(((B) this.A).getServiceList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final M getSourceCodeInfo() { return ((B) this.A).getSourceCodeInfo(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final String getSyntax() { return ((B) this.A).getSyntax(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final ByteSequence getSyntaxBytes() { return ((B) this.A).getSyntaxBytes(); }
    /**
     * Like public dependencies, each entry is an int index into the dependency list, not a file
     * name.
     */
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getWeakDependency(int i) { return ((B) this.A).getWeakDependency(i); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final int getWeakDependencyCount() { return ((B) this.A).getWeakDependencyCount(); }
    /**
     * Wrapped in an unmodifiable view like the other list getters, so the caller sees B's current
     * contents but cannot write to them.
     */
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final List getWeakDependencyList() {
        return Collections.unmodifiableList(((B) this.A).getWeakDependencyList());
    }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final boolean hasName() { return ((B) this.A).hasName(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final boolean hasOptions() { return ((B) this.A).hasOptions(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final boolean hasPackage() { return ((B) this.A).hasPackage(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final boolean hasSourceCodeInfo() { return ((B) this.A).hasSourceCodeInfo(); }
    @Override // com.google.protobuf.DescriptorProtos$FileDescriptorProtoOrBuilder
    public final boolean hasSyntax() { return ((B) this.A).hasSyntax(); }
}

/*
 * Protobuf builder view of a JWT location. Every getter casts the message held in A to
 * JwtLocationHolder and returns that message's field, so each read reflects the builder's current
 * instance. Header, query and value prefix each come as a string and as bytes, and getInCase
 * reports which location alternative is set.
 */
package unnamed;

import com.google.api.JwtLocationOrBuilder;

public final class JwtLocationWrapper extends com.google.protobuf.a0 implements JwtLocationOrBuilder {
    @Override
    public final String getHeader() {
        return ((JwtLocationHolder) this.A).getHeader();
    }

    @Override
    public final ByteSequence getHeaderBytes() {
        return ((JwtLocationHolder) this.A).getHeaderBytes();
    }

    @Override
    public final JwtLocationInCase getInCase() {
        return ((JwtLocationHolder) this.A).getInCase();
    }

    @Override
    public final String getQuery() {
        return ((JwtLocationHolder) this.A).getQuery();
    }

    @Override
    public final ByteSequence getQueryBytes() {
        return ((JwtLocationHolder) this.A).getQueryBytes();
    }

    @Override
    public final String getValuePrefix() {
        return ((JwtLocationHolder) this.A).getValuePrefix();
    }

    @Override
    public final ByteSequence getValuePrefixBytes() {
        return ((JwtLocationHolder) this.A).getValuePrefixBytes();
    }

    public JwtLocationWrapper(com.google.protobuf.e0 defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Protobuf message holding a single repeated field of ParameterRule values, field number 1. g
 * serves the runtime's requests by index: initialization state, schema info, new instances,
 * builders, the default instance and a lazily created parser. The read accessors all go to the
 * same rules_ list.
 */
package unnamed;

import com.google.api.SystemParametersOrBuilder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Parser;

import java.util.List;

public final class SystemParametersMessage extends com.google.protobuf.e0 implements SystemParametersOrBuilder {
    private static final SystemParametersMessage DEFAULT_INSTANCE;
    private static volatile Parser<SystemParametersMessage> PARSER;
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * Every new instance starts with the same shared empty list object from EmptyLists.
     */
    private Internal$ProtobufList<ParameterRule> rules_;

    static {
        SystemParametersMessage systemParametersMessage = new SystemParametersMessage();
        DEFAULT_INSTANCE = systemParametersMessage;
        com.google.protobuf.e0.o(SystemParametersMessage.class, systemParametersMessage);
    }

    public SystemParametersMessage() {
        Internal$ProtobufList<ParameterRule> emptyList = EmptyLists.PROTOBUF_LIST;
        this.rules_ = emptyList;
    }

    @Override
    public final Object g(int i, com.google.protobuf.e0 message) {
        // The incoming request code is first mapped to an index, and any index outside 0 to 6
        // throws UnsupportedOperationException.
        switch (StringUtils.toIndex(i)) {
            case 0:
                // Index 0 answers with byte 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"rules_", ParameterRule.class};
                SystemParametersMessage systemParametersMessage = DEFAULT_INSTANCE;
                // The schema object pairs the field name "rules_" with its element class
                // ParameterRule, built against the default instance with an empty string.
                return new com.google.protobuf.A0(systemParametersMessage, "", objArr);
            case 3:
                return new SystemParametersMessage();
            case 4:
                return new SystemParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SystemParametersMessage> parser = PARSER;
                if (parser == null) {
                    // Re-reading the volatile PARSER inside the class lock means that racing
                    // callers create at most one parser, and later calls skip the lock entirely.
                    synchronized (SystemParametersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<SystemParametersMessage> parser2 = new com.google.protobuf.b0(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final ParameterRule getRules(int i) {
        return this.rules_.get(i);
    }

    @Override
    public final int getRulesCount() {
        return this.rules_.size();
    }

    @Override
    public final List getRulesList() {
        // Returns the backing rules_ object itself, so callers see the same list the count and
        // index getters read.
        return this.rules_;
    }

}

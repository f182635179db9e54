package unnamed;

public abstract class ExtensionSchemaHolder {
    public static final ExtensionSchema LITE_SCHEMA = new ExtensionSchema();

    // Schema of the full runtime, or null when that runtime is not on the classpath.
    public static final ExtensionSchema FULL_SCHEMA;

    static {
        ExtensionSchema schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            schema = (ExtensionSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Ignore and fall through.
        }
        FULL_SCHEMA = schema;
    }
}

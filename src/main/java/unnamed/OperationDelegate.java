/*
 * Builder for Operation whose read accessors answer from the message it currently holds: each one
 * casts the inherited instance field to Operation and forwards the call.
 */
package unnamed;

import com.google.longrunning.OperationOrBuilder;

public final class OperationDelegate extends com.google.protobuf.GeneratedMessageLite.Builder implements OperationOrBuilder {
  @Override
  public final boolean getDone() {
    return ((Operation) instance).getDone();
  }

  @Override
  public final Status getError() {
    return ((Operation) instance).getError();
  }

  @Override
  public final com.google.protobuf.Any getMetadata() {
    return ((Operation) instance).getMetadata();
  }

  @Override
  public final String getName() {
    return ((Operation) instance).getName();
  }

  /**
   * Returns the name as protobuf bytes rather than a String, read from the same held message as
   * getName.
   */
  @Override
  public final ByteString getNameBytes() {
    return ((Operation) instance).getNameBytes();
  }

  @Override
  public final com.google.protobuf.Any getResponse() {
    return ((Operation) instance).getResponse();
  }

  /**
   * Tells which member of the result, error or response, the held message has set.
   */
  @Override
  public final OperationResultCase getResultCase() {
    return ((Operation) instance).getResultCase();
  }

  @Override
  public final boolean hasError() {
    return ((Operation) instance).hasError();
  }

  @Override
  public final boolean hasMetadata() {
    return ((Operation) instance).hasMetadata();
  }

  @Override
  public final boolean hasResponse() {
    return ((Operation) instance).hasResponse();
  }

  public OperationDelegate(
      com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

/*
 * Holds the outcome of an installation registration as final fields, set once in the constructor.
 */
package unnamed;

/**
 * An installation's registration: its id, status, tokens and when they were made.
 */
public final class RegistrationResult extends ConfigUpdateBuilderBase {
    public final String fid;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    /**
     * Both times are boxed Longs, so null is a legal value and callers must check before unboxing.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String errorMessage;

    /**
     * The constructor checks nothing, so any field may be null, and nothing here ties errorMessage
     * to status.
     */
    public RegistrationResult(String fid, RegistrationStatus status, String authToken, String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String errorMessage) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.errorMessage = errorMessage;
    }
}

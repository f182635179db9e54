/*
 * Lists the two registration states, whose ordinals are OK 0 and BAD_CONFIG 1.
 */
package unnamed;

/**
 * Where an installation's registration stands.
 */
public enum RegistrationStatus {
    OK,
    BAD_CONFIG
}

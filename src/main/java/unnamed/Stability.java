/*
 * The release stages the app's host can run at, least stable first; the start picks its feature
 * flags by a stage's ordinal.
 */
package unnamed;

public enum Stability {
    EXPERIMENTAL,
    CANARY,
    STABLE
}

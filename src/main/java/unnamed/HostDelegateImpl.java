/*
 * What a hosting activity's adapter hands the work it delegates to.
 */
package unnamed;

public final class HostDelegateImpl {
}

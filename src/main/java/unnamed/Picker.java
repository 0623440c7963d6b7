/*
 * The ListBuilder that AbstractEntryList.builder() gives.
 */
package unnamed;

public final class Picker extends ListBuilder {
}

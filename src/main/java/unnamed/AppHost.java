/*
 * The React host the app builds at its start and the alert job reaches through the application.
 */
package unnamed;

public interface AppHost {
}

/*
 * What a hosting activity is told and asked about its window.
 */
package unnamed;

public interface HostCallbacks {
    void onCreateHost();

    boolean activityHasWindowDecorView();
}

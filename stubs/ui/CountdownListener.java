// Stand-in for the Explorestack IAB countdown listener (SDK internal).
package ui;

public interface CountdownListener {
}

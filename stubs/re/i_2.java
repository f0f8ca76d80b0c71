// Stand-in for Firebase Performance's ApplicationProcessState (R8-renamed).
package re;

public enum i_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}

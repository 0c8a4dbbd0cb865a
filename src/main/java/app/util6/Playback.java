/*
 * Playback control contract with pause, play and release operations.
 */
package app.util6;

public interface Playback {
    void pause();
    void play();
    void release();
}

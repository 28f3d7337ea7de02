package com.bravonix.lockout.util;

/**
 * Represents a game state the lockout board can be in.
 */
public enum GameState {
    /**
     * GOAL_RUSH holds -1 rather than a point count.
     */
    BLACKOUT(25),
    GOAL_RUSH(-1),
    LOCKOUT(13);
    
    private final int pointsToWin;      // How many points to win the game
    
    GameState(int pointsToWin) {
        this.pointsToWin = pointsToWin;
    }
    
    public int pointsToWin() {
        return pointsToWin;
    }
}

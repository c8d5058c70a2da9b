/*
 * matches is plain int equality, so matches(4, 4) is true and matches(14, 4) is false.
 */
package unnamed;

/**
 * Compares the game state (QuizActivity.levelIndex) with an expected state.
 */
public final class StateChecker {

    public static boolean matches(int state, int expected) {
        return state == expected;
    }
}

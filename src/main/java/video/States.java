package video;

public final class States {

    /**
     * States count from 1, ordinals from 0.
     */
    public static int ordinal(int state) {
        return state - 1;
    }

}

package unnamed;

/**
 * The chosen colour and font positions, shared by the adapters and the text screen. -1 means
 * nothing is chosen.
 */
public class SelectionState {
    public static int colorPosition = -1;
    public static int fontPosition = -1;
}

/*
 * Holds one static int resource id, assigned when the class loads.
 */
package resources;

public abstract class ResourceIds {
    public static int dialogThemeId;

    static {
        dialogThemeId = 2131362022;
    }
}
